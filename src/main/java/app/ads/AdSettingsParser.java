/*
 * Contract for building an AdSettings from a JSON object, given a RulesFiles store.
 */
package app.ads;

import app.shared.RulesFiles;

import org.json.JSONException;
import org.json.JSONObject;

public interface AdSettingsParser {
    AdSettings parse(RulesFiles store, JSONObject json) throws JSONException;
}

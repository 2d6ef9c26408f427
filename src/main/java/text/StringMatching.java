/*
 * A case-sensitive substring test: pattern "de" in text "Germany (DE)" gives false.
 */
package text;

import kotlin.text.StringsKt;

public abstract class StringMatching {
    // True when text holds pattern as a substring.
    public static Boolean matchText(String pattern, CharSequence text) {
        return StringsKt.contains(text, pattern, false);
    }
}

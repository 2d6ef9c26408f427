// Stand-in for the DataStore library's store type (used only by StartupLambda cases 1 and 11).
package datastore;

public interface StoreSource {
}

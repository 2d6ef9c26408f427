// Stand-in for the DataStore library's store type (dead: only StartupLambda cases 1 and 11).
package datastore;

public interface StoreSource {
}

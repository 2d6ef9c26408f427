// Stand-in for the DataStore library's single-process file store (used only by StartupLambda case 11).
package datastore;

import java.util.HashSet;
import java.util.Set;

import functions.Callback0;

public final class FileStore implements StoreSource {
    // Absolute paths of the files that back a store in this process; guarded by activeFilesLock.
    public static final Object activeFilesLock = new Object();
    public static final Set<String> activeFiles = new HashSet<>();

    public final Callback0 fileProducer;

    public FileStore(Callback0 fileProducer) {
        this.fileProducer = fileProducer;
    }
}

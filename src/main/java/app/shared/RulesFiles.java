/*
 * Maps a rules name to its .acl file in the no-backup directory of device storage; for example,
 * "bypass" gives noBackupFilesDir/bypass.acl, and the file need not exist.
 */
package app.shared;

import java.io.File;

import app.core.AppCore;

/**
 * The routing-rules files, in device storage beside the copied acl/ assets.
 */
public abstract class RulesFiles {
    public static File getFile(String name) {
        return new File(AppCore.getDeviceStorage().getNoBackupFilesDir(), name + ".acl");
    }
}

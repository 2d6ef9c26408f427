package D4;

import android.content.pm.PackageManager;

public abstract class V_2 {
    // The same flags as the int form that AppConfig passes below API 33.
    public static PackageManager.PackageInfoFlags b() {
        return PackageManager.PackageInfoFlags.of(16384);
    }
}

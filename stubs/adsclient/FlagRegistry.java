// Stand-in for the mobile-ads SDK's flag registry: every flag reads as its default.
package adsclient;

import com.google.android.gms.internal.ads.AdsFlag;

public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();

    public final Flags flags = new Flags();

    public static final class Flags {
        public final Boolean read(AdsFlag flag) {
            return flag.get();
        }
    }
}

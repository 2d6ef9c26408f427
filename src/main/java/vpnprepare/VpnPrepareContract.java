/*
 * Used with the activity-result API. getSynchronousResult answers true at once when
 * VpnService.prepare returns null. Otherwise createIntent launches the system consent dialog, and
 * parseResult maps RESULT_OK to true and anything else, a cancel included, to false.
 */
package vpnprepare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Asks for the VPN permission: the result is true when the user grants it, or at once when it was
 * already granted (VpnService.prepare gives no intent then).
 */
public final class VpnPrepareContract extends ActivityResultContract<Void, Boolean> {
    @Override
    public final Intent createIntent(Context context, Void input) {
        return VpnService.prepare(context);
    }

    @Override
    public final SynchronousResult<Boolean> getSynchronousResult(Context context, Void input) {
        if (VpnService.prepare(context) == null) {
            return new SynchronousResult<>(Boolean.TRUE);
        }
        // Returning null tells the result registry to launch the intent from createIntent.
        return null;
    }

    @Override
    public final Boolean parseResult(int resultCode, Intent intent) {
        return Boolean.valueOf(resultCode == Activity.RESULT_OK);
    }
}

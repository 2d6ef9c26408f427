/*
 * A single Callback1 whose kind selects the action; the type of target depends on kind: a KClass
 * for 2, a LongRef for 8, the LoadingActivity for 9 and an IntRef for the rest. Kinds 8 and 10
 * only write into a shared Ref that other code reads. Only kind 2 returns something other than
 * UnitValue.
 */
package app.tasks;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.belnodor.proxy.vpn.LoadingActivity;
import com.belnodor.proxy.vpn.MainActivity;
import functions.Callback1;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KClass;
import lang.UnitValue;
import runtime.LambdaBase;

/**
 * 2: makes the intent that opens the given activity class (the VPN notification's tap).
 * 8: the loading ad answered, so the loading bar speeds up. 9: after the loading ad, go on to the
 * main screen, with the loading screen's extras (the notification's "service"), or back to the
 * screen the user left when loading was put in front of it.
 * 10: the waiting ad answered, so the wait ends.
 */
public final class VpnRunnable extends LambdaBase implements Callback1 {
    public final Object target;
    public final int kind;

    public VpnRunnable(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 2: {
                Context context = (Context) value;
                // getJavaClass turns the Kotlin class into the Class that the Intent constructor
                // needs.
                Intent intent = new Intent(context, JvmClassMappingKt.getJavaClass((KClass) target));
                // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later; with
                // request code 0, equal intents for the same class resolve to one PendingIntent.
                return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            }
            // Writes 10 into the shared LongRef.
            case 8:
                ((Ref.LongRef) target).element = 10L;
                break;
            case 9: {
                LoadingActivity activity = (LoadingActivity) target;
                // A missing newtask extra counts as false, which opens MainActivity; when it is
                // true, finishing alone returns to the screen underneath.
                if (!activity.getIntent().getBooleanExtra("newtask", false)) {
                    // putExtras copies every extra of the loading intent, "service" included, onto
                    // the main screen's intent.
                    activity.startActivity(new Intent(activity, MainActivity.class).putExtras(activity.getIntent()));
                }
                // Finishes on both paths, so the loading screen never stays on the back stack.
                activity.finish();
                break;
            }
            // Kind 10, and any other unlisted kind, resets the IntRef to 0.
            default:
                ((Ref.IntRef) target).element = 0;
        }
        return UnitValue.INSTANCE;
    }
}

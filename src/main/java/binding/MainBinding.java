/*
 * Holds every view of the main screen as a final field, filled once by the constructor from the
 * inflated layout, so callers read the fields instead of looking views up again. Nothing here
 * checks the views, so each field is whatever the caller passed.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of layout activity_main. */
public final class MainBinding {
    public final ConstraintLayout root;
    public final ImageView connectButton;
    public final LinearLayout min10Button;
    public final LinearLayout min15Button;
    public final ImageView privacyButton;
    public final ImageView randomFlag1;
    public final ImageView randomFlag2;
    public final ImageView randomFlag3;
    public final ImageView randomFlag4;
    public final View statusDot;
    public final ImageView flagImage;
    public final ImageView statusIcon;
    public final LinearLayout flagLayout;
    public final ConstraintLayout container;
    public final TextView routeText;
    public final TextView downloadUnit;
    public final TextView downloadValue;
    public final TextView statusText;
    public final TextView uploadUnit;
    public final TextView uploadValue;

    /**
     * Several parameters share a type, so the argument order must match this list exactly:
     * swapping two ImageViews such as randomFlag1 and flagImage still compiles but binds the wrong
     * views.
     */
    public MainBinding(ConstraintLayout root, ImageView connectButton, LinearLayout min10Button,
            LinearLayout min15Button, ImageView privacyButton, ImageView randomFlag1, ImageView randomFlag2,
            ImageView randomFlag3, ImageView randomFlag4, View statusDot, ImageView flagImage,
            ImageView statusIcon, LinearLayout flagLayout, ConstraintLayout container, TextView routeText,
            TextView downloadUnit, TextView downloadValue, TextView statusText, TextView uploadUnit,
            TextView uploadValue) {
        // These are plain assignments only: a null argument leaves its field null, and the first
        // use of that field fails, not the constructor.
        this.root = root;
        this.connectButton = connectButton;
        this.min10Button = min10Button;
        this.min15Button = min15Button;
        this.privacyButton = privacyButton;
        this.randomFlag1 = randomFlag1;
        this.randomFlag2 = randomFlag2;
        this.randomFlag3 = randomFlag3;
        this.randomFlag4 = randomFlag4;
        this.statusDot = statusDot;
        this.flagImage = flagImage;
        this.statusIcon = statusIcon;
        this.flagLayout = flagLayout;
        this.container = container;
        this.routeText = routeText;
        this.downloadUnit = downloadUnit;
        this.downloadValue = downloadValue;
        this.statusText = statusText;
        this.uploadUnit = uploadUnit;
        this.uploadValue = uploadValue;
    }
}

/*
 * Gives the app's screens one AppCompatActivity base that exposes the activity's lifecycle
 * registry as a field and its back-press dispatcher through a final getter, so subclasses reach
 * both under one name.
 */
package base;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The base of the app's activities: an AppCompatActivity (the theme is a MaterialComponents
 * NoActionBar one), with its lifecycle registry and back dispatcher under the names the files use.
 */
public abstract class BaseActivity extends AppCompatActivity {
    // ComponentActivity's own registry, set before this initializer runs.
    public final LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) getLifecycle();

    public final OnBackPressedDispatcher getBackDispatcher() {
        return getOnBackPressedDispatcher();
    }
}

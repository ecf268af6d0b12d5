/*
 * Each onCreate stores the new instance in the static mainActivity and replaces any earlier one;
 * MapExample reads the app's resources through it.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

/**
 * The app's main activity. In the full app it extends the game engine's activity, whose native
 * code calls BMapClass; that engine is not rebuilt here, so this is a plain Activity.
 */
public class AppActivity extends Activity {
    public static AppActivity mainActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = this;
    }
}

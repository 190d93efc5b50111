// Stand-in for the game-streaming client's SpinnerDialog (no real protocol, no crypto, no decoder): no spinner is ever shown.
package com.limelight.utils;

import android.app.Activity;

public class SpinnerDialog {
    public static void closeDialogs(Activity activity) {
    }
}

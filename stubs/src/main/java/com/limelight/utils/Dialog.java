// Stand-in for the game-streaming client's Dialog (no real protocol, no crypto, no decoder): remembers the UiHelper dialogs.
package com.limelight.utils;

import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class Dialog {
    private static final List<AlertDialog> open = new ArrayList<>();

    static synchronized void add(AlertDialog d) {
        open.add(d);
    }

    public static synchronized void closeDialogs() {
        for (AlertDialog d : open) {
            d.dismiss();
        }
        open.clear();
    }
}

// Stand-in for XPopup's CenterPopupView (not served by any registry we reach): a popup shown in the screen's centre.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}

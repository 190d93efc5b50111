// Stand-in for XPopup's XPopup (not served by any registry we reach): a builder that hands back the custom popup.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * Options are ignored here; XPopup applies them to the popup.
         */
        public Builder hasShadowBg(Boolean hasShadowBg) {
            return this;
        }

        public Builder moveUpToKeyboard(Boolean moveUpToKeyboard) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}

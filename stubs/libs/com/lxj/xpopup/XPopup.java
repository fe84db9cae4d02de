// Stand-in for XPopup (com.lxj.xpopup.XPopup): the builder that configures a custom popup view.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        private final Context context;
        private Boolean dismissOnTouchOutside;
        private Boolean dismissOnBackPressed;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(Boolean value) {
            this.dismissOnTouchOutside = value;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean value) {
            this.dismissOnBackPressed = value;
            return this;
        }

        /** Applies this builder's options to popupView and returns it; call show() to open it. */
        public BasePopupView asCustom(BasePopupView popupView) {
            if (dismissOnTouchOutside != null) {
                popupView.setDismissOnTouchOutside(dismissOnTouchOutside);
            }
            if (dismissOnBackPressed != null) {
                popupView.setDismissOnBackPressed(dismissOnBackPressed);
            }
            return popupView;
        }

        public Context getContext() {
            return context;
        }
    }
}

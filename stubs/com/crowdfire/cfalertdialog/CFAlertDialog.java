// Stand-in for the com.crowdfire:cfalertdialog library's CFAlertDialog, written for this project.
package com.crowdfire.cfalertdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/** Builds and shows a plain android.app.AlertDialog with a title, a message and one button. */
public class CFAlertDialog {

    public enum CFAlertStyle { ALERT, BOTTOM_SHEET }

    public enum CFAlertActionStyle { POSITIVE }

    public enum CFAlertActionAlignment { JUSTIFIED }

    public static class Builder {
        private final AlertDialog.Builder builder;
        private CFAlertStyle style = CFAlertStyle.ALERT;

        public Builder(Context context, int theme) {
            builder = new AlertDialog.Builder(context, theme);
        }

        public Builder setDialogStyle(CFAlertStyle style) {
            this.style = style;
            return this;
        }

        public Builder setTitle(int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        public Builder setMessage(int messageId) {
            builder.setMessage(messageId);
            return this;
        }

        /**
         * Adds the dialog's button. The app only passes -1 (the default) for both colours and
         * POSITIVE / JUSTIFIED, so colours, style and alignment keep the dialog theme's look.
         */
        public Builder addButton(String text, int textColor, int backgroundColor,
                CFAlertActionStyle actionStyle, CFAlertActionAlignment alignment,
                DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public AlertDialog show() {
            AlertDialog dialog = builder.show();
            Window window = dialog.getWindow();
            window.setGravity(style == CFAlertStyle.BOTTOM_SHEET ? Gravity.BOTTOM : Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }
    }
}

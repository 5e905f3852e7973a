// Stand-in for the KProgressHUD spinner dialog library, which no registry serves: a small working dialog.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A dialog with a spinner and a label. */
public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Dialog dialog;
    private final TextView labelView;

    private KProgressHUD(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(48, 48, 48, 48);
        content.setBackgroundColor(Color.DKGRAY);
        content.addView(new ProgressBar(context));
        labelView = new TextView(context);
        labelView.setTextColor(Color.WHITE);
        labelView.setVisibility(TextView.GONE);
        content.addView(labelView);
        dialog.setContentView(content);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /**
     * The style argument is ignored in this stub, which always shows the ProgressBar's default
     * spinner, whereas KProgressHUD builds its indicator from the chosen style.
     */
    public KProgressHUD setStyle(Style style) {
        return this;
    }

    public KProgressHUD setLabel(String label) {
        labelView.setText(label);
        labelView.setVisibility(TextView.VISIBLE);
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

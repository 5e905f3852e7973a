// Stand-in for the AdMob SDK's banner view, which can't run here.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A banner that shows a plain placeholder of its size once loaded with an ad unit id. */
public class AdView extends TextView {

    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(52, 168, 83));
        setTextColor(Color.WHITE);
        setVisibility(GONE);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (adSize.width * density));
        setMinimumHeight((int) (adSize.height * density));
    }

    public void loadAd(AdRequest request) {
        post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId != null && !adUnitId.isEmpty()) {
                    setText("Ad");
                    setVisibility(VISIBLE);
                }
            }
        });
    }
}

// Stand-in for the AdMob SDK's banner view, which can't run here.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A banner that shows a plain placeholder of its size once loaded with an ad unit id. */
public class AdMobBannerView extends TextView {

    private String adUnitId;

    public AdMobBannerView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(52, 168, 83));
        setTextColor(Color.WHITE);
        setVisibility(GONE);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdMobSize adSize) {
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

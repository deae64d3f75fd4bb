/*
 * Stand-in for the ad SDK's banner view. a(request) loads the banner: here it shows a plain
 * placeholder labelled with its ad unit, sized to the ad size.
 */
package s1;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class i extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;
    public e_2 request;

    public i(Context context) {
        super(context);
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public final void a(e_2 request) {
        this.request = request;
        float density = getResources().getDisplayMetrics().density;
        TextView banner = new TextView(getContext());
        banner.setText("Ad: " + adUnitId);
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        addView(banner, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density), Gravity.CENTER));
    }
}

package motion;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import app.ads.ui.ExpandClickListener;

/**
 * Each step of a card's expand animation sets the details card's height to the animated value.
 */
public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExpandClickListener listener;
    public final int kind;

    public ValueUpdateListener(ExpandClickListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams params = listener.holder.detailsCard.getLayoutParams();
        params.height = (Integer) animation.getAnimatedValue();
        listener.holder.detailsCard.setLayoutParams(params);
    }
}

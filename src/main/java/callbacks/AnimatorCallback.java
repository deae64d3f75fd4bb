package callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.ViewGroup;

import app.ads.ui.ExpandClickListener;

/**
 * End of a card's expand animation: the details card keeps its full height as WRAP_CONTENT, so it
 * follows its text from then on, and the animator lets go of its listeners.
 */
public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final ExpandClickListener listener;
    public final int kind;
    public final ValueAnimator animator;

    public AnimatorCallback(ExpandClickListener listener, int kind, ValueAnimator animator) {
        this.listener = listener;
        this.kind = kind;
        this.animator = animator;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ViewGroup.LayoutParams params = listener.holder.detailsCard.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        listener.holder.detailsCard.setLayoutParams(params);
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
    }
}

/*
 * Listens to the arrow's collapse rotation and clears the animation from arrowImage when it ends;
 * because the rotation uses fill-after, this drops the held transform once the arrow is back at 0
 * degrees.
 */
package app.ads.ui;

import android.view.animation.Animation;

public final class CollapseAnimationListener implements Animation.AnimationListener {
    public final ExpandClickListener owner;

    public CollapseAnimationListener(ExpandClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        CardViewHolder holder = owner.holder;
        holder.arrowImage.clearAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}

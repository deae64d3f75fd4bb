/*
 * Toggles one card's details panel and keeps the state in the host activity's fifthList at the
 * card's position: 0 collapsed, 1 expanded. Expanding measures the details card and animates its
 * height up from 0 with a ValueAnimator while the arrow turns to 90 degrees; collapsing sets its
 * height to 0 under LayoutTransitions and turns the arrow back. AdAdapter reads the same fifthList
 * entry when binding, so the flag is flipped first. Each click disables the expand button, and
 * EnableButtonTask re-enables it after 500 ms, the length of every animation here.
 */
package app.ads.ui;

import callbacks.AnimatorCallback;

import motion.ValueUpdateListener;

import android.animation.LayoutTransition;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import com.alritor.module_advertising_a.Code_module_advertising_a;

public final class ExpandClickListener implements View.OnClickListener {
    public final AdAdapter adapter;
    public final CardViewHolder holder;
    public final int position;

    public ExpandClickListener(AdAdapter adapter, CardViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Disabled so that a second click cannot start the opposite animations while these run.
        holder.expandButton.setEnabled(false);

        if (((Code_module_advertising_a) adapter.context)
            .fifthList.get(position) == 0
        ) {
            ((Code_module_advertising_a) adapter.context)
                .fifthList.set(position, 1);
            LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                );
            // WRAP_CONTENT lets the container grow with the card as it opens.
            holder.detailsLayout.setLayoutParams(params);

            // Measuring at EXACTLY the current width with an UNSPECIFIED height yields the height
            // the content needs when wrapped at that width, which becomes the animator's end
            // value.
            holder.detailsCard.measure(View.MeasureSpec.makeMeasureSpec(
                holder.detailsCard.getWidth(), View.MeasureSpec.EXACTLY
            ),
                View.MeasureSpec.makeMeasureSpec(
                    0, View.MeasureSpec.UNSPECIFIED
                )
            );

            // With a measured height of 300 px, the animator steps from 0 to 300 over 500 ms.
            ValueAnimator animator = ValueAnimator.ofInt(
                0, holder.detailsCard.getMeasuredHeight()
            );
            animator.addUpdateListener(
                new ValueUpdateListener(
                    this, 1
                )
            );
            animator.addListener(
                    new AnimatorCallback(
                        this, 3, animator
                    )
            );

            animator.setDuration(500);
            animator.start();

            RotateAnimation rotation = new RotateAnimation(
                0, 90, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            );
            rotation.setDuration(500);
            // Fill-after keeps the arrow at 90 degrees after the animation ends.
            rotation.setFillAfter(true);
            holder.arrowImage.startAnimation(rotation);

            new Handler(Looper.getMainLooper()).postDelayed(
                new EnableButtonTask(this, 0), 500
            );
        } else {
            ((Code_module_advertising_a) adapter.context)
                .fifthList.set(position, 0);
            LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                );
            holder.detailsLayout.setLayoutParams(params);

            // CHANGING transitions are off by default in LayoutTransition, so they are enabled
            // here to animate the size change on both containers.
            LayoutTransition transition = new LayoutTransition();
            transition.setDuration(500);
            transition.enableTransitionType(LayoutTransition.CHANGING);
            holder.detailsLayout.setLayoutTransition(transition);

            ViewGroup.LayoutParams layoutParams =
                holder.detailsCard.getLayoutParams();
            layoutParams.height = 0;
            holder.detailsCard.setLayoutParams(layoutParams);

            LayoutTransition detailsTransition = new LayoutTransition();
            detailsTransition.setDuration(500);
            detailsTransition.enableTransitionType(LayoutTransition.CHANGING);
            holder.detailsCard.setLayoutTransition(detailsTransition);

            // Triggers the layout pass that the transitions animate.
            holder.detailsCard.requestLayout();

            RotateAnimation rotation = new RotateAnimation(
                90, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            );
            rotation.setDuration(500);
            rotation.setFillAfter(true);
            // The listener clears the finished rotation from the arrow.
            rotation.setAnimationListener(new CollapseAnimationListener(this));
            holder.arrowImage.startAnimation(rotation);

            ((Code_module_advertising_a) adapter.context).adAdapter
                .notifyItemRangeChanged(0, ((Code_module_advertising_a) adapter.context).firstList.size());

            new Handler(Looper.getMainLooper()).postDelayed(
                new EnableButtonTask(this, 1), 500
            );
        }
    }
}

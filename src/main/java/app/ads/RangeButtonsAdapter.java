/*
 * Binds rows of two range buttons, with row i labelled from four parallel arrays as "left - right"
 * for the first and second range. Arrow icons are shown or hidden by the same resource-and-mode
 * gate that MultiActionClickListener applies on click. Each button gets a listener carrying the
 * row index and a mode of 0 or 1 for its column. The GlobalAdmob used on click is the application
 * context.
 */
package app.ads;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.alritor.numbers.FastTestsRangeButtonsActivity;
import com.alritor.numbers.GlobalAdmob;
import com.alritor.numbers.R;

import androidx.recyclerview.widget.RecyclerView;

public final class RangeButtonsAdapter extends RecyclerView.Adapter {
    public final FastTestsRangeButtonsActivity activity;
    public final String[] firstLeftNumbers;
    public final String[] secondLeftNumbers;
    public final String[] firstRightNumbers;
    public final String[] secondRightNumbers;
    public final GlobalAdmob admob;
    public final int mode;

    /**
     * All four arrays must be at least as long as leftFirst, because getItemCount uses its length
     * and onBindViewHolder indexes all four by position.
     */
    public RangeButtonsAdapter(FastTestsRangeButtonsActivity activity, String[] leftFirst, String[] leftSecond, String[] rightFirst, String[] rightSecond, int mode) {
        this.activity = activity;
        this.firstLeftNumbers = leftFirst;
        this.secondLeftNumbers = leftSecond;
        this.firstRightNumbers = rightFirst;
        this.secondRightNumbers = rightSecond;
        // The cast requires the application object to be a GlobalAdmob; otherwise construction
        // throws ClassCastException.
        this.admob = (GlobalAdmob) activity.getApplicationContext();
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        return this.firstLeftNumbers.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RangeButtonViewHolder vh = (RangeButtonViewHolder) holder;
        // For example, leftFirst[2] "20" and rightFirst[2] "29" give the label "20 - 29".
        vh.firstButton.setText(this.firstLeftNumbers[position] + " - " + this.firstRightNumbers[position]);

        FastTestsRangeButtonsActivity activity = this.activity;
        Resources resources = activity.getResources();

        // Arrows mark gated buttons. The first column shows an arrow at every position except 0,
        // the second column at every position, and with the gate off both are hidden (8 is GONE, 0
        // is VISIBLE).
        if (resources.getInteger(2131361859) != 1) {
            if (activity.getResources().getInteger(2131361862) == 0) {
                if (position == 0) {
                    vh.firstArrow.setVisibility(8);
                } else {
                    vh.firstArrow.setVisibility(0);
                }
                vh.secondArrow.setVisibility(0);
            } else {
                vh.firstArrow.setVisibility(8);
                vh.secondArrow.setVisibility(8);
            }
        } else if (this.mode == 0) {
            if (position == 0) {
                vh.firstArrow.setVisibility(8);
            } else {
                vh.firstArrow.setVisibility(0);
            }
            vh.secondArrow.setVisibility(0);
        } else {
            vh.firstArrow.setVisibility(8);
            vh.secondArrow.setVisibility(8);
        }

        // New listeners are created on every bind, so a rebound row always acts on its current
        // position.
        MultiActionClickListener firstListener = new MultiActionClickListener(position, 0, this);
        vh.firstButton.setOnClickListener(firstListener);

        String secondText = this.secondLeftNumbers[position] + " - " + this.secondRightNumbers[position];
        vh.secondButton.setText(secondText);
        MultiActionClickListener secondListener = new MultiActionClickListener(position, 1, this);
        vh.secondButton.setOnClickListener(secondListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.range_buttons_row, parent, false);
        RangeButtonViewHolder holder = new RangeButtonViewHolder(view);
        holder.firstButton = (Button) view.findViewById(R.id.bt_start_test);
        holder.secondButton = (Button) view.findViewById(R.id.bt_start_test2);
        holder.firstArrow = (ImageView) view.findViewById(R.id.first_arrow);
        holder.secondArrow = (ImageView) view.findViewById(R.id.second_arrow);
        return holder;
    }
}

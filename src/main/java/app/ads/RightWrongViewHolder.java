/*
 * Row holder for RightWrongAdapter. onCreateViewHolder fills the view fields from the inflated
 * row, and mode holds a preference value read at that point, which onBindViewHolder uses to
 * choose colours and icons.
 */
package app.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RightWrongViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout rowLayout;
    public TextView leftText;
    public TextView middleText;
    public TextView rightText;
    public ImageView resultIcon;
    public LinearLayout rowBackground;
    public int mode;

    public RightWrongViewHolder(View itemView) {
        super(itemView);
    }
}

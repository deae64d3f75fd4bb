/*
 * Row holder for RangeButtonsAdapter with two range buttons and their arrow icons, all filled in
 * by onCreateViewHolder.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class RangeButtonViewHolder extends RecyclerView.ViewHolder {
    public Button firstButton;
    public Button secondButton;
    public ImageView firstArrow;
    public ImageView secondArrow;

    public RangeButtonViewHolder(View itemView) {
        super(itemView);
    }
}

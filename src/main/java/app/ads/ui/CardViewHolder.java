/*
 * Holds the views of one ad card for AdAdapter. The fields start null and are filled by
 * onCreateViewHolder right after it inflates the layout; onBindViewHolder then colours and
 * binds them, and ExpandClickListener uses expandButton, arrowImage, detailsLayout and
 * detailsCard to open and close the details.
 */
package app.ads.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public MaterialCardView titleCard;
    public MaterialCardView linkCard;
    public ShapeableImageView iconImage;
    public MaterialTextView titleText;
    public LinearLayout detailsLayout;
    public ShapeableImageView arrowImage;
    public ShapeableImageView bottomImage;
    public MaterialButton expandButton;
    public MaterialButton shareButton;
    public MaterialCardView detailsCard;
    public MaterialTextView detailsText;

    public CardViewHolder(View itemView) {
        super(itemView);
    }
}

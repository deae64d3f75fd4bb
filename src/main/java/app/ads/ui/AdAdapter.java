/*
 * Binds the host activity's parallel lists to card rows: firstList gives the row count, sixthList
 * the title and body, secondList the icon name, thirdList the link opened by the link card and
 * share button, and fifthList whether the details are open. The context must be
 * Code_module_advertising_a, since every method casts it. onCreateViewHolder inflates the card and caches its views
 * in a CardViewHolder; onBindViewHolder colours, fills and wires that holder for one position. When usingFileFlag
 * is 1, the colours come from the launching intent's COLOR_2 and COLOR_3 extras.
 */
package app.ads.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alritor.module_advertising_a.Code_module_advertising_a;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.alritor.numbers.R;

import androidx.recyclerview.widget.RecyclerView;

public final class AdAdapter extends RecyclerView.Adapter {
    /**
     * Must be the Code_module_advertising_a activity; the click listeners also reach it through
     * this adapter.
     */
    public final Context context;

    public AdAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Each list indexed by position in onBindViewHolder must hold at least this many entries,
        // or get throws IndexOutOfBoundsException.
        return ((Code_module_advertising_a) context).firstList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, parent only supplies layout parameters; the view is not added
        // to it here.
        View view = LayoutInflater
            .from(parent.getContext())
            .inflate(
                R.layout.card_module_advertising_a,
                parent,
                false
            );
        CardViewHolder holder = new CardViewHolder(view);
        // Views are looked up once per holder, so that binding reuses the cached references.
        holder.titleCard = view.findViewById(R.id.card_title);
        holder.linkCard = (MaterialCardView) view.findViewById(R.id.card_link);
        holder.iconImage = (ShapeableImageView) view.findViewById(R.id.card_icon);
        holder.titleText = (MaterialTextView) view.findViewById(R.id.card_title_text);
        holder.detailsLayout = (LinearLayout) view.findViewById(R.id.card_details_layout);
        holder.arrowImage = (ShapeableImageView) view.findViewById(R.id.card_arrow);
        holder.bottomImage = (ShapeableImageView) view.findViewById(R.id.card_bottom);
        holder.expandButton = (MaterialButton) view.findViewById(R.id.card_expand);
        holder.shareButton = (MaterialButton) view.findViewById(R.id.card_share);
        holder.detailsCard = (MaterialCardView) view.findViewById(R.id.card_details);
        holder.detailsText = (MaterialTextView) view.findViewById(R.id.card_details_text);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holderParameter, int position) {
        CardViewHolder holder = (CardViewHolder) holderParameter;
        // Any other value leaves the colours of the inflated layout in place.
        if (((Code_module_advertising_a) context).usingFileFlag == 1) {
            // getIntExtra yields 0 when the extra is missing, which as an ARGB colour is fully
            // transparent.
            holder.titleText.setTextColor(
                (
                    ((Code_module_advertising_a) context).getIntent()
                        .getIntExtra("COLOR_3", 0)
                )
            );
            holder.detailsText.setTextColor(
                (
                    ((Code_module_advertising_a) context).getIntent()
                        .getIntExtra("COLOR_3", 0)
                )
            );
            holder.titleCard.setStrokeColor(
                (
                    ((Code_module_advertising_a) context).getIntent()
                        .getIntExtra("COLOR_3", 0)
                )
            );
            holder.linkCard.setStrokeColor(
                (
                    ((Code_module_advertising_a) context).getIntent()
                        .getIntExtra("COLOR_3", 0)
                )
            );
            holder.linkCard.setRippleColor(
                ColorStateList.valueOf(
                    (
                        ((Code_module_advertising_a) context).getIntent()
                            .getIntExtra("COLOR_3", 0)
                    )
                )
            );
            // COLOR_2 is used only for the expand and share button backgrounds; every other tint,
            // stroke and ripple uses COLOR_3.
            holder.expandButton.setBackgroundTintList(
                ColorStateList.valueOf(
                    (
                        ((Code_module_advertising_a) context).getIntent()
                            .getIntExtra("COLOR_2", 0)
                    )
                )
            );
            holder.expandButton.setRippleColor(
                ColorStateList.valueOf(
                    (
                        ((Code_module_advertising_a) context).getIntent()
                            .getIntExtra("COLOR_3", 0)
                    )
                )
            );
            holder.expandButton.setStrokeColor(
                ColorStateList.valueOf(
                    (
                        ((Code_module_advertising_a) context).getIntent()
                            .getIntExtra("COLOR_3", 0)
                    )
                )
            );
            holder.arrowImage.setImageTintList(
                ColorStateList.valueOf(
                    (
                        ((Code_module_advertising_a) context).getIntent()
                            .getIntExtra("COLOR_3", 0)
                    )
                )
            );
            holder.shareButton.setBackgroundTintList(
                ColorStateList.valueOf(
                    (
                        ((Code_module_advertising_a) context).getIntent()
                            .getIntExtra("COLOR_2", 0)
                    )
                )
            );
            holder.shareButton.setRippleColor(
                ColorStateList.valueOf(
                    (
                        ((Code_module_advertising_a) context).getIntent()
                            .getIntExtra("COLOR_3", 0)
                    )
                )
            );
            holder.shareButton.setStrokeColor(
                ColorStateList.valueOf(
                    (
                        ((Code_module_advertising_a) context).getIntent()
                            .getIntExtra("COLOR_3", 0)
                    )
                )
            );
            holder.shareButton.setIconTint(
                ColorStateList.valueOf(
                    (
                        ((Code_module_advertising_a) context).getIntent()
                            .getIntExtra("COLOR_3", 0)
                    )
                )
            );
            holder.bottomImage.setImageTintList(
                ColorStateList.valueOf(
                    (
                        ((Code_module_advertising_a) context).getIntent()
                            .getIntExtra("COLOR_3", 0)
                    )
                )
            );
            holder.detailsCard.setStrokeColor(
                (
                    ((Code_module_advertising_a) context).getIntent()
                        .getIntExtra("COLOR_3", 0)
                )
            );
        }
        // Each sixthList entry is a list that holds the title at index 0 and the body at index 1.
        holder.titleText.setText(
            ((Code_module_advertising_a) context)
                .sixthList.get(position).get(0)
        );
        String adBody = ((Code_module_advertising_a) context)
            .sixthList.get(position).get(1);
        holder.detailsText.setText(adBody);

        // The drawable is looked up by name: a secondList entry of "4", for example, gives
        // "drawable/image_module_advertising_4", and getIdentifier returns 0 when no such
        // resource exists.
        int imageResource = context.getResources().getIdentifier(
            "drawable/image_module_advertising_" + (
                (Code_module_advertising_a) context
            ).secondList.get(position),
            null, context.getPackageName()
        );
        holder.iconImage.setImageResource(imageResource);
        // The link card and the share button both open the thirdList URL, since
        // ImageLinkClickListener treats actions 0 and 1 alike.
        holder.linkCard.setOnClickListener(
            new ImageLinkClickListener(this, position, 0)
        );
        // A fresh listener on each bind captures this position and holder, so a recycled holder
        // never acts on the previous item.
        holder.expandButton.setOnClickListener(
            new ExpandClickListener(
                this, holder, position
            )
        );
        holder.shareButton.setOnClickListener(
            new ImageLinkClickListener(this, position, 1)
        );

        // State is restored from fifthList on every bind, without animation, because a recycled
        // holder may still carry another item's open or closed height. The collapsed branch
        // matches the layout ExpandClickListener leaves after collapsing: container MATCH_PARENT
        // and card height 0.
        if (((Code_module_advertising_a) context).fifthList.get(position) == 0) {
            LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                );
            holder.detailsLayout.setLayoutParams(params);

            ViewGroup.LayoutParams layoutParams = holder.detailsCard.getLayoutParams();
            layoutParams.height = 0;
            holder.detailsCard.setLayoutParams(layoutParams);
        } else {
            // When expanded, the container and the card are both WRAP_CONTENT, so the card shows
            // its full text at once.
            LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                );
            holder.detailsLayout.setLayoutParams(params);

            ViewGroup.LayoutParams layoutParams = holder.detailsCard.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            holder.detailsCard.setLayoutParams(layoutParams);
        }
        // ExpandClickListener disables this button on click, and a holder rebound before the 500
        // ms EnableButtonTask fires would otherwise show a disabled button.
        holder.expandButton.setEnabled(true);
    }
}

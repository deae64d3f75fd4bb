/*
 * Binds a flat list to rows, each row taking three consecutive entries shown in the left, middle
 * and right text views. Row colours, backgrounds and icons come from one of two resource sets
 * chosen by the holder's mode, which onCreateViewHolder reads from preferences once per holder.
 * A row whose left and right texts are equal is drawn as a match, with the right text hidden.
 * Otherwise both texts are shown in different colours with a different icon.
 */
package app.ads;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alritor.numbers.R;
import com.alritor.numbers.RightWrongAnswer;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class RightWrongAdapter extends RecyclerView.Adapter {
    public final RightWrongAnswer activity;
    public final ArrayList items;

    public RightWrongAdapter(RightWrongAnswer activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    // Each row uses three consecutive entries of the list.
    @Override
    public final int getItemCount() {
        // Integer division drops a trailing partial group: 7 entries give 2 rows, and entry 6 is
        // never shown.
        return items.size() / 3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RightWrongViewHolder vh = (RightWrongViewHolder) holder;
        
        if (vh.mode == 1) {
            vh.rowBackground.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_example_main2));
            // Mode 1 selects the first resource set for background and row colour; any other value
            // selects the second.
            vh.rowLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.switch_light));
        } else {
            vh.rowBackground.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_example_main2_n));
            vh.rowLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.switch_dark));
        }

        // Row p reads entries 3p, 3p+1 and 3p+2; for position 2 these are indices 6, 7 and 8.
        CharSequence leftText = (CharSequence) items.get(position * 3);
        vh.leftText.setText(leftText);
        
        CharSequence middleText = (CharSequence) items.get(position * 3 + 1);
        vh.middleText.setText(middleText);
        
        CharSequence rightText = (CharSequence) items.get(position * 3 + 2);
        vh.rightText.setText(rightText);

        if (vh.mode == 1) {
            vh.middleText.setTextColor(ContextCompat.getColor(activity, R.color.text_color));
        } else {
            vh.middleText.setTextColor(ContextCompat.getColor(activity, R.color.text_color_n));
        }

        CharSequence leftContent = vh.leftText.getText();
        CharSequence rightContent = vh.rightText.getText();
        
        // When the left and right texts are equal, the row is a match: the right text is hidden
        // and only the left one is coloured. Otherwise the right text is made visible and both are
        // coloured.
        if (leftContent.equals(rightContent)) {
            if (vh.mode == 1) {
                vh.rightText.setVisibility(8);
                vh.leftText.setTextColor(ContextCompat.getColor(activity, R.color.green));
                vh.resultIcon.setImageResource(R.drawable.right_answer);
            } else {
                vh.rightText.setVisibility(8);
                vh.leftText.setTextColor(ContextCompat.getColor(activity, R.color.green_n));
                vh.resultIcon.setImageResource(R.drawable.right_answer_n);
            }
        } else {
            if (vh.mode == 1) {
                // If the same holder was earlier bound as a match, rightText would otherwise stay
                // hidden, so visibility is set back to VISIBLE here.
                vh.rightText.setVisibility(0);
                vh.rightText.setTextColor(ContextCompat.getColor(activity, R.color.green));
                vh.leftText.setTextColor(ContextCompat.getColor(activity, R.color.red));
                vh.resultIcon.setImageResource(R.drawable.wrong_answer);
            } else {
                vh.rightText.setVisibility(0);
                vh.rightText.setTextColor(ContextCompat.getColor(activity, R.color.green_n));
                vh.leftText.setTextColor(ContextCompat.getColor(activity, R.color.red_n));
                vh.resultIcon.setImageResource(R.drawable.wrong_answer_n);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.right_wrong_row, parent, false);
        
        RightWrongViewHolder holder = new RightWrongViewHolder(view);
        holder.leftText = (TextView) view.findViewById(R.id.left_text);
        holder.middleText = (TextView) view.findViewById(R.id.middle_text);
        holder.rightText = (TextView) view.findViewById(R.id.right_text);
        holder.rowBackground = (LinearLayout) view.findViewById(R.id.row_background);
        holder.resultIcon = (ImageView) view.findViewById(R.id.result_icon);
        holder.rowLayout = (ConstraintLayout) view.findViewById(R.id.row_layout);
        
        RightWrongAnswer activity = this.activity;
        // The preferences file name and the mode key both come from string resources, with 0 as
        // the mode when nothing is stored.
        SharedPreferences prefs = activity.getSharedPreferences(activity.getResources().getString(R.string.prefs_name), 0);
        String modeKey = activity.getResources().getString(R.string.prefs_mode_name);
        // This is read once per holder, so a later change to the stored mode only affects holders
        // created afterwards.
        holder.mode = prefs.getInt(modeKey, 0);
        
        String databaseName = activity.getResources().getString(R.string.asset_database);
        String tableName = activity.getResources().getString(R.string.database_language);
        new LocalizedStringsDatabase(activity, databaseName, tableName);
        
        return holder;
    }
}

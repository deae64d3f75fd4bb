/*
 * Click handler for a level button. Its mode maps to a level (0 gives 1, 1 gives 2, anything else
 * gives 3), which is saved under a resource-string key in the activity's preferences file before
 * LearningNumbersButtonsActivity is started.
 */
package app.ads;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.alritor.numbers.LearningNumbersButtonsActivity;
import com.alritor.numbers.TypeTestActivity;
import com.alritor.numbers.R;

public final class TypeTestLevelListener implements View.OnClickListener {
    public final int mode;
    public final TypeTestActivity activity;

    public TypeTestLevelListener(TypeTestActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int level;
        switch(mode) {
            case 0:
                level = 1;
                break;
            case 1:
                level = 2;
                break;
            default:
                level = 3;
        }
        
        TypeTestActivity activity = this.activity;
        SharedPreferences prefs = activity.getSharedPreferences(activity.prefsName, 0);
        SharedPreferences.Editor editor = prefs.edit();
        String levelKey = activity.getResources().getString(R.string.level_key);
        editor.putInt(levelKey, level);
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
        // read made right after this sees the new level.
        editor.apply();
        
        Intent intent = new Intent(activity, LearningNumbersButtonsActivity.class);
        activity.startActivity(intent);
    }
}

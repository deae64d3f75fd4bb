/*
 * Shared click handler whose mode, fixed at construction, picks one of three actions on the target
 * object and view it holds. Mode 0 reads the EditText, lowercases and trims it, and looks it up in
 * the TranslatorActivity's parallel sourceWords and targetWords lists, showing the word at the
 * same index in the other list. Mode 1 clears the input and blanks the result. Any other mode
 * treats the target as SharedPreferences, stores the flag and hides the FrameLayout.
 */
package app.ads;

import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alritor.numbers.TranslatorActivity;

public final class TranslatorClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final View view;

    public TranslatorClickListener(Object target, View view, int i) {
        this.mode = i;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                TranslatorActivity activity = (TranslatorActivity) obj;
                // Normalising first means "Hello " matches a stored "hello". The normalised text
                // is also kept on the activity because the lookups below read activity.inputText.
                String inputText = ((EditText) view2).getText().toString().toLowerCase().trim();
                activity.inputText = inputText;
                
                if (activity.sourceWords.contains(inputText)) {
                    int index = activity.sourceWords.indexOf(activity.inputText);
                    String result = (String) activity.targetWords.get(index);
                    activity.resultView.setText(result);
                    String text = (String) activity.targetWords.get(index);
                    if (activity.voice == 1) {
                        activity.speechPlayer.speak(text);
                    }
                } else if (activity.targetWords.contains(activity.inputText)) {
                    int index = activity.targetWords.indexOf(activity.inputText);
                    String result = (String) activity.sourceWords.get(index);
                    activity.resultView.setText(result);
                    String text = (String) activity.targetWords.get(index);
                    if (activity.voice == 1) {
                        activity.speechPlayer.speak(text);
                    }
                }
                // Text found in neither list leaves the result view unchanged.
                return;
                
            case 1:
                TranslatorActivity translatorActivity = (TranslatorActivity) obj;
                EditText editText = (EditText) view2;
                Editable editable = editText.getText();
                editable.clear();
                TextView resultView = translatorActivity.resultView;
                resultView.setText(" ");
                return;
                
            default:
                SharedPreferences sharedPreferences = (SharedPreferences) obj;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("polycy", 1);
                editor.apply();
                FrameLayout frameLayout = (FrameLayout) view2;
                frameLayout.setVisibility(View.GONE);
        }
    }
}

/*
 * Keeps a screen's on/off voice flag in step across three places: the activity's field, the button
 * icon and the "voice" preference entry. bind runs once per screen; it reads the stored flag,
 * shows the matching icon and attaches a listener whose mode says which activity type to update.
 * Each tap then flips the flag on the activity, swaps the icon and writes the new value back.
 * Listeners built through bind all share the "voiceprefs" file, so the three screens read and
 * write one stored flag.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.alritor.numbers.FastTestsActivity;
import com.alritor.numbers.LearningNumbersActivity;
import com.alritor.numbers.R;
import com.alritor.numbers.TranslatorActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public final class VoiceToggleListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final ImageButton button;
    public final SharedPreferences preferences;
    /**
     * 0 casts the activity to FastTestsActivity, 1 to LearningNumbersActivity and any other value
     * to TranslatorActivity; a mismatch with the real activity throws ClassCastException on the
     * first tap.
     */
    public final int mode;

    public VoiceToggleListener(AppCompatActivity baseActivity, ImageButton imageButton, SharedPreferences sharedPreferences, int i) {
        this.mode = i;
        this.activity = baseActivity;
        this.button = imageButton;
        this.preferences = sharedPreferences;
    }

    /**
     * Sets up a screen's voice button: the stored voice flag ("voice" in "voiceprefs", at first the
     * GlobalConfig_no_voice_on_start value), its icon for the theme, and this listener in the
     * given mode. Returns the flag.
     */
    public static int bind(AppCompatActivity activity, ImageButton button, int themeMode, int mode) {
        SharedPreferences preferences = activity.getSharedPreferences("voiceprefs", Context.MODE_PRIVATE);
        // The resource integer is used only until a value has been saved; after that, every read
        // returns whatever the last tap stored.
        int voice = preferences.getInt("voice", activity.getResources().getInteger(R.integer.GlobalConfig_no_voice_on_start));
        if (themeMode == 2) {
            // Flag 1 shows the voiceiconremove icon and any other value the plain voiceicon, using
            // the bdfa variants for themeMode 2; onClick keeps the same pairing, so the icon
            // matches the flag after every tap.
            button.setImageDrawable(ContextCompat.getDrawable(activity, voice == 1 ? R.drawable.voiceiconremovebdfa : R.drawable.voiceiconbdfa));
        } else {
            button.setImageDrawable(ContextCompat.getDrawable(activity, voice == 1 ? R.drawable.voiceiconremove : R.drawable.voiceicon));
        }
        button.setOnClickListener(new VoiceToggleListener(activity, button, preferences, mode));
        return voice;
    }

    @Override
    public final void onClick(View view) {
        android.content.SharedPreferences.Editor editor;
        // The branches differ only in the activity type and in the fields that hold the flag and
        // theme: voiceEnabled and nightMode on the quiz screen, voice and themeMode on the other
        // two.
        switch (mode) {
            case 0: {
                FastTestsActivity fastTests = (FastTestsActivity) activity;
                ImageView imageView = button;
                // Toggle rule: 1 becomes 0, and any other value, not only 0, becomes 1, so an
                // unexpected stored number shows the plain icon until the next tap sets 1.
                if (fastTests.voiceEnabled == 1) {
                    fastTests.voiceEnabled = 0;
                    if (fastTests.nightMode == 2) {
                        imageView.setImageDrawable(ContextCompat.getDrawable(fastTests, R.drawable.voiceiconbdfa));
                    } else {
                        imageView.setImageDrawable(ContextCompat.getDrawable(fastTests, R.drawable.voiceicon));
                    }
                } else {
                    fastTests.voiceEnabled = 1;
                    if (fastTests.nightMode == 2) {
                        imageView.setImageDrawable(ContextCompat.getDrawable(fastTests, R.drawable.voiceiconremovebdfa));
                    } else {
                        imageView.setImageDrawable(ContextCompat.getDrawable(fastTests, R.drawable.voiceiconremove));
                    }
                }
                // The new flag is saved on every tap; apply() writes in the background, and the
                // activity's in-memory value is already updated before that write finishes.
                editor = preferences.edit();
                editor.putInt("voice", fastTests.voiceEnabled);
                editor.apply();
            break;
            }
            case 1: {
                LearningNumbersActivity learning = (LearningNumbersActivity) activity;
                ImageView imageView = button;
                if (learning.voice == 1) {
                    learning.voice = 0;
                    if (learning.themeMode == 2) {
                        imageView.setImageDrawable(ContextCompat.getDrawable(learning, R.drawable.voiceiconbdfa));
                    } else {
                        imageView.setImageDrawable(ContextCompat.getDrawable(learning, R.drawable.voiceicon));
                    }
                } else {
                    learning.voice = 1;
                    if (learning.themeMode == 2) {
                        imageView.setImageDrawable(ContextCompat.getDrawable(learning, R.drawable.voiceiconremovebdfa));
                    } else {
                        imageView.setImageDrawable(ContextCompat.getDrawable(learning, R.drawable.voiceiconremove));
                    }
                }
                // Same write as the quiz branch, taking the value from the learning screen's voice
                // field.
                editor = preferences.edit();
                editor.putInt("voice", learning.voice);
                editor.apply();
            break;
            }
            default: {
                TranslatorActivity translator = (TranslatorActivity) activity;
                ImageView imageView = button;
                if (translator.voice == 1) {
                    translator.voice = 0;
                    if (translator.themeMode == 2) {
                        imageView.setImageDrawable(ContextCompat.getDrawable(translator, R.drawable.voiceiconbdfa));
                    } else {
                        imageView.setImageDrawable(ContextCompat.getDrawable(translator, R.drawable.voiceicon));
                    }
                } else {
                    translator.voice = 1;
                    if (translator.themeMode == 2) {
                        imageView.setImageDrawable(ContextCompat.getDrawable(translator, R.drawable.voiceiconremovebdfa));
                    } else {
                        imageView.setImageDrawable(ContextCompat.getDrawable(translator, R.drawable.voiceiconremove));
                    }
                }
                // Same write again, from the translator screen's voice field.
                editor = preferences.edit();
                editor.putInt("voice", translator.voice);
                editor.apply();
            break;
            }
        }
    }
}

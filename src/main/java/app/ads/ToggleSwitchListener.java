/*
 * Reacts to checked-state changes for two mode switches on the buttons screen, and for a Chip in
 * the default case. The two switch cases keep the switches paired. Turning one on turns the other
 * off and stores its mode number, 0 or 1, under modeKey in the preferences named prefsName.
 * Turning one off turns the other back on. Case 0 also recolours the switches directly, choosing
 * colour resources by themeMode.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.alritor.numbers.LearningNumbersButtonsActivity;
import com.google.android.material.chip.Chip;
import com.alritor.numbers.R;

import androidx.core.content.ContextCompat;

public final class ToggleSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final int index;
    /**
     * Typed as KeyEvent.Callback so the one field can carry either the activity or a Chip. Each
     * case casts it, so an index paired with the wrong target throws ClassCastException.
     */
    public final KeyEvent.Callback target;

    public ToggleSwitchListener(KeyEvent.Callback targetView, int methodIndex) {
        this.index = methodIndex;
        this.target = targetView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compound, boolean isChecked) {
        switch (index) {
            case 0:
                LearningNumbersButtonsActivity screen0 = (LearningNumbersButtonsActivity) target;
                //  записываю данные в слушателе нажатий

                // если переключатель включен, записываю данные

                if (screen0.firstModeSwitch.isChecked()) {

                    // setChecked notifies the other switch's change listener when its state
                    // actually changes, so that switch's handling can run inside this call.
                    screen0.secondModeSwitch.setChecked(false);

                    // refreshSwitches is called only after the second switch has been cleared, so
                    // it sees both switches in their new state.
                    screen0.refreshSwitches();

                    SharedPreferences.Editor edit = screen0.getSharedPreferences(screen0.prefsName, Context.MODE_PRIVATE).edit();

                    edit.putInt(screen0.modeKey, 0);
                    edit.apply();

                } else {

                    // Unchecking the first switch forces the second one on. This path writes no
                    // preference itself and leaves any write to the second switch's own handling.
                    screen0.secondModeSwitch.setChecked(true);


                    int themeMode = screen0.themeMode;
                    // themeMode 1 selects one colour set and any other value selects the other. In
                    // both, the second switch's thumb and track share one colour and the first
                    // switch's thumb gets another, each applied with MULTIPLY.
                    if ((themeMode == 1)) {

                        Drawable secondThumb = screen0.secondModeSwitch.getThumbDrawable();
                        int resourceId = R.color.switch_light_on;
                        int thumbColor = ContextCompat.getColor(screen0, resourceId);
                        PorterDuff.Mode multiply = PorterDuff.Mode.MULTIPLY;
                        secondThumb.setColorFilter(thumbColor, multiply);
                        Drawable secondTrack = screen0.secondModeSwitch.getTrackDrawable();
                        int trackColor = ContextCompat.getColor(screen0, resourceId);
                        secondTrack.setColorFilter(trackColor, PorterDuff.Mode.MULTIPLY);


                        Drawable firstThumb = screen0.firstModeSwitch.getThumbDrawable();
                        int firstColorId = R.color.switch_light;
                        int firstColor = ContextCompat.getColor(screen0, firstColorId);
                        firstThumb.setColorFilter(firstColor, PorterDuff.Mode.MULTIPLY);
                    } else {

                        Drawable secondThumb = screen0.secondModeSwitch.getThumbDrawable();
                        int resourceId = R.color.switch_dark_on;
                        int thumbColor = ContextCompat.getColor(screen0, resourceId);
                        PorterDuff.Mode multiply = PorterDuff.Mode.MULTIPLY;
                        secondThumb.setColorFilter(thumbColor, multiply);
                        Drawable secondTrack = screen0.secondModeSwitch.getTrackDrawable();
                        int trackColor = ContextCompat.getColor(screen0, resourceId);
                        secondTrack.setColorFilter(trackColor, PorterDuff.Mode.MULTIPLY);


                        Drawable firstThumb = screen0.firstModeSwitch.getThumbDrawable();
                        int firstColorId = R.color.switch_dark;
                        int firstColor = ContextCompat.getColor(screen0, firstColorId);
                        firstThumb.setColorFilter(firstColor, PorterDuff.Mode.MULTIPLY);
                    }
                }
                return;
            case 1:
                LearningNumbersButtonsActivity screen1 = (LearningNumbersButtonsActivity) target;


                // если переключатель включен, записываю данные

                if (screen1.secondModeSwitch.isChecked()) {

                    // Unlike case 0, this path neither calls refreshSwitches nor recolours
                    // anything.
                    screen1.firstModeSwitch.setChecked(false);

                    SharedPreferences.Editor edit2 = screen1.getSharedPreferences(screen1.prefsName, Context.MODE_PRIVATE).edit();

                    edit2.putInt(screen1.modeKey, 1);
                    edit2.apply();

                } else {

                    screen1.firstModeSwitch.setChecked(true);

                }
                return;
            default:
                Chip chip = (Chip) target;
                // Material's Chip keeps its internal checked listener private, so the Chip case has
                // no listener to pass the change on to.
                CompoundButton.OnCheckedChangeListener listener = null;
                if (listener != null) {
                    listener.onCheckedChanged(compound, isChecked);
                    return;
                }
                return;
        }
    }
}

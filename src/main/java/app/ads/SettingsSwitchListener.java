/*
 * Calls applySettings on the settings activity for any switch change. Both index branches do the
 * same thing, and neither compound nor isChecked is passed on, so applySettings learns nothing
 * here about which switch changed or its new state.
 */
package app.ads;

import android.widget.CompoundButton;

import com.alritor.numbers.SettingsActivity;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final int index;
    public final SettingsActivity activity;

    public SettingsSwitchListener(SettingsActivity activityRef, int methodIndex) {
        this.index = methodIndex;
        this.activity = activityRef;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compound, boolean isChecked) {
        SettingsActivity screen;
        switch (index) {
            case 0:
                screen = activity;
                screen.applySettings();
                return;
            default:
                screen = activity;
                screen.applySettings();
                return;
        }
    }
}

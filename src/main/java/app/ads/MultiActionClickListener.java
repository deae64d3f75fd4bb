/*
 * Click handler for three actions, selected by mode, with the index and a context object fixed at
 * construction. Modes 0 and 1 come from RangeButtonsAdapter buttons. They save the chosen range's
 * two number strings into the "first_row" preferences, then either start FastTestsActivity
 * directly or hand the intent to the application's GlobalAdmob to show a rewarded interstitial.
 * Any other mode treats the context as SettingsActivity and shows a confirm dialog whose positive
 * button calls resetTable on a ResultDatabase, with the dialog's accent and title tinted by index.
 */
package app.ads;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.alritor.numbers.FastTestsActivity;
import com.alritor.numbers.FastTestsRangeButtonsActivity;
import com.alritor.numbers.GlobalAdmob;
import com.alritor.numbers.SettingsActivity;
import com.alritor.numbers.R;

import alerts.AppDialog;
import alerts.DialogController;
import alerts.DialogParams;
import dialogs.DialogBuilder;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object context;
    public final int index;

    /**
     * The argument order is index, mode, context, while the fields are assigned mode first;
     * RangeButtonsAdapter passes (position, 0 or 1, adapter).
     */
    public MultiActionClickListener(int index, int mode, Object context) {
        this.mode = mode;
        this.context = context;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        Object obj = this.context;
        
        switch (this.mode) {
            case 0:
                RangeButtonsAdapter adapter = (RangeButtonsAdapter) obj;
                String number1 = adapter.firstLeftNumbers[i];
                String number2 = adapter.firstRightNumbers[i];
                
                FastTestsRangeButtonsActivity activity = adapter.activity;
                // Both columns write the same two keys, so the last tapped button overwrites the
                // previously chosen range.
                SharedPreferences.Editor prefs = activity.getSharedPreferences("first_row", 0).edit();
                prefs.putString("number1Row", number1);
                prefs.putString("number2Row", number2);
                // apply updates the in-memory preferences immediately, so the range is visible to
                // any reader even before the write reaches disk.
                prefs.apply();
                
                Intent intent = new Intent(activity, FastTestsActivity.class);
                Resources resources = activity.getResources();
                // Two integer resources control the gate. When the first is 1, the adapter's mode
                // decides; otherwise the second resource decides. A value of 0 in the deciding
                // value means the button is gated.
                int ctaEnabled = resources.getInteger(2131361859);
                
                GlobalAdmob admob = adapter.admob;
                
                // The first range is always free; the others go through the ad.
                if (ctaEnabled == 1) {
                    // For example, with the first resource at 1 and adapter mode 0, tapping the
                    // first-column button at index 0 starts the test at once, while index 3 goes
                    // through the ad.
                    if (adapter.mode == 0) {
                        if (i == 0) {
                            activity.startActivity(intent);
                        } else {
                            // The intent and activity are stored on the shared GlobalAdmob object
                            // before showRewardedInterstitialAd is called, so the activity is not
                            // started here.
                            admob.intent = intent;
                            admob.context = activity;
                            admob.showRewardedInterstitialAd(activity);
                        }
                    } else {
                        activity.startActivity(intent);
                    }
                } else {
                    Resources resources2 = activity.getResources();
                    int isOnRange = resources2.getInteger(2131361862);
                    
                    if (isOnRange == 0) {
                        if (i == 0) {
                            activity.startActivity(intent);
                        } else {
                            admob.intent = intent;
                            admob.context = activity;
                            admob.showRewardedInterstitialAd(activity);
                        }
                    } else {
                        activity.startActivity(intent);
                    }
                }
                return;
                
            case 1:
                RangeButtonsAdapter adapter2 = (RangeButtonsAdapter) obj;
                String number3 = adapter2.secondLeftNumbers[i];
                String number4 = adapter2.secondRightNumbers[i];
                
                FastTestsRangeButtonsActivity activity2 = adapter2.activity;
                SharedPreferences.Editor prefs2 = activity2.getSharedPreferences("first_row", 0).edit();
                prefs2.putString("number1Row", number3);
                prefs2.putString("number2Row", number4);
                prefs2.apply();
                
                Intent intent2 = new Intent(activity2, FastTestsActivity.class);
                Resources resources3 = activity2.getResources();
                int ctaEnabled2 = resources3.getInteger(2131361859);
                
                GlobalAdmob admob2 = adapter2.admob;
                
                // Unlike the first column, every second-column button is gated when the gate is
                // on, index 0 included.
                if (ctaEnabled2 == 1) {
                    if (adapter2.mode == 0) {
                        admob2.intent = intent2;
                        admob2.context = activity2;
                        admob2.showRewardedInterstitialAd(activity2);
                    } else {
                        activity2.startActivity(intent2);
                    }
                } else {
                    Resources resources5 = activity2.getResources();
                    int isOnRange2 = resources5.getInteger(2131361862);
                    
                    if (isOnRange2 == 0) {
                        admob2.intent = intent2;
                        admob2.context = activity2;
                        admob2.showRewardedInterstitialAd(activity2);
                    } else {
                        activity2.startActivity(intent2);
                    }
                }
                return;
                
            default:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                DialogBuilder builder = new DialogBuilder(settingsActivity);
                // dialogTexts entries 1, 2 and 3 supply the title, the confirm text and the cancel
                // text; entry 0 is not read here.
                CharSequence title = (CharSequence) settingsActivity.dialogTexts.get(1);
                DialogParams params = (DialogParams) builder.params;
                params.title = title;
                CharSequence positiveText = (CharSequence) settingsActivity.dialogTexts.get(2);
                // Confirming calls resetTable through SettingsConfirmListener; cancelling runs
                // NoOpDialogListener, which does nothing.
                SettingsConfirmListener confirmListener = new SettingsConfirmListener(settingsActivity);
                params.positiveText = positiveText;
                params.positiveListener = confirmListener;
                CharSequence negativeText = (CharSequence) settingsActivity.dialogTexts.get(3);
                NoOpDialogListener cancelListener = new NoOpDialogListener();
                params.negativeText = negativeText;
                params.negativeListener = cancelListener;
                AppDialog dialog = builder.create();
                dialog.show();
                DialogController controller = dialog.controller;
                View accentView = controller.accentView;
                TextView titleView = controller.titleView;
                // Index 1 picks one colour resource for both the accent view and the title, and
                // any other index picks the other. Both colours resolve against the application
                // theme.
                if (i == 1) {
                    accentView.setBackgroundColor(settingsActivity.getResources()
                            .getColor(R.color.dialog_accent_alt, settingsActivity.getApplication().getTheme()));
                    titleView.setTextColor(settingsActivity.getResources()
                            .getColor(R.color.dialog_accent_alt, settingsActivity.getApplication().getTheme()));
                } else {
                    accentView.setBackgroundColor(settingsActivity.getResources()
                            .getColor(R.color.dialog_accent, settingsActivity.getApplication().getTheme()));
                    titleView.setTextColor(settingsActivity.getResources()
                            .getColor(R.color.dialog_accent, settingsActivity.getApplication().getTheme()));
                }
        }
    }
}

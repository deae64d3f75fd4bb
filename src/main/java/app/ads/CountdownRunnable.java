/*
 * Runs one tick of the test timer per instance. Mode 0 sleeps a second on whichever thread runs
 * it, decrements secondsLeft and increments secondsElapsed. It then either refreshes the text,
 * posts a mode-1 instance to the UI thread to put timerText into timerView and starts a new mode-0
 * thread while timerState is 0, or calls finishTest once the count reaches zero.
 */
package app.ads;

import android.widget.TextView;

import com.alritor.numbers.LearningNumbersActivity;

public final class CountdownRunnable implements Runnable {

    public final LearningNumbersActivity activity;
    public final int mode;

    public CountdownRunnable(LearningNumbersActivity activityRef, int modeType) {
        this.mode = modeType;
        this.activity = activityRef;
    }

    @Override
    public final void run() {
        LearningNumbersActivity screen = activity;
        switch (mode) {
            case 0:
                // раз в секунду уменьшаю оставшееся время и запускаю следующий шаг отсчёта
                try {
                    Thread.sleep(1000);
                    // Example: secondsLeft 1 becomes 0, so there is no refresh and no new thread,
                    // and finishTest runs. An interrupted sleep also ends the chain, with no
                    // further tick.
                    int remaining = activity.secondsLeft - 1;
                    activity.secondsLeft = remaining;
                    activity.secondsElapsed++;
                    if (remaining > 0) {
                        activity.updateTimerText();
                        activity.runOnUiThread(new CountdownRunnable(screen, 1));
                        if (activity.timerState == 0) {
                            new Thread(new CountdownRunnable(screen, 0)).start();
                        }
                    } else {
                        activity.finishTest();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return;
            default:
                TextView textView = screen.timerView;
                String str = screen.timerText;
                textView.setText(str);
                return;
        }
    }
}

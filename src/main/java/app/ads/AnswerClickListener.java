/*
 * Handles a tap on one of the four answer buttons of a ten-question quiz by reading and changing
 * FastTestsActivity's buttons, question data and score fields directly. Each tap locks all four
 * buttons and records the chosen text through answerHistoryDbHelper. It then scores that text
 * against the first element of questionItems. After that it either asks the activity for the next
 * question and unlocks the buttons, or calls finishTest once ten answers are counted.
 */
package app.ads;

import android.view.View;

import com.alritor.numbers.FastTestsActivity;

/**
 * Keeps no score of its own: the counts live on the activity, so the listeners of all four buttons
 * add to one shared running total.
 */
public final class AnswerClickListener implements View.OnClickListener {
    public final FastTestsActivity activity;
    /**
     * 0, 1 and 2 select answerButton1 to answerButton3; any other value falls to the default
     * branch and reads answerButton4.
     */
    public final int index;

    public AnswerClickListener(FastTestsActivity fastTestsActivity, int i) {
        this.index = i;
        this.activity = fastTestsActivity;
    }

    @Override
    public final void onClick(View view) {
        // The four branches are identical apart from the button whose text is saved and compared,
        // so a change to the flow has to be made in every branch.
        switch (this.index) {
            case 0:
                // All four buttons are locked first and unlocked again only on the path that shows
                // another question, so after the tenth answer they stay disabled.
                this.activity.answerButton1.setEnabled(false);
                this.activity.answerButton2.setEnabled(false);
                this.activity.answerButton3.setEnabled(false);
                this.activity.answerButton4.setEnabled(false);
                // Saving happens before scoring and even when ten answers are already counted; the
                // arguments are the chosen text, questionItems element 1 and element 0, the last
                // being the value the text is compared with as the right answer.
                this.activity.answerHistoryDbHelper.saveAnswer(this.activity.answerButton1.getText().toString(), (String) this.activity.questionItems.get(1), (String) this.activity.questionItems.get(0));
                // Keeps rightAnswers + wrongAnswers from passing 10: once ten are counted, a
                // further tap still saves the answer but changes neither count.
                if (this.activity.rightAnswers + this.activity.wrongAnswers != 10) {
                    // Right only when the button's text equals questionItems element 0; every
                    // other text counts as wrong.
                    if (this.activity.answerButton1.getText().equals(this.activity.questionItems.get(0))) {
                        this.activity.rightAnswers++;
                    } else {
                        this.activity.wrongAnswers++;
                    }
                }
                // Example: 6 right and 3 wrong before a right tap gives 7 + 3 = 10, so
                // nextQuestion is skipped and finishTest runs; starting from 6 and 2 the total
                // becomes 9 and the next question is shown.
                if (this.activity.rightAnswers + this.activity.wrongAnswers < 10) {
                    this.activity.nextQuestion();
                    // Buttons are re-enabled only after nextQuestion has returned.
                    this.activity.answerButton1.setEnabled(true);
                    this.activity.answerButton2.setEnabled(true);
                    this.activity.answerButton3.setEnabled(true);
                    this.activity.answerButton4.setEnabled(true);
                    return;
                }
                this.activity.finishTest();
                return;
            case 1:
                this.activity.answerButton1.setEnabled(false);
                this.activity.answerButton2.setEnabled(false);
                this.activity.answerButton3.setEnabled(false);
                this.activity.answerButton4.setEnabled(false);
                this.activity.answerHistoryDbHelper.saveAnswer(this.activity.answerButton2.getText().toString(), (String) this.activity.questionItems.get(1), (String) this.activity.questionItems.get(0));
                if (this.activity.rightAnswers + this.activity.wrongAnswers != 10) {
                    if (this.activity.answerButton2.getText().equals(this.activity.questionItems.get(0))) {
                        this.activity.rightAnswers++;
                    } else {
                        this.activity.wrongAnswers++;
                    }
                }
                if (this.activity.rightAnswers + this.activity.wrongAnswers < 10) {
                    this.activity.nextQuestion();
                    this.activity.answerButton1.setEnabled(true);
                    this.activity.answerButton2.setEnabled(true);
                    this.activity.answerButton3.setEnabled(true);
                    this.activity.answerButton4.setEnabled(true);
                    return;
                }
                this.activity.finishTest();
                return;
            case 2:
                this.activity.answerButton1.setEnabled(false);
                this.activity.answerButton2.setEnabled(false);
                this.activity.answerButton3.setEnabled(false);
                this.activity.answerButton4.setEnabled(false);
                this.activity.answerHistoryDbHelper.saveAnswer(this.activity.answerButton3.getText().toString(), (String) this.activity.questionItems.get(1), (String) this.activity.questionItems.get(0));
                if (this.activity.rightAnswers + this.activity.wrongAnswers != 10) {
                    if (this.activity.answerButton3.getText().equals(this.activity.questionItems.get(0))) {
                        this.activity.rightAnswers++;
                    } else {
                        this.activity.wrongAnswers++;
                    }
                }
                if (this.activity.rightAnswers + this.activity.wrongAnswers < 10) {
                    this.activity.nextQuestion();
                    this.activity.answerButton1.setEnabled(true);
                    this.activity.answerButton2.setEnabled(true);
                    this.activity.answerButton3.setEnabled(true);
                    this.activity.answerButton4.setEnabled(true);
                    return;
                }
                this.activity.finishTest();
                return;
            default:
                this.activity.answerButton1.setEnabled(false);
                this.activity.answerButton2.setEnabled(false);
                this.activity.answerButton3.setEnabled(false);
                this.activity.answerButton4.setEnabled(false);
                this.activity.answerHistoryDbHelper.saveAnswer(this.activity.answerButton4.getText().toString(), (String) this.activity.questionItems.get(1), (String) this.activity.questionItems.get(0));
                if (this.activity.rightAnswers + this.activity.wrongAnswers != 10) {
                    if (this.activity.answerButton4.getText().equals(this.activity.questionItems.get(0))) {
                        this.activity.rightAnswers++;
                    } else {
                        this.activity.wrongAnswers++;
                    }
                }
                if (this.activity.rightAnswers + this.activity.wrongAnswers < 10) {
                    this.activity.nextQuestion();
                    this.activity.answerButton1.setEnabled(true);
                    this.activity.answerButton2.setEnabled(true);
                    this.activity.answerButton3.setEnabled(true);
                    this.activity.answerButton4.setEnabled(true);
                    return;
                }
                this.activity.finishTest();
                return;
        }
    }
}

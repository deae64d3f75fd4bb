/*
 * Handles a tap on one of four answer buttons in the numbers quiz, using the index to decide which
 * button's text counts as the chosen answer. Every branch runs the same steps against the shared
 * activity state. It locks all four buttons, logs the choice through answerHistory and scores it
 * against questionItems.get(0). It then either loads the next question and unlocks the buttons or
 * ends the test. The question limit comes from comparing testLength with two other activity
 * fields, and the sum of correctCount and wrongCount decides when the test ends.
 */
package app.ads;

import android.view.View;

import com.alritor.numbers.LearningNumbersActivity;

import java.util.List;

/**
 * One instance is bound to each answer button. The activity and index never change after
 * construction, and every click reads the activity's fields as they stand at that moment.
 */
public final class AnswerButtonListener implements View.OnClickListener {

    public final LearningNumbersActivity activity;
    /**
     * Chooses the button: 0, 1 and 2 read button_answer1 to button_answer3, and any other value,
     * negative ones included, reads button_answer4.
     */
    public final int index;

    public AnswerButtonListener(LearningNumbersActivity activityRef, int position) {
        this.index = position;
        this.activity = activityRef;
    }

    @Override
    public final void onClick(View view) {
        // The four cases run the same steps and differ only in which button's text they read, so a
        // change to scoring, limits or locking has to be made in all four.
        switch (index) {
            case 0:
                LearningNumbersActivity screen1 = activity;
                // блокирую кнопки ответов, пока обрабатываю нажатие;
                // предел вопросов зависит от режима: 10, 20 или 30

                screen1.button_answer1.setEnabled(false);
                screen1.button_answer2.setEnabled(false);
                screen1.button_answer3.setEnabled(false);
                screen1.button_answer4.setEnabled(false);
                // The raw button text is logged, but the correctness check below trims it first. A
                // label with stray spaces is therefore stored as shown yet can still be scored as
                // correct.
                String chosen1 = screen1.button_answer1.getText().toString();
                List<String> items1 = screen1.questionItems;
                // questionItems is read by position: element 0 is the expected answer and goes
                // into the rightAnswer slot, and element 1 goes into the question slot. A list
                // with fewer than two items throws IndexOutOfBoundsException here, before any
                // scoring.
                screen1.answerHistory.saveAnswer(chosen1, items1.get(1), items1.get(0));
                // The mode is chosen by calling equals on testLength, so that field must be
                // non-null. A match with testTen gives a 10-question limit, a match with
                // testTwenty gives 20, and anything else gives 30.
                if (screen1.testLength.equals(screen1.testTen)) {
                    // Scoring is skipped when the answered total already equals the limit, so a
                    // tap arriving at exactly 10 goes straight to finishTest without counting
                    // again. Example: a total of 9 before the tap gives 9 != 10, so the answer is
                    // scored.
                    if (screen1.correctCount + screen1.wrongCount != 10) {
                        boolean isCorrect = screen1.button_answer1.getText().toString().trim().equals(screen1.questionItems.get(0));
                        if (isCorrect) {
                            screen1.onCorrectAnswer();
                        } else {
                            screen1.onWrongAnswer();
                        }
                    }
                    // The counters are read again after scoring. Below 10, the next question loads
                    // and all four buttons unlock; at 10 or more, finishTest runs and the buttons
                    // stay locked. Example: the total was 9, and if scoring brought it to 10 then
                    // 10 < 10 is false and the test ends.
                    if (screen1.correctCount + screen1.wrongCount < 10) {
                        screen1.nextQuestion();
                        // Buttons are unlocked only after nextQuestion has run, so no tap is taken
                        // between scoring this answer and loading the next question.
                        screen1.button_answer1.setEnabled(true);
                        screen1.button_answer2.setEnabled(true);
                        screen1.button_answer3.setEnabled(true);
                        screen1.button_answer4.setEnabled(true);
                    } else {
                        screen1.finishTest();
                    }
                } else if (screen1.testLength.equals(screen1.testTwenty)) {
                    // Example for the 20 limit: a total of 19 is still scored, and if that brings
                    // it to 20 the next check fails and finishTest runs.
                    if (screen1.correctCount + screen1.wrongCount != 20) {
                        boolean isCorrect = screen1.button_answer1.getText().toString().trim().equals(screen1.questionItems.get(0));
                        if (isCorrect) {
                            screen1.onCorrectAnswer();
                        } else {
                            screen1.onWrongAnswer();
                        }
                    }
                    if (screen1.correctCount + screen1.wrongCount < 20) {
                        screen1.nextQuestion();
                        screen1.button_answer1.setEnabled(true);
                        screen1.button_answer2.setEnabled(true);
                        screen1.button_answer3.setEnabled(true);
                        screen1.button_answer4.setEnabled(true);
                    } else {
                        screen1.finishTest();
                    }
                } else {
                    if (screen1.correctCount + screen1.wrongCount != 30) {
                        boolean isCorrect = screen1.button_answer1.getText().toString().trim().equals(screen1.questionItems.get(0));
                        if (isCorrect) {
                            screen1.onCorrectAnswer();
                        } else {
                            screen1.onWrongAnswer();
                        }
                    }
                    if (screen1.correctCount + screen1.wrongCount < 30) {
                        screen1.nextQuestion();
                        screen1.button_answer1.setEnabled(true);
                        screen1.button_answer2.setEnabled(true);
                        screen1.button_answer3.setEnabled(true);
                        screen1.button_answer4.setEnabled(true);
                    } else {
                        screen1.finishTest();
                    }
                }
                // Returning here keeps control from falling through into the next case, which
                // would read button_answer2.
                return;
            // Second button: same steps as case 0, but the logged choice and the correctness check
            // both read button_answer2.
            case 1:
                LearningNumbersActivity screen2 = activity;

                screen2.button_answer1.setEnabled(false);
                screen2.button_answer2.setEnabled(false);
                screen2.button_answer3.setEnabled(false);
                screen2.button_answer4.setEnabled(false);
                String chosen2 = screen2.button_answer2.getText().toString();
                List<String> items2 = screen2.questionItems;
                // The history row is written before scoring, so every tap reaching this handler is
                // logged, even one where the limit check then skips scoring.
                screen2.answerHistory.saveAnswer(chosen2, items2.get(1), items2.get(0));
                if (screen2.testLength.equals(screen2.testTen)) {
                    if (screen2.correctCount + screen2.wrongCount != 10) {
                        // Only the button text is trimmed; questionItems.get(0) is compared
                        // exactly as stored. If the expected answer carries surrounding
                        // whitespace, no choice can ever match it.
                        boolean isCorrect = screen2.button_answer2.getText().toString().trim().equals(screen2.questionItems.get(0));
                        if (isCorrect) {
                            screen2.onCorrectAnswer();
                        } else {
                            screen2.onWrongAnswer();
                        }
                    }
                    if (screen2.correctCount + screen2.wrongCount < 10) {
                        screen2.nextQuestion();
                        screen2.button_answer1.setEnabled(true);
                        screen2.button_answer2.setEnabled(true);
                        screen2.button_answer3.setEnabled(true);
                        screen2.button_answer4.setEnabled(true);
                    } else {
                        screen2.finishTest();
                    }
                } else if (screen2.testLength.equals(screen2.testTwenty)) {
                    if (screen2.correctCount + screen2.wrongCount != 20) {
                        boolean isCorrect = screen2.button_answer2.getText().toString().trim().equals(screen2.questionItems.get(0));
                        if (isCorrect) {
                            screen2.onCorrectAnswer();
                        } else {
                            screen2.onWrongAnswer();
                        }
                    }
                    if (screen2.correctCount + screen2.wrongCount < 20) {
                        screen2.nextQuestion();
                        screen2.button_answer1.setEnabled(true);
                        screen2.button_answer2.setEnabled(true);
                        screen2.button_answer3.setEnabled(true);
                        screen2.button_answer4.setEnabled(true);
                    } else {
                        screen2.finishTest();
                    }
                } else {
                    // Example for the 30 limit: a total of 29 is scored, and the test ends if that
                    // makes 30. A total of 0 is scored, and the next question follows as long as
                    // the sum stays below 30.
                    if (screen2.correctCount + screen2.wrongCount != 30) {
                        boolean isCorrect = screen2.button_answer2.getText().toString().trim().equals(screen2.questionItems.get(0));
                        if (isCorrect) {
                            screen2.onCorrectAnswer();
                        } else {
                            screen2.onWrongAnswer();
                        }
                    }
                    if (screen2.correctCount + screen2.wrongCount < 30) {
                        screen2.nextQuestion();
                        screen2.button_answer1.setEnabled(true);
                        screen2.button_answer2.setEnabled(true);
                        screen2.button_answer3.setEnabled(true);
                        screen2.button_answer4.setEnabled(true);
                    } else {
                        screen2.finishTest();
                    }
                }
                return;
            // Third button, with the same flow reading button_answer3.
            case 2:
                LearningNumbersActivity screen3 = activity;

                // All four buttons are locked, not only the tapped one. They are unlocked again
                // only on the path that loads a new question.
                screen3.button_answer1.setEnabled(false);
                screen3.button_answer2.setEnabled(false);
                screen3.button_answer3.setEnabled(false);
                screen3.button_answer4.setEnabled(false);
                String chosen3 = screen3.button_answer3.getText().toString();
                List<String> items3 = screen3.questionItems;
                screen3.answerHistory.saveAnswer(chosen3, items3.get(1), items3.get(0));
                if (screen3.testLength.equals(screen3.testTen)) {
                    if (screen3.correctCount + screen3.wrongCount != 10) {
                        boolean isCorrect = screen3.button_answer3.getText().toString().trim().equals(screen3.questionItems.get(0));
                        if (isCorrect) {
                            screen3.onCorrectAnswer();
                        } else {
                            screen3.onWrongAnswer();
                        }
                    }
                    if (screen3.correctCount + screen3.wrongCount < 10) {
                        screen3.nextQuestion();
                        screen3.button_answer1.setEnabled(true);
                        screen3.button_answer2.setEnabled(true);
                        screen3.button_answer3.setEnabled(true);
                        screen3.button_answer4.setEnabled(true);
                    } else {
                        // On the finishing path nothing re-enables the buttons, so the four
                        // choices stay locked once finishTest has been called.
                        screen3.finishTest();
                    }
                } else if (screen3.testLength.equals(screen3.testTwenty)) {
                    if (screen3.correctCount + screen3.wrongCount != 20) {
                        boolean isCorrect = screen3.button_answer3.getText().toString().trim().equals(screen3.questionItems.get(0));
                        if (isCorrect) {
                            screen3.onCorrectAnswer();
                        } else {
                            screen3.onWrongAnswer();
                        }
                    }
                    if (screen3.correctCount + screen3.wrongCount < 20) {
                        screen3.nextQuestion();
                        screen3.button_answer1.setEnabled(true);
                        screen3.button_answer2.setEnabled(true);
                        screen3.button_answer3.setEnabled(true);
                        screen3.button_answer4.setEnabled(true);
                    } else {
                        screen3.finishTest();
                    }
                } else {
                    if (screen3.correctCount + screen3.wrongCount != 30) {
                        boolean isCorrect = screen3.button_answer3.getText().toString().trim().equals(screen3.questionItems.get(0));
                        if (isCorrect) {
                            screen3.onCorrectAnswer();
                        } else {
                            screen3.onWrongAnswer();
                        }
                    }
                    if (screen3.correctCount + screen3.wrongCount < 30) {
                        screen3.nextQuestion();
                        screen3.button_answer1.setEnabled(true);
                        screen3.button_answer2.setEnabled(true);
                        screen3.button_answer3.setEnabled(true);
                        screen3.button_answer4.setEnabled(true);
                    } else {
                        screen3.finishTest();
                    }
                }
                return;
            // Any index other than 0, 1 or 2 lands here and is treated as the fourth button.
            default:
                LearningNumbersActivity screen4 = activity;

                screen4.button_answer1.setEnabled(false);
                screen4.button_answer2.setEnabled(false);
                screen4.button_answer3.setEnabled(false);
                screen4.button_answer4.setEnabled(false);
                String chosen4 = screen4.button_answer4.getText().toString();
                List<String> items4 = screen4.questionItems;
                screen4.answerHistory.saveAnswer(chosen4, items4.get(1), items4.get(0));
                if (screen4.testLength.equals(screen4.testTen)) {
                    if (screen4.correctCount + screen4.wrongCount != 10) {
                        boolean isCorrect = screen4.button_answer4.getText().toString().trim().equals(screen4.questionItems.get(0));
                        if (isCorrect) {
                            screen4.onCorrectAnswer();
                        } else {
                            screen4.onWrongAnswer();
                        }
                    }
                    // The counters are read twice per tap, before and after scoring. Whatever the
                    // scoring calls change is what decides between nextQuestion and finishTest.
                    if (screen4.correctCount + screen4.wrongCount < 10) {
                        screen4.nextQuestion();
                        screen4.button_answer1.setEnabled(true);
                        screen4.button_answer2.setEnabled(true);
                        screen4.button_answer3.setEnabled(true);
                        screen4.button_answer4.setEnabled(true);
                    } else {
                        screen4.finishTest();
                    }
                } else if (screen4.testLength.equals(screen4.testTwenty)) {
                    if (screen4.correctCount + screen4.wrongCount != 20) {
                        boolean isCorrect = screen4.button_answer4.getText().toString().trim().equals(screen4.questionItems.get(0));
                        if (isCorrect) {
                            screen4.onCorrectAnswer();
                        } else {
                            screen4.onWrongAnswer();
                        }
                    }
                    if (screen4.correctCount + screen4.wrongCount < 20) {
                        screen4.nextQuestion();
                        screen4.button_answer1.setEnabled(true);
                        screen4.button_answer2.setEnabled(true);
                        screen4.button_answer3.setEnabled(true);
                        screen4.button_answer4.setEnabled(true);
                    } else {
                        screen4.finishTest();
                    }
                } else {
                    if (screen4.correctCount + screen4.wrongCount != 30) {
                        boolean isCorrect = screen4.button_answer4.getText().toString().trim().equals(screen4.questionItems.get(0));
                        if (isCorrect) {
                            screen4.onCorrectAnswer();
                        } else {
                            screen4.onWrongAnswer();
                        }
                    }
                    if (screen4.correctCount + screen4.wrongCount < 30) {
                        screen4.nextQuestion();
                        screen4.button_answer1.setEnabled(true);
                        screen4.button_answer2.setEnabled(true);
                        screen4.button_answer3.setEnabled(true);
                        screen4.button_answer4.setEnabled(true);
                    } else {
                        screen4.finishTest();
                    }
                }
                return;
        }
    }
}

/*
 * Tests the translator screen under Robolectric. It opens the translator from the main screen's
 * img_trans button and then checks, in one run, translation in both directions, the clear button
 * and speech once voice is on. The steps must run in order, because later checks depend on the
 * result left by earlier ones and on voice having been switched on.
 */
package com.alritor.numbers;

import static com.alritor.numbers.Screens.click;
import static com.alritor.numbers.Screens.launch;
import static com.alritor.numbers.Screens.next;
import static com.alritor.numbers.Screens.prefs;
import static com.alritor.numbers.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J9: the translator. */
@RunWith(RobolectricTestRunner.class)
public class TranslatorTest extends Screens {
    /**
     * Types the input into the input field and presses translate; callers then read the answer
     * from the result view.
     */
    static void translate(TranslatorActivity translator, String input) {
        ((EditText) translator.findViewById(R.id.input)).setText(input);
        click(translator, R.id.translate);
    }

    @Test
    public void translatesBothWaysClearsAndSpeaksWithVoiceOn() {
        MainActivity main = launch();
        click(main, R.id.img_trans);
        TranslatorActivity translator = next(main, TranslatorActivity.class);
        // Robolectric's shadow engine does not call its init listener by itself, so the test calls
        // it with SUCCESS before any speech is checked.
        shadowOf(translator.speechPlayer.engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        translate(translator, "42");
        assertEquals("forty-two", text(translator, R.id.result));
        // Voice is still off here, so the engine has spoken nothing even though a result is shown.
        assertNull(shadowOf(translator.speechPlayer.engine).getLastSpokenText());
        // Surrounding spaces and capital letters are accepted, so the words map back to 42.
        translate(translator, "  Forty-Two ");
        assertEquals("42", text(translator, R.id.result));
        // Input that is not a number leaves the previous result, 42, in place instead of clearing
        // it.
        translate(translator, "no such number");
        assertEquals("42", text(translator, R.id.result));

        click(translator, R.id.clear);
        assertEquals("", text(translator, R.id.input));
        // Clear empties the input but sets the result to a single space, not to an empty string.
        assertEquals(" ", text(translator, R.id.result));

        click(translator, R.id.voicebt);
        // The voice button stores 1 under voice in voiceprefs; 0 is only the fallback if the key
        // is missing.
        assertEquals(1, prefs("voiceprefs").getInt("voice", 0));
        translate(translator, "1000");
        assertEquals("one thousand", shadowOf(translator.speechPlayer.engine).getLastSpokenText());
        translate(translator, "seven");
        assertEquals("7", text(translator, R.id.result));
        // Words-to-number speaks the input words, not the digits shown as the result.
        assertEquals("seven", shadowOf(translator.speechPlayer.engine).getLastSpokenText());
    }
}

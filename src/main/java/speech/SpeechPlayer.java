package speech;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Speaks words through TextToSpeech in the given language; a word asked for before the engine is
 * ready is spoken once it is.
 */
public final class SpeechPlayer implements TextToSpeech.OnInitListener {
    public final TextToSpeech engine;
    public final Locale language;
    public boolean ready;
    public String pending;

    public SpeechPlayer(Context context, String language) {
        this.language = Locale.forLanguageTag(language);
        this.engine = new TextToSpeech(context, this);
    }

    @Override
    public final void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            engine.setLanguage(language);
            ready = true;
            if (pending != null) {
                speak(pending);
            }
        }
    }

    public final void speak(String text) {
        if (ready) {
            engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
            pending = null;
        } else {
            pending = text;
        }
    }
}

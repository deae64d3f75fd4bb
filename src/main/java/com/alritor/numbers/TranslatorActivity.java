/*
 * Loads number and word pairs from the numbers table into two parallel lists and starts a
 * SpeechPlayer. It wires the translate and clear buttons to TranslatorClickListener with kinds 0
 * and 1, and keeps the voice toggle's result in voice.
 */
package com.alritor.numbers;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.ads.TableDbHelper;
import app.ads.TranslatorClickListener;
import app.ads.VoiceToggleListener;

import speech.SpeechPlayer;

/**
 * Translates a number to its word and a word to its number; the word is spoken when voice is on.
 */
public class TranslatorActivity extends AppCompatActivity {
    public String inputText;
    public final ArrayList sourceWords = new ArrayList();
    public final ArrayList targetWords = new ArrayList();
    public TextView resultView;
    public SpeechPlayer speechPlayer;
    public int voice;
    public int themeMode;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_translator);
        // Theme mode defaults to 2 when none is stored, and it is passed on to the voice toggle.
        themeMode = getSharedPreferences(getResources().getString(R.string.prefs_name), MODE_PRIVATE).getInt(getResources().getString(R.string.prefs_mode_name), 2);
        // Read as number and word pairs (MainActivity stored 22 for that)
        ArrayList pairs = new TableDbHelper(this, getResources().getString(R.string.secondary_database), getResources().getString(R.string.numbers_table)).readColumns();
        // Entries alternate number then word, so sourceWords.get(i) pairs with targetWords.get(i).
        // An odd trailing entry is dropped; for example, five entries give two pairs.
        for (int i = 0; i + 1 < pairs.size(); i += 2) {
            sourceWords.add(pairs.get(i));
            targetWords.add(pairs.get(i + 1));
        }
        // The engine starts asynchronously; a word asked for before it is ready is held and spoken
        // once it is.
        speechPlayer = new SpeechPlayer(this, getResources().getString(R.string.STR_NAME_FASTT_TEST));
        resultView = findViewById(R.id.result);
        EditText input = findViewById(R.id.input);
        findViewById(R.id.translate).setOnClickListener(new TranslatorClickListener(this, input, 0));
        findViewById(R.id.clear).setOnClickListener(new TranslatorClickListener(this, input, 1));
        voice = VoiceToggleListener.bind(this, (ImageButton) findViewById(R.id.voicebt), themeMode, 2);
    }
}

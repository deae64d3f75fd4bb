package com.alritor.numbers;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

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
        themeMode = getSharedPreferences(getResources().getString(R.string.prefs_name), MODE_PRIVATE).getInt(getResources().getString(R.string.prefs_mode_name), 2);
        // Read as number and word pairs (MainActivity stored 22 for that)
        ArrayList pairs = new TableDbHelper(this, getResources().getString(R.string.secondary_database), getResources().getString(R.string.numbers_table)).readColumns();
        for (int i = 0; i + 1 < pairs.size(); i += 2) {
            sourceWords.add(pairs.get(i));
            targetWords.add(pairs.get(i + 1));
        }
        speechPlayer = new SpeechPlayer(this, getResources().getString(R.string.STR_NAME_FASTT_TEST));
        resultView = findViewById(R.id.result);
        EditText input = findViewById(R.id.input);
        findViewById(R.id.translate).setOnClickListener(new TranslatorClickListener(this, input, 0));
        findViewById(R.id.clear).setOnClickListener(new TranslatorClickListener(this, input, 1));
        SharedPreferences voicePreferences = getSharedPreferences("voiceprefs", MODE_PRIVATE);
        voice = voicePreferences.getInt("voice", getResources().getInteger(R.integer.GlobalConfig_no_voice_on_start));
        ImageButton voiceButton = findViewById(R.id.voicebt);
        if (themeMode == 2) {
            voiceButton.setImageDrawable(ContextCompat.getDrawable(this, voice == 1 ? R.drawable.voiceiconremovebdfa : R.drawable.voiceiconbdfa));
        } else {
            voiceButton.setImageDrawable(ContextCompat.getDrawable(this, voice == 1 ? R.drawable.voiceiconremove : R.drawable.voiceicon));
        }
        voiceButton.setOnClickListener(new VoiceToggleListener(this, voiceButton, voicePreferences, 2));
    }
}

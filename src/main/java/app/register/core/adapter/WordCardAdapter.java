package app.register.core.adapter;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.register.core.model.WordItem;

import com.torrerio.beginner5.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One card per word: the original with its TM and RU words; the speaker icon reads the original aloud.
 */
public class WordCardAdapter extends PagerAdapter {
    public ArrayList<WordItem> words;
    public Context context;
    /** Created on the first tap on a speaker icon; the activity shuts it down. */
    public TextToSpeech textToSpeech;

    public WordCardAdapter(ArrayList<WordItem> words, Context context) {
        this.words = words;
        this.context = context;
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View card = LayoutInflater.from(context).inflate(R.layout.item_word_card, container, false);
        WordItem word = words.get(position);
        ((TextView) card.findViewById(R.id.tvWordOriginal)).setText(word.getWordOriginal());
        ((TextView) card.findViewById(R.id.tvWordInTM)).setText(word.getWordInTM());
        ((TextView) card.findViewById(R.id.tvWordInRU)).setText(word.getWordInRU());
        card.findViewById(R.id.imgSpeak).setOnClickListener(v -> speak(word.getWordOriginal()));
        container.addView(card);
        return card;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /** The first call starts the engine and speaks once it reports ready. */
    public void speak(String text) {
        if (textToSpeech != null) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
            return;
        }
        textToSpeech = new TextToSpeech(context, status -> {
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech.setLanguage(Locale.US);
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
            }
        });
    }
}

/*
 * Tests the word-list screens: WordListUnits shows the units and search suggestions,
 * WordCardsActivity pages through a unit's word cards, and OnlyWordActivity shows the cards that
 * match a searched word. start() builds any of these screens with its intent pointed at that
 * class, so tests only supply extras. text() reads a TextView's text by id.
 */
package com.torrerio.beginner5;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.torrerio.beginner5.wordlist.OnlyWordActivity;
import com.torrerio.beginner5.wordlist.WordCardsActivity;
import com.torrerio.beginner5.wordlist.WordListUnits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass turns a bare Intent into an explicit one for the given screen.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void unitListOpensUnitsAndSuggestionsOpenWords() throws Exception {
        WordListUnits activity = start(WordListUnits.class, new Intent());
        ListView list = activity.findViewById(R.id.listViewEdayUnits);
        AutoCompleteTextView search = activity.findViewById(R.id.searchTextviewAutoComplete);
        // The list has 14 units and the search field has 24 suggestions; row index 1 is labelled
        // "UNIT 2".
        assertEquals(14, list.getAdapter().getCount());
        assertEquals("UNIT 2", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
        assertEquals(24, search.getAdapter().getCount());

        // Clicking row index 1 sends unitID 2, so unit IDs are one-based, and passes the row label
        // as unitName.
        shadowOf(list).performItemClick(1);
        Intent unit = shadowOf(activity).getNextStartedActivity();
        assertEquals(WordCardsActivity.class.getName(), unit.getComponent().getClassName());
        assertEquals(2, unit.getIntExtra("unitID", 0));
        assertEquals("UNIT 2", unit.getStringExtra("unitName"));

        search.setText("sal");
        // Filtering runs asynchronously, so the test waits until "sal" leaves exactly one
        // suggestion. The dropdown must be shown and the looper idled before selecting and
        // completing, which starts OnlyWordActivity with the chosen word.
        TestSupport.waitFor(() -> search.getAdapter().getCount() == 1);
        search.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        search.setListSelection(0);
        search.performCompletion();
        Intent word = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnlyWordActivity.class.getName(), word.getComponent().getClassName());
        assertEquals("salam", word.getStringExtra("wordFiltered"));
    }

    @Test
    public void wordCardsCountLevelOneWordsOfTheUnitAndFollowThePage() {
        WordCardsActivity activity = start(WordCardsActivity.class, new Intent().putExtra("unitID", 1).putExtra("unitName", "UNIT 1"));
        // Unit 1 has four cards, so the counter reads "1/4". Moving the pager to index 1 updates
        // it to "2/4" and shows that card's word. Unit 5 yields no cards and a counter of "0/0".
        assertEquals("1/4", text(activity, R.id.tvCurrentWordIndex));
        activity.viewPager.setCurrentItem(1);
        assertEquals("2/4", text(activity, R.id.tvCurrentWordIndex));
        assertEquals("good morning", text(activity, R.id.tvWordOriginal));
        assertEquals("0/0", text(start(WordCardsActivity.class, new Intent().putExtra("unitID", 5)), R.id.tvCurrentWordIndex));
    }

    @Test
    public void speakerSpeaksTheCardWord() {
        WordCardsActivity activity = start(WordCardsActivity.class, new Intent().putExtra("unitID", 2));
        activity.findViewById(R.id.imgSpeak).performClick();
        ShadowTextToSpeech tts = shadowOf(activity.wordAdapter.textToSpeech);
        // Speech starts only after the init listener reports SUCCESS. The test fires that callback
        // itself, and the first card of unit 2 then speaks "one".
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("one", tts.getLastSpokenText());
    }

    @Test
    public void searchedWordFoundInEveryLanguageAnyCaseAndSpacing() {
        // Surrounding spaces and letter case are ignored, and a match in any language field finds
        // the single card "hello". The typed text is the assertion message, so a failure names its
        // input.
        for (String typed : new String[] {" HELLO ", "Salam", "  ПРИВЕТ"}) {
            OnlyWordActivity activity = start(OnlyWordActivity.class, new Intent().putExtra("wordFiltered", typed));
            assertEquals(typed, "1/1", text(activity, R.id.tvCurrentWordIndex));
            assertEquals(typed, "hello", text(activity, R.id.tvWordOriginal));
        }
    }

    @Test
    public void wordMatchingNoFieldShowsNoCards() {
        // "hell" is a prefix of "hello" yet finds nothing, so a typed word must match a whole
        // field.
        OnlyWordActivity activity = start(OnlyWordActivity.class, new Intent().putExtra("wordFiltered", "hell"));
        assertEquals("0/0", text(activity, R.id.tvCurrentWordIndex));
    }
}

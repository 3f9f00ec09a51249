/*
 * Shows, as swipeable cards, every stored word whose original, TM or RU form equals the search
 * term passed in the launching intent, ignoring case. onCreate reads the term and sets up the
 * banner and interstitial ads. It then runs one Realm query, copies the results into the list
 * given to the WordCardAdapter, and binds that adapter to the ViewPager. A counter text view
 * tracks the current card as "position/total", and each page change also calls the interstitial
 * manager. onDestroy releases the adapter's text-to-speech engine.
 */
package com.torrerio.beginner5.wordlist;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.register.core.adapter.WordCardAdapter;
import b.f.a.common.InterstitialManager;
import app.register.core.database.AccountHelper;
import app.register.core.model.WordItem;
import app.support.data.query.QueryFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.torrerio.beginner5.R;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.TableQuery;

import java.util.ArrayList;

public class OnlyWordActivity extends AppCompatActivity {
    /**
     * Search term from the "wordFiltered" extra; onCreate calls trim on it, so the launching
     * intent must supply it.
     */
    public String searchWord;
    /**
     * Passed to wordAdapter before it is filled; notifyDataSetChanged follows the fill so the
     * adapter sees the results.
     */
    public ArrayList<WordItem> wordList = new ArrayList<>();
    public WordCardAdapter wordAdapter;
    public ViewPager viewPager;
    /*Banner, interstitial ad */
    public AdView adView;
    public AdRequest adRequest;
    public InterstitialManager adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_cards);

        searchWord = getIntent().getStringExtra("wordFiltered");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Selected word");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_prev_white);
        }

        // Ad banner initialization
        adView = findViewById(R.id.adBannerMain);
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Interstitial ad initialize
        adManager = new InterstitialManager(this);

        TextView currentWordNumber = findViewById(R.id.tvCurrentWordIndex);

        wordAdapter = new WordCardAdapter(wordList, this);
        String wanted = searchWord;
        wordList.clear();
        AccountHelper accountHelper = AccountHelper.getInstance(this);

        //search through original, TM and RU words and get item list
        wanted = wanted.trim();

        Realm realm = accountHelper.realm;
        RealmQuery<WordItem> realmQuery = QueryFactory.create(realm, realm, WordItem.class);
        // Each equalTo uses Case.INSENSITIVE, so a term of "Apple" matches a stored "apple".
        realmQuery.equalTo("wordOriginal",wanted,Case.INSENSITIVE);
        // join the next condition with OR
        realmQuery.realm.checkIfValid();
        TableQuery tableQuery = realmQuery.query;
        tableQuery.nativeOr(tableQuery.nativePtr);
        // The validated flag is reset after each native OR is appended to the query.
        tableQuery.queryValidated = false;
        realmQuery.equalTo("wordInTM",wanted,Case.INSENSITIVE);
        // join the next condition with OR
        realmQuery.realm.checkIfValid();
        tableQuery = realmQuery.query;
        tableQuery.nativeOr(tableQuery.nativePtr);
        tableQuery.queryValidated = false;
        realmQuery.equalTo("wordInRU",wanted,Case.INSENSITIVE);
        // findAll runs the query, and its results are copied into wordList for the adapter.
        RealmResults<WordItem> wordItems = realmQuery.findAll();
        wordList.addAll(wordItems);
        wordAdapter.notifyDataSetChanged();

        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(wordAdapter);
        // With 3 matches the counter starts at "1/3"; with none it reads "0/0".
        currentWordNumber.setText(wordList.size() > 0 ? "1/" + wordList.size() : "0/" + wordList.size());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page selection, including swiping back, calls the interstitial manager
                // before the counter is updated.
                adManager.showInterstitial(true);
                // position is zero-based, so selecting the third of 3 cards shows "3/3".
                currentWordNumber.setText((position + 1) + "/" + wordList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void onDestroy() {
        // release the adapter's text-to-speech engine
        if (wordAdapter.textToSpeech != null) {
            wordAdapter.textToSpeech.stop();
            wordAdapter.textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow finishes the activity; the call still falls through to the
        // superclass result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

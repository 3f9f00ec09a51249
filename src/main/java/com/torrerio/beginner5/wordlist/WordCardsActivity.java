/*
 * Shows the words of one course unit as swipeable cards. onCreate reads the unit id and name from
 * the launching intent and sets up banner and interstitial ads. It then queries Realm for level-1
 * words in that unit, copies them into the list given to the WordCardAdapter, and binds the
 * adapter to the ViewPager. A counter text view shows "position/total", and each page change also
 * calls the interstitial manager.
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

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

public class WordCardsActivity extends AppCompatActivity {
    public int unitId;
    public String unitName;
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

        // A missing "unitID" extra gives 0, so the query then looks for unit 0.
        unitId = getIntent().getIntExtra("unitID", 0);
        unitName = getIntent().getStringExtra("unitName");

        if (getSupportActionBar() != null) {
            // unitName comes straight from the intent and prefixes the title, so "Unit 3" becomes
            // "Unit 3 WORD LIST".
            getSupportActionBar().setTitle(unitName + " WORD LIST");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_prev_white);
        }

        //Ad banner initialization
        adView = findViewById(R.id.adBannerMain);
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Interstitial ad initialize
        adManager = new InterstitialManager(this);

        TextView currentWordNumber = findViewById(R.id.tvCurrentWordIndex);

        // The adapter receives wordList before it is filled; notifyDataSetChanged after addAll
        // updates it.
        wordAdapter = new WordCardAdapter(wordList, this);

        wordList.clear();
        AccountHelper accountHelper = AccountHelper.getInstance(this);

        Realm realm = accountHelper.realm;
        RealmQuery<WordItem> realmQuery = QueryFactory.create(realm, realm, WordItem.class);
        // Consecutive equalTo calls are joined with AND, so only words with level 1 that also
        // belong to unitId are returned; words of other levels in the same unit are left out.
        realmQuery.equalTo("level", 1);
        realmQuery.equalTo("unitID", unitId);
        RealmResults<WordItem> wordItems = realmQuery.findAll();
        wordList.addAll(wordItems);
        wordAdapter.notifyDataSetChanged();

        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(wordAdapter);
        // With 12 words the counter starts at "1/12"; an empty unit shows "0/0".
        currentWordNumber.setText(wordList.size() > 0 ? "1/" + wordList.size() : "0/" + wordList.size());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page selection calls the interstitial manager before the counter is
                // updated.
                adManager.showInterstitial(true);
                // position is zero-based, so the last of 12 cards reads "12/12".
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
        // The engine belongs to the adapter and may never have been created. It is stopped before
        // being shut down, and both happen before super.onDestroy().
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
        // The toolbar up arrow finishes the activity; the superclass result is still returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

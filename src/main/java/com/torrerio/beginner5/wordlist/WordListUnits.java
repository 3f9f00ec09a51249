/*
 * Lists the course units and offers an autocomplete search across all stored words. onCreate fills
 * the unit list from CourseCatalog and hands unit clicks to UnitClickListener. It then loads every
 * WordItem from Realm and builds a suggestion array from each word's original, TM and RU forms.
 * Picking a suggestion lands in this activity's onItemClick, which calls the interstitial manager
 * and opens OnlyWordActivity with the chosen text. A clear icon empties the search field.
 */
package com.torrerio.beginner5.wordlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.register.core.adapter.UnitClickListener;
import app.register.core.adapter.UnitListAdapter;
import b.f.a.common.InterstitialManager;
import app.course.CourseCatalog;
import app.register.core.database.AccountHelper;
import app.register.core.model.CourseUnit;
import app.register.core.model.WordItem;

import com.torrerio.beginner5.R;

import io.realm.OrderedRealmCollectionImpl;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.internal.OsResults;
import io.realm.internal.SubscriptionAwareOsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;
import io.realm.internal.sync.SubscriptionAction;

import java.util.ArrayList;

public class WordListUnits extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public ListView listView;
    public AutoCompleteTextView searchView;
    /**
     * Static, so every instance shares one list; onCreate clears it before refilling from
     * CourseCatalog.units, so entries are not duplicated when the activity is created again.
     */
    public static ArrayList<CourseUnit> unitList = new ArrayList<>();
    public UnitListAdapter unitAdapter;
    /**
     * Holds every stored WordItem and is used here only to build the search suggestions.
     */
    public ArrayList<WordItem> wordList = new ArrayList<>();
    public InterstitialManager adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wordlist_units);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("WORD LIST UNITS");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_prev_white);
        }

        // Interstitial ad initialize
        adManager = new InterstitialManager(this);

        listView = findViewById(R.id.listViewEdayUnits);
        searchView = findViewById(R.id.searchTextviewAutoComplete);

        unitList.clear();
        unitList.addAll(CourseCatalog.units);
        unitAdapter = new UnitListAdapter(this, unitList);
        listView.setAdapter(unitAdapter);
        listView.setTextFilterEnabled(true);
        // Unit row clicks go to UnitClickListener, while this activity's own onItemClick is
        // attached to the search field only.
        listView.setOnItemClickListener(new UnitClickListener(this));

        wordList.clear();
        AccountHelper accountHelper = AccountHelper.getInstance(this);

        // load every stored word for the search suggestions
        Realm realm = accountHelper.realm;
        realm.checkIfValid();
        // No sort or distinct descriptors are added to this ordering before it is passed to the
        // results.
        DescriptorOrdering ordering = new DescriptorOrdering();
        boolean isNotModel = !RealmModel.class.isAssignableFrom(WordItem.class);
        TableQuery tableQuery = null;
        // The table query is built only when WordItem is a RealmModel; it starts from nativeWhere
        // with no conditions added, so it selects every row of the table.
        if (!isNotModel) {
            Table table = realm.schema.getSchemaForClass(WordItem.class).table;
            long nativeWhere = table.nativeWhere(table.nativePtr);
            tableQuery = new TableQuery(table.context, table, nativeWhere);
        }
        realm.checkIfValid();
        SubscriptionAction queryOption = SubscriptionAction.NO_SUBSCRIPTION;
        String optionName = queryOption.subscriptionName;
        // Subscription-aware results are created only when the subscription option carries a name;
        // otherwise plain results are built from the same query and ordering.
        OsResults osResults = optionName != null ? SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, tableQuery, ordering, queryOption)
                : OsResults.createFromQuery(realm.sharedRealm, tableQuery, ordering);
        OrderedRealmCollectionImpl wordResults = new RealmResults<>(realm, osResults, WordItem.class);
        wordResults.realm.checkIfValid();
        OsResults loadedResults = wordResults.osResults;
        // Results that are not yet loaded are evaluated here and their listeners notified, so
        // addAll below copies an evaluated set.
        if (!loadedResults.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.nativePtr, false);
            loadedResults.notifyChangeListeners(0L);
        }
        wordList.addAll(wordResults);

        // Three slots per word: with 2 words the array has 6 entries, filled at indexes 0-2 and
        // 3-5 in original, TM, RU order. Forms shared by several words appear more than once.
        String[] wordsForSearch = new String[3*wordList.size()];
        int itemNum = 0;
        for (WordItem wordItem: wordList){
            // Each form is trimmed, in line with the trimmed term that OnlyWordActivity searches
            // for.
            wordsForSearch[itemNum++] = wordItem.getWordOriginal().trim();
            wordsForSearch[itemNum++] = wordItem.getWordInTM().trim();
            wordsForSearch[itemNum++] = wordItem.getWordInRU().trim();
        }

        ArrayAdapter<String> searchAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, wordsForSearch);
        searchView.setAdapter(searchAdapter);
        searchView.setOnItemClickListener(this);

        ImageView closeImage = findViewById(R.id.imgVClearSearch);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text and the list selection resets the search field; the suggestion
                // array itself is kept.
                searchView.setText("");
                searchView.clearListSelection();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adManager.showInterstitial(true);

        // fetch the word that is clicked from search
        String selectedWord = (String) parent.getItemAtPosition(position);
        Intent intent = new Intent(getApplicationContext(), OnlyWordActivity.class);
        intent.putExtra("wordFiltered", selectedWord);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity; the superclass result is still returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

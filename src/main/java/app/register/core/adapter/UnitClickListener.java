/*
 * Handles a tap in the unit list. It reads the tapped CourseUnit and opens WordCardsActivity for
 * it, passing the unit's id and title as extras.
 */
package app.register.core.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.register.core.model.CourseUnit;

import com.torrerio.beginner5.wordlist.WordCardsActivity;
import com.torrerio.beginner5.wordlist.WordListUnits;

/**
 * Opens the word cards of the tapped unit.
 */
public class UnitClickListener implements AdapterView.OnItemClickListener {
    public WordListUnits activity;

    public UnitClickListener(WordListUnits activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition returns the adapter's item. The cast holds because UnitListAdapter
        // backs the list with CourseUnit items.
        CourseUnit unit = (CourseUnit) parent.getItemAtPosition(position);
        Intent intent = new Intent(activity, WordCardsActivity.class);
        // These extra keys must match the names the word cards screen reads.
        intent.putExtra("unitID", unit.id);
        intent.putExtra("unitName", unit.title);
        activity.startActivity(intent);
    }
}

/*
 * Binds each MenuEntry to an inflated dashboard card: icon, title, subtitle and a background
 * colour built from the entry's hex string. CardHolder looks up the four views once per inflated
 * card, so binding only sets values. The adapter holds the list it was given, so changes to that
 * list show only after the caller notifies the adapter.
 */
package b.f.a.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.register.core.model.MenuEntry;

import com.torrerio.beginner5.R;
import com.torrerio.beginner5.wordlist.WordListUnits;

import java.util.List;

/**
 * The dashboard's menu cards. Only "Dictionary" opens a screen (WordListUnits); the app holds no
 * screen for the others.
 */
public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.CardHolder> {
    public Activity activity;
    public List<MenuEntry> entries;

    public DashboardAdapter(Activity activity, List<MenuEntry> entries) {
        this.activity = activity;
        this.entries = entries;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached (false), because RecyclerView attaches the
        // holder's view itself.
        return new CardHolder(LayoutInflater.from(activity).inflate(R.layout.item_dashboard_card, parent, false));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        MenuEntry entry = entries.get(position);
        holder.icon.setImageResource(entry.imageRes);
        holder.title.setText(entry.title);
        holder.subtitle.setText(entry.subtitle);
        // A '#' is put in front of the stored hex. For example "1E88E5" becomes "#1E88E5".
        // parseColor accepts six or eight hex digits and throws IllegalArgumentException for
        // anything else.
        holder.card.setBackgroundColor(Color.parseColor("#" + entry.color));
        // The match is on the exact title text, so a card whose title is worded differently gets
        // no action.
        if ("Dictionary".equals(entry.title)) {
            holder.card.setOnClickListener(v -> activity.startActivity(new Intent(activity, WordListUnits.class)));
        }
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     * Holds the card's views so that onBindViewHolder does not search the layout again on each
     * bind.
     */
    public static class CardHolder extends RecyclerView.ViewHolder {
        public LinearLayout card;
        public ImageView icon;
        public TextView title, subtitle;

        public CardHolder(View view) {
            super(view);
            card = view.findViewById(R.id.layoutCard);
            icon = view.findViewById(R.id.imgCardIcon);
            title = view.findViewById(R.id.tvCardTitle);
            subtitle = view.findViewById(R.id.tvCardSubtitle);
        }
    }
}

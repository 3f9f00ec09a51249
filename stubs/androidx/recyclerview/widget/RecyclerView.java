// Stand-in for RecyclerView: a scrolling list of every item the adapter gives, in rows of the layout manager's column count.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * This extends ScrollView, whereas the real RecyclerView is a ViewGroup that recycles its item
 * views.
 */
public class RecyclerView extends ScrollView {
    public LayoutManager layout;
    public Adapter adapter;
    public final LinearLayout rows;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        fill();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        fill();
    }

    /** One row per span count of items, each item an equal share of the row's width. */
    @SuppressWarnings("unchecked")
    public void fill() {
        rows.removeAllViews();
        if (adapter == null) return;
        int columns = layout instanceof GridLayoutManager ? ((GridLayoutManager) layout).spanCount : 1;
        LinearLayout row = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(columns);
                rows.addView(row);
            }
            // Every item gets its own new holder, with view type 0, all built at once; the library
            // creates holders only for visible items, reuses them and asks the adapter for each
            // view type.
            ViewHolder holder = adapter.onCreateViewHolder(row, 0);
            adapter.onBindViewHolder(holder, i);
            View item = holder.itemView;
            LinearLayout.LayoutParams params = item.getLayoutParams() instanceof LinearLayout.LayoutParams
                    ? (LinearLayout.LayoutParams) item.getLayoutParams() : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = 0;
            params.weight = 1;
            row.addView(item, params);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }
}

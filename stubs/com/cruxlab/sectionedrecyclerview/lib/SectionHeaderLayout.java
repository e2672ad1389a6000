// Stand-in for SectionedRecyclerView's SectionHeaderLayout (com.cruxlab.sectionedrecyclerview.lib,
// not served): a frame laid over the RecyclerView that shows the pinned header of the section at
// the top of the list, pushed up by the next section's header as it arrives.
package com.cruxlab.sectionedrecyclerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.HashMap;
import java.util.Map;

public class SectionHeaderLayout extends FrameLayout {

    private RecyclerView recyclerView;
    private SectionDataManager manager;
    private final Map<Short, RecyclerView.ViewHolder> headers = new HashMap<>();
    private SectionDataManager.Section shown;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            update();
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refresh();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            refresh();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refresh();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refresh();
        }
    };

    private final View.OnLayoutChangeListener layoutListener =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> update();

    public SectionHeaderLayout(Context context) {
        super(context);
    }

    public SectionHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SectionHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Follows this list and these sections from now on (and no longer the ones attached before). */
    public void attachTo(RecyclerView recyclerView, SectionDataManager manager) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
            this.recyclerView.removeOnLayoutChangeListener(layoutListener);
        }
        if (this.manager != null) {
            this.manager.getAdapter().unregisterAdapterDataObserver(dataObserver);
        }
        this.recyclerView = recyclerView;
        this.manager = manager;
        headers.clear();
        removeAllViews();
        shown = null;
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.addOnLayoutChangeListener(layoutListener);
        manager.getAdapter().registerAdapterDataObserver(dataObserver);
        update();
    }

    private void refresh() {
        shown = null;
        post(this::update);
    }

    private void update() {
        SectionDataManager.Section section = null;
        if (recyclerView != null && recyclerView.getChildCount() > 0) {
            section = manager.sectionAt(recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)));
        }
        if (section == null || !section.adapter.headerVisible || !section.adapter.headerPinned) {
            removeAllViews();
            shown = null;
            return;
        }
        RecyclerView.ViewHolder header = headers.get(section.type);
        if (header == null) {
            header = manager.createHeader(this, section.type);
            headers.put(section.type, header);
        }
        if (section != shown) {
            if (header.itemView.getParent() != this) {
                removeAllViews();
                addView(header.itemView);
            }
            SectionDataManager.bindHeader(section, header);
            shown = section;
        }
        // The next section's header pushes this one up as it reaches it.
        float offset = 0;
        SectionDataManager.Section next = manager.sectionAfter(section);
        if (next != null && next.adapter.headerVisible) {
            RecyclerView.ViewHolder nextHeader =
                    recyclerView.findViewHolderForAdapterPosition(manager.firstRowOf(next));
            if (nextHeader != null) {
                int top = nextHeader.itemView.getTop();
                int height = header.itemView.getHeight();
                if (top < height) {
                    offset = top - height;
                }
            }
        }
        header.itemView.setTranslationY(offset);
    }
}

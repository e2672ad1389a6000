// Stand-in for SectionedRecyclerView's BaseSectionAdapter (com.cruxlab.sectionedrecyclerview.lib, not
// served): the items of one section of a sectioned list, and the holder types of its rows.
package com.cruxlab.sectionedrecyclerview.lib;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSectionAdapter<IVH extends BaseSectionAdapter.ItemViewHolder> {

    public abstract int getItemCount();

    /** type is the item's type within the section (0: this stand-in has one kind of item). */
    public abstract IVH onCreateItemViewHolder(ViewGroup parent, short type);

    /** position is the item's index within the section. */
    public abstract void onBindItemViewHolder(IVH holder, int position);

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}

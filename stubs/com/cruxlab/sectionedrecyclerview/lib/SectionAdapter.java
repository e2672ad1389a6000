// Stand-in for SectionedRecyclerView's SectionAdapter (com.cruxlab.sectionedrecyclerview.lib, not
// served): a section with a header row above its items; a pinned header stays on top (in a
// SectionHeaderLayout) while its section is scrolled through.
package com.cruxlab.sectionedrecyclerview.lib;

import android.view.ViewGroup;

public abstract class SectionAdapter<IVH extends BaseSectionAdapter.ItemViewHolder,
        HVH extends BaseSectionAdapter.HeaderViewHolder> extends BaseSectionAdapter<IVH> {

    final boolean headerVisible;
    final boolean headerPinned;

    public SectionAdapter(boolean isHeaderVisible, boolean isHeaderPinned) {
        this.headerVisible = isHeaderVisible;
        this.headerPinned = isHeaderPinned;
    }

    public abstract HVH onCreateHeaderViewHolder(ViewGroup parent);

    public abstract void onBindHeaderViewHolder(HVH holder);
}

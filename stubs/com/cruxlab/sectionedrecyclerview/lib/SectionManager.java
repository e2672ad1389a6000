// Stand-in for SectionedRecyclerView's SectionManager (com.cruxlab.sectionedrecyclerview.lib, not
// served): what holds the sections of a sectioned list.
package com.cruxlab.sectionedrecyclerview.lib;

public interface SectionManager {

    /** Sections of one type share view holders, so they must make the same kinds of views. */
    void addSection(SectionAdapter<?, ?> section, short type);
}

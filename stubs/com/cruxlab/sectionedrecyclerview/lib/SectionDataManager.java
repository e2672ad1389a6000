// Stand-in for SectionedRecyclerView's SectionDataManager (com.cruxlab.sectionedrecyclerview.lib, not
// served): lays the sections one after another (header row, then items) in one RecyclerView
// adapter and hands each row to its section to create and bind.
package com.cruxlab.sectionedrecyclerview.lib;

import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public class SectionDataManager implements SectionManager {

    static final class Section {
        final SectionAdapter<?, ?> adapter;
        final short type;

        Section(SectionAdapter<?, ?> adapter, short type) {
            this.adapter = adapter;
            this.type = type;
        }

        int rowCount() {
            return (adapter.headerVisible ? 1 : 0) + adapter.getItemCount();
        }
    }

    private final List<Section> sections = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new Adapter();

    public RecyclerView.Adapter<RecyclerView.ViewHolder> getAdapter() {
        return adapter;
    }

    @Override
    public void addSection(SectionAdapter<?, ?> section, short type) {
        int start = adapter.getItemCount();
        Section added = new Section(section, type);
        sections.add(added);
        adapter.notifyItemRangeInserted(start, added.rowCount());
    }

    /** The section showing the row at an adapter position, or null. */
    Section sectionAt(int position) {
        if (position < 0) {
            return null;
        }
        for (Section section : sections) {
            int rows = section.rowCount();
            if (position < rows) {
                return section;
            }
            position -= rows;
        }
        return null;
    }

    /** The adapter position of a section's first row. */
    int firstRowOf(Section wanted) {
        int position = 0;
        for (Section section : sections) {
            if (section == wanted) {
                return position;
            }
            position += section.rowCount();
        }
        return RecyclerView.NO_POSITION;
    }

    Section sectionAfter(Section section) {
        int index = sections.indexOf(section);
        return index >= 0 && index + 1 < sections.size() ? sections.get(index + 1) : null;
    }

    /** A header holder made by a section of this type (headers of one type look alike). */
    RecyclerView.ViewHolder createHeader(ViewGroup parent, short type) {
        for (Section section : sections) {
            if (section.type == type) {
                return section.adapter.onCreateHeaderViewHolder(parent);
            }
        }
        throw new IllegalArgumentException("no section of type " + type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void bindHeader(Section section, RecyclerView.ViewHolder holder) {
        ((SectionAdapter) section.adapter).onBindHeaderViewHolder((BaseSectionAdapter.HeaderViewHolder) holder);
    }

    private final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            int count = 0;
            for (Section section : sections) {
                count += section.rowCount();
            }
            return count;
        }

        /** Twice the section type, plus one for a header row. */
        @Override
        public int getItemViewType(int position) {
            Section section = sectionAt(position);
            boolean header = section.adapter.headerVisible && position == firstRowOf(section);
            return section.type * 2 + (header ? 1 : 0);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            short type = (short) Math.floorDiv(viewType, 2);
            if (Math.floorMod(viewType, 2) == 1) {
                return createHeader(parent, type);
            }
            for (Section section : sections) {
                if (section.type == type) {
                    return section.adapter.onCreateItemViewHolder(parent, (short) 0);
                }
            }
            throw new IllegalArgumentException("no section of type " + type);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Section section = sectionAt(position);
            int index = position - firstRowOf(section);
            if (section.adapter.headerVisible) {
                if (index == 0) {
                    bindHeader(section, holder);
                    return;
                }
                index--;
            }
            ((BaseSectionAdapter) section.adapter).onBindItemViewHolder((BaseSectionAdapter.ItemViewHolder) holder, index);
        }
    }
}

/*
 * Binds ListEntry rows from a DataSource into ListEntryViewHolder views, passing each the current
 * searchText and whether it is the last row.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerItemAdapter extends BindingListAdapter<ListEntry, ListEntryViewHolder> {
    public ItemStore callbacks;
    public Context context;
    public String searchText;

    public RecyclerItemAdapter(Context context, DataSource<ListEntry> dataList, ItemStore<ListEntry> itemStore) {
        super(dataList);
        this.context = context;
        this.callbacks = itemStore;
    }

    @Override
    public void bindItem(ListEntryViewHolder holder, int position, ListEntry item) {
        // With 5 items, only position 4 gets true as the last-row flag.
        holder.bind(item, this.searchText, position == getItemCount() - 1);
    }

    @Override
    public ListEntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // parent and viewType are not used; every holder shares the same context and callbacks.
        return new ListEntryViewHolder(this.context, this.callbacks);
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}

package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter over a DisplayList; subclasses bind each holder to its item.
 */
public abstract class BoundListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final DisplayList<T> displayList;

    public BoundListAdapter(DisplayList<T> displayList) {
        this.displayList = displayList;
    }

    public T getItem(int position) {
        return displayList.getItem(position);
    }

    public Object getPreparedData() {
        return displayList.getPreparedData();
    }

    @Override
    public int getItemCount() {
        return displayList.getSize();
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    public abstract void onBindViewHolder(VH holder, int position, T item);
}

/*
 * Shows a list of addresses in a RecyclerView, one row per AddressBO, and reports taps on a row,
 * its edit control or its delete control to one registered listener. Every row comes from the same
 * binding and is filled in onBindViewHolder, where compactMode hides the row controls and
 * multilineLayout picks which pair of controls that applies to. The holder is an inner class, so
 * at click time it reads the adapter's current items and listener. removeItemById edits the shared
 * list in place and refreshes the whole view.
 */
package com.dorvano.core.feature.addresslist.adapter;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvano.R;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.databinding.LayoutAddressMultilineBinding;
import com.dorvano.databinding.RowAddressBinding;
import com.zaltario.extensions.ExceptionExtensionKt;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

public class AddressRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list held by reference; every read casts its elements to AddressBO, so any other element
     * type throws ClassCastException on bind or click.
     */
    public final ArrayList items;
    public final Context context;
    public final boolean compactMode;
    public boolean multilineLayout;
    public AddressRecyclerViewAdapter.OnItemClickListener onItemClickListener;

    public AddressRecyclerViewAdapter(ArrayList<AddressBO> items, Context context, boolean compactMode, boolean multilineLayout) {
        this.items = items;
        this.context = context;
        this.compactMode = compactMode;
        this.multilineLayout = multilineLayout;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new AddressRecyclerViewAdapter.ItemViewHolder(RowAddressBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final AddressBO item = (AddressBO) items.get(position);
        final AddressRecyclerViewAdapter.ItemViewHolder viewHolder = (AddressRecyclerViewAdapter.ItemViewHolder) holder;
        final LayoutAddressMultilineBinding layoutAddressMultilineBinding = viewHolder.binding.layoutAddressMultiline;
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the bundled
        // default marker drawable.
        if (!TextUtils.isEmpty(item.getEmojiURL())) {
            Glide.with(layoutAddressMultilineBinding.destinationIconImageView.getContext()).load(item.getEmojiURL()).into(viewHolder.binding.layoutAddressMultiline.destinationIconImageView);
        } else {
            Glide.with(layoutAddressMultilineBinding.destinationIconImageView.getContext()).load(R.drawable.default_marker_emoji).into(viewHolder.binding.layoutAddressMultiline.destinationIconImageView);
        }

        // TextView runs its filters inside setText, so a name longer than 18 characters is cut to
        // its first 18.
        InputFilter[] filters = {new InputFilter.LengthFilter(18)};
        // Only one pair of controls follows compactMode: the actions pair when multilineLayout is
        // true, the delete pair otherwise; the other pair keeps whatever visibility the layout or
        // an earlier bind left it with.
        if (multilineLayout) {
            layoutAddressMultilineBinding.actionsView.setVisibility(compactMode ? View.GONE : View.VISIBLE);
            layoutAddressMultilineBinding.actionsImageView.setVisibility(compactMode ? View.GONE : View.VISIBLE);
        } else {
            layoutAddressMultilineBinding.deleteImageView.setVisibility(compactMode ? View.GONE : View.VISIBLE);
            layoutAddressMultilineBinding.deleteView.setVisibility(compactMode ? View.GONE : View.VISIBLE);
        }

        layoutAddressMultilineBinding.destinationTitleTextView.setFilters(filters);
        layoutAddressMultilineBinding.destinationTitleTextView.setText(item.getName());
        layoutAddressMultilineBinding.destinationAddressTextView.setText(item.getFormattedAddress());
        layoutAddressMultilineBinding.destinationIconImageView.setVisibility(View.VISIBLE);
        layoutAddressMultilineBinding.destinationTitleTextView.setVisibility(View.VISIBLE);
        viewHolder.itemView.setTag(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public AddressBO getItem(int position) {
        return (AddressBO) items.get(position);
    }

    /**
     * Removes only the first item whose id equals the given one; null entries are skipped and an
     * unknown id changes nothing. Breaking right after items.remove stops the iterator from
     * stepping over the changed list, which would throw ConcurrentModificationException; if that
     * exception arises anyway it goes to handleException, not to the caller.
     */
    public void removeItemById(String id) {
        try {
            for (Iterator<?> iterator = items.iterator(); iterator.hasNext(); ) {
                AddressBO item = (AddressBO) iterator.next();
                if (item != null && item.getId().equals(id)) {
                    items.remove(item);
                    notifyDataSetChanged();
                    break;
                }
            }
        } catch (ConcurrentModificationException exception) {
            ExceptionExtensionKt.handleException(exception);
        }
    }

    public void setOnItemClickListener(AddressRecyclerViewAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The row and all four controls share this single handler, which tells them apart by view id.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final RowAddressBinding binding;

        public ItemViewHolder(RowAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.itemView.setOnClickListener(this);
            binding.layoutAddressMultiline.actionsView.setOnClickListener(this);
            binding.layoutAddressMultiline.deleteView.setOnClickListener(this);
            binding.layoutAddressMultiline.deleteImageView.setOnClickListener(this);
            binding.layoutAddressMultiline.actionsImageView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener set, taps do nothing. For example, a tap on deleteImageView in the
            // row at position 2 reads items.get(2) and passes its id to onDeleteClick, while a tap
            // elsewhere on that row passes 2 itself to onItemClick.
            if (onItemClickListener != null) {
                AddressBO addressBO = (AddressBO) items.get(getAbsoluteAdapterPosition());
                if (view.getId() == binding.layoutAddressMultiline.actionsView.getId() || view.getId() == binding.layoutAddressMultiline.actionsImageView.getId()) {
                    onItemClickListener.onEditClick(addressBO.getId());
                } else if (view.getId() == binding.layoutAddressMultiline.deleteView.getId() || view.getId() == binding.layoutAddressMultiline.deleteImageView.getId()) {
                    onItemClickListener.onDeleteClick(addressBO.getId());
                } else {
                    onItemClickListener.onItemClick(getAbsoluteAdapterPosition());
                }
            }
        }
    }

    /**
     * Edit and delete callbacks get the address id, but onItemClick gets the adapter position, so
     * its receiver must look the item up, for instance through getItem.
     */
    public interface OnItemClickListener {

        void onItemClick(int position);

        void onEditClick(String addressId);

        void onDeleteClick(String addressId);
    }
}

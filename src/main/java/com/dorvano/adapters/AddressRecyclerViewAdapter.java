package com.dorvano.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvano.R;
import com.dorvano.helpers.Classes;

import java.util.ArrayList;

/**
 * Adapter with click listeners to use RecyclerView as ListView
 **/
public class AddressRecyclerViewAdapter extends RecyclerView.Adapter<AddressRecyclerViewAdapter.ViewHolder>  {
    private ArrayList<Classes.Address> addressArrayList;
    private Context context;
    private boolean isEditEnabled = false;

    private OnItemClickListener onItemClickListener;

    public AddressRecyclerViewAdapter(ArrayList<Classes.Address> addressArrayList, Context context, boolean isEditEnabled) {
        this.addressArrayList = addressArrayList;
        this.context = context;
        this.isEditEnabled = isEditEnabled;
    }

    // Define the listener interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onEditClick(View view, int position);
        void onAddClick(View view, int position);
    }

    // Define the method that allows the parent activity or fragment to define the listener
    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.onItemClickListener = mItemClickListener;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_address, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        Classes.Address address = addressArrayList.get(position);

        if (address.addressType == -1) {
            holder.addressTextView.setText("");
            holder.addressTextView.setVisibility(View.GONE);
            holder.nameTextView.setVisibility(View.GONE);
            holder.editImageView.setImageResource(R.drawable.plus_icon);
            if (position == 0) {
                holder.addAdressIcon.setImageResource(R.drawable.address_type_home_icon);
            } else if (position == 1) {
                holder.addAdressIcon.setImageResource(R.drawable.address_type_work_icon);
            } else {
                holder.addAdressIcon.setImageResource(R.drawable.address_type_other_icon);
            }
            holder.addAddressTypeTextView.setText(address.name);
            holder.editImageView.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            holder.editRelativeLayout.setVisibility(View.VISIBLE);
            holder.addAdressHolder.setVisibility(View.VISIBLE);
        } else {
            holder.addressTextView.setText(address.getFormattedAddress());
            holder.addressTextView.setVisibility(View.VISIBLE);
            holder.nameTextView.setVisibility(View.VISIBLE);
            holder.nameTextView.setText(address.name);
            holder.editImageView.setImageResource(R.drawable.edit_icon);
            holder.addAdressHolder.setVisibility(View.GONE);

            if (isEditEnabled) holder.editRelativeLayout.setVisibility(View.VISIBLE);
            else holder.editRelativeLayout.setVisibility(View.GONE);
        }

        // set row tag
        holder.itemView.setTag(address);
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return addressArrayList.size();
    }

    // provide a reference to the views for each data item
    // complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameTextView;
        public TextView addAddressTypeTextView;
        public TextView addressTextView;
        public ImageView editImageView;
        public ImageView addAdressIcon;
        public RelativeLayout editRelativeLayout;
        public RelativeLayout addAdressHolder;
        public ViewHolder(View itemView) {
            super(itemView);

            // find view by id
            nameTextView = (TextView) itemView.findViewById(R.id.addressrow_nameTextView);
            addressTextView = (TextView) itemView.findViewById(R.id.addressrow_addressTextView);
            addAddressTypeTextView = (TextView) itemView.findViewById(R.id.addressrow_addAddressTypeTextView);
            editRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.addressrow_editRelativeLayout);
            addAdressHolder = (RelativeLayout) itemView.findViewById(R.id.addressrow_addAdressHolder);
            editImageView = (ImageView) itemView.findViewById(R.id.addressrow_editImageView);
            addAdressIcon = (ImageView) itemView.findViewById(R.id.addressrow_addAdressIcon);

            editRelativeLayout.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                if (addressArrayList.get(getAdapterPosition()).addressType == -1) {
                    onItemClickListener.onAddClick(v, getAdapterPosition());
                } else {
                    switch (v.getId()) {
                        case R.id.addressrow_editRelativeLayout: {
                            onItemClickListener.onEditClick(v, getAdapterPosition());
                            break;
                        }
                        default: {
                            onItemClickListener.onItemClick(v, getAdapterPosition());
                        }
                    }
                }
            }
        }
    }

    public void setItems(ArrayList<Classes.Address> menuItemArrayList) {
        this.addressArrayList = menuItemArrayList;
    }

    public Classes.Address getItem(int position) {
        return addressArrayList.get(position);
    }

}

/*
 * Lists past orders, each row showing the formatted creation date, a bulleted list of item names
 * and the total charged amount. Row clicks reach an optional listener as adapter positions, and
 * getOrder maps them back to orders. addOrders appends further orders to the same list and redraws
 * every row.
 */
package com.dorvano.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvano.R;
import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;

import java.util.ArrayList;

public class OrderRecyclerViewAdapter extends RecyclerView.Adapter<OrderRecyclerViewAdapter.ViewHolder> {

    private Context context;
    private OnItemClickListener mOrderClickListener;

    private ArrayList<Classes.Order> orderArrayList;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOrderClickListener = mItemClickListener;
    }

    public OrderRecyclerViewAdapter(ArrayList<Classes.Order> orderArrayList, Context context) {
        this.orderArrayList = orderArrayList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_order, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Classes.Order order = orderArrayList.get(position);

        holder.dateTextView.setText(Commons.dateToOrderString(order.createdAt));

        // Builds one bullet line per item: items A and B give "• A\n• B\n", with a trailing
        // newline. An order with no items shows empty text.
        String itemsString = "";
        for (Classes.Item item : order.items) {
            itemsString += "\u2022 " + item.name + "\n";
        }

        holder.itemsTextView.setText(itemsString);
        // Shows the charged total stored on the order, not a sum of the item prices.
        holder.priceTextView.setText(Commons.convertPrice(order.totalChargedAmount));

        holder.itemView.setTag(order);
    }

    @Override
    public int getItemCount() {
        return orderArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView dateTextView, itemsTextView, priceTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            dateTextView = (TextView) itemView.findViewById(R.id.orderrow_dateTextView);
            itemsTextView = (TextView) itemView.findViewById(R.id.orderrow_itemsTextView);
            priceTextView = (TextView) itemView.findViewById(R.id.orderrow_priceTextView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOrderClickListener != null) {
                // The position may be RecyclerView.NO_POSITION (-1) during layout changes, so
                // listeners should check it before calling getOrder.
                mOrderClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    /**
     * Appends to the list passed to the constructor, so the caller's list grows too, then rebinds
     * every row.
     */
    public void addOrders(ArrayList<Classes.Order> newOrderArrayList) {
        this.orderArrayList.addAll(newOrderArrayList);
        notifyDataSetChanged();
    }

    /**
     * The position must be within the list, otherwise ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    public Classes.Order getOrder(int position) {
        return orderArrayList.get(position);
    }
}

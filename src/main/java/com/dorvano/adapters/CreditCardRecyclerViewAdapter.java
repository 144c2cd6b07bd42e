/*
 * Renders payment card rows. Saved cards (cardType 0) show their number, a brand icon picked from
 * the first digit and, in select mode, a debit icon; other card types show only a name and a type
 * icon. The five-argument constructor supplies per-bank debit limits and a JSON charge amount,
 * which hide the debit icon when a charge is below the bank's limit. The two-argument constructor
 * leaves select mode off, so those extras are never read. Row clicks reach an optional listener as
 * adapter positions, and getItemAt maps them back to cards.
 */
package com.dorvano.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvano.R;
import com.dorvano.helpers.Classes;

import java.util.ArrayList;

import org.json.JSONObject;

public class CreditCardRecyclerViewAdapter extends RecyclerView.Adapter<CreditCardRecyclerViewAdapter.ViewHolder> {

    private Context context;
    private OnItemClickListener menuItemClickListener;

    private ArrayList<Classes.CreditCard> menuItemArrayList;
    private ArrayList<Classes.DebitCardLimit> debitCardLimits;
    /**
     * When false, onBindViewHolder skips all debit-icon handling.
     */
    private boolean isSelect;
    /**
     * JSON text expected to hold a numeric masterPassAmount field; it is parsed again on every
     * bind.
     */
    private String masterPassAmount;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.menuItemClickListener = mItemClickListener;
    }

    public CreditCardRecyclerViewAdapter(ArrayList<Classes.CreditCard> menuItemArrayList, Context context) {
        this.menuItemArrayList = menuItemArrayList;
        this.context = context;
    }
    public CreditCardRecyclerViewAdapter(ArrayList<Classes.CreditCard> menuItemArrayList, ArrayList<Classes.DebitCardLimit> debitCardLimits,boolean isSelect,String masterPassAmount,Context context) {
        this.menuItemArrayList = menuItemArrayList;
        this.debitCardLimits = debitCardLimits;
        this.isSelect = isSelect;
        this.masterPassAmount = masterPassAmount;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_creditcard, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Classes.CreditCard menuItem = menuItemArrayList.get(position);

        holder.nameTextView.setText(menuItem.getCardName());


        if (menuItem.cardType == 0) {
            holder.numberTextView.setVisibility(View.VISIBLE);
            holder.numberTextView.setText(menuItem.getCardNo());

            // Numbers starting with 5, 4 or 3 get the MasterCard, Visa or Amex icon; any other
            // first digit leaves the icon as it was.
            if (menuItem.getCardNo().startsWith("5")) {
                holder.iconImageView.setImageResource(R.drawable.mastercard_icon);
            } else if (menuItem.getCardNo().startsWith("4")) {
                holder.iconImageView.setImageResource(R.drawable.visa_icon);
            } else if (menuItem.getCardNo().startsWith("3")) {
                holder.iconImageView.setImageResource(R.drawable.amex_icon);
            }
            if (isSelect) {
                try {
                    // The seventh character of the card status marks a debit card; a shorter or
                    // null status throws and is ignored, leaving the icon unchanged.
                    if (menuItem.getCardStatus().charAt(6) == '1') {
                        holder.debitIconImageView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ignore) {}


                if (debitCardLimits != null) {
                    try {
                        // A parse failure, such as a missing or non-numeric masterPassAmount,
                        // skips the limit check and keeps the icon state set above.
                        JSONObject jsonObject = new JSONObject(masterPassAmount);
                        long chargeAmountLong = jsonObject.getLong("masterPassAmount");


                        // Hide the debit icon when the amount is below the bank's debit card limit
                        for (Classes.DebitCardLimit debitCardLimit : debitCardLimits) {
                            try {
                                // Example: a charge of 5000 against a limit of 10000 for the
                                // matching bankIca hides the icon, while a charge of 10000 or more
                                // keeps it. Only the first matching limit is applied.
                                if (menuItem.getBankIca().equals(debitCardLimit.bankIca) && menuItem.getCardStatus().charAt(6) == '1' && chargeAmountLong < debitCardLimit.limit) {
                                    holder.debitIconImageView.setVisibility(View.GONE);
                                    break;
                                }
                            } catch (Exception ignore) {}

                        }
                    } catch (Exception ignore) {}
                }

            }

        } else {
            holder.numberTextView.setVisibility(View.GONE);

            // Types 3, 1 and 2 map to the add-card, BKM and add-BKM icons; other values keep the
            // previous icon.
            if (menuItem.cardType == 3) {
                holder.iconImageView.setImageResource(R.drawable.add_card_icon);
            } else if (menuItem.cardType == 1) {
                holder.iconImageView.setImageResource(R.drawable.bkm_icon);
            } else if (menuItem.cardType == 2) {
                holder.iconImageView.setImageResource(R.drawable.add_bkm_icon);
            }
        }

        holder.itemView.setTag(menuItem);
    }

    @Override
    public int getItemCount() {
        return menuItemArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameTextView, numberTextView;
        public ImageView iconImageView, debitIconImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTextView = (TextView) itemView.findViewById(R.id.creditcardrow_nameTextView);
            numberTextView = (TextView) itemView.findViewById(R.id.creditcardrow_numberTextView);
            iconImageView = (ImageView) itemView.findViewById(R.id.creditcardrow_iconImageView);
            debitIconImageView = (ImageView) itemView.findViewById(R.id.creditcardrow_debitIconImageView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (menuItemClickListener != null) {
                menuItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public Classes.CreditCard getItemAt(int index) {
        return menuItemArrayList.get(index);
    }
}

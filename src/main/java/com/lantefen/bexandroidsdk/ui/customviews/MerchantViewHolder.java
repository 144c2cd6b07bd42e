package com.lantefen.bexandroidsdk.ui.customviews;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lantefen.bexandroidsdk.n.bexdomain.MerchantSTKInfo;

import adapters.MerchantAdapter;

public class MerchantViewHolder extends RecyclerView.ViewHolder {

    private final AppCompatTextView nameText;

    public MerchantViewHolder(@NonNull AppCompatTextView itemView) {
        super(itemView);
        this.nameText = itemView;
    }

    public static MerchantViewHolder create(Context context, ViewGroup parent) {
        AppCompatTextView view = new AppCompatTextView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MerchantViewHolder(view);
    }

    public void bind(final MerchantSTKInfo merchant, final MerchantAdapter.MerchantSelectListener listener) {
        nameText.setText(merchant.getName());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMerchantSelected(merchant);
                }
            }
        });
    }
}

/*
 * Holds one inflated order-history row and fills it from a `LoyaltyOrderDetailUIModel`. `bind`
 * passes the shop name, merchant type name and total amount text to `setTextOrHide` on their
 * matching text views.
 */
package com.dorvano.getirartisan.feature.loyalty.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.ItemArtisanLoyaltyOrderHistoryBinding
import com.dorvano.getirartisan.domain.model.uimodel.loyalty.LoyaltyOrderDetailUIModel
import com.zaltario.extensions.setTextOrHide

class LoyaltyOrderHistoryViewHolder(
    private val binding: ItemArtisanLoyaltyOrderHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: LoyaltyOrderDetailUIModel) {

        binding.shopNameTextView.setTextOrHide(item.shopName)
        binding.merchantTypeNameTextView.setTextOrHide(item.merchantTypeName)
        binding.orderAmountTextView.setTextOrHide(item.totalAmountText)

    }

    companion object {

        fun create(parent: ViewGroup): LoyaltyOrderHistoryViewHolder {

            // Passing `parent` with `false` lets the parent supply layout params without attaching
            // the row, because the RecyclerView attaches rows itself.
            val binding = ItemArtisanLoyaltyOrderHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LoyaltyOrderHistoryViewHolder(binding)
        }
    }
}

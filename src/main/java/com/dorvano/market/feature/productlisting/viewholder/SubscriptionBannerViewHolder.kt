/*
 * Makes a subscription banner clickable and forwards each click to the item's clickAction;
 * bindData sets no text or image, only the listener.
 */
package com.dorvano.market.feature.productlisting.viewholder

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.databinding.ItemSearchSubscriptionBannerBinding
import com.dorvano.market.ui.model.SubscriptionBannerListItem

@StabilityInferred(parameters = 0)
class SubscriptionBannerViewHolder(
    private val binding: ItemSearchSubscriptionBannerBinding
) : RecyclerView.ViewHolder(binding.root) {

    private fun onBannerClick(
        data: SubscriptionBannerListItem,
        view: View
    ) {
        data.clickAction()
    }

    fun bindData(data: SubscriptionBannerListItem) {
        // The listener goes on the root of the nested subscriptionBannerBinding, not on itemView,
        // so only taps inside that banner view trigger it.
        binding.subscriptionBannerBinding.root.setOnClickListener {
            onBannerClick(data, it)
        }
    }
}

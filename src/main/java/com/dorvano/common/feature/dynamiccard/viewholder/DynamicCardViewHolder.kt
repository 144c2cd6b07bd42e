/*
 * Row holder that passes a list of banners and an optional action listener to the dynamic card
 * view in its binding.
 */
package com.dorvano.common.feature.dynamiccard.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.feature.dynamiccard.DynamicCardActionListener
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.databinding.DynamicCardViewHolderLayoutBinding
import java.util.ArrayList

class DynamicCardViewHolder(val binding: DynamicCardViewHolderLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setupDynamicCards(
        dynamicCardArrayList: ArrayList<BannerBO>,
        dynamicCardActionListener: DynamicCardActionListener?
    ) {

        // The list and listener go through unchanged, so this holder keeps no state and the view
        // does all card setup.
        binding.dynamicCardView.setupDynamicCard(dynamicCardArrayList, dynamicCardActionListener)
    }
}

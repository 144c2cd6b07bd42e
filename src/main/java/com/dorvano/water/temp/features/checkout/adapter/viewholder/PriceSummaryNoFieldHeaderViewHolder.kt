/*
 * Binds a price summary header row that has no nested fields. It sets only the header label and
 * its amount text from the model, with no click handling or expandable state.
 */
package com.dorvano.water.temp.features.checkout.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.water.temp.databinding.RowWaterPriceSummaryNoFieldHeaderBinding
import com.dorvano.water.temp.domain.model.checkout.PriceSummaryHeadersUIModel

class PriceSummaryNoFieldHeaderViewHolder(val binding: RowWaterPriceSummaryNoFieldHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(summaryHeader: PriceSummaryHeadersUIModel) {
        binding.apply {
            textHeader.text = summaryHeader.header
            textAmount.text = summaryHeader.headerAmountText
        }
    }
}

/*
 * Binds a price summary header row whose list of fields expands and collapses when the row is
 * tapped. bind fills in the header text and amount, and gives the nested list a new
 * PriceSummaryFieldAdapter built from the header's fields. The shared listener runs each time an
 * expand or collapse update completes.
 */
package com.dorvano.water.temp.features.checkout.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.water.temp.R
import com.dorvano.water.temp.databinding.RowWaterPriceSummaryHeaderBinding
import com.dorvano.water.temp.domain.model.checkout.PriceSummaryHeadersUIModel
import com.dorvano.water.temp.features.checkout.adapter.PriceSummaryFieldAdapter
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageDrawableRes
import com.zaltario.extensions.setVisible
import com.zaltario.view.GAExpandableLayout

class PriceSummaryHeaderViewHolder(val binding: RowWaterPriceSummaryHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    // Flips the arrow and hides the header amount while the fields are expanded
    private val expansionUpdateCompleteListener = object : GAExpandableLayout.OnUpdateCompleteListener {
        override fun onUpdateComplete() {
            binding.apply {
                if (expandableSummary.isExpanded()) {
                    imageArrow.setImageDrawableRes(R.drawable.ic_water_arrow_up_gmoney)
                    textAmount.setGone()
                } else {
                    imageArrow.setImageDrawableRes(R.drawable.ic_water_arrow_down_gmoney)
                    textAmount.setVisible()
                }
            }
        }
    }


    /**
     * Each bind replaces the nested adapter and registers the same listener object again. The
     * arrow and the amount's visibility change only through that listener, never in this method.
     */
    fun bind(summaryHeader: PriceSummaryHeadersUIModel) {
        binding.apply {
            textHeader.text = summaryHeader.header
            textAmount.text = summaryHeader.headerAmountText
            recyclerPriceSummaryField.adapter = PriceSummaryFieldAdapter(summaryHeader.fields)

            root.setOnClickListener {
                binding.expandableSummary.toggle()
            }

            expandableSummary.setOnUpdateCompleteListener(expansionUpdateCompleteListener)
        }
    }
}

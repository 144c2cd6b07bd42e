/*
 * Draws the detail lines inside one expanded price summary header, each row showing an icon loaded
 * from a URL, a title and an amount. Highlighted lines take the theme's colorPrimary for both
 * texts, and other lines take colorOnSurface. The list changes only through updateSummaries, which
 * the header adapter calls from its bind.
 */
package com.dorvano.food.feature.foodorderlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.getirfood.databinding.ItemFoodOrderDetailPriceSummaryTextBinding
import com.dorvano.getirfood.domain.model.business.PriceSummaryText
import com.zaltario.extensions.setImageUrl

class FoodOrderDetailPriceSummaryTextAdapter :
    RecyclerView.Adapter<FoodOrderDetailPriceSummaryTextAdapter.SummaryViewHolder>() {

    var summaries: List<PriceSummaryText> = emptyList()
        private set

    override fun getItemCount() = summaries.size

    override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) = with(holder.binding) {
        summaries[position].run {
            priceSummaryGetirozel.setImageUrl(icon, true)
            priceSummaryText.text = summaryTextTitle
            priceSummaryAmount.text = summaryTextAmount
            val context = root.context

            // Both branches set the colour, so a recycled row never keeps the highlight of the
            // line it showed before.
            if (isHighlighted) {
                priceSummaryText.setTextColor(context.resolveColorAttribute(com.dorvano.R.attr.colorPrimary))
                priceSummaryAmount.setTextColor(context.resolveColorAttribute(com.dorvano.R.attr.colorPrimary))
            } else {
                priceSummaryText.setTextColor(context.resolveColorAttribute(com.dorvano.R.attr.colorOnSurface))
                priceSummaryAmount.setTextColor(context.resolveColorAttribute(com.dorvano.R.attr.colorOnSurface))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SummaryViewHolder(
        ItemFoodOrderDetailPriceSummaryTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * An empty list is ignored and the current lines stay; otherwise the whole list is swapped and
     * every row rebinds.
     */
    fun updateSummaries(newList: List<PriceSummaryText>) {
        if (newList.isEmpty()) return
        summaries = newList
        notifyDataSetChanged()
    }

    class SummaryViewHolder(val binding: ItemFoodOrderDetailPriceSummaryTextBinding) :
        RecyclerView.ViewHolder(binding.root)
}

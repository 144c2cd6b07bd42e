/*
 * Renders the detail lines of one price summary section: an icon, a title and an amount.
 * Highlighted lines are drawn in bold with the primary color, and other lines in regular weight
 * with the on-background color. PriceSummaryAdapter creates one instance per header holder and
 * feeds it through updateItems.
 */
package com.dorvano.getirfood.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.getOnBackgroundColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.databinding.ItemFoodPriceSummaryTextBinding
import com.dorvano.getirfood.domain.model.business.PriceSummaryText
import com.zaltario.extensions.setImageUrl

class PriceSummaryTextAdapter : RecyclerView.Adapter<PriceSummaryTextAdapter.SummaryViewHolder>() {
    var items: List<PriceSummaryText> = emptyList()
        private set

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) {
        with(holder.binding) {
            val item = items[position]
            priceSummaryGetirozel.setImageUrl(item.icon, true)
            textView.text = item.summaryTextTitle
            amountTextView.text = item.summaryTextAmount

            with(root.context) {
                // Both branches set the typeface and both text colors, so a recycled view never
                // keeps the style of the line it showed before.
                if (item.isHighlighted) {
                    textView.typeface = ResourcesCompat.getFont(this, R.font.opensans_bold)
                    textView.setTextColor(getPrimaryColor())
                    amountTextView.setTextColor(getPrimaryColor())
                } else {
                    textView.typeface = ResourcesCompat.getFont(this, R.font.opensans_regular)
                    textView.setTextColor(getOnBackgroundColor())
                    amountTextView.setTextColor(getOnBackgroundColor())
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryViewHolder {
        return SummaryViewHolder(
            ItemFoodPriceSummaryTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun updateItems(newList: List<PriceSummaryText>) {
        // As in the header adapter, an empty list is ignored and the previous lines remain.
        if (newList.isNotEmpty()) {
            items = newList
            notifyDataSetChanged()
        }
    }

    /**
     * Only exposes the binding; all view setup happens in onBindViewHolder.
     */
    class SummaryViewHolder(val binding: ItemFoodPriceSummaryTextBinding) :
        RecyclerView.ViewHolder(binding.root)
}

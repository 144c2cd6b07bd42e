/*
 * Shows market rates as a seemingly endless carousel. The adapter reports Int.MAX_VALUE items and
 * maps each position back onto the fixed rate list by modulo. Each view holder writes one rate's
 * pair name and both formatted prices, and colours both prices by the same trend colour code,
 * falling back to the theme's on-surface light colour.
 */
package com.dorvano.core.feature.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.MarketRate
import com.dorvano.core.designsystem.extensions.getOnSurfaceLightColor
import com.dorvano.core.designsystem.extensions.parseColorOrDefault
import com.dorvano.databinding.ItemFinanceCurrencyBinding

class MarketRateListAdapter(
    private val marketRateList: List<MarketRate>
) : RecyclerView.Adapter<MarketRateListAdapter.MarketRateViewHolder>() {

    // Endless list: positions wrap around the rates in onBindViewHolder
    override fun getItemCount() = Int.MAX_VALUE

    /**
     * Holds one inflated row; bind may run many times on the same holder as rows are recycled.
     */
    class MarketRateViewHolder(
        private val binding: ItemFinanceCurrencyBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(marketRate: MarketRate) = with(binding) {
            currency.text = marketRate.currencyPairName
            purchasePrice.apply {
                text = marketRate.purchasePriceFormatted
                setTextColor(
                    parseColorOrDefault(
                        color = marketRate.priceTrendColourCode,
                        default = context.getOnSurfaceLightColor()
                    )
                )
            }
            salePrice.apply {
                text = marketRate.salePriceFormatted
                setTextColor(
                    parseColorOrDefault(
                        color = marketRate.priceTrendColourCode,
                        default = context.getOnSurfaceLightColor()
                    )
                )
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MarketRateViewHolder {
        val binding = ItemFinanceCurrencyBinding.inflate(LayoutInflater.from(parent.context))

        return MarketRateViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: MarketRateViewHolder,
        position: Int
    ) {
        // Uses the holder's binding adapter position rather than the position argument; with 5
        // rates, position 12 gives index 2. An empty list makes this modulo by zero throw.
        val index = holder.bindingAdapterPosition % marketRateList.size
        holder.bind(marketRateList[index])
    }
}

/*
 * Draws one filter option chip. The background and the text colour follow the option's selected
 * state, an optional image is sized and loaded from its URL, and a tap anywhere on the chip passes
 * the option to the listener. All the work happens in bind, and the holder keeps no state besides
 * its binding.
 */
package com.dorvano.market.feature.filter

import androidx.core.view.updateLayoutParams
import com.bumptech.glide.Glide
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.market.R
import com.dorvano.market.databinding.ContentMarketFilterOptionBinding
import com.dorvano.market.ui.model.MarketFilterOptionUIModel
import com.zaltario.extensions.setVisible

class MarketFilterOptionsViewHolder(val binding: ContentMarketFilterOptionBinding) :
    androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

    fun bind(
        filterOption: MarketFilterOptionUIModel,
        clickListener: MarketFilterOptionClickListener
    ) {
        binding.root.run {
            if (filterOption.isSelectedState) {
                setBackgroundResource(R.drawable.market_filter_chip_background_selected)
            } else {
                setBackgroundResource(R.drawable.market_filter_chip_background_normal)
            }
            // The lambda captures the option from this bind, so binding again replaces it and a
            // tap always reports the current option.
            setOnClickListener { clickListener.onFilterOptionClick(filterOption) }
        }

        binding.marketFilterOptionImageIv.run {
            // With an empty URL, nothing in this block touches the image view, so it is neither
            // sized, loaded nor made visible here.
            if (filterOption.imageUrl.isNotEmpty()) {
                // A size of -1 keeps the image's layout size from the XML
                if (filterOption.imageHeight != -1 && filterOption.imageWidth != -1) {
                    // Both sizes must differ from -1 before either is applied. For example, height
                    // 24 with width -1 keeps both XML sizes.
                    updateLayoutParams {
                        // The model's sizes are passed through dpToPx before they go into the
                        // layout params.
                        height = filterOption.imageHeight.dpToPx
                        width = filterOption.imageWidth.dpToPx
                    }
                }
                Glide.with(context).load(filterOption.imageUrl).into(binding.marketFilterOptionImageIv)
                setVisible()
            }
        }

        binding.marketFilterOptionNameTv.run {
            text = filterOption.displayName
            // The colour is resolved from the context's theme: colorPrimary when the option is
            // selected, otherwise colorOnSurfaceDark.
            setTextColor(
                context.resolveColorAttribute(
                    if (filterOption.isSelectedState)
                        R.attr.colorPrimary
                    else R.attr.colorOnSurfaceDark
                )
            )
        }
    }
}

/*
 * Binds the empty-state row of the market home list, choosing its image, text size and card border
 * from the A/B design version. bindItem lets the parent bind the NoItemBO first. The rest runs
 * only when the binding is a RowNoItemsBinding: it may drop the card shadow, loads the image
 * chosen by getImageResource with Glide, then styles the text and card. Every choice is a when
 * over the design version, where the two VERSION_1 values always share the same resources.
 */
package com.dorvano.market.feature.home.viewholder

import android.util.TypedValue
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.dorvano.common.feature.home.viewholder.NoItemsViewHolder
import com.dorvano.commonfeatures.model.business.NoItemBO
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.RowNoItemsBinding
import com.dorvano.market.R
import com.dorvano.market.feature.home.abtest.redesign.MarketHomeDesignVersion
import com.dorvano.market.feature.home.abtest.redesign.MarketHomeDesignVersion.DEFAULT
import com.dorvano.market.feature.home.abtest.redesign.MarketHomeDesignVersion.VERSION_1_NO_SEARCH
import com.dorvano.market.feature.home.abtest.redesign.MarketHomeDesignVersion.VERSION_1_YES_SEARCH
import com.google.android.material.card.MaterialCardView
import android.widget.TextView

class MarketNoItemsViewHolder(binding: ViewBinding) : NoItemsViewHolder(binding) {

    fun bindItem(
        noItem: NoItemBO?,
        hideShadow: Boolean,
        abTestDesignVersion: MarketHomeDesignVersion
    ) {
        // The parent binds noItem first; everything below only adjusts the same views afterwards.
        super.bindNoItem(noItem)

        (binding as? RowNoItemsBinding)?.run {
            // Elevation is only ever set to zero here, so with hideShadow false the card keeps
            // whatever elevation it already has.
            takeIf { hideShadow }?.run { cardView.cardElevation = 0f }

            dashboardInfoImageView.run {
                // No image is loaded when noItem or its imageType is null; imageType is converted
                // with toInt() before the service lookup.
                noItem?.imageType?.also {
                    val resId = getImageResource(it.toInt(), abTestDesignVersion)
                    Glide.with(context).load(resId).into(this)
                }
            }

            dashboardInfoTextView.applyTextSize(abTestDesignVersion)

            cardView.applyCardStyle(abTestDesignVersion)
        }
    }

    fun getImageResource(
        currentActiveService: Int,
        designVersion: MarketHomeDesignVersion
    ): Int {
        // Service type 10 uses the icon-style image, every other one the default image
        return when (currentActiveService) {
            // For example, with VERSION_1_NO_SEARCH, type 10 gives R.drawable.no_market and any
            // other type gives R.drawable.no_item_market_gmore.
            10 -> getIconResource(designVersion)
            else -> getDefaultImageResource(designVersion)
        }
    }

    fun getDefaultImageResource(designVersion: MarketHomeDesignVersion): Int {
        return when (designVersion) {
            DEFAULT -> R.drawable.img_no_market
            VERSION_1_NO_SEARCH,
            VERSION_1_YES_SEARCH -> R.drawable.no_item_market_gmore
        }
    }

    fun getIconResource(designVersion: MarketHomeDesignVersion): Int {
        return when (designVersion) {
            DEFAULT -> R.drawable.ic_no_items
            VERSION_1_NO_SEARCH,
            VERSION_1_YES_SEARCH -> R.drawable.no_market
        }
    }

    fun MaterialCardView.applyCardStyle(designVersion: MarketHomeDesignVersion) {
        when (designVersion) {
            DEFAULT -> {
                // DEFAULT leaves stroke color and width untouched, so the card keeps the values it
                // already had.
                return
            }

            VERSION_1_NO_SEARCH,
            VERSION_1_YES_SEARCH -> {
                strokeColor = context.resolveColorAttribute(R.attr.colorPrimaryContainer)
                strokeWidth =
                    resources.getDimensionPixelSize(R.dimen.marketHomeNoItemsDesignVersion1ViewHolderStrokeWidth)
            }
        }
    }

    fun TextView.applyTextSize(designVersion: MarketHomeDesignVersion) {
        val size = when (designVersion) {
            DEFAULT -> resources.getDimension(R.dimen.marketHomeNoItemsViewHolderTextSize)

            VERSION_1_NO_SEARCH,
            VERSION_1_YES_SEARCH -> resources.getDimension(R.dimen.marketHomeNoItemsDesignVersion1ViewHolderTextSize)
        }
        // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX to keep
        // it from being scaled again as sp.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}

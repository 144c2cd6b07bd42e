/*
 * Binds a home-list row that shows active orders in a card. Both bind methods pass the orders view
 * model and click listener to the row's parent layout, and store that view model in the item
 * view's tag. bindOrderModel also lets the UI model choose a shadowed or flat card, an outlined
 * style and grid margins.
 */
package com.dorvano.common.feature.home.viewholder

import android.os.Build
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.common.feature.home.listener.MarketHomeOnClickListener
import com.dorvano.common.service.activeorders.ActiveOrdersViewModel
import com.dorvano.common.ui.model.ActiveOrderUIModel
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.RowActiveOrdersBinding

class ActiveOrderViewHolder(
    val binding: RowActiveOrdersBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindActiveOrders(
        activeOrders: ActiveOrdersViewModel?,
        mOnItemClickListener: MarketHomeOnClickListener?
    ) {
        // Tints the shadow before passing data to the layout. This path never changes elevation,
        // stroke or margins.
        applyShadowColors()
        binding.activeorderParentLayout.setData(activeOrders, mOnItemClickListener)

        itemView.tag = activeOrders
    }

    fun bindOrderModel(
        uiModel: ActiveOrderUIModel,
        onItemClickListener: MarketHomeOnClickListener?
    ) {
        // With the flag off, elevation 0 removes the card shadow instead of tinting it.
        if (uiModel.showShadowFlag)
            applyShadowColors()
        else
            binding.cardView.elevation = 0f

        if (uiModel.showWhiteBackgroundFlag) {
            with(binding.cardView) {
                // The stroke color is resolved from the theme attribute colorPrimaryContainer, so
                // it follows the current theme. The width and corner radius come from dimension
                // resources.
                val stroke = binding.root.context.resolveColorAttribute(R.attr.colorPrimaryContainer)
                setStrokeColor(stroke)
                strokeWidth = resources.getDimensionPixelSize(R.dimen.activeOrderBorderStrokeWidth)
                radius = resources.getDimension(R.dimen.radius_large)
            }
        }

        (binding.cardView.layoutParams as? GridLayoutManager.LayoutParams)?.let { params ->
            uiModel.spacingSettings.run {
                // Margins are set only when the card's layout params are
                // GridLayoutManager.LayoutParams. The safe cast gives null otherwise, and the
                // block is skipped.
                params.setMargins(
                    readStartMargin(),
                    readTopMargin(),
                    readEndMargin(),
                    readBottomMargin()
                )
            }
        }
        binding.activeorderParentLayout.setData(uiModel.ordersViewModel, onItemClickListener)

        itemView.tag = uiModel.ordersViewModel
    }

    fun applyShadowColors() {
        // Outline shadow colors exist only from API 28 (P). On older devices nothing happens and
        // the default shadow color stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            with(binding.root.context) {
                binding.cardView.outlineAmbientShadowColor = getPrimaryColor()
                binding.cardView.outlineSpotShadowColor = getPrimaryColor()
            }
        }
    }
}

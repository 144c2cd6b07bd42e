/*
 * Binds the last point of the food order status row: the line to its left, the end dot, and the
 * stage title with its colour. Colours are read from the theme of the statusView context held by
 * FoodPointsAdapter.
 */
package com.dorvano.getirfood.ui.customview.orderstatus

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.Alpha
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.withAlpha
import com.dorvano.databinding.RowOrderStatusPointLastBinding
import com.dorvano.getirfood.ui.customview.orderstatus.base.FoodPointsAdapter
import com.dorvano.getirfood.ui.customview.orderstatus.base.PointUiModel

/**
 * Manages view logic for status view component of FOOD
 * */
class FoodLastStatusViewHolder(
    private val pointsAdapter: FoodPointsAdapter,
    private val binding: RowOrderStatusPointLastBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(pointUiModel: PointUiModel) {
        bindLastBackground(pointUiModel)
        bindLastStatus(pointUiModel)
    }

    private fun bindLastBackground(uiModel: PointUiModel) {
        // When the point is also first, lineLeft keeps its layout colour.
        if (!uiModel.isFirst) {
            binding.lineLeft.setBackgroundColor(uiModel.dotColor)
        }
    }

    private fun bindLastStatus(uiModel: PointUiModel) {
        // When isLast is false, the dot keeps whatever image the layout or an earlier bind left.
        if (uiModel.isLast) {
            binding.dotImage.setImageResource(getStatusIconRes(uiModel.isReached))
        }
        binding.statusText.text = uiModel.stage?.title
        binding.statusText.setTextColor(getStatusTextColor(uiModel.isReached))
    }

    fun getStatusIconRes(isStateOver: Boolean): Int {
        // A reached final stage shows the completed icon, unlike the first-point holders, which
        // use the full dot.
        return if (isStateOver) R.drawable.ic_order_statusview_dot_completed else R.drawable.ic_order_statusview_dot_empty
    }

    private fun getStatusTextColor(isStateOver: Boolean): Int {
        val context = pointsAdapter.statusView.context
        val textColorSecondary =
            context.getOnPrimaryContainerColor().withAlpha(Alpha.LVL_40)
        val primaryColor =
            context.getPrimaryColor()
        // Reached points take the primary colour; others use onPrimaryContainer at Alpha.LVL_40.
        return if (isStateOver) primaryColor else textColorSecondary
    }
}

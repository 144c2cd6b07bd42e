/*
 * Renders the final point of the order-status row from a PointUiModel. The left connector takes
 * the dot color unless the point is also the first. The dot shows a completed or an empty drawable
 * when the record is marked last. The stage title is colored by whether the stage was reached.
 */
package com.dorvano.getirfood.ui.customview.orderstatus

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.Alpha
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.withAlpha
import com.dorvano.databinding.RowOrderStatusPointLastBinding
import com.dorvano.getirfood.ui.customview.orderstatus.base.PointUiModel
import com.dorvano.getirfood.ui.customview.orderstatus.base.PointsAdapter

class LastStatusViewHolder(
    private val pointsAdapter: PointsAdapter,
    private val binding: RowOrderStatusPointLastBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    private fun bindBackground(record: PointUiModel) {
        if (!record.isFirst) {
            binding.lineLeft.setBackgroundColor(record.dotColor)
        }
    }

    private fun bindStatus(record: PointUiModel) {
        // LAST STATUS POINT
        if (record.isLast) {
            // Records not marked last keep whatever drawable the layout or an earlier bind left on
            // the dot.
            binding.dotImage.setImageResource(record.isReached.pickCompletedDrawable())
        }

        binding.statusText.apply {
            text = record.stage?.title
            setTextColor(record.isReached.pickTextColor())
        }
    }

    private fun Boolean.pickCompletedDrawable(): Int = if (this) {
        R.drawable.ic_order_statusview_dot_completed
    } else {
        R.drawable.ic_order_statusview_dot_empty
    }

    /**
     * Reached text uses the primary color; otherwise it uses the on-primary-container color at
     * Alpha.LVL_40. Both are read from the status view's context on every call.
     */
    private fun Boolean.pickTextColor(): Int = run {
        val inactive =
            pointsAdapter.statusView.context.getOnPrimaryContainerColor().withAlpha(Alpha.LVL_40)
        val active = pointsAdapter.statusView.context.getPrimaryColor()

        if (this) active else inactive
    }

    fun bind(record: PointUiModel) {
        bindBackground(record)
        bindStatus(record)
    }
}

/*
 * Turns an order timeline into one point model per stage and shows them in a horizontal
 * RecyclerView that does not take part in nested scrolling. Calling setOrderTimelineBO stores the
 * timeline, then hides the list when it has no stages, or shows it and attaches a new adapter. A
 * null timeline leaves the list as it was. binding is lateinit and must be assigned before a
 * non-null timeline is set. onStatusChanged is an empty hook for subclasses.
 */
package com.dorvano.getirfood.ui.customview.orderstatus.base

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.core.designsystem.extensions.Alpha
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.withAlpha
import com.dorvano.databinding.LayoutOrderStatusBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import java.util.Timer

/**
 * Base order status view that shows the order timeline as a row of points.
 */
@StabilityInferred(parameters = 0)
open class GABaseOrderStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * Cancelled on detach; a cancelled java.util.Timer cannot schedule new tasks.
     */
    val timer = Timer()
    lateinit var binding : LayoutOrderStatusBinding

    var orderTimeline: OrderTimelineBO? = null

    private fun buildPointModels(): ArrayList<PointUiModel> {
        val pointModels: ArrayList<PointUiModel> = ArrayList()
        val inactiveColor = context.getOnPrimaryContainerColor().withAlpha(Alpha.LVL_40)
        val activeColor = context.getPrimaryColor()

        orderTimeline?.let { timeline ->
            for (i in timeline.stages.indices) {
                val pointModel = PointUiModel()
                pointModel.stage = timeline.stages[i]
                // With a single stage only isFirst is set, because when takes its first matching
                // branch.
                when (i) {
                    0 -> pointModel.isFirst = true
                    timeline.stages.size - 1 -> pointModel.isLast = true
                }
                pointModel.dotColor = inactiveColor
                pointModel.lineColor = inactiveColor
                // Reach is decided by comparing stage ids, so stages are taken to be ordered by
                // ascending id; with selected id 3 and ids 1,2,3,4, the first three are reached
                // and the third is current.
                if (timeline.selectedTimelineStageId >= timeline.stages[i].id) {
                    pointModel.isReached = true
                    pointModel.dotColor = activeColor

                    if (timeline.selectedTimelineStageId == timeline.stages[i].id) {
                        pointModel.isCurrent = true
                    }
                    // Colors the segment leading into a reached stage; in the example above, lines
                    // of points 0 and 1 turn active, and lines of points 2 and 3 stay inactive.
                    if (i != 0) pointModels[i - 1].lineColor = activeColor
                }
                pointModels.add(pointModel)
            }
        }

        return pointModels
    }

    private fun setupRecyclerView() {
        binding.progressRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@GABaseOrderStatusView.context, RecyclerView.HORIZONTAL, false)
            adapter = PointsAdapter(this@GABaseOrderStatusView, buildPointModels())
        }.also {
            ViewCompat.setNestedScrollingEnabled(it, false)
        }
    }

    private fun updateRecyclerVisibility() {
        orderTimeline?.let { timeline ->
            if (timeline.stages.isNotEmpty()) {
                binding.progressRecyclerView.setVisible()
                // Each call builds a fresh adapter from the current timeline rather than updating
                // the old one.
                setupRecyclerView()
            } else {
                binding.progressRecyclerView.setGone()
            }
        }
    }

    fun setOrderTimelineBO(orderTimeline: OrderTimelineBO?) {
        this.orderTimeline = orderTimeline
        updateRecyclerVisibility()
    }

    open fun onStatusChanged() {
        // Override in subclasses
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer.cancel()
    }
}

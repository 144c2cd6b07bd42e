/*
 * Shows a food order's header, description and a horizontal timeline of stages. setData shows the
 * view only when the time detail has both a header and a description. It then stores the timeline,
 * which rebuilds the RecyclerView, and stores the detail, which fills the texts. buildPointModels
 * turns the timeline stages into PointUiModel rows for FoodPointsAdapter. The view owns the Timer
 * that its row holders schedule pulse tasks on, and cancels it when detached.
 */
package com.dorvano.getirfood.ui.customview.orderstatus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.OrderTimeDetailFoodBO
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.core.designsystem.extensions.Alpha
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.withAlpha
import com.dorvano.databinding.LayoutFoodOrderStatusBinding
import com.dorvano.getirfood.ui.customview.orderstatus.base.FoodPointsAdapter
import com.dorvano.getirfood.ui.customview.orderstatus.base.PointUiModel
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import java.util.Timer

class GAFoodOrderStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * Set only through setOrderTimeDetailFoodBO, which also refreshes the header and description
     * texts.
     */
    private var foodOrderTimeDetail: OrderTimeDetailFoodBO? = null
    var orderTimeline: OrderTimelineBO? = null
    val binding: LayoutFoodOrderStatusBinding =
        LayoutFoodOrderStatusBinding.inflate(LayoutInflater.from(context), this)

    private fun setOrderTimeDetailFoodBO(orderTimeDetailFoodBO: OrderTimeDetailFoodBO) {
        foodOrderTimeDetail = orderTimeDetailFoodBO
        refreshHeaderAndDescription()
    }

    private fun setOrderTimelineBO(orderTimelineBO: OrderTimelineBO?) {
        this.orderTimeline = orderTimelineBO
        refreshTimeline()
    }

    /**
     * Each text is assigned and made visible only when isPresent holds for it; nothing here hides
     * either text.
     */
    private fun refreshHeaderAndDescription() {
        if (foodOrderTimeDetail?.header.isPresent()) {
            binding.titleTextView.text = foodOrderTimeDetail?.header
            binding.titleTextView.setVisible()
        }
        if (foodOrderTimeDetail?.description.isPresent()) {
            binding.descriptionTextView.text = foodOrderTimeDetail?.description
            binding.descriptionTextView.setVisible()
        }
    }


    /*
     * Iterating through the order timeline stages and updates the status positions.
     */
    fun buildPointModels() = ArrayList<PointUiModel>().also { list ->
        val inactive = context.getOnPrimaryContainerColor().withAlpha(Alpha.LVL_40)
        val active = context.getPrimaryColor()
        orderTimeline?.apply {

            // Each stage id is compared with selectedStageId, or with selectedTimelineStageId when
            // that is null. For ids 1, 2 and 3 with selection 2, stage 1 is reached and stage 2 is
            // reached and current. Stage 3 keeps the inactive colors. Stage 1's line color turns
            // active while stage 2 is processed.
            repeat(stages.size) { i ->
                PointUiModel().also { row ->
                    row.stage = stages[i]
                    // With a single stage only isFirst is set, because the else-if skips isLast.
                    if (i == 0) {
                        row.isFirst = true
                    } else if (i == stages.size - 1) {
                        row.isLast = true
                    }
                    row.dotColor = inactive
                    row.lineColor = inactive
                    // STAGE IS CURRENT/REACHED?
                    if ((selectedStageId
                            ?: selectedTimelineStageId) >= stages[i].id
                    ) {
                        row.isReached = true
                        row.dotColor = active
                        // IT'S CURRENT?
                        if ((selectedStageId
                                ?: selectedTimelineStageId) == stages[i].id
                        ) {
                            row.isCurrent = true
                        }
                        // LINE LEFT
                        if (i != 0) {
                            // Rows are added in stage order, so the previous row already exists at
                            // i - 1. Making its line color active joins it to this reached stage.
                            list[i - 1].lineColor = active
                        }
                    }
                    list.add(row)
                }
            }
        }
    }


    fun setData(
        foodOrderTimeDetail: OrderTimeDetailFoodBO?,
        orderTimelineBO: OrderTimelineBO?
    ) {
        // Header and description must both be non-null; a timeline alone does not make the view
        // visible.
        if (foodOrderTimeDetail?.description != null && foodOrderTimeDetail.header != null) {
            setVisible()
            setOrderTimelineBO(orderTimelineBO)
            setOrderTimeDetailFoodBO(foodOrderTimeDetail)
        } else {
            setGone()
        }
    }

    /**
     * Shared by every row holder for its pulse tasks. Once cancelled, it accepts no new tasks.
     */
    val timer = Timer()

    fun setupProgressRecycler() {
        // Setup Recycler layout dependencies
        binding.progressRecyclerView.apply {

            // Each call creates a new layout manager and a new adapter with freshly built point
            // models. Nested scrolling is turned off for the list.
            layoutManager = LinearLayoutManager(this@GAFoodOrderStatusView.context, RecyclerView.HORIZONTAL, false)
            adapter = FoodPointsAdapter(
                this@GAFoodOrderStatusView,
                buildPointModels()
            )
            ViewCompat.setNestedScrollingEnabled(this, false)
        }
    }

    /**
     * The list is shown and rebuilt only for a non-null timeline with at least one stage;
     * otherwise it is hidden.
     */
    fun refreshTimeline() {
        if (orderTimeline != null && (orderTimeline
                ?: return).stages.isNotEmpty()
        ) {
            binding.progressRecyclerView.setVisible()
            setupProgressRecycler()
        } else {
            binding.progressRecyclerView.setGone()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling the timer stops all scheduled pulse tasks, so none run after the view leaves
        // the window.
        timer.cancel()
    }
}

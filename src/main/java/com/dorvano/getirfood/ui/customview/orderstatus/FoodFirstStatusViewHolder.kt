/*
 * Renders the first point of the food order status row, setting its dot, stage title, title colour
 * and right-hand line colour. For the current stage it schedules a pulse on the statusView timer,
 * reached through FoodPointsAdapter. Every 1500 ms the task posts to the main looper, where two
 * dot images scale up and fade out, then return to normal size and full opacity.
 */
package com.dorvano.getirfood.ui.customview.orderstatus

import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.Alpha
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.withAlpha
import com.dorvano.databinding.RowOrderStatusPointFirstBinding
import com.dorvano.getirfood.ui.customview.orderstatus.base.FoodPointsAdapter
import com.dorvano.getirfood.ui.customview.orderstatus.base.PointUiModel
import java.util.TimerTask

class FoodFirstStatusViewHolder(
    private val pointsAdapter: FoodPointsAdapter,
    val binding: RowOrderStatusPointFirstBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Called with 2f and 1000, so dotImage animates to double size and alpha 0 over 1000 ms, and
     * dotPulseImage reaches the same end state after 500 ms. Each then resets through
     * resetDotView.
     */
    private fun animateDot(scale: Float, duration: Int) {
        val dotImage = binding.dotImage
        dotImage.animate()
            .scaleX(scale)
            .scaleY(scale)
            .alpha(0f)
            .setDuration(duration.toLong())
            .withEndAction { resetDotView(dotImage) }

        // Reset the pulse dot after a cycle
        val dotPulseImage = binding.dotPulseImage
        dotPulseImage.animate()
            .scaleX(scale)
            .scaleY(scale)
            .alpha(0f)
            .setDuration((duration / 2).toLong())
            .withEndAction { resetDotView(dotPulseImage) }
    }

    fun bind(pointUiModel: PointUiModel) {
        bindBackground(pointUiModel)
        bindStatusIcon(pointUiModel)
    }

    private fun bindBackground(uiModel: PointUiModel) {
        binding.lineRight.setBackgroundColor(uiModel.lineColor)
    }

    private fun bindStatusIcon(uiModel: PointUiModel) {
        // A point that is not current shows a full or empty dot based on isReached and starts no
        // timer.
        if (uiModel.isCurrent) {
            binding.dotImage.setImageResource(R.drawable.ic_order_statusview_dot_full)
            binding.dotPulseImage.setImageResource(R.drawable.ic_order_statusview_dot_full)
            startPulseTimer()
        } else {
            binding.dotImage.setImageResource(if (uiModel.isReached) R.drawable.ic_order_statusview_dot_full else R.drawable.ic_order_statusview_dot_empty)
        }
        binding.statusText.text = uiModel.stage?.title
        binding.statusText.setTextColor(getStatusTextColor(uiModel.isReached))
    }

    private fun getStatusTextColor(isStateOver: Boolean): Int {
        val context = pointsAdapter.statusView.context
        val textColorSecondary =
            context.getOnPrimaryContainerColor().withAlpha(Alpha.LVL_40)
        val primaryColor =
            context.getPrimaryColor()
        return if (isStateOver) primaryColor else textColorSecondary
    }

    private fun pulseDot() {
        // The timer thread cannot touch views, so each tick posts the animation to the main
        // thread.
        Handler(Looper.getMainLooper()).post {
            animateDot(2f, 1000)
        }
    }

    private fun startPulseTimer() {
        // Each bind of a current point schedules a new task on the shared timer, starting
        // immediately; this holder keeps no handle to it.
        pointsAdapter.statusView.timer.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {
                    pulseDot()
                }
            },
            0,
            1500
        ) // Trigger every 1.5 seconds
    }

    private fun resetDotView(dotImage: ImageView?) {
        dotImage?.apply {
            scaleX = 1f
            scaleY = 1f
            alpha = 1f
        }
    }
}

/*
 * Binds the first point of an order status row: the dot icon, the stage title and its colour, and
 * the line to its right. For the current stage, bind starts a repeating task on the timer owned by
 * the adapter's statusView. Each tick moves to the main thread and runs a scale-and-fade pulse on
 * two dot images, which snap back when each animation ends.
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
import com.dorvano.getirfood.ui.customview.orderstatus.base.PointUiModel
import com.dorvano.getirfood.ui.customview.orderstatus.base.PointsAdapter
import java.util.TimerTask

class FirstStatusViewHolder(
    private val pointsAdapter: PointsAdapter,
    val binding: RowOrderStatusPointFirstBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * With scale 2 and duration 1000, dotImage grows to 2x and fades to alpha 0 over 1000 ms,
     * while dotPulseImage does the same in 500 ms. This leaves a pause before the next 1500 ms
     * tick.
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

    /**
     * Only the current point gets the pulse image and timer; other points show a full dot when
     * reached and an empty one otherwise.
     */
    private fun bindStatusIcon(uiModel: PointUiModel) {
        if (uiModel.isCurrent) {
            binding.dotImage.setImageResource(R.drawable.ic_order_statusview_dot_full)
            binding.dotPulseImage.setImageResource(R.drawable.ic_order_statusview_dot_full)
            startPulseTimer()
        } else {
            binding.dotImage.setImageResource(if (uiModel.isReached) R.drawable.ic_order_statusview_dot_full else R.drawable.ic_order_statusview_dot_empty)
        }
        binding.statusText.text = uiModel.stage?.title
        // Text colour depends on isReached alone, so a current point that is not reached keeps the
        // dimmed colour.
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
        // TimerTask.run executes on the timer's background thread, and view animations must start
        // on the main thread, so the pulse is posted to the main looper.
        Handler(Looper.getMainLooper()).post {
            animateDot(2f, 1000)
        }
    }

    private fun startPulseTimer() {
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

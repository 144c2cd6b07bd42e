/*
 * Renders one point of the food order-status row: a dot, the left and right connector lines and
 * the stage title, all colored from a PointUiModel. bind applies the line colors and then the dot
 * and text. For the current stage it also schedules a repeating task on the status view's shared
 * Timer. Each tick posts a pulse animation to the main looper, which grows and fades both dot
 * images and then restores them.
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
import com.dorvano.databinding.RowOrderStatusPointBinding
import com.dorvano.getirfood.ui.customview.orderstatus.base.FoodPointsAdapter
import com.dorvano.getirfood.ui.customview.orderstatus.base.PointUiModel
import java.util.TimerTask

class FoodStatusViewHolder(
    private val pointsAdapter: FoodPointsAdapter,
    val binding: RowOrderStatusPointBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The left line takes the dot color and the right line takes the line color. The right line
     * turns active only once the next stage is reached, so the connector lights up between two
     * reached points.
     */
    private fun bindColors(record: PointUiModel) {
        binding.lineLeft.setBackgroundColor(record.dotColor)
        binding.lineRight.setBackgroundColor(record.lineColor)
    }

    private fun bindPoint(record: PointUiModel) {
        binding.dotImage.apply {
            // The current stage gets a full dot, a pulse overlay and its own timer task. Each bind
            // of a current record adds one more task to the shared timer.
            if (record.isCurrent) {
                binding.dotImage.setImageResource(R.drawable.ic_order_statusview_dot_full)
                binding.dotPulseImage.setImageResource(R.drawable.ic_order_statusview_dot_full)
                startBlinkTimer()
            } else {
                binding.dotImage.setImageResource(pickDotDrawable(record.isReached))
            }
        }

        binding.statusText.apply {
            text = record.stage?.title
            setTextColor(record.isReached.pickTextColor())
        }
    }


    /**
     * Reached stages show a full dot and all others show an empty one.
     */
    fun pickDotDrawable(isStateOver: Boolean): Int = if (isStateOver) {
        R.drawable.ic_order_statusview_dot_full
    } else {
        R.drawable.ic_order_statusview_dot_empty
    }

    /**
     * Colors are read from the status view's context on every call. Reached text uses the primary
     * color; otherwise it uses the on-primary-container color at Alpha.LVL_40.
     */
    private fun Boolean.pickTextColor(): Int = run {
        val inactive = pointsAdapter.statusView.context.getOnPrimaryContainerColor().withAlpha(Alpha.LVL_40)
        val active = pointsAdapter.statusView.context.getPrimaryColor()

        if (this) active else inactive
    }

    private fun postPulseAnimation() {
        // The timer fires on a background thread, so the animation is posted to the main looper.
        val mainLooper = Looper.getMainLooper()
        mainLooper.let {
            Handler(it).post {
                // With scale 2 and 1000 ms, the dot doubles in size and fades out over one second,
                // and the overlay does the same in half that time.
                startPulseAnimation(this, 2f, 1000)
            }
        }

    }

    private fun startBlinkTimer() {
        // A delay of 0 starts the first pulse at once. The 1500 ms period leaves 500 ms of rest
        // after each 1000 ms animation. A Timer that has been cancelled throws
        // IllegalStateException when a new task is scheduled on it.
        pointsAdapter.statusView.timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                postPulseAnimation()
            }
        }, 0, 1500)
    }

    /**
     * Restores scale and opacity to 1 after a pulse so the next tick starts from the normal dot.
     */
    private fun resetDotScale(imageView: ImageView?) {
        imageView?.apply {
            scaleX = 1f
            scaleY = 1f
            alpha = 1f
        }
    }

    fun bind(record: PointUiModel) {
        bindColors(record)
        bindPoint(record)
    }

    companion object {
        /**
         * Both animations run in parallel on the same holder, and each end action resets only its
         * own image.
         */
        fun startPulseAnimation(holder: FoodStatusViewHolder, scale: Float, duration: Int) {
            holder.binding.dotImage.animate()
                .scaleX(scale)
                .scaleY(scale)
                .alpha(0f)
                .setDuration(duration.toLong())
                .withEndAction {
                    resetPrimaryDot(holder, holder.binding.dotImage)
                }

            holder.binding.dotPulseImage.animate()
                .scaleX(scale)
                .scaleY(scale)
                .alpha(0f)
                .setDuration((duration / 2).toLong())
                .withEndAction {
                    resetSecondaryDot(holder, holder.binding.dotPulseImage)
                }
        }

        private fun resetPrimaryDot(holder: FoodStatusViewHolder, dotImage: ImageView) {
            holder.resetDotScale(dotImage)
        }

        private fun resetSecondaryDot(holder: FoodStatusViewHolder, dotPulseImage: ImageView) {
            holder.resetDotScale(dotPulseImage)
        }
    }
}

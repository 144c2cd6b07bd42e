/*
 * Renders one point of the order-status row for PointsAdapter: the connector lines, the dot and
 * the stage title, taken from a PointUiModel. bind colors the lines and then the dot and text. A
 * current stage also schedules a repeating task on the status view's shared Timer. Each tick posts
 * a pulse animation to the main looper, which enlarges and fades both dot images and restores them
 * when it ends.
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
import com.dorvano.getirfood.ui.customview.orderstatus.base.PointUiModel
import com.dorvano.getirfood.ui.customview.orderstatus.base.PointsAdapter
import java.util.TimerTask

class StatusViewHolder(
    private val pointsAdapter: PointsAdapter,
    val binding: RowOrderStatusPointBinding
) :
    RecyclerView.ViewHolder(binding.root) {


    /**
     * The left line uses the dot color and the right line uses the line color. The right line is
     * active only once the next stage is reached.
     */
    private fun bindColors(record: PointUiModel) {
        binding.lineLeft.setBackgroundColor(record.dotColor)
        binding.lineRight.setBackgroundColor(record.lineColor)
    }

    private fun bindPoint(record: PointUiModel) {
        binding.apply {
            // Only the current stage pulses, and every bind of a current record adds another task
            // to the shared timer. The title and its color are set in both branches.
            if (record.isCurrent) {
                dotImage.setImageResource(R.drawable.ic_order_statusview_dot_full)
                dotPulseImage.setImageResource(R.drawable.ic_order_statusview_dot_full)
                startBlinkTimer()
            } else {
                dotImage.setImageResource(record.isReached.pickDotDrawable())
            }
            statusText.text = record.stage?.title
            statusText.setTextColor(record.isReached.pickTextColor())
        }
    }


    private fun Boolean.pickDotDrawable(): Int = if (this) {
        R.drawable.ic_order_statusview_dot_full
    } else {
        R.drawable.ic_order_statusview_dot_empty
    }

    /**
     * Text uses the primary color when reached; otherwise it uses the on-primary-container color
     * at Alpha.LVL_40. Both are read from the status view's context on every call.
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
                // With scale 2 over 1000 ms, the dot doubles in size and fades out in one second,
                // and the overlay does the same in 500 ms.
                startPulseAnimation(this, 2f, 1000)
            }
        }

    }

    private fun startBlinkTimer() {
        // The first run has no delay. The 1500 ms fixed rate leaves a 500 ms pause after each
        // one-second pulse.
        pointsAdapter.statusView.timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                postPulseAnimation()
            }
        }, 0, 1500)
    }

    /**
     * Scale and opacity go back to 1 so every pulse starts from the resting dot.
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
        fun startPulseAnimation(holder: StatusViewHolder, scale: Float, duration: Int) {
            holder.binding.dotImage.apply {
                animate()
                    .scaleX(scale)
                    .scaleY(scale)
                    .alpha(0f)
                    .setDuration(duration.toLong())
                    .withEndAction {
                        // Inside apply, this is the animated ImageView, so each end action resets
                        // only its own image.
                        resetPrimaryDot(holder, this)
                    }
            }

            holder.binding.dotPulseImage.apply {
                animate()
                    .scaleX(scale)
                    .scaleY(scale)
                    .alpha(0f)
                    .setDuration((duration / 2).toLong())
                    .withEndAction {
                        resetSecondaryDot(holder, this)
                    }
            }
        }

        private fun resetPrimaryDot(holder: StatusViewHolder, dotImage: ImageView) {
            holder.resetDotScale(dotImage)
        }

        private fun resetSecondaryDot(holder: StatusViewHolder, dotPulseImage: ImageView) {
            holder.resetDotScale(dotPulseImage)
        }
    }
}

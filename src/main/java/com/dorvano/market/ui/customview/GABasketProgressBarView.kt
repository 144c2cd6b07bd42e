/*
 * Drives an animated basket progress banner that fills a bar toward a milestone, shows a message,
 * switches to a success look and slides in and out. applyStatus maps each BasketProgressBarStatus
 * to a sequence built from a few steps. animateProgress animates the bar. setBackgroundAnimation
 * posts a delayed slide-down hide. showAfterDelay and completeCurrentAndNext post a delayed
 * re-show. The show paths store the bar's second message in pendingMessage, and completeAndHide
 * later shows it as the success text. Progress is kept in hundredths of a percent, so 10_000 is
 * treated as full.
 */
package com.dorvano.market.ui.customview

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvano.common.feature.basketprogressbar.BasketProgressBar
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant.BasketProgressBarStatus
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.databinding.LayoutBasketProgressBarBinding
import com.dorvano.market.R
import com.zaltario.extensions.isVisibleOnScreen
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class GABasketProgressBarView(
    context: Context,
    attr: AttributeSet?,
) : ConstraintLayout(
    context,
    attr,
) {

    /**
     * Filled from listOfMessages[1] by showAndIncrease, showAfterDelay and completeCurrentAndNext,
     * and read by completeAndHide. It stays null until one of those runs, and in that case the
     * success text is set to null.
     */
    private var pendingMessage: String? = null

    val attributeSet: AttributeSet? = attr

    /**
     * Loaded once and shared by every hide. hideWithProgress sets a new listener on it each time,
     * replacing the previous one.
     */
    private val slideDownAnimation =
        AnimationUtils.loadAnimation(
            context,
            R.anim.bg_from_top_to_bottom,
        )
    private val slideUpAnimation =
        AnimationUtils.loadAnimation(
            context,
            R.anim.bg_from_bottom_to_top,
        )

    /**
     * Inflates the banner layout into this view; the methods below act on the binding's views.
     */
    private val binding = LayoutBasketProgressBarBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    private fun reset() {
        // Schedules the delayed hide and resets progress to 0 if the banner is still on screen
        // when it fires.
        setBackgroundAnimation(0)
    }

    private fun animateProgress(
        hasIncreased: Boolean,
        newProgressPercent: Int,
    ) {
        // Percent input is scaled by 100 to the bar's units and animated from the current
        // progress. For example, 45 gives a target of 4500, and HUNDRED_PERCENTAGE (100) gives
        // 10_000.
        val animation = with(binding) {
            ObjectAnimator.ofInt(
                progressBar,
                "progress",
                progressBar.progress,
                newProgressPercent * 100,
            )
        }.apply {
            duration = ANIMATION_DURATION
            // Starting another animator on the same bar and property cancels this one, so quick
            // status changes don't run competing animations.
            setAutoCancel(true)
            // Increases speed up toward the target, and decreases slow down into it.
            interpolator = if (hasIncreased) {
                AccelerateInterpolator()
            } else {
                DecelerateInterpolator()
            }
        }
        animation.start()
    }

    private fun setBackgroundAnimation(percentageValue: Int) {
        with(binding) {
            // The one-second delay matches ANIMATION_DURATION, letting the progress animation
            // started just before finish before the banner hides.
            root.postDelayed(
                {
                    hideWithProgress(
                        this,
                        this@GABasketProgressBarView,
                        percentageValue,
                    )
                },
                ANIMATION_DELAY,
            )
        }
    }

    /**
     * Only a TransitionDrawable background animates, over TRANSITION_DURATION; any other
     * background is left as is. The message text and colour switch to the success style either
     * way.
     */
    private fun setSuccess(successMessage: String?) {
        with(binding) {
            val background = root.background
            background.let {
                if (it is TransitionDrawable) {
                    it.startTransition(TRANSITION_DURATION)
                }
            }
            messageTextView.text = successMessage
            messageTextView.setTextColor(context.getOnPrimaryDarkColor())
        }
    }

    /**
     * Updates the text and animates down in place without hiding. listOfMessages must not be
     * empty.
     */
    fun onDecrease(basketProgressBar: BasketProgressBar) {
        binding.messageTextView.text = basketProgressBar.listOfMessages[0]
        animateProgress(
            false,
            basketProgressBar.percentage,
        )
    }

    /**
     * The threshold is in percent and is scaled like any other target, so 20 animates to 2000
     * before the hide fires.
     */
    fun decreaseAndHide(threshold: Int) {
        animateProgress(
            false,
            threshold,
        )
        setBackgroundAnimation(0)
    }

    /**
     * The reset queues a hide and the re-show is queued afterwards with the same delay, so the
     * hide runs first. The bar then reappears at full (10_000) and decelerates down to the
     * previous milestone's percentage.
     */
    fun decreaseAndShowPrevious(basketProgressBar: BasketProgressBar) {
        resetProgress()
        showAfterDelay(
            false,
            basketProgressBar,
            HUNDRED_PERCENT_VALUE,
        )
    }

    fun resetProgress() {
        animateProgress(
            false,
            0,
        )
        setBackgroundAnimation(0)
    }

    /**
     * Create and ShowAndIncrease both take the same showAndIncrease path. Hide only schedules the
     * delayed hide.
     */
    fun applyStatus(status: BasketProgressBarStatus) {
        when (status) {
            BasketProgressBarStatus.Hide -> reset()

            is BasketProgressBarStatus.Create -> showAndIncrease(status.basketProgressBar)

            is BasketProgressBarStatus.Decrease -> onDecrease(status.basketProgressBar)

            is BasketProgressBarStatus.DecreaseAndHide -> decreaseAndHide(status.visibilityThreshold)

            BasketProgressBarStatus.DecreaseCurrentMilestoneToZeroAndHide -> resetProgress()

            is BasketProgressBarStatus.DecreaseAndShowPreviousMilestone ->
                decreaseAndShowPrevious(
                    status.basketProgressBar,
                )

            is BasketProgressBarStatus.CompleteAndShowNextMilestone ->
                completeAndShowNext(
                    status.basketProgressBar,
                )

            is BasketProgressBarStatus.CompleteCurrentAndNextMilestone ->
                completeCurrentAndNext(
                    status.basketProgressBar,
                )

            is BasketProgressBarStatus.CompleteAndHide -> completeAndHide()

            is BasketProgressBarStatus.ShowAndIncrease -> showAndIncrease(status.basketProgressBar)

            is BasketProgressBarStatus.Increase -> onIncrease(status.basketProgressBar)

            is BasketProgressBarStatus.ShowAndComplete -> completeAndShow(status.basketProgressBar)

            // Nothing to change on the bar
            BasketProgressBarStatus.IgnoreCase -> {}
        }
    }

    /**
     * Same as onDecrease but accelerating upward. It needs at least one message.
     */
    fun onIncrease(basketProgressBar: BasketProgressBar) {
        binding.messageTextView.text = basketProgressBar.listOfMessages[0]
        animateProgress(
            true,
            basketProgressBar.percentage,
        )
    }

    /**
     * The percentage and messages are read now, but the view changes only after ANIMATION_DELAY.
     * percentageValue is already in bar units and is set as the starting point before showMessage
     * animates to the milestone. pendingMessage is updated at once, not after the delay.
     * listOfMessages needs at least two entries.
     */
    fun showAfterDelay(
        hasIncreased: Boolean,
        basketProgressBar: BasketProgressBar,
        percentageValue: Int,
    ) {
        val minRequiredPercentage = basketProgressBar.percentage
        val messages = basketProgressBar.listOfMessages

        with(binding) {
            root.postDelayed(
                {
                    updateProgressAndShow(
                        this,
                        percentageValue,
                        this@GABasketProgressBarView,
                        hasIncreased,
                        messages,
                        minRequiredPercentage,
                    )
                },
                ANIMATION_DELAY,
            )
        }

        pendingMessage = basketProgressBar.listOfMessages[1]
    }

    /**
     * Makes the banner visible, slides it up and animates toward percentageValue (in percent). It
     * then replaces the background with a fresh drawable, which a later setSuccess can transition,
     * and applies the normal message colour.
     */
    fun showMessage(
        hasIncreased: Boolean,
        message: String,
        percentageValue: Int,
    ) {
        with(binding) {
            root.setVisible()
            root.startAnimation(slideUpAnimation)
            animateProgress(
                hasIncreased,
                percentageValue,
            )
            root.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.background_layout_basket_progress_bar,
                )
            messageTextView.text = message
            messageTextView.setTextColor(
                context.getOnPrimaryContainerAltColor(),
            )
        }
    }

    /**
     * Jumps straight to full without animating, shows the success state, then hides after the
     * delay with progress left at 10_000.
     */
    fun completeAndShow(basketProgressBar: BasketProgressBar) {
        with(binding) {
            root.setVisible()
            root.startAnimation(slideUpAnimation)
            root.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.background_layout_basket_progress_bar,
                )
            progressBar.progress = HUNDRED_PERCENT_VALUE
            setSuccess(
                basketProgressBar.listOfMessages[1],
            )
            setBackgroundAnimation(HUNDRED_PERCENT_VALUE)
        }
    }

    /**
     * Only a count above 1 changes the padding, and the values are in pixels. For 0 or 1 the
     * current padding is kept.
     */
    @Suppress("MagicNumber")
    fun setMessagePadding(servicesSize: Int) {
        if (servicesSize > 1) {
            binding.messageTextView.setPadding(0, 10, 0, 55)
        }
    }

    /**
     * completeAndHide fills the bar and queues the hide. The queued show then restarts the bar at
     * 0 and accelerates up to the next milestone.
     */
    fun completeAndShowNext(basketProgressBar: BasketProgressBar) {
        completeAndHide()
        showAfterDelay(
            true,
            basketProgressBar,
            0,
        )
    }

    /**
     * After the current milestone completes and hides, the next banner appears already full in its
     * success state via showCompletion.
     */
    fun completeCurrentAndNext(basketProgressBar: BasketProgressBar) {
        completeAndHide()
        with(binding) {
            root.postDelayed(
                {
                    showCompletion(
                        this,
                        this@GABasketProgressBarView,
                        basketProgressBar,
                    )
                },
                ANIMATION_DELAY,
            )
        }
        pendingMessage = basketProgressBar.listOfMessages[1]
    }

    /**
     * Animates to 100 percent (10_000) and shows the stored pendingMessage as success, so a show
     * path must have set it first.
     */
    fun completeAndHide() {
        animateProgress(
            true,
            HUNDRED_PERCENTAGE,
        )
        setSuccess(pendingMessage)
        setBackgroundAnimation(0)
    }

    /**
     * pendingMessage is stored before showing, so a later completeAndHide shows this bar's success
     * text. messages needs at least two entries.
     */
    fun showAndIncrease(basketProgressBar: BasketProgressBar) {
        val minRequiredPercentage = basketProgressBar.percentage
        val messages = basketProgressBar.listOfMessages
        pendingMessage = basketProgressBar.listOfMessages[1]

        showMessage(
            true,
            messages[0],
            minRequiredPercentage,
        )
    }

    /**
     * The helpers take the binding and view as explicit arguments and are called from the delayed
     * callbacks.
     */
    private companion object {

        const val ANIMATION_DELAY = 1_000L
        const val ANIMATION_DURATION = 1_000L
        const val TRANSITION_DURATION = 1_000
        const val HUNDRED_PERCENT_VALUE = 10_000
        const val HUNDRED_PERCENTAGE = 100
        fun updateProgressAndShow(
            binding: LayoutBasketProgressBarBinding,
            percentageValue: Int,
            view: GABasketProgressBarView,
            hasIncreased: Boolean,
            messages: List<String>,
            minRequiredPercentage: Int,
        ) {
            // percentageValue is in bar units (e.g. 10_000 or 0) and sets the starting point with
            // no animation. showMessage then animates from there to the milestone percentage.
            binding.progressBar.progress = percentageValue
            view.showMessage(
                hasIncreased,
                messages[0],
                minRequiredPercentage,
            )
        }

        fun hideWithProgress(
            binding: LayoutBasketProgressBarBinding,
            view: GABasketProgressBarView,
            percentageValue: Int,
        ) {
            // If the banner is already off screen, nothing happens, including no progress reset.
            if (binding.root.isVisibleOnScreen()) {
                binding.root.setGone()
                binding.root.startAnimation(view.slideDownAnimation)
                view.slideDownAnimation.setAnimationListener(
                    object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                            // No action required
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            // Clearing the finished animation stops it from staying attached to
                            // the now-gone root.
                            binding.root.clearAnimation()
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                            // No action required
                        }
                    },
                )
                // Leaves the bar at the given value while hidden, ready for the next show.
                binding.progressBar.progress = percentageValue
            }
        }

        fun showCompletion(
            binding: LayoutBasketProgressBarBinding,
            view: GABasketProgressBarView,
            basketProgressBar: BasketProgressBar,
        ) {
            // Progress is zeroed and then set to 10_000 with no animation in between, so the
            // banner shows as already complete.
            binding.progressBar.progress = 0
            binding.root.animation =
                AnimationUtils.loadAnimation(
                    view.context,
                    R.anim.bg_from_bottom_to_top,
                )
            binding.root.setVisible()
            binding.root.background =
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.background_layout_basket_progress_bar,
                )
            binding.progressBar.progress = HUNDRED_PERCENT_VALUE
            view.setSuccess(
                basketProgressBar.listOfMessages[1],
            )
            // Queues the usual delayed hide, keeping progress at full.
            view.setBackgroundAnimation(HUNDRED_PERCENT_VALUE)
        }
    }
}

/*
 * Animates the three dots of a text view one at a time. The active dot shrinks to 80 percent while
 * it fades to the target color, holds there, then returns to full size and its original color. One
 * ValueAnimator per dot is kept in a list. Each animator's end listener starts the next one,
 * cycling through the indices while the list is non-empty. startDotsAnimation cancels and clears
 * earlier animators before building new ones.
 */
package com.dorvano.market.ui.customview.getirmarketredirection.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.animation.LinearInterpolator
import android.widget.TextView

class RedirectionPopupDotsAnimationHelper(

    private val textView: TextView,

    private val originalTextColor: Int,

    private val targetColor: Int = Color.parseColor("#AE9EDD")
) {

    /**
     * Cleared on cancel. The end listener checks this list, so the cycle stops chaining once it is
     * empty.
     */
    private val dotAnimators = mutableListOf<ValueAnimator>()

    /**
     * Index of the dot currently animating, from 0 to 2. Only that dot gets the shrinking size and
     * the color span.
     */
    private var currentIndex = 0

    fun cancelDotAnimators() {

        dotAnimators.forEach { it.cancel() }

        dotAnimators.clear()
    }

    fun startDotsAnimation() {

        cancelDotAnimators()

        repeat(3) { i ->

            val animator = ValueAnimator.ofFloat(0f, 1f).apply {

                duration = 500L

                interpolator = LinearInterpolator()

                addUpdateListener {

                    val progress = it.animatedValue as Float

                    // The text is rebuilt from three dots on every frame, replacing whatever the
                    // view showed.
                    val originalDotText = "..."

                    val spannable = SpannableString(originalDotText)

                    // From progress 0 to 0.2 the blend ramps from 0 to 1, from 0.2 to 0.8 it holds
                    // at 1, and from 0.8 to 1 it ramps from 0 to 1 again with the colors swapped.
                    // For example, 0.1 gives 0.5, halfway to the target color.
                    val colorTransitionProgress = when {

                        progress < 0.2f -> progress * 5f

                        progress < 0.8f -> 1f

                        else -> (progress - 0.8f) * 5f
                    }

                    val evaluator = ArgbEvaluator()

                    val color = if (progress < 0.8f) {

                        evaluator.evaluate(colorTransitionProgress, originalTextColor, targetColor) as Int

                    } else {

                        evaluator.evaluate(colorTransitionProgress, targetColor, originalTextColor) as Int
                    }

                    val sizeScale = when {
                        // The scale runs from 1 to 0.8 over the first fifth, stays at 0.8, then
                        // returns to 1. For example, progress 0.9 gives 0.8 + 0.2 * 0.5 = 0.9.
                        progress < 0.2f -> 1f - (0.2f * (progress * 5))

                        progress < 0.8f -> 0.8f

                        else -> 0.8f + (0.2f * ((progress - 0.8f) * 5))
                    }

                    spannable.setSpan(

                        RelativeSizeSpan(if (i == currentIndex) sizeScale else 1f),

                        i,

                        i + 1,

                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    if (i == currentIndex) {

                        spannable.setSpan(

                            ForegroundColorSpan(color),

                            i,

                            i + 1,

                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    textView.setText(spannable, TextView.BufferType.SPANNABLE)
                }

                addListener(object : AnimatorListenerAdapter() {

                    override fun onAnimationEnd(animation: Animator) {

                        if (dotAnimators.isNotEmpty()) {

                            // For example, when the dot at index 2 ends, the index wraps to 0 and
                            // the first animator starts again.
                            currentIndex = (currentIndex + 1) % 3

                            dotAnimators[currentIndex].start()
                        }
                    }
                })
            }

            dotAnimators.add(animator)
        }

        // Reset after building so the cycle begins with the first dot.
        currentIndex = 0

        dotAnimators.firstOrNull()?.start()
    }
}

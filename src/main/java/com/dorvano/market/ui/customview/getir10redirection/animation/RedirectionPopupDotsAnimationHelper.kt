/*
 * Animates a three-dot "..." text as a loading indicator by running one 500 ms animator per dot in
 * sequence. Each animator starts the next one when it ends, so the cycle repeats until stopped.
 * Every frame rebuilds the spannable text and tints and shrinks only the dot whose index equals
 * currentDot, so the other dots keep the TextView's own color. The shared animators list also
 * serves as the running flag: the end listener only moves on while the list is non-empty, which is
 * why stop empties it before cancelling.
 */
package com.dorvano.market.ui.customview.getir10redirection.animation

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
    private val targetColor: Int = Color.parseColor("#AE9EDD"),
) {
    /**
     * Index 0..2 of the dot being animated; each animator's end listener advances it modulo 3.
     */
    var currentDot = 0
    val animators = mutableListOf<ValueAnimator>()

    private fun updateDotFrame(dotIndex: Int, animation: ValueAnimator) {
        // t runs linearly from 0 to 1 over the dot's 500 ms.
        val t = animation.animatedValue as Float
        val text = SpannableString("...")

        // ---- Color phase: original -> target -> original ----
        val colorT = when {
            t < 0.2f -> t * 5
            t < 0.8f -> 1f
            else -> (t - 0.8f) * 5
        }

        val color = if (t < 0.8f) {
            ArgbEvaluator().evaluate(
                colorT,
                originalTextColor,
                targetColor
            ) as Int
        } else {
            ArgbEvaluator().evaluate(
                colorT,
                targetColor,
                originalTextColor
            ) as Int
        }

        // ---- Scale phase: 1 -> 0.8 -> 1 ----
        val scale = when {
            t < 0.2f -> 1f - (t * 5 * 0.2f)
            t < 0.8f -> 0.8f
            else -> 0.8f + ((t - 0.8f) * 5 * 0.2f)
        }

        // Apply scaling only to the ACTIVE dot
        if (dotIndex == currentDot) {
            text.setSpan(
                RelativeSizeSpan(scale),
                dotIndex,
                dotIndex + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        } else {
            // Keep other dots normal size
            text.setSpan(
                RelativeSizeSpan(1f),
                dotIndex,
                dotIndex + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        // Animate only the active dot's color
        if (dotIndex == currentDot) {
            text.setSpan(
                ForegroundColorSpan(color),
                dotIndex,
                dotIndex + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        // Because the SpannableString is new on each frame, the previous dot's spans are dropped
        // without any explicit removal.
        textView.setText(text, TextView.BufferType.SPANNABLE)
    }

    fun start8() {
        // Stopping first keeps a restart from leaving an earlier chain of animators running
        // alongside the new one.
        stop()

        for (i in 0 until 3) {
            // Dot animator; when it ends it starts the next dot (loop)
            val colorAnim = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 500
                interpolator = LinearInterpolator()
                addUpdateListener { updateDotFrame(i, it) }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // stop empties the list before cancelling, so an end caused by cancel does
                        // not advance to the next dot.
                        if (animators.isNotEmpty()) {
                            currentDot = (currentDot + 1) % 3
                            animators[currentDot].start()
                        }
                    }
                })
            }

            animators += colorAnim
        }

        currentDot = 0
        animators.firstOrNull()?.start()
    }

    fun stop() {
        // Clear first so that cancelling does not start the next dot from onAnimationEnd
        val running = animators.toList()
        animators.clear()
        running.forEach { it.cancel() }
    }

    companion object
}

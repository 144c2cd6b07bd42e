/*
 * Turns a string into a SpannableString with one clickable range drawn underlined and bold.
 * Callers fill a Builder, call build, optionally set a click callback and then call
 * buildSpannable. The span reads the callback only when it is clicked, so the callback can be set
 * before or after building.
 */
package com.dorvano.food.feature.criteria.util

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class CriteriaTextLinkifyUtil private constructor(
    private val text: String,
    private val color: Int?,
    private val startClickableIndex: Int?,
    private val endClickableIndex: Int?,
) {
    /**
     * Read at click time, so while it is null a click does nothing.
     */
    private var clickListener: (() -> Unit)? = null
    fun setClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    fun buildSpannable(): SpannableString {
        return SpannableString(text).apply {
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        clickListener?.invoke()
                    }

                    override fun updateDrawState(textPaint: TextPaint) {
                        super.updateDrawState(textPaint)
                        // A null color falls back to 0, the fully transparent ARGB value.
                        textPaint.color = color ?: 0
                        textPaint.isUnderlineText = true
                        textPaint.isFakeBoldText = true
                    }
                },
                startClickableIndex ?: 0,
                endClickableIndex ?: 0,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    data class Builder(
        var textContent: CharSequence? = null,
        var textColor: Int? = null,
        var startClickableIndex: Int? = null,
        var endClickableIndex: Int? = null,
    ) {
        fun setTextContent(text: CharSequence?) = apply { textContent = text }
        fun setTextColor(color: Int?) = apply { textColor = color }
        fun setStartClickableIndex(startClickableIndex: Int?) = apply { this.startClickableIndex = startClickableIndex }
        fun setEndClickableIndex(endClickableIndex: Int?) = apply { this.endClickableIndex = endClickableIndex }
        fun build() = CriteriaTextLinkifyUtil(
            text = textContent.toString(),
            color = textColor,
            startClickableIndex = startClickableIndex,
            endClickableIndex = endClickableIndex,
        )
    }
}

/*
 * Turns a list of SpanString pieces into one styled CharSequence and writes it into a TextView.
 * Builder setters mutate one shared SpanModel, then into() stores the target view and calls
 * render. render builds one SpannableString per piece, styling only pieces flagged isSpan, and
 * concatenates them. When a listener is set, each flagged piece gets a ClickableSpan that reports
 * the model's TextView. Because into() renders at once, every setter must be called before it.
 */
package com.dorvano.core.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

object SpannableHelper {

    /**
     * Keeps a reference to the given model rather than a copy, so a caller-supplied SpanModel is
     * changed by every setter.
     */
    class Builder @JvmOverloads constructor(val context: Context, private val spanModel: SpanModel = SpanModel()) {

        /**
         * Replaces any earlier list, and pieces render in argument order: "Agree to " (plain) then
         * "terms" (isSpan true) gives "Agree to terms" with only "terms" styled.
         */
        fun setSpans(vararg spans: SpanString): Builder {
            spanModel.apply {
                spanStrings = spans.toList()
            }
            return this
        }

        fun setFont(@FontRes font: Int): Builder {
            spanModel.apply {
                spanFont = font
            }
            return this
        }

        fun setUnderline(underline: Boolean): Builder {
            spanModel.apply {
                isUnderlined = underline
            }
            return this
        }

        /**
         * Final call: it stores the view first so render can both write the text and set the
         * view's movement method. With a null view, nothing is shown.
         */
        fun into(textView: TextView?) {
            spanModel.apply {
                this.textView = textView
            }
            render(context, spanModel)
        }

        fun setClickListener(spanClickListener: SpanClickListener?): Builder {
            spanModel.apply {
                this.spanClickListener = spanClickListener
            }
            return this
        }
    }

    interface SpanClickListener {
        fun onSpanClick(textView: TextView?)
    }

    /**
     * Builds the click target for one piece; a click ignores the tapped View and passes the
     * model's stored TextView instead.
     */
    fun getClickableSpan(
        spanString: SpanString,
        spanModel: SpanModel, spanClickListener: SpanClickListener, context: Context
    ): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(view: View) {
                spanClickListener.onSpanClick(spanModel.textView)
            }

            override fun updateDrawState(ds: TextPaint) {
                // The base call applies the link color and underline, and the lines below override
                // them. The piece's own color wins when it is set, and underlining follows the
                // model flag instead of the link default.
                super.updateDrawState(ds)
                if (!spanString.spanColor.isUnset()) {
                    ds.color = spanString.spanColor
                }
                ds.isUnderlineText = spanModel.isUnderlined
            }
        }
    }

    /**
     * Zero means not set for both colors and font ids, so a color value of 0 is never applied.
     */
    fun Int.isUnset(): Boolean {
        return this == 0
    }

    fun render(context: Context, spanModel: SpanModel) {
        spanModel.apply {
            // One slot per piece, and every index is filled below, so concat receives no nulls.
            val spanStrings = arrayOfNulls<SpannableString>(spanStrings.size)
            repeat(spanModel.spanStrings.size) {
                val index = it
                with(spanModel.spanStrings[index]) {
                    spanStrings[it] = SpannableString(this.text).apply {
                        // Pieces without isSpan stay plain text; each style below covers the whole
                        // of a flagged piece, from 0 to its length.
                        if (this@with.isSpan) {
                            if (!spanColor.isUnset()) {
                                setSpan(
                                    ForegroundColorSpan(spanColor),
                                    0,
                                    text.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            if (!spanFont.isUnset()) {
                                setSpan(
                                    ResourcesCompat.getFont(context, spanFont),
                                    0,
                                    text.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            if (isUnderlined)
                                setSpan(
                                    UnderlineSpan(),
                                    0,
                                    text.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            // A flagged piece becomes clickable only when a listener is set.
                            spanClickListener?.also { l ->
                                val spannable =
                                    getClickableSpan(
                                        this@with,
                                        spanModel,
                                        l,
                                        context
                                    )
                                setSpan(
                                    spannable,
                                    0,
                                    text.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                // Without LinkMovementMethod the TextView would not pass taps to
                                // the ClickableSpan.
                                spanModel.textView?.movementMethod = LinkMovementMethod.getInstance()
                            }
                        }
                    }
                }
            }
            // An empty piece list leaves the view with empty text.
            textView?.text = TextUtils.concat(*spanStrings)
        }
    }
}

/*
 * Small TextView helpers that set text, colors and visibility from nullable input, and turn URL
 * spans into callbacks. A null or empty value mostly either hides the view or leaves it unchanged,
 * depending on the helper.
 */
package com.zaltario.extensions

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.core.view.isVisible

import com.dorvano.core.designsystem.extensions.parseColorOrDefault
import com.dorvano.core.designsystem.extensions.resolveColorAttribute

/**
 * Each URLSpan is replaced by a ClickableSpan over the same range that passes the URL to
 * onUrlClick; with a null callback, taps on links do nothing.
 */
fun TextView.handleUrlClicks(onUrlClick: ((url: String) -> Unit)? = null) {
    if (!text.isNullOrEmpty()) {
        val spanTxt = SpannableStringBuilder.valueOf(text)
        val spans = spanTxt.getSpans(0, spanTxt.length, URLSpan::class.java)
        spans.forEach { span ->
            spanTxt.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onUrlClick?.invoke(span.url)
                    }
                },
                spanTxt.getSpanStart(span),
                spanTxt.getSpanEnd(span),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The URLSpan is removed only after its start and end are read, since a removed span
            // no longer has a position.
            spanTxt.removeSpan(span)
        }
        text = spanTxt
        // LinkMovementMethod is what sends taps to the ClickableSpans.
        movementMethod = LinkMovementMethod.getInstance()
    }
}

fun TextView.expandToFullText() {
    maxLines = Int.MAX_VALUE
    ellipsize = null
}

fun TextView.showIfTextExist(
    text: String?,
    combinedString: String? = null
) {
    // Visibility depends only on text being non-null, so an empty string still shows the view.
    isVisible = text != null
    val finalText = combinedString?.let { text.plus(it) } ?: text
    setText(finalText)
}

fun TextView.setHtmlText(text: String?): Unit? =
    text?.let {
        setText(Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY))
    }

fun TextView.setHexTextColor(colorCode: String?) {
    colorCode ?: return
    this.setTextColor(Color.parseColor(colorCode))
}

fun TextView.setTextOrHideIfEmpty(content: String?) {
    // On hide, the earlier text is left in place.
    if (TextUtils.isEmpty(content)) {
        isVisible = false
    } else {
        text = content
        isVisible = true
    }
}
internal fun TextView.setTextOrHide(content: String?) = setTextOrHideIfEmpty(content)

fun TextView.setTextColorWithFallback(
    hexColor: String?,
    @AttrRes defaultValue: Int
) {
    if (!hexColor.isNullOrBlank()) {
        setTextColor(hexColor.parseColorOrDefault(defaultValue = context.resolveColorAttribute(defaultValue)))
    }
}

fun TextView.tintCompoundDrawables(color: Int) {
    // compoundDrawables holds four slots, and empty ones are skipped; SRC_IN keeps each drawable's
    // shape but replaces its color.
    compoundDrawables.forEach { drawable ->
        drawable?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

/*
 * Small view helpers: a flow telling whether a view has a usable laid-out size, touch-area growth
 * through the parent's TouchDelegate, strike-through price text on TextViews, and a TypedArray
 * scope that recycles after use. expandTouchArea defers to applyTouchDelegate until after layout.
 * The partial strike-through reads its colour from the current theme.
 */
package com.dorvano.moov.core.ext

import android.content.res.TypedArray
import android.graphics.Paint
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.TouchDelegate
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.AttrRes
import com.dorvano.moov.core.R
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

// Emits on every layout pass whether the view has been laid out with a visible size.
fun View.observeDrawState(): Flow<Boolean> = callbackFlow {
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        // Both sides must exceed 5 px, so a 100×4 view reports false; equal values in a row are
        // dropped by distinctUntilChanged.
        trySend(width > 5 && height > 5)
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    // Runs when the collector cancels, so the listener lives only as long as the collection.
    awaitClose {
        viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}.distinctUntilChanged()

fun View.expandTouchArea(horizontalOffset: Int = 24, verticalOffset: Int = 24) {
    // Posting waits for a layout pass, so getHitRect reads real bounds instead of zeros.
    post { applyTouchDelegate(horizontalOffset, verticalOffset) }
}

fun View.applyTouchDelegate(horizontalOffset: Int, verticalOffset: Int) {
    val rect = Rect().apply { getHitRect(this) }
    // Negative insets grow the rect: a hit rect of (10,10,50,50) with the 24 defaults becomes
    // (-14,-14,74,74) in parent coordinates.
    rect.inset(-horizontalOffset, -verticalOffset)
    (parent as? View)?.let { parentView ->
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}

fun TextView.setPartialStrikeThroughPrice(templateText: String, strikethroughPrice: String?, isRouteSuggestionActive: Boolean, @AttrRes textColorAttr: Int = R.attr.colorOnSurface) {
    val template = templateText
    val hasPlaceholder = template.contains("{strikethroughPriceText}")

    // With no price, an active route suggestion or no placeholder, the text is plain: the
    // placeholder is removed if present, or the template is used as is.
    if (strikethroughPrice.isNullOrEmpty() || isRouteSuggestionActive || !hasPlaceholder) {
        this.text = if (hasPlaceholder) template.replace("{strikethroughPriceText}", "") else template
        return
    }

    val formattedText = template.replace("{strikethroughPriceText}", strikethroughPrice)
    val span = SpannableString(formattedText)
    // indexOf takes the first match, so the span covers the first place the price text appears in
    // the result.
    val startIndex = formattedText.indexOf(strikethroughPrice)
    if (startIndex != -1) {
        val endIndex = startIndex + strikethroughPrice.length

        val typedArray = context.theme.obtainStyledAttributes(intArrayOf(textColorAttr))
        val colorOnSurface = try {
            typedArray.getColor(0, 0)
        } finally {
            typedArray.recycle()
        }

        span.setSpan(StrikethroughSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(ForegroundColorSpan(colorOnSurface), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = span
}

fun TextView.setStrikeThroughPrice(price: String) {
    text = price
    visibility = if (price.isNotEmpty()) View.VISIBLE else View.GONE
    // The flags are assigned, not OR-ed, so afterwards the paint holds only the strike-through
    // flag.
    paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * recycle runs in finally, so the array is released even when the block throws.
 */
inline fun <R> TypedArray.useAndRecycle(block: (TypedArray) -> R): R =
    try {
        block(this)
    } finally {
        recycle()
    }

package com.dorvano.table.restaurantdetail

import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.View
import android.widget.TextView
import com.dorvano.BulletSpans
import com.dorvano.core.designsystem.extensions.dpToPx

/**
 * Shows [textToSet] in this view, or hides the view when the text is null or blank.
 */
fun TextView.setTextOrHide(textToSet: String?) {
    // Blank text hides the view but leaves its previous text in place.
    if (textToSet.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        text = textToSet
    }
}

/**
 * Joins the items with blank lines and puts a bullet in front of each item.
 */
fun List<String>.buildBulletedText(bulletColor: Int): CharSequence {
    val gapWidth = 8.dpToPx()
    val radius = 3.dpToPx()
    val watcherText = joinToString("\n\n")
    // An empty list yields empty text and no spans.
    val ws = SpannableString(watcherText)
    var start = 0
    for ((index, name) in withIndex()) {
        // Every item except the last also covers its two trailing line breaks.
        val end = start + name.length + if (index == size - 1) 0 else 2
        ws.setSpan(createBulletSpan(gapWidth, bulletColor, radius), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = end
    }
    return ws
}

/**
 * Creates a bullet span; the bullet radius is only applied on API 28 and above.
 */
fun createBulletSpan(gapWidth: Int, color: Int, bulletRadius: Int): BulletSpan =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        BulletSpans.createBulletSpan(gapWidth, color, bulletRadius)
    } else {
        BulletSpan(gapWidth, color)
    }

/*
 * Shows a list of text pieces as one string in a text view, each piece in its own colour int. Both
 * setters build the spans the same way and replace everything the view was showing.
 */
package com.dorvano.local.ui.customview.spannedtextview

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class SpannedTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {


    /**
     * Appends the pieces in list order and spans exactly the characters of each one. For example,
     * ("ab", red) then ("cde", blue) gives red on 0..2 and blue on 2..5. An empty list shows empty
     * text.
     */
    fun setData(testColorPair: ArrayList<SpannedTextViewData>) {
        val styledText = SpannableStringBuilder()
        for (item in testColorPair) {
            val foregroundColorSpan = ForegroundColorSpan(item.colorId)
            val spanStart = styledText.length
            styledText.append(item.text)
            val spanEnd = styledText.length
            // With INCLUSIVE_EXCLUSIVE, text inserted later at a piece's start takes that piece's
            // colour, but text inserted at its end does not.
            styledText.setSpan(
                foregroundColorSpan, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        text = styledText
    }

    /**
     * Expects packed colour ints in colorId and spans them exactly as setData does.
     */
    fun setDataWithPackedColorId(testColorPair: ArrayList<SpannedTextViewData>) {
        val styledText = SpannableStringBuilder()
        for (item in testColorPair) {
            val foregroundColorSpan = ForegroundColorSpan(item.colorId)
            val spanStart = styledText.length
            styledText.append(item.text)
            val spanEnd = styledText.length
            styledText.setSpan(
                foregroundColorSpan, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        text = styledText
    }

}

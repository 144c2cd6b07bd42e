package com.dorvano.commonlibrary.util

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import com.dorvano.commonfeatures.model.business.ServiceName

object GATextStyleHelper {

    private const val SPAN_MARKER = '|'

    /**
     * Joins the names into one text, each part drawn in its own color.
     */
    fun getStyledText(serviceNames: List<ServiceName>?): CharSequence {
        val builder = SpannableStringBuilder()
        serviceNames?.forEach { serviceName ->
            val start = builder.length
            builder.append(serviceName.text)
            builder.setSpan(
                ServiceNameClickableSpan(serviceName),
                start,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }

    /**
     * The n-th pair of '|' markers in the text gets the n-th span; the markers are removed.
     * Pairs without a span stay plain, an unclosed marker is dropped.
     */
    fun applyClickableSpans(text: String, spans: List<ClickableSpan>): SpannableString {
        val plainText = StringBuilder()
        val ranges = ArrayList<Pair<Int, Int>>()
        var start = -1
        text.forEach { character ->
            if (character == SPAN_MARKER) {
                if (start == -1) {
                    start = plainText.length
                } else {
                    ranges.add(start to plainText.length)
                    start = -1
                }
            } else {
                plainText.append(character)
            }
        }
        val spannableString = SpannableString(plainText)
        ranges.forEachIndexed { index, range ->
            spans.getOrNull(index)?.let {
                spannableString.setSpan(it, range.first, range.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannableString
    }

    fun createClickableText(text: String, spans: List<ClickableSpan>): SpannableString =
        applyClickableSpans(text, spans)

    fun buildSpannedText(text: String, spans: List<ClickableSpan>): SpannableString =
        applyClickableSpans(text, spans)

    fun getClickableSpannable(text: String, spans: List<ClickableSpan>): SpannableString =
        applyClickableSpans(text, spans)
}

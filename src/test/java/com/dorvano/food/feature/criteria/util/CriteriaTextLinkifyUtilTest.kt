package com.dorvano.food.feature.criteria.util

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CriteriaTextLinkifyUtilTest {

    // the removed-review note on the order detail: a range of its text becomes an underlined link
    private val text = "Read our review rules here."

    private fun util() = CriteriaTextLinkifyUtil.Builder()
        .setTextContent(text).setTextColor(Color.RED).setStartClickableIndex(9).setEndClickableIndex(21).build()

    @Test
    fun theGivenRangeBecomesAnUnderlinedLinkInTheGivenColor() {
        val spannable = util().buildSpannable()
        assertEquals(text, spannable.toString())
        val span = spannable.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals(9, spannable.getSpanStart(span))
        assertEquals(21, spannable.getSpanEnd(span))
        assertEquals("review rules", text.substring(9, 21))

        val paint = TextPaint()
        span.updateDrawState(paint)
        assertEquals(Color.RED, paint.color)
        assertTrue(paint.isUnderlineText)
    }

    @Test
    fun aTapReachesTheListenerSetAfterTheTextWasBuilt() {
        val util = util()
        val span = util.buildSpannable().let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }
        val view = View(ApplicationProvider.getApplicationContext())
        span.onClick(view)

        var taps = 0
        util.setClickListener { taps++ }
        span.onClick(view)
        span.onClick(view)
        assertEquals(2, taps)
    }
}

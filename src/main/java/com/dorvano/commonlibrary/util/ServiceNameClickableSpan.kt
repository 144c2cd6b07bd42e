/*
 * Draws span text in the service name's color with no underline, and taps do nothing.
 */
package com.dorvano.commonlibrary.util

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dorvano.commonfeatures.model.business.ServiceName

class ServiceNameClickableSpan(private val serviceName: ServiceName) : ClickableSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.isUnderlineText = false
        // Color.parseColor throws IllegalArgumentException for an unrecognized color string.
        textPaint.color = Color.parseColor(serviceName.color)
    }

    override fun onClick(textView: View) {
    }
}

/*
 * An image button that applies its own styling in code: a drawable background, horizontal padding
 * and LinearLayout margins. Both the padding and the margins come from the value the helper
 * returns for 10F.
 */
package com.dorvano.market.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.market.R

internal class MarketFilterButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        applyStyle(context)
    }

    private fun applyStyle(context: Context) {
        val m10 = CommonHelperImpl.getPixelValueOfDp(10F)
        background = ContextCompat.getDrawable(context, R.drawable.market_filter_button)
        setPadding(m10, 0, m10, 0)
        // These are LinearLayout params, which match the horizontal container in
        // MarketFilterChipView that receives this button; the start margin is 0.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                0,
                m10,
                m10,
                m10
            )
        }
    }
}

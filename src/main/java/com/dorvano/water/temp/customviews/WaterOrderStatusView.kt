/*
 * Shows an order status label: a non-empty text is set and the whole view made visible, while an
 * empty text hides the whole view.
 */
package com.dorvano.water.temp.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.water.temp.databinding.LayoutWaterOrderStatusBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class WaterOrderStatusView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    /**
     * This binding is public and uses the two-argument inflate, so callers can reach the label
     * directly.
     */
    val statusBinding =
        LayoutWaterOrderStatusBinding.inflate(LayoutInflater.from(context), this)

    fun setData(statusText: String) {
        if (statusText.isNotEmpty()) {
            statusBinding.statusText.text = statusText
            this.setVisible()
        } else {
            this.setGone()
        }
    }
}

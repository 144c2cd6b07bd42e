/*
 * Fills a vertical list with one label-and-amount row per fee item. Each setData call first makes
 * the view visible and clears the old rows.
 */
package com.dorvano.market.feature.checkout.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorvano.commonlibrary.extensions.makeTextBoldBasedOnTag
import com.dorvano.core.domain.model.business.GetirMergeCheckoutFeeItemBO
import com.dorvano.market.databinding.LayoutFeeLayerItemBinding
import com.zaltario.extensions.visible

internal class FeeLayerItemView constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
    }

    fun setData(feeLayers: List<GetirMergeCheckoutFeeItemBO?>?) {
        visible()
        removeAllViews()
        feeLayers?.forEach {
            val item = LayoutFeeLayerItemBinding.inflate(LayoutInflater.from(context))
            // Null entries add no row, so a list like [a, null, b] shows two rows. A null label or
            // fee leaves that text view empty.
            it?.apply {
                item.labelTextView.text = label?.makeTextBoldBasedOnTag(context)
                item.amountTextView.text = fee?.makeTextBoldBasedOnTag(context)
                addView(item.root)
            }
        }
    }

}

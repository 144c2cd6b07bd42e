/*
 * Shows a vertical list of delivery fee rows. setData makes the view visible, drops the previous
 * rows and inflates one row per non-null item with its label and fee text. The divider under the
 * last row is hidden.
 */
package com.dorvano.market.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorvano.commonlibrary.extensions.makeTextBoldBasedOnTag
import com.dorvano.core.designsystem.extensions.getPrimaryVariantContainerColor
import com.dorvano.core.domain.model.business.GetirMergeCheckoutFeeItemBO
import com.dorvano.market.databinding.LayoutDeliveryFeeItemBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class GADeliveryFeeItemView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    /**
     * Fills the width and wraps its height so the list grows with the number of rows.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        orientation = VERTICAL
    }

    fun setData(deliveryFeeItems: List<GetirMergeCheckoutFeeItemBO>?) {
        setVisible()
        removeAllViews()
        // A null list leaves the view visible but empty. Null items are skipped but still use up
        // an index.
        deliveryFeeItems?.forEachIndexed { index, item ->
            val binding =
                LayoutDeliveryFeeItemBinding.inflate(
                    LayoutInflater.from(context),
                )
            item?.run {
                binding.apply {
                    labelTextView.text = label
                    // A null fee leaves the amount text null.
                    amountTextView.text = fee?.makeTextBoldBasedOnTag(context)
                    root.setBackgroundColor(context.getPrimaryVariantContainerColor())
                }
                // The divider is hidden only for the last index. In a list of three items where
                // the third is null, the second row keeps its divider.
                if (index >= deliveryFeeItems.size - 1) {
                    binding.deliveryFeeDivider.setGone()
                }
                addView(binding.root)
            }
        }
    }
}

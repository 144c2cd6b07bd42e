/*
 * Builds a vertical list of fee rows, one inflated row per non-null entry, showing its label and
 * formatted fee. Each setData call shows the view and removes all earlier rows first, so repeated
 * calls replace the rows rather than append.
 */
package com.dorvano.common.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorvano.commonlibrary.extensions.makeTextBoldBasedOnTag
import com.dorvano.core.designsystem.extensions.getSurfaceColor
import com.dorvano.core.domain.model.business.GetirMergeCheckoutFeeItemBO
import com.dorvano.databinding.LayoutDeliveryFeeItemBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class GADeliveryFeeItemView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        orientation = VERTICAL
    }

    /**
     * Null entries add no row but still use up an index, since the index comes from the full list.
     * A null list leaves the view shown and empty.
     */
    fun setData(deliveryFeeItems: List<GetirMergeCheckoutFeeItemBO?>?) {
        setVisible()
        removeAllViews()

        deliveryFeeItems?.forEachIndexed { index, item ->
            val binding = LayoutDeliveryFeeItemBinding.inflate(LayoutInflater.from(context))
            item?.let {
                binding.labelTextView.text = it.label
                binding.amountTextView.text = it.fee?.makeTextBoldBasedOnTag(context)
                if (index % 2 == 0) {
                    binding.root.setBackgroundColor(context.getSurfaceColor())
                } else {
                    binding.root.setBackgroundColor(context.getSurfaceColor())

                }

                // Only the entry at the last index drops its divider. With three items, index 2
                // meets 2 >= 2. If that last entry is null, no row gets this treatment.
                if (index >= (deliveryFeeItems.size - 1)) binding.dividerView.setGone()

                addView(binding.root)
            }
        }
    }
}

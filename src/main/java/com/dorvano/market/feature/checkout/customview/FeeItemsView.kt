/*
 * Shows a vertical stack of checkout fee rows, one inflated row per fee, rebuilt from scratch on
 * every setData call. Each row gets an icon, a title, an optional description with tag-based
 * bolding, and an optional nested layer list below a divider.
 */
package com.dorvano.market.feature.checkout.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.commonlibrary.extensions.makeTextBoldBasedOnTag
import com.dorvano.core.domain.model.business.GetirMergeCheckoutFeeInfoBO
import com.dorvano.market.R
import com.dorvano.market.databinding.FeeItemBinding
import com.zaltario.extensions.gone
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.visible
import com.zaltario.util.GlideSettings

internal class FeeItemsView constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    /**
     * Spans the parent's width and wraps its height, with rows stacked top to bottom.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
    }

    fun setData(fees: List<GetirMergeCheckoutFeeInfoBO>?) {
        // Clearing the old rows first means repeated calls replace the list instead of appending.
        // A null list leaves the view visible but empty.
        visible()
        removeAllViews()
        fees?.forEach {
            val item = FeeItemBinding.inflate(LayoutInflater.from(context))
            item.feeIconImageView.loadImageFromUrl(context, it.imageURL, GlideSettings.Builder().build())
            // An empty description is treated like a missing one and hides the text view
            it.description?.takeIf { d -> d.isNotEmpty() }?.let { d ->
                item.feeDescriptionTextView.text = d.makeTextBoldBasedOnTag(context)
            } ?: item.feeDescriptionTextView.gone()
            item.feeNameTextView.text = it.title

            // The divider and nested layer list appear only when layers is non-null and non-empty.
            if (!it.layers.isNullOrEmpty()) {
                item.feeDivider.visible()
                item.feeLayerItems.setData(it.layers)
            } else {
                item.feeDivider.gone()
                item.feeLayerItems.gone()
            }

            // The row is inflated without a parent, so its layout params are set here before
            // addView, including a bottom margin after each row.
            val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.bottomMargin = resources.getDimensionPixelSize(R.dimen.spacing_x_large)
            item.root.layoutParams = params
            addView(item.root)
        }
    }

}

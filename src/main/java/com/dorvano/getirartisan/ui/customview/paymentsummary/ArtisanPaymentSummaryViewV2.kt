/*
 * Shows a payment summary as a list inside a custom ConstraintLayout, with an optional
 * price-difference warning below it. On the first non-null list, setData installs the adapter, the
 * click forwarding and a divider. Later calls only replace the items. A null list hides the view.
 * Clicks read onDeepLinkLClicked at click time, so it can be assigned before or after setData.
 */
package com.dorvano.getirartisan.ui.customview.paymentsummary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.databinding.LayoutArtisanPaymentSummaryNewBinding
import com.dorvano.local.order.model.business.paymentsummary.ArtisanPaymentSummaryModel
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

@StabilityInferred(parameters = 0)
class ArtisanPaymentSummaryViewV2(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view.
     */
    private val binding: LayoutArtisanPaymentSummaryNewBinding =
        LayoutArtisanPaymentSummaryNewBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = ArtisanPaymentSummaryAdapter()
    var onDeepLinkLClicked: ((DeeplinkActionBO) -> Unit)? = null

    init {
        // The view fills its parent's width and wraps its content height.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    fun setData(list: List<ArtisanPaymentSummaryModel>?, priceDifferenceWarningText: String? = null) {
        if (list != null) {
            with(binding.paymentSummaryRecyclerView) {
                // The RecyclerView's adapter is null only before the first non-null call. Setup
                // therefore runs once; running it again would stack extra dividers.
                if (adapter == null) {
                    this@ArtisanPaymentSummaryViewV2.adapter.itemClickListener = { onDeepLinkLClicked?.invoke(it) }
                    adapter = this@ArtisanPaymentSummaryViewV2.adapter
                    addItemDecoration(ListDividerItemDecoration(this@ArtisanPaymentSummaryViewV2.context))
                }
                // Replaces the items on every call with a non-null list.
                this@ArtisanPaymentSummaryViewV2.adapter.items = list
            }
            binding.setProvisionInfo(priceDifferenceWarningText)
        } else {
            // A null list hides the whole view and leaves the previous items in the adapter.
            setGone()
        }
    }

    private fun LayoutArtisanPaymentSummaryNewBinding.setProvisionInfo(
        priceDifferenceWarningText: String?,
    ) {
        with(binding) {
            val provisionInfoBinding = provisionInfo
            // The warning row is shown with the text only when isPresent holds for it; otherwise
            // the row is gone.
            if (priceDifferenceWarningText.isPresent()) {
                provisionInfoBinding.root.setVisible()
                provisionInfoBinding.infoText.text = priceDifferenceWarningText
            } else {
                provisionInfoBinding.root.setGone()
            }
        }
    }
}

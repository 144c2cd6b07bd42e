/*
 * Shows a list of price summary headers with a divider and an agreement checkbox below it.
 * setPriceSummaries fills the list, and the other methods pass settings on to the agreement view.
 * Set headerClickedListener before the first non-null setPriceSummaries call, because the adapter
 * copies it only when it is attached.
 */
package com.dorvano.getirfood.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.common.ui.customview.GACheckoutAgreementView
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.databinding.LayoutFoodPriceSummaryBinding
import com.dorvano.getirfood.domain.model.business.PriceSummaryHeader
import com.dorvano.getirfood.ui.adapter.PriceSummaryAdapter
import com.zaltario.extensions.setGone

class PriceSummaryView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Passing true attaches the inflated layout to this view at once.
     */
    private val binding = LayoutFoodPriceSummaryBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = PriceSummaryAdapter()

    /**
     * The adapter gets this only when it is first attached, so a later assignment does not reach
     * it.
     */
    var headerClickedListener: ((agreementText: String, open: Int) -> Unit)? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    var isChecked: Boolean
        get() {
            return binding.agreementView.isChecked
        }
        set(isChecked) {
            binding.agreementView.setChecked(isChecked)
        }

    fun hideDividerAndAgreement() {
        binding.dividerView.setGone()
        binding.agreementView.setGone()
    }

    fun setAgreementInitialCheckStatus(isInitialCheckStatus: Boolean) {
        binding.agreementView.setAgreementInitialCheckStatus(isInitialCheckStatus)
    }

    fun setAgreementText(agreementText: String?) {
        binding.agreementView.setAgreementText(agreementText)
    }

    fun setListener(listener: GACheckoutAgreementView.OnAgreementClickListener) {
        binding.agreementView.setClickListener(listener)
    }

    fun setPriceSummaries(priceSummaries: List<PriceSummaryHeader>?) {
        priceSummaries
            ?.let {
                with (binding) {
                    // The adapter and divider decoration are added only once, since each repeated
                    // addItemDecoration call would stack another divider.
                    if (recyclerView.adapter == null) {
                        adapter.onItemClick = headerClickedListener
                        recyclerView.adapter = adapter
                        recyclerView.addItemDecoration(ListDividerItemDecoration(context))
                    }
                    adapter.updateItems(it)
                }
            } ?: this.setGone()
    }
}

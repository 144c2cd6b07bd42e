/*
 * Shows a vertical list of payment info rows in a RecyclerView that fills the parent's width. On
 * the first non-null list, setPaymentInfoList attaches the adapter and a divider decoration, then
 * replaces the adapter's items on each call.
 */
package com.dorvano.getirfood.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.databinding.LayoutFoodPaymentInfoListBinding
import com.dorvano.getirfood.domain.model.business.PaymentInfo
import com.dorvano.getirfood.ui.adapter.PaymentInfoListAdapter
import com.zaltario.extensions.setGone

class PaymentInfoListView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding = LayoutFoodPaymentInfoListBinding.inflate(LayoutInflater.from(context), this)
    private val adapter = PaymentInfoListAdapter()

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    fun setPaymentInfoList(paymentInfoList: List<PaymentInfo>?) {
        // Only mutable lists are shown; anything else hides the view
        (paymentInfoList as? MutableList<PaymentInfo>)
            ?.let {
                with (binding) {
                    // The adapter and divider are attached just once, since adding the decoration
                    // on each call would stack dividers.
                    if (cardRecyclerView.adapter == null) {
                        cardRecyclerView.adapter = adapter
                        cardRecyclerView.addItemDecoration(ListDividerItemDecoration(context))
                    }
                    adapter.replaceItems(it)
                }
            } ?: this.setGone()
    }
}

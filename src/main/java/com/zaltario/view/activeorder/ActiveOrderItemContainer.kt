/*
 * Shows a header and an expandable list of active orders supplied by an ActiveOrdersHelper.
 * setData stores the helper and listener, then updateCollapsedState picks the expansion from the
 * order count and fills the title and list. A header tap toggles expansion and reports the new
 * state and the orders to the listener.
 */
package com.zaltario.view.activeorder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zaltario.R
import com.zaltario.databinding.LayoutActiveOrdersContentBinding
import com.zaltario.extensions.setVisible
import com.dorvano.common.util.ListDividerItemDecoration

class ActiveOrderItemContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs), View.OnClickListener {

    var binding: LayoutActiveOrdersContentBinding
    var helper: ActiveOrdersHelper? = null
    var clickListener: ActiveOrdersClickListener? = null

    /**
     * Read from the helper on every access rather than cached; it is null when the helper or its
     * list is null, and then no section updates.
     */
    private val activeOrdersList: ArrayList<ActiveOrderUIModel>?
        get() = helper?.getOrders()

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this as the parent attaches the inflated layout directly inside this
        // LinearLayout.
        binding = LayoutActiveOrdersContentBinding.inflate(inflater, this)
        // The header is the only view using this as its click listener, so onClick always means a
        // header tap.
        binding.headerLayout.setOnClickListener(this)
    }

    private fun setUIForMultipleOrders(count: Int) {
        binding.headerLayout.setVisible()
        val title = helper?.titleData?.dataTitle
        // A non-empty title from the helper wins; otherwise the plural resource is used, e.g.
        // count 3 selects the quantity form for 3 and also fills in 3.
        if (!title.isNullOrEmpty()) {
            binding.titleTextView.text = title
        } else {
            binding.titleTextView.text = resources.getQuantityString(R.plurals.active_orders_title,
                count, count)
        }
        activeOrdersList?.let {
            // A new adapter is built on each call, so setData rebuilds the list from the helper's
            // current orders.
            val adapter = ActiveOrderAdapter(clickListener)
            adapter.submitList(it)
            binding.ordersRecyclerView.adapter = adapter
            val itemDecoration = ListDividerItemDecoration(binding.ordersRecyclerView.context).apply {
                setHorizontalPadding(0)
            }
            binding.ordersRecyclerView.addItemDecoration(itemDecoration)
            binding.ordersRecyclerView.setVisible()
        }
    }

    fun toggleExpanded() {
        // The arrow is enabled only while collapsed.
        if (binding.expandableLayout.isExpanded()) {
            binding.expandableLayout.collapse()
            binding.collapseArrow.isEnabled = true
        } else {
            binding.expandableLayout.expand()
            binding.collapseArrow.isEnabled = false
        }
        // Reported after the toggle, so the flag is the new expansion state.
        activeOrdersList?.let {
            clickListener?.onOrdersExpansionChanged(binding.expandableLayout.isExpanded(), it)
        }
    }

    fun updateCollapsedState() {
        activeOrdersList?.let {
            // For example, 6 orders start collapsed and 5 or fewer start expanded.
            if (it.size > 5) {
                binding.expandableLayout.collapse()
                binding.collapseArrow.isEnabled = true
            } else {
                binding.expandableLayout.expand()
                binding.collapseArrow.isEnabled = false
            }
            setUIForMultipleOrders(it.size)
        }
    }

    override fun onClick(v: View?) {
        toggleExpanded()
    }

    fun setData(
        activeOrders: ActiveOrdersHelper?,
        mOnItemClickListener: ActiveOrdersClickListener?
    ) {
        clickListener = mOnItemClickListener
        helper = activeOrders
        updateCollapsedState()
    }

    companion object
}

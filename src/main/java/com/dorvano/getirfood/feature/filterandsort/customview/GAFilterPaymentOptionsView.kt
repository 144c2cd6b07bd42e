/*
 * Shows the payment section of the filter screen as a collapsible list whose rows come from the
 * filter model's payment options. bind returns without changing anything when there are no option
 * groups; otherwise it sets up the section through the parent view. If no payment type is chosen
 * yet, it picks the first item of the first group. It then flattens the groups into one list, with
 * title separators, and gives that list to a new adapter. The click listener must be set before
 * bind, because bind passes it to each adapter it creates.
 */
package com.dorvano.getirfood.feature.filterandsort.customview

import androidx.core.view.ViewCompat
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.getirfood.domain.model.business.FilterModel
import com.dorvano.getirfood.domain.model.business.FilterPaymentOptionsBO
import com.dorvano.getirfood.domain.model.business.FilterSortingBO
import com.dorvano.getirfood.feature.filterandsort.adapter.FilterPaymentAdapter
import com.dorvano.getirfood.util.ItemDividerDecoration

class GAFilterPaymentOptionsView : FilterSectionView {

    private val recyclerViewPayment by lazy { findViewById<RecyclerView>(R.id.gafilterpaymentoptions_paymentRecyclerView) }
    private var paymentAdapter: FilterPaymentAdapter? = null
    /**
     * Held here so bind can attach it to each adapter it builds; setting it after bind does not
     * reach the adapter already shown.
     */
    private var paymentItemClickListener: FilterPaymentAdapter.FilterPaymentItemClickListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_filter_payment_options_view, this)
        initViews()
    }

    /**
     * Flattens the grouped options into one list. Groups with a title get a separator row before
     * their items. For example, a group titled "A" with items a1 and a2, then an untitled group
     * with b1, gives [separator A, a1, a2, b1]. Null groups add nothing. This always returns a
     * list, which may be empty.
     */
    private fun buildPaymentItems(filterPaymentOptionsBo: FilterPaymentOptionsBO): ArrayList<FilterSortingBO>? {
        val paymentItems = ArrayList<FilterSortingBO>()
        filterPaymentOptionsBo.data?.forEach { filterSectionBO ->

            // Add section title into items as a separator
            if (!filterSectionBO?.sectionTitle.isNullOrEmpty()) {
                paymentItems.add(
                    FilterSortingBO().setAsSeparator(filterSectionBO?.sectionTitle)
                )
            }

            // Add section items into list
            filterSectionBO?.data?.let { items ->
                items.forEach {
                    paymentItems.add(it)
                }
            }
        }

        return paymentItems
    }

    override fun reset() {
        super.reset()

        // Before the first successful bind there is no adapter, so only the parent's reset runs.
        paymentAdapter?.refresh()
    }

    override fun bind(
        filterItems: FilterModel,
        listener: FilterSectionListener?,
        expanded: Boolean,
        sectionType: FilterSectionType
    ) {
        filterItems.filterSections.paymentOptions?.apply {
            // With no groups the early return keeps the previous adapter, title and expanded state
            // as they were.
            if (this.data.isNullOrEmpty()) {
                return
            }

            // The section type passed on is always PAYMENT, whatever sectionType the caller gave.
            super.bind(filterItems, listener, expanded, FilterSectionType.PAYMENT)

            baseModel = this

            this@GAFilterPaymentOptionsView.isExpanded = isExpanded
            applyExpandedState(sectionExpanded)
            setVisibilities(sectionExpanded)
            this@GAFilterPaymentOptionsView.title = baseModel.title

            // A type chosen earlier is kept. Only a null one is replaced by the default.
            if (filterItems.selectedPaymentType == null) {

                // Select first item by default
                this.data?.get(0)?.data?.let {

                    // Save default filter item into filter model
                    filterItems.selectedPaymentType = this.data?.get(0)?.data?.get(0)

                    // Highlight default filter item
                    this.data?.get(0)?.data?.get(0)?.setSelected(true)
                }
            }

            recyclerViewPayment.also {

                // Initialize recyclerview properties
                it.itemAnimator = DefaultItemAnimator()
                it.layoutManager = LinearLayoutManager(it.context)
                it.addItemDecoration(ItemDividerDecoration(it.context))

                // Initialize adapter
                val payMentAdapter = filterItems.filterSections.paymentOptions?.let { options ->
                    buildPaymentItems(options)
                }?.let { items ->
                    FilterPaymentAdapter(items)
                }
                paymentAdapter = payMentAdapter
                paymentAdapter?.setItemClickListener(paymentItemClickListener)
                // Stops this list from taking part in nested scrolling with its scrolling parent.
                ViewCompat.setNestedScrollingEnabled(it, false)
                it.adapter = paymentAdapter
            }
        }
    }

    fun setOnPaymentItemClickListener(listener: FilterPaymentAdapter.FilterPaymentItemClickListener?) {
        paymentItemClickListener = listener
    }

    /**
     * GONE removes the list from layout when collapsed, so only the section header takes space.
     */
    override fun setVisibilities(isExpanded: Boolean) {
        recyclerViewPayment.visibility = if (isExpanded) VISIBLE else GONE
    }
}

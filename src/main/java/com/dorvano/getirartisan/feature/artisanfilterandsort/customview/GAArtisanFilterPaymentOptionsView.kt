/*
 * Shows the payment-method filter section as a list of grouped options with titled separators.
 * bindFilter skips sections with no payment data, picks the first option of the first group when
 * nothing is selected yet, flattens the groups through buildItems and hands them to a new
 * PaymentOptionsAdapter. Item clicks go to the listener stored by setOnPaymentItemClickListener,
 * which is copied into the adapter at bind time, so that setter has to run before bindFilter.
 */
package com.dorvano.getirartisan.feature.artisanfilterandsort.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.getirartisan.domain.model.business.ArtisanFilterModel
import com.dorvano.getirartisan.domain.model.business.ArtisanFilterSortingBO
import com.dorvano.getirartisan.domain.model.business.FilterPaymentOptionsBOArtisan
import com.dorvano.getirartisan.feature.artisanfilterandsort.adapter.PaymentOptionsAdapter
import com.dorvano.getirartisan.feature.artisanfilterandsort.adapter.PaymentOptionsAdapter.PaymentItemClickListener
import com.dorvano.food.util.FilterItemDecoration

class GAArtisanFilterPaymentOptionsView(context: Context, attrs: AttributeSet?) : BaseFilterSectionView(context, attrs) {

    private val recyclerViewPayment by lazy { findViewById<RecyclerView>(R.id.gafilterpaymentoptions_paymentRecyclerView) }
    private var adapter: PaymentOptionsAdapter? = null
    private var itemClickListener: PaymentItemClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_filter_artisan_payment_options_view, this)
        initView()
    }

    /**
     * Flattens the grouped options into one list, adding a separator row before each group that
     * has a non-empty sectionTitle; null groups add nothing. For groups ("Card", [a, b]) and ("",
     * [c]) the result is [separator Card, a, b, c].
     */
    private fun buildItems(artisanFilterPaymentOptions: FilterPaymentOptionsBOArtisan): ArrayList<ArtisanFilterSortingBO> {
        val items = ArrayList<ArtisanFilterSortingBO>()

        artisanFilterPaymentOptions.data?.forEach { groupedItem ->
            if (!groupedItem?.sectionTitle.isNullOrEmpty()) {
                items.add(ArtisanFilterSortingBO().setAsSeparator(groupedItem?.sectionTitle))
            }

            groupedItem?.data?.let { items.addAll(it) }
        }
        return items
    }

    override fun reset() {
        super.reset()
        adapter?.reset()
    }

    override fun bindFilter(filterItems: ArtisanFilterModel, filterChangeListener: FilterChangeListener?, expanded: Boolean, filterSectionType: FilterSectionType) {
        // With no payment options or an empty data list the method returns before
        // super.bindFilter, leaving the section unbound.
        val paymentOptions = filterItems.filterSections.paymentOptions ?: return
        if (paymentOptions.data.isNullOrEmpty()) {
            return
        }

        super.bindFilter(filterItems, filterChangeListener, expanded, FilterSectionType.PAYMENT)
        baseModel = paymentOptions
        setExpanded(paymentOptions.isExpanded)
        updateExpandState(isSectionExpanded())
        setVisibilities(isSectionExpanded())
        title = baseModel.title

        //set default payment options
		val firstItems = paymentOptions.data?.get(0)?.data
        // A default is chosen only when no payment type is selected yet: the first item of the
        // first group is stored in the model as the selection and flagged isSelected.
        if (filterItems.selectedPaymentType == null && firstItems != null) {
            filterItems.selectedPaymentType = paymentOptions.data?.get(0)?.data?.get(0)
            paymentOptions.data?.get(0)?.data?.get(0)?.isSelected = true
        }

        recyclerViewPayment.itemAnimator = DefaultItemAnimator()
        recyclerViewPayment.layoutManager = LinearLayoutManager(recyclerViewPayment.context)
        recyclerViewPayment.addItemDecoration(FilterItemDecoration(recyclerViewPayment.context))

        adapter = filterItems.filterSections.paymentOptions?.let { PaymentOptionsAdapter(buildItems(it)) }
        // Takes the listener as it is now; a later setOnPaymentItemClickListener call does not
        // reach this adapter.
        adapter?.onItemClickListener = itemClickListener

        recyclerViewPayment.isNestedScrollingEnabled = false
        recyclerViewPayment.adapter = adapter
    }

    fun setOnPaymentItemClickListener(paymentItemClickListener: PaymentItemClickListener?) {
        this.itemClickListener = paymentItemClickListener
    }

    override fun setVisibilities(open: Boolean) {
        recyclerViewPayment.visibility = if (open) View.VISIBLE else View.GONE
    }
}

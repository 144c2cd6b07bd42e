/*
 * Bottom sheet that lists trip cancellation types in a vertical RecyclerView with divider lines.
 * createView inflates the binding, and initialize builds the list from it, so initialize needs the
 * binding already set. setTripCancellationTypes then fills the adapter, which exists only after
 * initialize.
 */
package com.dorvano.getirtaxi.feature.checkout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.getirtaxi.databinding.DialogTaxiTripCancellationTypeBottomSheetBinding
import com.dorvano.getirtaxi.domain.model.tripcancelationtype.TripCancellationTypeItem
import com.dorvano.getirtaxi.ui.adapter.TaxiObjectionPaymentAdapter
import com.dorvano.getirtaxi.ui.dialog.BaseTaxiBottomSheetDialogFragment

class TaxiTripCancellationTypeBottomSheetDialog : BaseTaxiBottomSheetDialogFragment() {

    private var binding: DialogTaxiTripCancellationTypeBottomSheetBinding? = null
    /**
     * Valid only between createView and onDestroyView. Outside that window the !! throws.
     */
    private val getBinding: DialogTaxiTripCancellationTypeBottomSheetBinding inline get() = binding!!

    /**
     * The no-op default means invoking the callback before setSelectedIndexCallback does nothing.
     */
    private var typeSelectedCallback: (Boolean) -> Unit = {}
    private lateinit var taxiObjectionPaymentAdapter: TaxiObjectionPaymentAdapter
    /**
     * The adapter receives this list and not the caller's list. Each set clears and refills it.
     */
    private var typeItems: MutableList<TripCancellationTypeItem> = mutableListOf()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogTaxiTripCancellationTypeBottomSheetBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun isExpanded(): Boolean = true

    override fun initialize() {
        setupRecyclerView()
    }

    override fun onDestroyView() {
        // The binding is cleared before super so nothing holds the view after it is destroyed.
        binding = null
        super.onDestroyView()
    }

    /**
     * To receive the true that setupRecyclerView sends, this must be called before initialize.
     */
    fun setSelectedIndexCallback(callBack: (Boolean) -> Unit) {
        this.typeSelectedCallback = callBack
    }

    /**
     * Call only after initialize, because the lateinit adapter is unset before then and access
     * throws. A null list clears the items.
     */
    fun setTripCancellationTypes(typeList: List<TripCancellationTypeItem>?) {
        // The caller's list is copied into typeItems, so later changes to typeList are not seen
        // here.
        typeItems.clear()
        typeList?.let { typeItems.addAll(it) }
        taxiObjectionPaymentAdapter.setItems(typeItems)
    }

    private fun setupRecyclerView() {
        val recyclerView = getBinding.listBottomSheetRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        taxiObjectionPaymentAdapter = TaxiObjectionPaymentAdapter()

        // This fires once with true during setup, before the adapter is attached and without any
        // item being picked.
        typeSelectedCallback(true)

        recyclerView.adapter = taxiObjectionPaymentAdapter
    }

    companion object
}

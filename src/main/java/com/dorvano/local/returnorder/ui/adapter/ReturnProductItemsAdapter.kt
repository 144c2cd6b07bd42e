/*
 * Shows return-selectable products with a single row type. Selection state lives on
 * ReturnProductSelectAdapterData items, which are changed in place and then redrawn through
 * notifyItemChanged. The bulk select and clear methods write those fields, and
 * hasReasonForAllChecked and getCheckedCount read them back.
 */
package com.dorvano.local.returnorder.ui.adapter

import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.returnorder.ui.adapter.data.ReturnProductSelectAdapterData
import com.dorvano.local.returnorder.ui.adapter.row.ReturnProductSelectAdapterRow

class ReturnProductItemsAdapter(var productAdapterClick: ((Any) -> Unit)? = null) :
    ArtisanBaseAdapter(listOf(ReturnProductSelectAdapterRow()), productAdapterClick) {

    /**
     * Every position whose id matches is redrawn with no payload, so items sharing an id all
     * rebind fully.
     */
    fun refreshProduct(data: ReturnProductSelectAdapterData) {
        currentList.forEachIndexed { index, item ->
            if (item.id == data.id) {
                notifyItemChanged(index)
            }
        }
    }

    fun selectAllReturnableProducts() {
        currentList.forEachIndexed { index, any ->
            if (any is ReturnProductSelectAdapterData && any.isProductReturnable) {
                any.isChecked = true
                // A count the user already chose is kept, so selected 2 of 5 returnable stays 2,
                // while selected 0 becomes 5.
                any.selectedProductCount =
                    if (any.selectedProductCount > 0) any.selectedProductCount else any.returnableProductCount
                any.selectAllEvent = true
                notifyItemChanged(index, any)
            }
        }
    }

    fun hasReasonForAllChecked(): Boolean {
        // Returns true when no checked item lacks a reason, which includes an empty list or a list
        // with nothing checked.
        return currentList.none { it is ReturnProductSelectAdapterData && it.isChecked && it.reasonId.isNullOrEmpty() }
    }

    fun getCheckedCount(): Int {
        return currentList.count { (it as? ReturnProductSelectAdapterData)?.isChecked == true }
    }

    fun clearSelections() {
        currentList.forEachIndexed { index, any ->
            (any as? ReturnProductSelectAdapterData)?.let {
                it.isChecked = false
                it.selectProductReasonEvent = false
                it.reasonId = null
                it.returnReason = null
                it.selectedProductCount = 0
                notifyItemChanged(index, it)
            }
        }
    }
}

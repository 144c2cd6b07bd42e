/*
 * Holds the state of a return-request form (delivery type options, selectable products and
 * reasons) and derives the values a request needs from it. Every derived property recomputes from
 * the lists on each read, so edits to list entries show up on the next read.
 */
package com.dorvano.local.returnorder.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.local.returnorder.data.model.request.ArtisanSetDeliveryProductRequest
import com.dorvano.local.returnorder.ui.adapter.data.ReturnProductReasonData
import com.dorvano.local.returnorder.ui.adapter.data.ReturnProductSelectAdapterData
import com.dorvano.local.returnorder.ui.adapter.data.ReturnProductTypeAdapterData

data class ArtisanReturnRequestCreateUIModel(
    val returnId: String,
    val shopId: String,
    val notRefundableText: String?,
    val deliveryTypeOptions: List<ReturnProductTypeAdapterData?>?,
    val products: List<ReturnProductSelectAdapterData?>?,
    val reasons: List<ReturnProductReasonData?>?
) : UIModel {
    val basketReturnReasons: List<String?>? get() = products?.map { it?.returnReason }
    val basketProductIds: List<String?>? get() = products?.map { it?.id }
    val basketProductsCount: Int? get() = products?.size
    val basketProductCounts: List<Int?>? get() = products?.map { it?.productCount }
    /**
     * Unlike the other basket lists, a null entry or missing selected count becomes 0 here instead
     * of null.
     */
    val basketSelectedCounts: List<Int>? get() = products?.map { it?.selectedProductCount ?: 0 }

    // true when every product is checked with its full count, otherwise null
    val isFullReturn: Boolean?
        get() = if (products.isNullOrEmpty()) null else if (products.all {
                // A null entry fails the isChecked test, so one null entry makes the result null.
                it?.productCount == it?.selectedProductCount && it?.isChecked == true
            }) true else null

    /**
     * The first selected option wins; the result is null when none is selected or the list is
     * null.
     */
    val selectedDeliveryType: String?
        get() = deliveryTypeOptions?.firstOrNull { it?.isSelected == true }?.id

    /**
     * This counts checked products, not units, so two checked products with 3 selected each give
     * 2.
     */
    val refundedProductsCount: Int
        get() = selectedProducts.size

    val selectedProducts: List<ArtisanSetDeliveryProductRequest>
        get() = mutableListOf<ArtisanSetDeliveryProductRequest>().also { currentList ->
            products?.forEach { product ->
                product?.run {
                    // Unchecked products are skipped even when their selected count is nonzero,
                    // and null ids or reason ids become empty strings instead of dropping the
                    // product.
                    if (isChecked) {
                        currentList.add(
                            ArtisanSetDeliveryProductRequest(
                                id.orEmpty(),
                                selectedProductCount,
                                reasonId.orEmpty()
                            )
                        )
                    }
                }
            }
        }
}

/*
 * Recomputes how many of one search-result product are in the current order and their total
 * selected amount, turns that amount into a unit label, and writes both onto the product's adapter
 * data before telling the row to refresh.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase

import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopProductAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.viewholder.CountableItem
import com.dorvano.getirartisan.util.CommonArtisanUtils
import javax.inject.Inject

class UpdateAmountWeightCountUseCase @Inject constructor(
    private val repositoryProvider: ArtisanRepositoryProvider
) {
    fun updateCount(
        artisanProduct: ArtisanSearchShopProductAdapterData?,
        countableItem: CountableItem?
    ) {
        // Both stay 0 when there is no current order or no order line matches the product uid.
        var productCount = 0
        var totalAmount = 0
        val bo = repositoryProvider.artisanOrderRepository.getCurrentOrder()
        bo?.let {
            // With several matching lines, productCount keeps the last line's count while
            // totalAmount sums count times amount over all of them: counts 2 and 1 with amounts
            // 250 and 500 give productCount 1 and totalAmount 1000; a line without a selected
            // amount adds nothing.
            bo.products?.forEach {
                if (it.product == artisanProduct?.uid) {
                    productCount = it.count
                    it.selectedAmount?.amount?.let { amount ->
                        totalAmount +=
                            (it.count * amount.toInt())
                    }
                }
            }
        }
        val amountText = CommonArtisanUtils.buildAmountLabel(
            repositoryProvider.resourceHelper.getStringByName("amountLt"),
            repositoryProvider.resourceHelper.getStringByName("amountMl"),
            repositoryProvider.resourceHelper.getStringByName("amountKg"),
            repositoryProvider.resourceHelper.getStringByName("amountGr"),
            totalAmount,
            artisanProduct?.amountType
        )
        artisanProduct?.apply {
            this.productCount = productCount
            this.inBasket = true
            this.selectedTotalAmountText = amountText
            // The row is updated only after the count, basket flag and label are set, so it reads
            // the new values.
            countableItem?.updateCount(this)
        }
    }
}

package com.dorvano.market.feature.newbasket.uidata

import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MarketProductType
import com.dorvano.market.productcard.OutOfStockBadgeModel
import com.dorvano.market.productcard.ProductUIModel
import com.dorvano.market.productcard.StockStatusBadge

/**
 * A null list gives an empty list. The flag picks total prices over unit prices. The stock badge
 * is always new design and never clickable.
 */
fun List<MarketProductBO>?.mapProductUIModels(isTotalAmountEnabled: Boolean): List<ProductUIModel> {
    return this?.map { current ->
        ProductUIModel(

            productIdValue = current.id,
            productNameValue = current.name,
            productDescription = current.shortDescription,
            orderCountTextValue = current.orderCountText,
            contract = current.shortName,
            contractDescription = current.shortDescription,
            badgeValue = current.badgeInfo,
            isWeightedValue = current.type == MarketProductType.WEIGHABLE.type,
            squareThumbnailURLValue = current.squareThumbnailURL,
            typeValue = current.type,
            priceText = if (isTotalAmountEnabled) current.totalPriceText else current.priceText,
            struckPriceText = if (isTotalAmountEnabled) current.totalStruckPriceText else current.struckPriceText,
            stockStatusBadge = StockStatusBadge(
                status = current.stockComponent?.status,
                basketBadge = current.stockComponent?.basketBadge?.let {
                    OutOfStockBadgeModel(
                        text = it.text,
                        backgroundColor = it.backgroundColor,
                        textColor = it.textColor
                    )
                },
                bottomSheetBadge = current.stockComponent?.bottomsheetBadge?.let {
                    OutOfStockBadgeModel(
                        text = it.text,
                        backgroundColor = it.backgroundColor,
                        textColor = it.textColor
                    )
                },
                isNewDesign = true,
                isClickable = false
            )
        )
    } ?: emptyList()
}

fun List<MarketProductBO>?.mapProductsWithPrevious(
    loadingProductList: List<String>,
    previousUIList: List<ProductUIModel>,
    isTotalAmountEnabled: Boolean,
): List<ProductUIModel> {
    // If an id repeats in previousUIList, the last entry wins.
    val previousUIMap = previousUIList.associateBy { it.productIdValue }
    // Both badges come only from the previous UI model, so a product not seen before gets null for
    // both.
    return this?.map { current ->
        val previous = previousUIMap[current.id]
        // showLoadingValue is true only for ids listed in loadingProductList.
        ProductUIModel(
            productIdValue = current.id,
            productNameValue = current.name,
            productDescription = current.shortDescription,
            isWeightedValue = current.type == MarketProductType.WEIGHABLE.type,
            orderCountTextValue = current.orderCountText,
            badgeValue = previous?.badgeValue,
            squareThumbnailURLValue = current.squareThumbnailURL,
            showLoadingValue = loadingProductList.contains(current.id),
            typeValue = current.type,
            priceText = if (isTotalAmountEnabled) {
                // The previous price is reused only while the total price is missing. If there is
                // no previous entry either, the price is null.
                current.totalPriceText ?: previous?.priceText
            } else {
                current.priceText
            },
            // The previous struck price is only reused when no total price came with the product
            struckPriceText = if (isTotalAmountEnabled) {
                current.totalStruckPriceText
                    ?: if (current.totalPriceText == null) {
                        previous?.struckPriceText
                    } else {
                        null
                    }
            } else {
                current.struckPriceText
            },
            stockStatusBadge = previous?.stockStatusBadge,
            contract = current.shortName,
            contractDescription = current.shortDescription
        )
    } ?: emptyList()
}

/**
 * A null product gives null, not an empty model.
 */
fun MarketProductBO?.toProductUIModel(isTotalAmountEnabled: Boolean): ProductUIModel? {
    return this?.let {
        ProductUIModel(
            productIdValue = this.id,
            productNameValue = this.name,
            productDescription = this.shortDescription,
            orderCountTextValue = this.orderCountText,
            badgeValue = this.badgeInfo,
            isWeightedValue = this.type == MarketProductType.WEIGHABLE.type,
            squareThumbnailURLValue = this.squareThumbnailURL,
            typeValue = this.type,
            priceText = if (isTotalAmountEnabled) this.totalPriceText else this.priceText,
            struckPriceText = if (isTotalAmountEnabled) this.totalStruckPriceText else this.struckPriceText,
            stockStatusBadge = StockStatusBadge(
                status = this.stockComponent?.status,
                basketBadge = this.stockComponent?.basketBadge?.let {
                    OutOfStockBadgeModel(
                        text = it.text,
                        backgroundColor = it.backgroundColor,
                        textColor = it.textColor
                    )
                },
                bottomSheetBadge = this.stockComponent?.bottomsheetBadge?.let {
                    OutOfStockBadgeModel(
                        text = it.text,
                        backgroundColor = it.backgroundColor,
                        textColor = it.textColor
                    )
                },
                isNewDesign=true,
                isClickable = false,
            ),
            contract = this.shortName,
            contractDescription = this.shortDescription
        )
    }
}

/**
 * Entries whose substitute data is null stay null, and keys are kept unchanged.
 */
internal fun markSubstitutesLoading(
    substituteMap: Map<ProductUIModel, SubstituteUIData?>,
    loadingProductIds: List<String>
): Map<ProductUIModel, SubstituteUIData?> =
    substituteMap.mapValues { entry ->
        val substituteUIData = entry.value
        // Every flag is rewritten, so products dropped from loadingProductIds stop loading. Null
        // products become an empty list.
        val updatedProducts = substituteUIData?.products
            ?.map { subProduct ->
                if (subProduct.productIdValue != null && subProduct.productIdValue in loadingProductIds) {
                    subProduct.copy(showLoadingValue = true)
                } else {
                    subProduct.copy(showLoadingValue = false)
                }
            } ?: emptyList()

        substituteUIData?.copy(products = updatedProducts)
    }

// Copies counts from the new list onto the old list's products; products missing from the new list get zero
fun applyProductCounts(
    newProductList: List<MarketProductBO>,
    oldProductList: List<MarketProductBO>
): List<MarketProductBO> {
    // If an id repeats in the new list, its last entry supplies the count.
    val productMap = newProductList.associateBy { it.id }

    // The old list's objects are changed in place and returned. Anyone holding oldProductList sees
    // the new counts too.
    return oldProductList.map { current ->
        val new = productMap[current.id]
        if (new != null) {
            current.count = new.count
            current.countText = new.countText
        }else{
            current.count = 0
            // The text is set to "0" so it matches the zero count.
            current.countText = "0"
        }
        current

    }
}

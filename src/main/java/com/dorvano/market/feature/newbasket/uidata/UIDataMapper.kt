/*
 * Converts MarketProductBO business products into ProductUIModel cards for the basket, picking
 * total or unit price text by a flag. One mapper builds fresh cards with stock badges, another
 * merges fresh data into the previously shown cards to keep their badges and fill missing prices,
 * and a third maps a single product. markSubstitutesLoading resets every substitute's loading flag
 * from a list of ids, and applyProductCounts writes counts from a fresh product list onto the
 * existing product objects in place.
 */
package com.dorvano.market.feature.newbasket.uidata

import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MarketProductType
import com.dorvano.market.productcard.OutOfStockBadgeModel
import com.dorvano.market.productcard.ProductUIModel
import com.dorvano.market.productcard.StockStatusBadge

/**
 * A null list gives an empty list. The flag picks total prices over unit prices. The stock badge
 * is never clickable.
 */
fun List<MarketProductBO>?.mapProductUIModels(isTotalAmountEnabled: Boolean): List<ProductUIModel> {
    // isFresh is true only when the type equals the WEIGHABLE entry's type value; info and
    // shortDescription both come from shortDescription.
    return this?.map { current ->
        ProductUIModel(

            id = current.id,
            name = current.name,
            info = current.shortDescription,
            countText = current.orderCountText,
            shortName = current.shortName,
            shortDescription = current.shortDescription,
            badge = current.badgeInfo,
            isFresh = current.type == MarketProductType.WEIGHABLE.type,
            imageUrl = current.squareThumbnailURL,
            type = current.type,
            priceText = if (isTotalAmountEnabled) current.totalPriceText else current.priceText,
            struckPriceText = if (isTotalAmountEnabled) current.totalStruckPriceText else current.struckPriceText,
            stockStatusBadge = StockStatusBadge(
                status = current.stockComponent?.status,
                basketBadge = current.stockComponent?.basketBadge?.let {
                    // The basket and bottom sheet badges are copied field by field, and each stays
                    // null when the stock component or that badge is absent.
                    OutOfStockBadgeModel(
                        text = it.text,
                        backgroundColor = it.backgroundColor,
                        textColor = it.textColor
                    )
                },
                bottomsheetBadge = current.stockComponent?.bottomsheetBadge?.let {
                    OutOfStockBadgeModel(
                        text = it.text,
                        backgroundColor = it.backgroundColor,
                        textColor = it.textColor
                    )
                },
                clickable = false
            )
        )
    } ?: emptyList()
}

/**
 * Rebuilds cards from fresh products while keeping state from the previous cards, matched by id;
 * badge and stock badge come only from the previous card, so a product with no previous card gets
 * neither, and a null receiver gives an empty list.
 */
fun List<MarketProductBO>?.mapProductsWithPrevious(
    loadingProductList: List<String>,
    previousUIList: List<ProductUIModel>,
    isTotalAmountEnabled: Boolean,
): List<ProductUIModel> {
    // If previousUIList holds duplicate ids, associateBy keeps the last one.
    val previousUIMap = previousUIList.associateBy { it.id }
    return this?.map { current ->
        val previous = previousUIMap[current.id]
        // isLoading is true only for ids listed in loadingProductList.
        ProductUIModel(
            id = current.id,
            name = current.name,
            info = current.shortDescription,
            isFresh = current.type == MarketProductType.WEIGHABLE.type,
            countText = current.orderCountText,
            badge = previous?.badge,
            imageUrl = current.squareThumbnailURL,
            isLoading = loadingProductList.contains(current.id),
            type = current.type,
            priceText = if (isTotalAmountEnabled) {
                // With the flag on, a missing total price falls back to the previous card's text,
                // so a null total with a previous "12.50" keeps "12.50"; unit price mode has no
                // fallback.
                current.totalPriceText ?: previous?.priceText
            } else {
                current.priceText
            },
            // The previous struck price is only reused when no total price came with the product
            struckPriceText = if (isTotalAmountEnabled) {
                // For example, a total of "10" with no struck total yields null, so an old
                // strike-through is dropped once a new total arrives.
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
            shortName = current.shortName,
            shortDescription = current.shortDescription
        )
    } ?: emptyList()
}

/**
 * Single-product form of mapProductUIModels with the same price choice and non-clickable stock
 * badge; a null product gives null rather than a card.
 */
fun MarketProductBO?.toProductUIModel(isTotalAmountEnabled: Boolean): ProductUIModel? {
    return this?.let {
        ProductUIModel(
            id = this.id,
            name = this.name,
            info = this.shortDescription,
            countText = this.orderCountText,
            badge = this.badgeInfo,
            isFresh = this.type == MarketProductType.WEIGHABLE.type,
            imageUrl = this.squareThumbnailURL,
            type = this.type,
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
                bottomsheetBadge = this.stockComponent?.bottomsheetBadge?.let {
                    OutOfStockBadgeModel(
                        text = it.text,
                        backgroundColor = it.backgroundColor,
                        textColor = it.textColor
                    )
                },
                clickable = false,
            ),
            shortName = this.shortName,
            shortDescription = this.shortDescription
        )
    }
}

/**
 * Rewrites every substitute's isLoading, true only when its id is non-null and listed in
 * loadingProductIds, so finished products are cleared in the same pass; keys stay unchanged.
 */
internal fun markSubstitutesLoading(
    substituteMap: Map<ProductUIModel, SubstituteUIData?>,
    loadingProductIds: List<String>
): Map<ProductUIModel, SubstituteUIData?> =
    substituteMap.mapValues { entry ->
        val substituteUIData = entry.value
        val updatedProducts = substituteUIData?.products
            ?.map { subProduct ->
                if (subProduct.id != null && subProduct.id in loadingProductIds) {
                    subProduct.copy(isLoading = true)
                } else {
                    subProduct.copy(isLoading = false)
                }
            } ?: emptyList()

        // A null entry value stays null because copy is reached through a safe call.
        substituteUIData?.copy(products = updatedProducts)
    }

// Copies counts from the new list onto the old list's products; products missing from the new list get zero
fun applyProductCounts(
    newProductList: List<MarketProductBO>,
    oldProductList: List<MarketProductBO>
): List<MarketProductBO> {
    val productMap = newProductList.associateBy { it.id }

    // Order and length follow oldProductList; products only in the new list are not added.
    return oldProductList.map { current ->
        val new = productMap[current.id]
        if (new != null) {
            // Mutates the old list's objects in place, so the result holds the same instances as
            // oldProductList and any other holder of them sees the new counts.
            current.count = new.count
            current.countText = new.countText
        }else{
            current.count = 0
            current.countText = "0"
        }
        current

    }
}

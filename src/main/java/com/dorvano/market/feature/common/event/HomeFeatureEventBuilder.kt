/*
 * Builds analytics parameter maps for three market events: a product list load, a review of
 * swapped substitutes, and one substitution choice. Each function is a stateless companion
 * function that reads the lists, prices and source it is given and returns a fresh HashMap keyed
 * by CommonParams and MarketParams entries. Values may be null, and nothing is shared between
 * calls, so they can be called in any order.
 */
package com.dorvano.market.feature.common.event

import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.feature.common.util.PricePayload
import com.dorvano.market.feature.common.util.SwappedProduct

/**
 * Has no instance state, so callers use the companion functions through the class name.
 */
class HomeFeatureEventBuilder {

    companion object {
        // Product status 1 counts as available, 2 as out of stock
        fun buildProductsEventParams(
            currentActiveService: Int,
            errorMessage: String?,
            failProducts: List<MarketProductBO>?,
            combinedList: List<MarketProductBO>?,
            selectedProducts: List<MarketProductBO>?,
            prices: PricePayload,
            source: String
        ): HashMap<BaseParams, Any?> {
            // Status is "success" only when errorMessage is null. Null lists yield null counts and
            // id lists, not zero. Available figures come from combinedList, while out-of-stock and
            // auto-replaced figures come from failProducts. A null isSubstituted counts as not
            // replaced. Example: combinedList statuses [1, 2, 1] give TotalProductCount 3 and
            // AvailableProductCount 2.
            return hashMapOf(
                CommonParams.ServiceType to currentActiveService,
                CommonParams.Status to (if (errorMessage == null) "success" else "failed"),
                CommonParams.FailedReason to errorMessage,
                CommonParams.TotalProductCount to combinedList?.size,
                CommonParams.ProductIds to combinedList?.map { it.id },
                MarketParams.AvailableProductCount to combinedList?.count { it.status == 1 },
                MarketParams.AvailableProductIds to combinedList?.filter { it.status == 1 }
                    ?.map { it.id },
                MarketParams.SelectedProductCount to selectedProducts?.size,
                MarketParams.SelectedProductIds to selectedProducts?.map { it.id },
                MarketParams.OutOfStockProductCount to failProducts?.count { it.status == 2 },
                MarketParams.OutOfStockProductId to failProducts?.filter { it.status == 2 }
                    ?.map { it.id },
                MarketParams.AutoReplacedProductCount to failProducts?.count { it.isSubstituted == true },
                MarketParams.AutoReplacedProductIds to failProducts?.filter { it.isSubstituted == true }
                    ?.map { it.id },
                CommonParams.TotalAmount to prices.totalPrice,
                CommonParams.StruckTotalAmount to prices.struckPrice,
                CommonParams.Source to source
            )
        }

        fun buildSwapEventParams(
            currentActiveService: Int,
            selectedProducts: List<MarketProductBO>,
            swappedProducts: MutableList<SwappedProduct>?,
            prices: PricePayload,
            source: String
        ): HashMap<BaseParams, Any?> {
            // Keeps only swaps whose replacement is still among the selected products, matched by
            // id. A null swappedProducts becomes an empty list, so the changed counts are 0 rather
            // than null. Example: swaps A→B and C→D with selected [B, E] keep only A→B, giving
            // ChangedProductIds [A] and ReplacedProductIds [B].
            val changes = swappedProducts
                ?.filter { changedItem ->
                    selectedProducts.any { product -> product.id == changedItem.swappedWith.id }
                } ?: emptyList()
            // ChangeableProductCount counts selected products whose substitution has a non-empty
            // product list; a null substitution or null list counts as not changeable. The Changed
            // and Replaced id and name lists are built from the same filtered list, so their
            // entries line up index by index.
            return hashMapOf(
                CommonParams.ServiceType to currentActiveService,
                MarketParams.SelectedProductCount to selectedProducts.size,
                MarketParams.SelectedProductIds to selectedProducts.map { it.id },
                MarketParams.SelectedProductNames to selectedProducts.map { it.name },
                MarketParams.ChangeableProductCount to selectedProducts.count { it.substitution?.products?.isNotEmpty() == true },
                MarketParams.ChangedProductCount to changes.size,
                MarketParams.ChangedProductIds to changes.map { it.originalProduct.id },
                MarketParams.ChangedProductNames to changes.map { it.originalProduct.name },
                MarketParams.ReplacedProductIds to changes.map { it.swappedWith.id },
                MarketParams.ReplacedProductNames to changes.map { it.swappedWith.name },
                CommonParams.TotalAmount to prices.totalPrice,
                CommonParams.StruckTotalAmount to prices.struckPrice,
                MarketParams.BadgedItemCount to selectedProducts.count { product -> product.badgeInfo != null },
                MarketParams.StruckPriceItemCount to selectedProducts.count { product -> product.struckPrice != null },
                CommonParams.Source to source
            )
        }

        /**
         * When no alternative was picked, substitutionIndex and substitutionProduct may be null,
         * and the replaced-product fields are then sent as null.
         */
        fun buildSubstitutionEventParams(
            currentActiveService: Int,
            mainProduct: MarketProductBO,
            substitutionIndex: Int?,
            substitutionProduct: MarketProductBO?,
            isSwapped: Boolean,
            source: String
        ): HashMap<BaseParams, Any?> {
            // The action depends on isSwapped alone, not on whether substitutionProduct is
            // present.
            val action = if (isSwapped) "changed" else "not_changed"
            // The alternative id and name lists are null when mainProduct has no substitution.
            // They keep the order of its substitution products.
            return hashMapOf(
                CommonParams.ServiceType to currentActiveService,
                CommonParams.ProductId to mainProduct.id,
                CommonParams.ProductName to mainProduct.name,
                CommonParams.ProductPrice to mainProduct.price,
                MarketParams.AlternativeProductIds to mainProduct.substitution?.products?.map { it.id },
                MarketParams.AlternativeProductNames to mainProduct.substitution?.products?.map { it.name },
                CommonParams.Action to action,
                MarketParams.ReplacedProductId to substitutionProduct?.id,
                MarketParams.ReplacedProductName to substitutionProduct?.name,
                MarketParams.ReplacedProductPosition to substitutionIndex,
                MarketParams.ReplacedProductPrice to substitutionProduct?.price,
                CommonParams.Source to source
            )
        }
    }

}

/*
 * Names the user actions and visibility signals a basket detail screen can report, each event
 * carrying only the ids, list positions and source labels it needs; because the interface is
 * sealed, a Kotlin when over it can be exhaustive without an else branch.
 */
package com.dorvano.market.feature.newbasket.event

sealed interface BasketDetailUIEvent {
    data object HideSnackbar : BasketDetailUIEvent
    data class AddProduct(
        val productId: String,
        val source: String,
        val position: Int
    ) : BasketDetailUIEvent

    data class RemoveProduct(
        val productId: String,
        val source: String
    ) : BasketDetailUIEvent

    data class ProductClicked(
        val productId: String,
        val position: Int,
        val source: String
    ) : BasketDetailUIEvent

    /**
     * promoId may be null, so a click can be reported without a promotion id.
     */
    data class MixAndMatchClicked(
        val promoId : String?,
    ) : BasketDetailUIEvent

    data class ProductHidden(val productId: String) : BasketDetailUIEvent
    /**
     * Carries a list of product ids at once, unlike ProductHidden, which carries one.
     */
    data class VisibleProductsChanged(val productIds: List<String>) : BasketDetailUIEvent
    data object RecommendedProductsListSeen : BasketDetailUIEvent

    data object BackClicked : BasketDetailUIEvent

    data class SubstituteClicked(val productId: String) : BasketDetailUIEvent

    data object SubstituteBottomSheetDismissed : BasketDetailUIEvent

    data object StarDealsClicked : BasketDetailUIEvent

    /**
     * One flag reports both showing and hiding of the button.
     */
    data class FloatButtonVisibility(val isVisible: Boolean) : BasketDetailUIEvent

    data object FloatButtonClicked : BasketDetailUIEvent

    data object ClearBasketClicked : BasketDetailUIEvent

    data object ConfirmClicked : BasketDetailUIEvent


}

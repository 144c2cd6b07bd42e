/*
 * Defines a closed set of basket events, where each case is either a payload-free signal (a data
 * object) or a data class carrying what the receiver needs, such as a prompt model, an error code,
 * a message or product data. Because the class is sealed, a `when` over these events can be
 * exhaustive without an else branch.
 */
package com.dorvano.market.manager.basketManager

import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.FreshProductPickerModel
import com.dorvano.core.domain.model.business.ProductBO
import com.dorvano.core.domain.model.dto.UpdateBasketDTO

sealed class MarketBasketEvent {
    data object Loading : MarketBasketEvent()

    data object Success : MarketBasketEvent()

    data object IgnoreCase : MarketBasketEvent()

    data object CurrentRecommendedProductsChanged : MarketBasketEvent()

    /**
     * Both the property and the ArrayList it holds are mutable, so equality and hashCode follow
     * the list's current contents.
     */
    data class CurrentPromoProductsChanged(var productList: ArrayList<ProductBO>) : MarketBasketEvent()

    /**
     * The error code may be null here, unlike in DestinationAddressNeeded, where it is required.
     */
    data class HasErrorCode(val errorCode: Int?) : MarketBasketEvent()

    data class ShowSnackBar(val message: String) : MarketBasketEvent()

    data object OnNewPromoApplied : MarketBasketEvent()

    data class InSufficientStock(val promptModel: PromptModel?) : MarketBasketEvent()

    data class InSufficientProductCount(val changeItemOfOrderDTO: UpdateBasketDTO?, val promptModel: PromptModel?) : MarketBasketEvent()

    data class DestinationAddressNeeded(val errorCode: Int) : MarketBasketEvent()

    data class HasPromptOnly(val promptModel: PromptModel?) : MarketBasketEvent()

    /**
     * Carries a prompt together with the callback for its clicks, and either may be null.
     */
    data class HasPromptAndClickCallback(
        val promptModel: PromptModel?,
        val promptClickCallback: PromptFactory.PromptClickCallback?
    ) : MarketBasketEvent()

    data object RestartRequired : MarketBasketEvent()

    data class OnAgeConfirmation(val promptModel: PromptModel?, val restrictedAge: Int?) : MarketBasketEvent()

    data class OnShowFreshProductPickerBottomSheet(
        val freshProductPickerModel: FreshProductPickerModel?
    ) : MarketBasketEvent()
}

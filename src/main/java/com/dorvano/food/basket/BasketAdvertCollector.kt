/*
 * Handles each basket-advert response by writing its result into the shared
 * FoodBasketPopUpViewModel. Success publishes the advert list and picks this platform's advert,
 * and either failure kind raises a prompt. Every outcome except Loading ends by refreshing the
 * product suggestion.
 */
package com.dorvano.food.basket

import com.dorvano.getirfood.domain.model.business.GetFoodBasketAdvertBO
import com.dorvano.getirfood.domain.model.responseevents.basket.ResponseEventBasketAdvert
import kotlinx.coroutines.flow.FlowCollector

internal class BasketAdvertCollector(val viewModel: FoodBasketPopUpViewModel) : FlowCollector<ResponseEventBasketAdvert> {

    override suspend fun emit(value: ResponseEventBasketAdvert) {
        when (value) {
            is ResponseEventBasketAdvert.Success -> {
                value.data?.let { viewModel.advertsState.value = it }
                // Takes the first advert whose device equals platformName, and stays null when
                // none match or the data is null.
                viewModel.basketAdvert = value.data?.firstOrNull { it?.device == viewModel.platformName }
                // A null list counts as size 0, so the flag becomes false.
                viewModel.isBasketAdvertShown = (value.data?.size ?: 0) > 0
                viewModel.updateFoodProductSuggestion()
            }

            is ResponseEventBasketAdvert.Failure -> {
                viewModel.onTriggerPromptFactoryByPromptModel(value.prompt)
                viewModel.updateFoodProductSuggestion()
            }

            is ResponseEventBasketAdvert.FailureByErrorCode -> {
                viewModel.preparePromptModelByErrorCode(value.errorCode)
                viewModel.updateFoodProductSuggestion()
            }

            ResponseEventBasketAdvert.Loading -> {
                // Do Nothing...
            }
        }
    }
}

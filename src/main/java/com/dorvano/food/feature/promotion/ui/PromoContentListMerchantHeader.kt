/*
 * Builds the merchant header item of the promotion list, and sends its two interactions to the
 * contract. The title comes from the restaurants search state. A tooltip tap is forwarded as a
 * tooltip request. A header tap loads a merchant list chosen by the category's list type, using
 * the loyalty state or the carousel model.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

import com.dorvano.getirfood.domain.model.business.FoodHomeSectionInformationBO
import com.dorvano.getirfood.domain.model.dto.RestaurantsSearchAndFilterDTO
import com.dorvano.promotion.data.PromoListType
import com.dorvano.promotion.model.PromoCarouselItemUIModel
import com.dorvano.promotion.model.PromoCategoryItemUIModel
import com.dorvano.promotion.viewmodel.CarouselViewModelContract

internal class PromoContentListMerchantHeader(
    private val sectionInformation: FoodHomeSectionInformationBO?,
    private val contract: CarouselViewModelContract,
    private val categoryModel: PromoCategoryItemUIModel?,
    private val state: State<List<PromoCarouselItemUIModel>?>,
    private val carouselModel: PromoCarouselItemUIModel?,
    private val restaurantsSearchState: State<RestaurantsSearchAndFilterDTO?>,
) :
    @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The title is null whenever the search DTO is null, because of the safe call.
        merchantHeader(
            merchantHeaderText = restaurantsSearchState.restaurantsSearchState?.title,
            sectionInformation = sectionInformation,
            onHeaderTooltipClicked = { key, intSize, offset ->
                dispatchHeaderAction(contract, key, intSize, offset)
            },
            onHeaderClicked = {
                handlePromoClick(categoryModel, contract, carouselModel, state)
            }
        )
    }

    private fun dispatchHeaderAction(
        contract: CarouselViewModelContract,
        key: String,
        intSize: IntSize,
        offset: Offset,
    ) {
        // Forwards the tooltip key, measured size and position unchanged, so the contract can
        // place the tooltip against the tapped header.
        contract.showTooltip(key, intSize, offset)
    }

    private fun handlePromoClick(
        categoryModel: PromoCategoryItemUIModel?,
        contract: CarouselViewModelContract,
        carouselModel: PromoCarouselItemUIModel?,
        state: State<List<PromoCarouselItemUIModel>?>,
    ) {
        // A category model that is null, or a listType that is null, returns before any lookup, so
        // the tap does nothing.
        when (PromoListType.fromValue(categoryModel?.listType ?: return)) {
            // Loyalty uses the last loyalty entry, taking its id or else its stableId, and passes
            // false. For example, with entries whose ids are a, b and c, the contract loads the
            // list for c.
            PromoListType.LOYALTY -> contract.loadMerchantList(state.loyaltyItems.last().id ?: state.loyaltyItems.last().stableId, false)
            // Carousel loads the list only when both carouselModel and its id are non-null, and
            // passes true; a list-type category does nothing on tap.
            PromoListType.CAROUSEL -> carouselModel?.id?.also { contract.loadMerchantList(it, true) }
            PromoListType.LIST -> {}
        }
    }
}

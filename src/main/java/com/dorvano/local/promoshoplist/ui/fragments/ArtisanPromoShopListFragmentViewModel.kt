/*
 * Loads the promoted shops for a promotion near the current destination address and publishes the
 * outcome as UI events on three read-only state flows. A load with exactly one shop goes to the
 * single-shop flow; any other size goes to the list flow. The last successful list is also kept in
 * promoShopList, so a favourite toggle can update the matching shop in place and notify the
 * adapter callback. The favourite-status flow keeps its last event until clearFavStatus sets it
 * back to Idle.
 */
package com.dorvano.local.promoshoplist.ui.fragments

import androidx.lifecycle.viewModelScope
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.ChangeArtisanShopFavStatusUseCase
import com.dorvano.getirartisan.feature.artisansearch.ui.model.ArtisanChangedShopFavUIModel
import com.dorvano.local.common.base.ArtisanUIEvent
import com.dorvano.local.promoshoplist.domain.useCase.GetPromoShopsUseCase
import com.dorvano.local.promoshoplist.ui.adapter.FavoriteStatusChangeable
import com.dorvano.local.promoshoplist.ui.model.PromoShopListUIModel
import com.dorvano.local.promoshoplist.ui.model.PromoShopUIModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ArtisanPromoShopListFragmentViewModel @Inject constructor(
    override val repositoryProvider: ArtisanRepositoryProvider,
    private val promoShopsUseCase: GetPromoShopsUseCase,
    private val changeFavStatusUseCase: ChangeArtisanShopFavStatusUseCase
) : ArtisanBaseViewModel(repositoryProvider) {

    /**
     * Each mutable flow starts at Idle, is written only inside this view model and is exposed
     * through its asStateFlow view below.
     */
    private val promoShopListState: MutableStateFlow<ArtisanUIEvent<PromoShopListUIModel>> =
        MutableStateFlow(ArtisanUIEvent.Idle)

    val promoShopListFlow: StateFlow<ArtisanUIEvent<PromoShopListUIModel>> =
        promoShopListState.asStateFlow()

    private val favStatusState: MutableStateFlow<ArtisanUIEvent<ArtisanChangedShopFavUIModel>> =
        MutableStateFlow(ArtisanUIEvent.Idle)

    val favStatusFlow: StateFlow<ArtisanUIEvent<ArtisanChangedShopFavUIModel>> =
        favStatusState.asStateFlow()

    private val singleShopState: MutableStateFlow<ArtisanUIEvent<PromoShopUIModel>> =
        MutableStateFlow(ArtisanUIEvent.Idle)

    val singleShopFlow: StateFlow<ArtisanUIEvent<PromoShopUIModel>> =
        singleShopState.asStateFlow()

    /**
     * Only updateShopFavoriteInList searches this list, so favourite changes reach only shops from
     * the latest non-null load; before any load it is empty and nothing matches.
     */
    var promoShopList: PromoShopListUIModel = PromoShopListUIModel(emptyList())
    /**
     * Set to promotionId on every successful call, even when the returned list is null.
     */
    var searchQuery: String? = null


    /**
     * Latitude and longitude are read once, before the launch; without a destination address both
     * are null and are passed to Params as null.
     */
    fun getPromoShopList(promotionId: String?, shopIds: List<String>?) {
        val latitude = repositoryProvider.addressRepository.destinationAddress?.lat
        val longitude = repositoryProvider.addressRepository.destinationAddress?.lon

        viewModelScope.launch {
            makeApiCall(
                callApi = {
                    promoShopsUseCase.execute(
                        GetPromoShopsUseCase.Params(
                            promotionId,
                            latitude,
                            longitude,
                            shopIds
                        )
                    )
                },
                handleError = { promoShopListState.value = ArtisanUIEvent.Failed(it) },
                handleSuccess = {
                    searchQuery = promotionId
                    if (it != null) {
                        // A null success result leaves the previous list in place and publishes
                        // nothing.
                        promoShopList = it
                        // A single result is published on its own flow instead of the list flow
                        if (promoShopList.shops.size == 1)
                            // The size check means single() finds exactly one element. For
                            // example, one shop emits Success(shop) here and the list flow keeps
                            // its old value, while zero or three shops emit the whole list.
                            singleShopState.value = ArtisanUIEvent.Success(it.shops.single())
                        else
                            promoShopListState.value = ArtisanUIEvent.Success(promoShopList)
                    }
                },
                collectDispatcher = Dispatchers.Default
            )
        }
    }

    fun changeShopFavoriteStatus(
        shop: PromoShopUIModel,
        isFavourite: Boolean,
        position: Int,
        favouriteChangeable: FavoriteStatusChangeable
    ) {
        // On success the result is published first and then the cached entry is updated; on error
        // only Failed is emitted and the cached list stays unchanged.
        makeApiCall(
            callApi = {
                changeFavStatusUseCase.execute(
                    ChangeArtisanShopFavStatusUseCase.Params(
                        shopId = shop.merchantId,
                        isFavourite = isFavourite
                    )
                )
            },
            handleError = { favStatusState.value = ArtisanUIEvent.Failed(it) },
            handleSuccess = {
                favStatusState.value = ArtisanUIEvent.Success(it)
                updateShopFavoriteInList(shop.merchantId, isFavourite, position, favouriteChangeable)
            }
        )
    }

    fun updateShopFavoriteInList(
        shopId: String,
        isFavourite: Boolean,
        position: Int,
        favouriteChangeable: FavoriteStatusChangeable
    ) {
        // The position is passed to the callback unchanged, not looked up. If no merchantId
        // matches, nothing happens; if the match has a null shop, the flag is skipped but the
        // callback still runs.
        promoShopList.shops.find { it.merchantId == shopId }?.also { shop ->
            shop.shop?.isFavorite = isFavourite
            favouriteChangeable.onFavoriteStatusChanged(shop, position)
        }
    }

    fun clearFavStatus() {
        // Without this reset, a collector would still see the last Success or Failed as the
        // current value.
        favStatusState.value = ArtisanUIEvent.Idle
    }

    /**
     * Null when there is no selected service.
     */
    fun getBasketIconUrl(): String? =
        repositoryProvider.configurationRepository.getSelectedService()?.basketIconURL

    /**
     * Falls back to orEmpty's default when there is no current order or its totalPrice is null.
     */
    fun getOrderTotalPrice() =
        repositoryProvider.artisanOrderRepository.getCurrentOrder()?.totalPrice.orEmpty()

}

/*
 * Loads the favorite shops for the current delivery location, flips a shop's favorite status and
 * sends analytics for shop clicks, favorite changes and the favorite-stores screen. Requests go to
 * ShopRepository or FavoriteShopWorker, and their callbacks hand results, prompts or error codes
 * to the output. trackScreen registers one propertyChangeListener on the shop, address and client
 * repositories, and onDestroyed removes it from the same three, so the two calls are meant to be
 * paired.
 */
package com.dorvano.getirartisan.feature.favoriteshop

import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseInteractor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.extensions.orFalse
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirartisan.analytics.enums.ShopSources
import com.dorvano.getirartisan.analytics.mapper.ShopEventMapper
import com.dorvano.getirartisan.analytics.worker.LocalsAnalyticsWorker
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanShopEventItem
import com.dorvano.getirartisan.domain.worker.FavoriteShopWorker
import com.dorvano.getirartisan.feature.home.abTest.DiscountedPriceWidgetScenario
import com.dorvano.getirartisan.repository.ShopRepository
import java.util.ArrayList
import java.util.HashMap

class FavoriteShopInteractor constructor(
    output: FavoriteShopInteractorOutput,
    mainThread: MainThread,
    clientRepository: ClientRepository,
    configurationRepository: ConfigurationRepository,
    var shopRepository: ShopRepository,
    var addressRepository: AddressRepository,
    var favoriteShopWorker: FavoriteShopWorker,
    logger: Logger,
    private val discountedPriceWidgetScenario: DiscountedPriceWidgetScenario,
) : BaseInteractor(output, configurationRepository, clientRepository), FavoriteShopInteractorInput {

    var output: FavoriteShopInteractorOutput = output
    var clientRepository: ClientRepository = clientRepository
    var configurationRepository: ConfigurationRepository = configurationRepository

    /**
     * Holds the last successfully loaded list. It stays null until the first load succeeds, is
     * replaced whole by each later result and is left untouched when a load fails.
     */
    var favoritedShops: ArrayList<ArtisanDashboardItemBO>? = null

    /**
     * mainThread and logger are assigned to inherited properties here instead of being passed to
     * the base constructor.
     */
    init {
        this.mainThread = mainThread
        this.logger = logger
    }

    override fun onDestroyed() {
        shopRepository.removeListener(propertyChangeListener)
        addressRepository.removeListener(propertyChangeListener)
        clientRepository.removeListener(propertyChangeListener)
    }

    /**
     * Only sends the click event; nothing else happens on a shop click here.
     */
    override fun onShopClicked(shop: ArtisanDashboardItemBO, position: Int) {
        trackShopClick(shop, position)
    }

    /**
     * The worker receives the current status and reports the new one back. On success the
     * analytics event goes out first, and onStatusChanged runs only after the prompt's wait block
     * fires. Both error paths hide loading; the success path does not call hideLoading here.
     */
    override fun changeFavoriteStatus(shopId: String, currentStatus: Boolean, shopName: String) {
        favoriteShopWorker.changeFavoriteStatus(shopId, currentStatus, object : FavoriteShopWorker.ChangeProductFavoriteStatusWorkerCallback {
            override fun onSuccess(shopId: String, newFavoriteStatus: Boolean, promptModel: PromptModel) {
                trackFavoriteChange(shopId, newFavoriteStatus)
                output.showPrompt(promptModel).wait {
                    output.onStatusChanged(shopId, newFavoriteStatus)
                }
            }

            override fun onErrorCode(errorCode: Int) {
                output.showErrorPrompt(errorCode)
                output.hideLoading()
            }

            override fun onPromptError(promptModel: PromptModel) {
                output.showPrompt(promptModel)
                output.hideLoading()
            }
        })
    }

    /**
     * Picks the event from the new status, so a shop that has just become a favorite sends the
     * added event and one that has just been unfavorited sends the removed event.
     */
    fun trackFavoriteChange(shopId: String, isFavorite: Boolean) {
        if (isFavorite) {
            sendShopEvent(shopId, CommonEvents.RestaurantAddedToFavorites)
        } else {
            sendShopEvent(shopId, CommonEvents.RestaurantRemovedFromFavorites)
        }
    }

    fun trackShopClick(shop: ArtisanDashboardItemBO, position: Int) {
        // Any nonzero count counts as having promotions, for example 3 gives true and 0 gives
        // false.
        val isPromotionsAvailable = (shop.discountedProductCount != 0)
        analyticsHelper.sendEventWithParams(CommonEvents.RestaurantClicked,
                ShopEventMapper.buildItemParams(ArtisanShopEventItem(
                        shop = shop,
                        source = ShopSources.FAVORITES.value,
                        position = position.toString(),
                        discountedProductEnabled = isPromotionsAvailable,
                        discountedProductType = LocalsAnalyticsWorker.resolveDiscountedProductTag(isPromotionsAvailable, discountedPriceWidgetScenario.isDiscountedWidgetEnabled)
                )))
    }

    /**
     * Besides tracking, this is where the repository listeners are attached. If analyticsHelper is
     * null, the listeners are still added but no screen event is sent.
     */
    override fun trackScreen(screenName: String?) {
        shopRepository.addListener(propertyChangeListener)
        addressRepository.addListener(propertyChangeListener)
        clientRepository.addListener(propertyChangeListener)
        analyticsHelper?.run {
            setUserName(screenName)
            sendScreenServiceEvent(CommonScreens.FavoriteStores, configurationRepository.currentActiveService)
        }
    }

    fun sendShopEvent(shopId: String, event: BaseEvents) {
        // Each favorite event carries three parameters: the shop id, the favorites source and the
        // currently active service.
        analyticsHelper?.sendEventWithParams(event, HashMap<BaseParams, Any?>().apply {
            put(CommonParams.RestaurantId, shopId)
            put(CommonParams.Source, ShopSources.FAVORITES.value)
            put(CommonParams.ServiceType, configurationRepository.currentActiveService)
        })
    }

    override fun loadFavoriteShops() {
        val destinationAddress = addressRepository.destinationAddress
        val destinationAddressId: String?
        val location: LatLon?
        // Falls back to the client's location when no destination address is set
        if (destinationAddress != null) {
            // The address id and its coordinates are taken together from the same destination, so
            // the request never mixes one address's id with another place's location.
            destinationAddressId = destinationAddress.id
            location = destinationAddress.latLon
        } else {
            location = clientRepository.clientLocation
            destinationAddressId = null
        }
        // A null widget flag is sent as false through orFalse.
        shopRepository.getFavoriteShops(location, destinationAddressId, discountedPriceWidgetScenario.isDiscountedWidgetEnabled.orFalse(), object : ShopRepository.GetFavoriteShopsCallback {
            override fun onFavoriteShops(shops: ArrayList<ArtisanDashboardItemBO>) {
                favoritedShops = shops
                output.showFavoriteShops(shops)
            }

            // Neither error callback updates favoritedShops, so any list loaded earlier is kept.
            override fun onError(promptModel: PromptModel) {
                output.showPrompt(promptModel)
            }

            override fun onError(errorCode: Int) {
                output.showErrorPrompt(errorCode)
            }

        })
    }

}

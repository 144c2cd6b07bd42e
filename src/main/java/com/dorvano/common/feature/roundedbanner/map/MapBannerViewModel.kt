/*
 * Maps a banner model into view states published through LiveData. updateState emits either the
 * no-location state or, in order, an overlay state followed by a marker-draw state.
 * postStoreMarkerFromUrl separately emits a store-marker state when the store marker carries an
 * icon. Two private predicates decide whether overlay info exists and whether its divider shows.
 */
package com.dorvano.common.feature.roundedbanner.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorvano.common.feature.roundedbanner.map.MapBannerViewState.MapMarkerDraw
import com.dorvano.common.feature.roundedbanner.map.MapBannerViewState.MapNoLocationNoAddressInfo
import com.dorvano.common.feature.roundedbanner.map.MapBannerViewState.MapOverlayInfoError
import com.dorvano.common.feature.roundedbanner.map.MapBannerViewState.MapOverlayInfoGot
import com.dorvano.common.feature.roundedbanner.map.MapBannerViewState.MapOverlayNoInfoGot
import com.dorvano.common.feature.roundedbanner.map.MapBannerViewState.MapStoreMarketDrawFromUrl
import com.zaltario.extensions.isPresent

class MapBannerViewModel : ViewModel() {

    private val mutableViewState = MutableLiveData<MapBannerViewState>()
    val viewState: LiveData<MapBannerViewState> get() = mutableViewState

    /**
     * A null model emits nothing, so observers keep the previous state.
     */
    fun updateState(mapBannerModel: MapBannerModel?) {
        mapBannerModel?.let { bannerModel ->
            if (bannerModel.isNoLocationNoAddressInfo) {
                mutableViewState.value = MapNoLocationNoAddressInfo
            } else {
                // Two writes in a row: active observers receive the overlay state and then the
                // markers, but an observer that starts later only gets the marker state.
                mutableViewState.value = getOverlayViewState(bannerModel.mapOverlayInfo)
                mutableViewState.value = MapMarkerDraw(
                    destinationMarker = bannerModel.destinationMarker,
                    storeMarker = bannerModel.storeMarker
                )
            }
        }
    }

    private fun getOverlayViewState(mapOverlayInfo: MapOverlayInfo?): MapBannerViewState {
        when {
            mapOverlayInfo == null -> return MapOverlayNoInfoGot
            // A null isShowError counts as false, so the field checks run next.
            mapOverlayInfo.isShowError == true -> return MapOverlayInfoError
            // Example: only minBasketTitle present gives MapOverlayInfoGot with
            // isShowOverlayDivider false.
            hasOverlayInfo(mapOverlayInfo) -> {
                return MapOverlayInfoGot(
                    mapOverlayInfo = mapOverlayInfo,
                    isShowOverlayDivider = isOverlayInfoComplete(mapOverlayInfo)
                )
            }
            else -> return MapOverlayNoInfoGot
        }
    }

    fun postStoreMarkerFromUrl(mapBannerModel: MapBannerModel?) {
        mapBannerModel?.storeMarker?.let { storeMarker ->
            if (storeMarker.storeMarkerIcon != null) {
                mutableViewState.value = MapStoreMarketDrawFromUrl(
                    storeMarker.currentActiveService.toString(),
                    storeMarker.storeMarkerIcon!!)
            }
        }
    }

    /**
     * The divider needs at least one minimum-basket field and at least one delivery-fee field.
     */
    private fun isOverlayInfoComplete(mapOverlay: MapOverlayInfo?) =
        (mapOverlay?.minBasketTitle.isPresent() || mapOverlay?.minBasketAmount.isPresent())
        &&
        (mapOverlay?.deliveryFeeTitle.isPresent() || mapOverlay?.deliveryFeeAmount.isPresent())

    /**
     * True if any one of the four overlay fields passes isPresent.
     */
    private fun hasOverlayInfo(mapOverlay: MapOverlayInfo?) =
        mapOverlay?.minBasketTitle.isPresent() ||
                mapOverlay?.minBasketAmount.isPresent() ||
                mapOverlay?.deliveryFeeTitle.isPresent() ||
                mapOverlay?.deliveryFeeAmount.isPresent()

}

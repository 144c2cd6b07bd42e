/*
 * Closed set of states that MapBannerViewModel emits. Overlay states, marker drawing, store icon
 * loading and the no-location case each arrive as separate values, so a when over them can be
 * exhaustive.
 */
package com.dorvano.common.feature.roundedbanner.map

sealed interface MapBannerViewState{
    object MapOverlayNoInfoGot : MapBannerViewState
    object MapOverlayInfoError : MapBannerViewState
    data class MapOverlayInfoGot(val mapOverlayInfo: MapOverlayInfo, val isShowOverlayDivider: Boolean) : MapBannerViewState
    data class MapMarkerDraw(val destinationMarker: DestinationMarker?, val storeMarker: StoreMarker?) : MapBannerViewState
    data class MapStoreMarketDrawFromUrl(val currentActiveService: String, val markerIconModel: MarkerIconFromUrl) : MapBannerViewState
    object MapNoLocationNoAddressInfo : MapBannerViewState
}

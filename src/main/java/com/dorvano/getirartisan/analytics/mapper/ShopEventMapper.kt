/*
 * Turns shop event items into a map of analytics params keyed by BaseParams, for handing to an
 * analytics provider. buildItemParams writes the event-level fields first and then, if a shop is
 * attached, that shop's fields. buildSectionParams starts from the item map and then writes the
 * section's shopData fields on top, so on any shared key the section value replaces the item
 * value. Most optional values go through ifNotEmpty or ifListNotEmpty guards, so a key the guard
 * skips is left out of the map. The private put helpers each write one key, and the item and
 * section variants write the same keys.
 */
package com.dorvano.getirartisan.analytics.mapper

import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.LocalsParams
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.commonlibrary.extensions.ifNotEmpty
import com.dorvano.getirartisan.analytics.enums.ShopStatus
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanShopEventItem
import com.dorvano.getirartisan.domain.model.business.Cuisine
import com.dorvano.getirartisan.domain.model.business.NewDashboardBadge
import com.dorvano.getirartisan.domain.model.business.VerticalShopEventItem
import com.zaltario.extensions.ifListNotEmpty

/**
 * Holds no state: each build call fills a new map, so calls are independent.
 */
object ShopEventMapper {

    private fun putSmartSortingBeIdOfSection(map: HashMap<BaseParams, Any?>, value: String) {
        map[LocalsParams.SmartSortingBeId] = value
    }

    private fun putRestaurantIdOfSection(map: HashMap<BaseParams, Any?>, value: String) {
        map[CommonParams.RestaurantId] = value
    }

    /**
     * The badge texts are written only if the mapped list is non-empty, so an empty badge list
     * leaves ArtisanBadge absent instead of storing an empty list.
     */
    private fun putArtisanBadgesFromSection(map: HashMap<BaseParams, Any?>, value: List<NewDashboardBadge>) {
        value.map { it.text }
            .takeIf { it.isNotEmpty() }
            ?.let { map[LocalsParams.ArtisanBadge] = it }
    }

    /**
     * Same rule as for badges: an empty cuisine list leaves CuisineId out of the map.
     */
    private fun putCuisineIdsOfSection(map: HashMap<BaseParams, Any?>, value: List<Cuisine>) {
        value.map { it.id }
            .takeIf { it.isNotEmpty() }
            ?.let { map[CommonParams.CuisineId] = it }
    }

    private fun putMerchantTypeIdOfSection(map: HashMap<BaseParams, Any?>, value: String) {
        map[LocalsParams.MerchantTypeId] = value
    }

    private fun putChainIdOfSection(map: HashMap<BaseParams, Any?>, value: String) {
        map[LocalsParams.ChainId] = value
    }

    private fun putShopNameOfSection(map: HashMap<BaseParams, Any?>, value: String) {
        map[LocalsParams.ShopName] = value
    }

    private fun putListType(map: HashMap<BaseParams, Any?>, value: String) {
        map[CommonParams.List] = value
    }

    private fun putSearchType(map: HashMap<BaseParams, Any?>, value: String) {
        map[CommonParams.SearchType] = value
    }

    private fun putSearchKeyword(map: HashMap<BaseParams, Any?>, value: String) {
        map[CommonParams.SearchKeyword] = value
    }

    private fun putSelectedCuisineId(map: HashMap<BaseParams, Any?>, value: String) {
        map[LocalsParams.SelectedCuisineId] = value
    }

    private fun putSelectedVerticalId(map: HashMap<BaseParams, Any?>, value: String) {
        map[LocalsParams.SelectedVerticalId] = value
    }

    private fun putPreSource(map: HashMap<BaseParams, Any?>, value: String) {
        map[CommonParams.PreSource] = value
    }

    private fun putSortType(map: HashMap<BaseParams, Any?>, value: String) {
        map[CommonParams.SortType] = value
    }

    /**
     * The list is stored as given, including any null entries.
     */
    private fun putSmartFilter(map: HashMap<BaseParams, Any?>, value: List<String?>) {
        map[CommonParams.SmartFilter] = value
    }

    private fun putDeliveryType(map: HashMap<BaseParams, Any?>, value: String) {
        map[CommonParams.DeliveryType] = value
    }

    private fun putPaymentType(map: HashMap<BaseParams, Any?>, value: String) {
        map[LocalsParams.PaymentType] = value
    }

    private fun putMinimumBasketAmount(map: HashMap<BaseParams, Any?>, value: String) {
        map[CommonParams.MinimumBasketAmount] = value
    }

    private fun putCuisineSource(map: HashMap<BaseParams, Any?>, value: String) {
        map[CommonParams.CuisineSource] = value
    }

    private fun putDiscountedProductsFeatureType(map: HashMap<BaseParams, Any?>, value: String) {
        map[LocalsParams.DiscountedProductsFeatureType] = value
    }

    /**
     * Writes the same key as putSmartSortingBeIdOfSection, so whichever of the two runs last
     * decides the stored value.
     */
    private fun putSmartSortingBeIdOfItem(map: HashMap<BaseParams, Any?>, value: String) {
        map[LocalsParams.SmartSortingBeId] = value
    }

    private fun putRestaurantIdOfItem(map: HashMap<BaseParams, Any?>, value: String) {
        map[CommonParams.RestaurantId] = value
    }

    /**
     * Only the badge texts are kept, and the list is passed on to putArtisanBadges through
     * ifListNotEmpty.
     */
    private fun putArtisanBadgesOfItem(map: HashMap<BaseParams, Any?>, value: List<ArtisanDashboardItemBO.Badge>) {
        value.map { it.text }.ifListNotEmpty { putArtisanBadges(map, it) }
    }

    private fun putArtisanBadges(map: HashMap<BaseParams, Any?>, value: List<String>) {
        map[LocalsParams.ArtisanBadge] = value
    }

    /**
     * Only the cuisine ids are kept, and the list is passed on to putCuisineIds through
     * ifListNotEmpty.
     */
    private fun putCuisineIdsOfItem(map: HashMap<BaseParams, Any?>, value: List<ArtisanDashboardItemBO.Cuisine>) {
        value.map { it.id }.ifListNotEmpty { putCuisineIds(map, it) }
    }

    private fun putCuisineIds(map: HashMap<BaseParams, Any?>, value: List<String>) {
        map[CommonParams.CuisineId] = value
    }

    private fun putMerchantTypeIdOfItem(map: HashMap<BaseParams, Any?>, value: String) {
        map[LocalsParams.MerchantTypeId] = value
    }

    private fun putChainIdOfItem(map: HashMap<BaseParams, Any?>, value: String) {
        map[LocalsParams.ChainId] = value
    }

    private fun putShopNameOfItem(map: HashMap<BaseParams, Any?>, value: String) {
        map[LocalsParams.ShopName] = value
    }

    /**
     * Builds the analytics params of a shop event item, including the params of its shop if present.
     */
    fun buildItemParams(artisanShopEventItem: ArtisanShopEventItem): HashMap<BaseParams, Any?> {
        // A new map on every call, owned by the caller; buildSectionParams goes on to add to this
        // same map.
        val hashMap = hashMapOf<BaseParams, Any?>()

        // Source is written with no guard, so the key is present even when its value is null.
        hashMap[CommonParams.Source] = artisanShopEventItem.source
        // ServiceType is the same constant on every call and does not depend on the item.
        hashMap[CommonParams.ServiceType] = 6

        artisanShopEventItem.viewType.ifNotEmpty { putListType(hashMap, it) }
        artisanShopEventItem.searchType.ifNotEmpty { putSearchType(hashMap, it) }
        artisanShopEventItem.searchKeyword.ifNotEmpty { putSearchKeyword(hashMap, it) }
        artisanShopEventItem.selectedCuisineId.ifNotEmpty { putSelectedCuisineId(hashMap, it) }
        artisanShopEventItem.selectedVerticalId.ifNotEmpty { putSelectedVerticalId(hashMap, it) }
        artisanShopEventItem.preSource.ifNotEmpty { putPreSource(hashMap, it) }
        artisanShopEventItem.sortType.ifNotEmpty { putSortType(hashMap, it) }
        artisanShopEventItem.smartFilter.ifListNotEmpty { putSmartFilter(hashMap, it) }
        artisanShopEventItem.deliveryType.ifNotEmpty { putDeliveryType(hashMap, it) }
        artisanShopEventItem.paymentType.ifNotEmpty { putPaymentType(hashMap, it) }
        artisanShopEventItem.minimumBasketAmount.ifNotEmpty { putMinimumBasketAmount(hashMap, it) }
        artisanShopEventItem.cuisineSource.ifNotEmpty { putCuisineSource(hashMap, it) }
        artisanShopEventItem.discountedProductType.ifNotEmpty { putDiscountedProductsFeatureType(hashMap, it) }
        // Null leaves the key out, but false is still written, so false and unknown stay distinct.
        artisanShopEventItem.discountedProductEnabled?.let {
            hashMap[LocalsParams.DiscountedProductsFeature] = it
        }

        // Everything below applies only when the item carries a shop; if it has none, the map
        // holds only the event-level keys.
        artisanShopEventItem.shop?.let { shop ->
            hashMap[LocalsParams.FromSmartSorting] = shop.fromSmartSorting
            // Position priority: the item's own position wins, then the shop's responsePosition,
            // and -1 counts as none. For example, position null with responsePosition 3 gives
            // Position 3, while position null with responsePosition -1 writes no Position key.
            if (artisanShopEventItem.position != null) {
                hashMap[CommonParams.Position] = artisanShopEventItem.position
            } else if (shop.responsePosition != -1) {
                hashMap[CommonParams.Position] = shop.responsePosition
            }
            shop.smartSortingResponseId.ifNotEmpty { putSmartSortingBeIdOfItem(hashMap, it) }
            shop.id.ifNotEmpty { putRestaurantIdOfItem(hashMap, it) }
            shop.badges.ifListNotEmpty { putArtisanBadgesOfItem(hashMap, it) }
            shop.cuisines.ifListNotEmpty { putCuisineIdsOfItem(hashMap, it) }
            shop.type.ifNotEmpty { putMerchantTypeIdOfItem(hashMap, it) }
            // Written whenever a shop is present: CLOSED if isClosed, otherwise OPEN.
            hashMap[CommonParams.RestaurantStatus] = if (shop.isClosed) ShopStatus.CLOSED.value else ShopStatus.OPEN.value
            shop.chainId.ifNotEmpty { putChainIdOfItem(hashMap, it) }
            // IsChain is written whether or not ChainId was, so an empty chainId still gives an
            // IsChain entry derived from hasText().
            hashMap[CommonParams.IsChain] = shop.chainId.hasText()
            shop.name.ifNotEmpty { putShopNameOfItem(hashMap, it) }
        }

        return hashMap
    }

    /**
     * Builds the item params and adds the params of the section's shop data on top of them.
     */
    fun buildSectionParams(artisanShopEventItem: VerticalShopEventItem): HashMap<BaseParams, Any?> {
        // A VerticalShopEventItem is accepted as an ArtisanShopEventItem, so every item-level key
        // is in place before the section keys are applied. For example, if the item shop id is "a"
        // and the shopData id is "b", RestaurantId ends as "b"; if the shopData id is skipped by
        // its guard, "a" stays.
        val hashMap = buildItemParams(artisanShopEventItem)

        // If shopData is null, the result is exactly the item params.
        artisanShopEventItem.shopData?.let { shop ->
            hashMap[LocalsParams.FromSmartSorting] = shop.fromSmartSorting
            // Same position priority as for the item shop. Even when this branch writes nothing, a
            // Position set by buildItemParams stays in the map.
            if (artisanShopEventItem.position != null) {
                hashMap[CommonParams.Position] = artisanShopEventItem.position
            } else if (shop.responsePosition != -1) {
                hashMap[CommonParams.Position] = shop.responsePosition
            }
            shop.smartSortingResponseId.ifNotEmpty { putSmartSortingBeIdOfSection(hashMap, it) }
            shop.id.ifNotEmpty { putRestaurantIdOfSection(hashMap, it) }
            shop.badges.ifListNotEmpty { putArtisanBadgesFromSection(hashMap, it) }
            shop.cuisines.ifListNotEmpty { putCuisineIdsOfSection(hashMap, it) }
            shop.type.ifNotEmpty { putMerchantTypeIdOfSection(hashMap, it) }
            // Here isClosed is checked against true, so a null value counts as OPEN. This status
            // always replaces the one written for the item shop.
            hashMap[CommonParams.RestaurantStatus] =
                if (shop.isClosed == true) ShopStatus.CLOSED.value else ShopStatus.OPEN.value
            shop.chainId.ifNotEmpty { putChainIdOfSection(hashMap, it) }
            // IsChain is recomputed from the section's chainId and replaces the item value, even
            // when the item shop had a chain id.
            hashMap[CommonParams.IsChain] = shop.chainId.hasText()
            shop.name.ifNotEmpty { putShopNameOfSection(hashMap, it) }
        }

        // Keys that the section guards skipped keep the values written by buildItemParams.
        return hashMap
    }
}

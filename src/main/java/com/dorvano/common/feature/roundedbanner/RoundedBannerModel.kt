/*
 * Holds a pager's banner list with its auto-swipe period, auto-swipe duration and start position,
 * each defaulting to zero; after construction, only the list can be replaced.
 */
package com.dorvano.common.feature.roundedbanner

data class RoundedBannerModel(
    private var banners: List<Banner>? = null,
    private val autoSwipePeriod: Long = 0,
    private val autoSwipeDuration: Int = 0,
    private val bannerStartPosition: Int = 0
) {

    fun getSwipeDuration() = autoSwipeDuration

    fun getSwipePeriod() = autoSwipePeriod

    fun getStartPosition() = bannerStartPosition

    fun getBannerList() = banners

    fun setBannerList(bannerList: List<Banner>?) {
        banners = bannerList
    }
}

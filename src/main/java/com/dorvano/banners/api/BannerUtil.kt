/*
 * Maps banner types to names and fixed aspect ratios; these whens have no else branch, so a new
 * BannerType must be mapped here before the code compiles.
 */
package com.dorvano.banners.api

object BannerUtil {
    fun getTypeName(type: BannerType): String {
        return when (type) {
            BannerType.STANDARD -> "standard"
            BannerType.MINI -> "mini"
            BannerType.MAXI -> "maxi"
        }
    }

    /**
     * Takes a raw Int, and any value matching no BannerSubType falls back to its decimal text, so
     * 7 gives "7".
     */
    fun getSubTypeName(bannerType: Int): String {
        return when (bannerType) {
            BannerSubType.Promo.value -> "Promo"
            BannerSubType.Generic.value -> "Generic"
            BannerSubType.Ad.value -> "Ad"
            else -> bannerType.toString()
        }
    }

    fun getAspectRatio(type: BannerType): Float {
        return when (type) {
            BannerType.STANDARD -> 1.99f
            BannerType.MINI -> 3.99f
            BannerType.MAXI -> 1.45f
        }
    }
}

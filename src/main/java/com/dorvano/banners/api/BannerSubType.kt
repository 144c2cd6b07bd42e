package com.dorvano.banners.api

/**
 * Kind of a single banner, as the banner's numeric "type" carries it.
 */
enum class BannerSubType(val value: Int) {
    Generic(1),
    Promo(2),
    Ad(3)
}

package com.dorvano.banners.api

/**
 * Layout of a banner component; BannerUtil gives each its event name and aspect ratio.
 */
enum class BannerType {
    STANDARD,
    MINI,
    MAXI
}

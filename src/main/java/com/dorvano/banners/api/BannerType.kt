package com.dorvano.banners.api

/**
 * Layout of a banner component; BannerUtil gives each its event name and aspect ratio.
 */
enum class BannerType(val value: Int) {
    STANDARD(1),
    MINI(2),
    MAXI(3)
}

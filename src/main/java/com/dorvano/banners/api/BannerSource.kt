package com.dorvano.banners.api

/**
 * Screen that hosts a banner component; its name is sent as the events' source.
 */
enum class BannerSource {
    HomePage,
    SuccessPage
}

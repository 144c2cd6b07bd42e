/*
 * Builds a banner Fragment from API and list data; the listener may be null.
 */
package com.dorvano.banners.api

import androidx.fragment.app.Fragment

interface BannersProvider {
    fun createFragment(
        bannerApiModel: BannerApiModel,
        bannersListener: BannersListener?,
        bannerData: BannerListModel,
    ): Fragment
}

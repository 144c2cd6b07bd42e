/*
 * Builds banner screens as fragments: each createFragment call forwards the banner model, its
 * optional listener and the list data unchanged to BannerFragment.newInstance and returns that new
 * fragment.
 */
package com.dorvano.banners.main

import androidx.fragment.app.Fragment
import com.dorvano.banners.api.BannerApiModel
import com.dorvano.banners.api.BannerListModel
import com.dorvano.banners.api.BannersListener
import com.dorvano.banners.api.BannersProvider
import com.dorvano.banners.main.presentation.BannerFragment
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BannersProviderImpl @Inject constructor() : BannersProvider {

    override fun createFragment(
        bannerApiModel: BannerApiModel,
        bannersListener: BannersListener?,
        bannerData: BannerListModel
    ): Fragment {
        // A null listener is passed through as is, with no default put in its place.
        return BannerFragment.newInstance(bannerApiModel, bannersListener, bannerData)
    }
}

/*
 * Groups what is needed to show banners: a provider, the active page index, a fragment manager and
 * an optional listener.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose

import androidx.fragment.app.FragmentManager
import com.dorvano.banners.api.BannersListener
import com.dorvano.banners.api.BannersProvider

data class BannerConfig(
    val bannersProvider: BannersProvider,
    val activePage: Int,
    val fragmentHost: FragmentManager,
    val bannersListener: BannersListener?
)

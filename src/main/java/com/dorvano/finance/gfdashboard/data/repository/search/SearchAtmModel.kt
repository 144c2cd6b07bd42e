/*
 * Bundles text, an image path, deeplinks, nearby ATMs and icons for one search entry. Every field,
 * including both lists, may be null.
 */
package com.dorvano.finance.gfdashboard.data.repository.search

import android.net.Uri
import com.dorvano.finance.gfcore.wrapper.ImageWrapper

data class SearchAtmModel(
    val title: String?,
    val description: String?,
    val imagePath: String?,
    val deeplink: List<Uri>?,
    val nearAtmList: List<SearchClientAtmItemModel>?,
    val icons: SearchAtmIconsModel?,
    val nearestAtmIconPath: ImageWrapper?
)

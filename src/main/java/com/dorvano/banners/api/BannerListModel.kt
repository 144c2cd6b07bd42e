/*
 * Bundles the banners to show with their BannerConfigModel as a parcelable UI model; stableId is
 * optional and starts as null.
 */
package com.dorvano.banners.api

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerListModel(
    val bannerList: List<BannerModel> = emptyList(),
    val bannerConfigModel: BannerConfigModel = BannerConfigModel(),
    var stableId: String? = null
) : UIModel, Parcelable {


}

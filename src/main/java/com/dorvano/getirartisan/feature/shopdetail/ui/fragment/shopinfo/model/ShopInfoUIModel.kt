/*
 * Holds the shop-info screen's title, its optional information text and its entry list, and can be
 * passed as a Parcelable.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.shopinfo.model

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
class ShopInfoUIModel(
    val title: String,
    val informationText: String?,
    val infos: ArrayList<ShopInfoItemUIModel>
) : Parcelable

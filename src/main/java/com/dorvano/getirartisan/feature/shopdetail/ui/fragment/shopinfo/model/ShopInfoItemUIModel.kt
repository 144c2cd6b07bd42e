/*
 * Holds one title/description pair for a shop-info entry and can be passed as a Parcelable.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.shopinfo.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ShopInfoItemUIModel(
    var title: String,
    var description: String,
) : Parcelable

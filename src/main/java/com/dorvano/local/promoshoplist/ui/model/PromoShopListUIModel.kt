/*
 * Parcelable holder for the promo shop list; the empty-list default allows construction without
 * arguments.
 */
package com.dorvano.local.promoshoplist.ui.model

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoShopListUIModel(
        val shops: List<PromoShopUIModel> = emptyList()
): UIModel, Parcelable

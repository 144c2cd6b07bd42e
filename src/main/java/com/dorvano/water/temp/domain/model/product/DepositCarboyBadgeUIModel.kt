/*
 * Holds a deposit carboy badge's name and type for display.
 */
package com.dorvano.water.temp.domain.model.product

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepositCarboyBadgeUIModel(
    val name: String?,
    val type: DepositCarboyBadgeType?,
) : Parcelable, UIModel

/*
 * Parcelable carrier of an active order list together with an updated service number.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import com.zaltario.view.activeorder.ActiveOrderUIModel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class UpdateActiveOrderWithSameService(
    val orderList: @RawValue ArrayList<ActiveOrderUIModel>?,
    val updatedGetirService: Int
) :Parcelable

/*
 * Describes a positive button's action as an integer type, its payload and an integer
 * ownerService.
 */
package com.dorvano.bottomsheets.domain.model

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.DomainModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetPositiveButtonAction(
    val type: Int,
    val data: BottomSheetPositiveButtonActionData,
    val ownerService: Int
) : Parcelable, DomainModel

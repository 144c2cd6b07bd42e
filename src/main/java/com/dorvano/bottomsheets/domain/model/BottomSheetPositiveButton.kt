/*
 * Pairs a positive button's label with the action it triggers, in a form that can be parcelled.
 */
package com.dorvano.bottomsheets.domain.model

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.DomainModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetPositiveButton(
    val text: String,
    val action: BottomSheetPositiveButtonAction
) : Parcelable, DomainModel

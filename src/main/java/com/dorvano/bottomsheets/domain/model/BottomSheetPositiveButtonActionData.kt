/*
 * Carries an action's optional payload. Every field is nullable, so callers must handle any of
 * them being absent.
 */
package com.dorvano.bottomsheets.domain.model

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.DomainModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetPositiveButtonActionData(
    val agreements: List<String>?,
    val countryCode: String?,
    val bottomSheetType: Int?,
    val pageId: Int?
) : Parcelable, DomainModel

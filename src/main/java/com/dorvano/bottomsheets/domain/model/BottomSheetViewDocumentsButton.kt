/*
 * Holds only the label of a view-documents button, in parcelable form.
 */
package com.dorvano.bottomsheets.domain.model

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.DomainModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetViewDocumentsButton(
    val text: String
) : Parcelable, DomainModel

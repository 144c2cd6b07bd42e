/*
 * Holds one bottom sheet's content as an immutable, parcelable value that can be passed in an
 * Android Bundle.
 */
package com.dorvano.bottomsheets.domain.model

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.DomainModel
import kotlinx.parcelize.Parcelize

/**
 * Only type and skippable are non-null; negativeButton shares the positive-button type.
 */
@Parcelize
data class BottomSheetDomainModel(
    val type: Int,
    val title: String?,
    val description: String?,
    val acceptedFlowTypes: List<Int>?,
    val iconUrl: String?,
    val linksDescription: String?,
    val links: List<BottomSheetLinks>?,
    val positiveButton: BottomSheetPositiveButton?,
    val negativeButton: BottomSheetPositiveButton?,
    val viewDocumentsButton: BottomSheetViewDocumentsButton?,
    val skippable: Boolean
) : Parcelable, DomainModel

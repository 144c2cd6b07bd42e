/*
 * Wraps one BottomSheetTypeEnum value from BottomSheetsConstants. Unlike the button models, it is
 * not Parcelable.
 */
package com.dorvano.bottomsheets.domain.model

import com.dorvano.bottomsheets.common.BottomSheetsConstants
import com.dorvano.commonlibrary.domain.model.DomainModel

data class InitBottomSheetDomainModel(
    val clientBottomSheetType: BottomSheetsConstants.BottomSheetTypeEnum
) : DomainModel

package com.dorvano.bottomsheets.helper

import com.dorvano.bottomsheets.common.BottomSheetsConstants
import com.dorvano.bottomsheets.domain.model.BottomSheetLinks

/**
 * Turns agreement sheet data into the values analytics events and the bottom sheets API expect.
 * Bound to AgreementHelperImpl in BottomSheetsUtilityModule.
 */
interface AgreementHelper {
    /**
     * Where on an agreement sheet the user acted.
     */
    enum class Source {
        TAB,
        LINK,
        BUTTON,
        LEGAL_NOTICE,
        LEGAL_NOTICE_DETAIL
    }

    fun getSourceName(name: Source): String

    fun getAgreementNames(agreementNamesList: List<BottomSheetLinks>): List<String>

    fun getAgreementTypes(agreementTypesList: List<BottomSheetLinks>): List<String>

    fun getBottomSheetTypeCode(bottomSheetType: BottomSheetsConstants.BottomSheetTypeEnum): Int
}

package com.dorvano.bottomsheets.common

/**
 * Constants of the bottom sheets feature. BottomSheetTypeEnum travels as the serializable
 * "bottom_sheet_type" extra of BottomSheetsActivity; NONE shows no sheet.
 */
object BottomSheetsConstants {
    enum class BottomSheetTypeEnum {
        AGREEMENT_PRIVACY_POLICY,
        SUBSCRIPTION_RENEWAL,
        MARKETING_CONSENT,
        NONE
    }
}

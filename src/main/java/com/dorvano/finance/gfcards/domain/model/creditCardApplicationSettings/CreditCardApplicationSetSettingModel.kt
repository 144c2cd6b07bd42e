/*
 * Pairs an application number with the nullable result data of a settings update; either may be
 * null.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardApplicationSettings

data class CreditCardApplicationSetSettingModel (
        private val applicationNo: String?,
        private val data: CreditCardApplicationSetSettingDataModel?
    ) {

    fun getApplicationNoValue (): String? {
        return applicationNo
    }

    fun getDataModel (): CreditCardApplicationSetSettingDataModel? {
        return data
    }
}

/*
 * Wraps the nullable Boolean result of setting application card settings.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardApplicationSettings

data class CreditCardApplicationSetSettingDataModel (
        private val result: Boolean?,
    ) {

    fun getResultValue (): Boolean? {
        return result
    }
}

/*
 * Groups the settings data for one application: its number, the selected settings, an info
 * message, a subtitle and the statement week options as key-value pairs, all nullable and read
 * through getters.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardApplicationSettings

import com.dorvano.finance.gfbase.data.model.KeyValuePair

data class CreditCardApplicationSettingsModel (
        private val applicationNo: String?,
        private val cardSettings: CreditCardApplicationSelectedSettingModel?,
        private val infoMessage: String?,
        private val listOfCardStatementWeek: List<KeyValuePair>?,
        private val cardSettingsSubtitle: String?,
    ) {

    fun getApplicationNoText (): String? {
        return applicationNo
    }

    fun getCardSettingsModel (): CreditCardApplicationSelectedSettingModel? {
        return cardSettings
    }

    fun getCardSettingsSubtitleText (): String? {
        return cardSettingsSubtitle
    }

    fun getInfoMessageText (): String? {
        return infoMessage
    }

    /**
     * Returns the list as held, so null and an empty list stay distinct.
     */
    fun getCardStatementWeekList (): List<KeyValuePair>? {
        return listOfCardStatementWeek
    }
}

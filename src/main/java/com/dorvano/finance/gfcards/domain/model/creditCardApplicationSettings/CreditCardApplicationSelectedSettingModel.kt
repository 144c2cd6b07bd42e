/*
 * Holds the card settings chosen on an application: three nullable flags, a statement code and a
 * Masterpass enrollment model, each returned unchanged by its getter.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardApplicationSettings

import com.dorvano.finance.gfcards.domain.model.masterpass.SaveToMasterPassModel

/**
 * A null flag is a third state apart from true and false, so callers reading these Booleans must
 * handle it.
 */
data class CreditCardApplicationSelectedSettingModel (
        private val autoLimitIncrease: Boolean?,
        private val showStatementWeek: Boolean?,
        private val bankStatementCode: String?,
        private val internetPurchase: Boolean?,
        private val enrollMasterpass: SaveToMasterPassModel?
    ) {

    fun getAutoLimitIncreaseFlag (): Boolean? {
        return autoLimitIncrease
    }

    fun getShowStatementWeekFlag (): Boolean? {
        return showStatementWeek
    }

    fun getBankStatementCodeValue (): String? {
        return bankStatementCode
    }

    fun getInternetPurchaseFlag (): Boolean? {
        return internetPurchase
    }

    fun getEnrollMasterpassModel (): SaveToMasterPassModel? {
        return enrollMasterpass
    }
}

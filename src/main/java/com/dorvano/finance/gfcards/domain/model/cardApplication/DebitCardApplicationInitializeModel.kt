/*
 * Initial data for a debit card application: account list, request id, Masterpass and
 * online-shopping settings, and an information label.
 */
package com.dorvano.finance.gfcards.domain.model.cardApplication

import com.dorvano.finance.gfcards.data.api.model.cardApplication.KeyValueBoolean
import com.dorvano.finance.gfcards.domain.model.account.AccountModel
import com.dorvano.finance.gfcards.domain.model.masterpass.SaveToMasterPassModel

/**
 * informationTextLabel has no default, so each constructor call must pass it, even as null.
 */
data class DebitCardApplicationInitializeModel(
    val accountInfoList: List<AccountModel>? = null,
    val requestId: String? = null,
    val saveToMasterpass: SaveToMasterPassModel? = null,
    val onlineShopping: KeyValueBoolean? = null,
    val informationTextLabel: String?,
)

/*
 * Moshi-mapped statement body combining button actions, KeyValueAmount info rows, transaction
 * sections, a ShowStatementButton and an isStatementPresent flag.
 */
package com.dorvano.finance.gfcards.data.api.model.statements

import com.dorvano.finance.gfcards.data.api.model.TransactionSection
import com.dorvano.finance.gfcards.data.api.model.buttonAction.ButtonAction
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.KeyValueAmount
import com.squareup.moshi.Json

/**
 * Lists default to empty and the other fields to null, so an instance built without arguments has
 * empty lists; an explicit JSON null still gives null, so callers must check for both empty and
 * null.
 */
data class StatementResponse(
    @Json(name = "buttonActions")
    val buttonActions: List<ButtonAction?>? = emptyList(),
    @Json(name = "statementInfos")
    val statementInfos: List<KeyValueAmount?>? = emptyList(),
    @Json(name = "transactionSections")
    val transactionSections: List<TransactionSection?>? = emptyList(),
    @Json(name = "showStatementButton")
    val showStatementButton: ShowStatementButton? = null,
    @Json(name = "isStatementPresent")
    val isStatementPresent: Boolean? = null
)

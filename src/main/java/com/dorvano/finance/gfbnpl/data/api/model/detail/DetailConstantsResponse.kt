/*
 * Moshi model for account detail data: title, account number, info block, the selectable statement
 * dates and an initial one, statement sections built from the shared LabelResponse rows, button
 * lists and transactions.
 */
package com.dorvano.finance.gfbnpl.data.api.model.detail

import com.dorvano.finance.gfbnpl.data.api.model.common.ButtonResponse
import com.dorvano.finance.gfbnpl.data.api.model.confirmationdialog.LabelResponse
import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.squareup.moshi.Json

/**
 * Each field is nullable with a null default, so a missing key yields null rather than an empty
 * list. initialStatementDate is its own object, not an index into statementDateList.
 */
data class DetailConstantsResponse(
        @Json(name = "infoModel")
        val infoModel: GenericInfoModelResponse? = null,
        @Json(name = "initialStatementDate")
        val initialStatementDate: StatementDateResponse? = null,
        @Json(name = "statementDateList")
        val statementDateList: List<StatementDateResponse>? = null,
        @Json(name = "statementSectionList")
        val statementSectionList: List<LabelResponse>? = null,
        @Json(name = "statementButtonList")
        val statementButtonList: List<ButtonResponse>? = null,
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "transactions")
        val transactions: List<TransactionResponse>? = null,
        @Json(name = "navigationButtonList")
        val navigationButtonList: List<ButtonResponse>? = null,
        @Json(name = "accountNumber")
        val accountNumber: String? = null
)

/*
 * Carries an optional transaction id for an application execute step; it stays null unless set.
 */
package com.dorvano.finance.gfbnpl.domain.model.application.transactionsign

data class BNPLApplicationExecuteModel(
    val transactionId: String? = null
)

/*
 * Wraps a single nullable transaction id for agreement data.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardApplicationAgreements

data class CCAAgreementDataModel(val transactionId: String?)

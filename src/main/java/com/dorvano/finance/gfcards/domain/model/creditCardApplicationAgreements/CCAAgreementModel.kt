/*
 * Holds a nullable application number and transaction id for an agreement.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardApplicationAgreements

data class CCAAgreementModel(val applicationNo: String?, val transactionId: String?)

/*
 * Holds the immutable state of the card agreements screen. Every field defaults to null, so the
 * empty constructor gives a blank state, and the data class copy() can change single fields.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.agreement

import com.dorvano.finance.gfcards.domain.model.creditCardApplicationAgreements.CCAAgreementDataModel
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationAgreements.CCAAgreementModel

data class CCACardAgreementsUiState(
  val applicationNo: String? = null,
  val toolbarTitle: String? = null,
  val getModel: CCAAgreementModel? = null,
  val current: Int? = null,
  val total: Int? = null,
  val documentModel: CCAAgreementDataModel? = null,
  val authorizationId: String? = null
)

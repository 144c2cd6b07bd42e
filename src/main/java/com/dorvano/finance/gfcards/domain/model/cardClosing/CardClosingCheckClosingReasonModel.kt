/*
 * Wraps one nullable message box for the card-closing reason check.
 */
package com.dorvano.finance.gfcards.domain.model.cardClosing

import com.dorvano.finance.gfbase.domain.model.MessageBox

data class CardClosingCheckClosingReasonModel(val messageBox: MessageBox?)

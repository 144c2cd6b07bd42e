/*
 * Groups the data for a card-closing summary; every field is nullable, so callers must handle any
 * part, lists included, being absent.
 */
package com.dorvano.finance.gfcards.domain.model.cardClosing

import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfcards.data.api.model.KeyValueInfo
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

data class CardClosingSummaryModel(
    val reasons: List<KeyValueInfo>?,
    val summaryList: List<InformationRowViewData>?,
    val getirMoneyMessageBox: MessageBox?,
    val infoMessage: String?
)

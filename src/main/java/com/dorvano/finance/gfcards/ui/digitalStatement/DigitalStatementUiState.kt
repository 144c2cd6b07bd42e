/*
 * Holds what the digital statement screen renders; every field starts null until loading or the
 * user sets it.
 */
package com.dorvano.finance.gfcards.ui.digitalStatement

import com.dorvano.finance.gfcards.data.api.model.digitalStatement.EmailListItem
import com.dorvano.finance.gfcards.domain.model.digitalStatement.DigitalStatementInitializeModel

data class DigitalStatementUiState(
    val initializeModel: DigitalStatementInitializeModel? = null,
    val selectedEmail: EmailListItem? = null,
    val digitalStatementToggleState: Boolean? = null
)

/*
 * Pairs a button action with a nullable description text.
 */
package com.dorvano.finance.gfcards.domain.model.statements

import com.dorvano.finance.gfcards.domain.model.ButtonActionModel

data class ShowStatementButtonModel(
    val buttonAction: ButtonActionModel?,
    val description: String?
)

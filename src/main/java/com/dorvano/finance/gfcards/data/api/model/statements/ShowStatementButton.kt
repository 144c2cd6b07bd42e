/*
 * Moshi-mapped pairing of a nullable ButtonAction with a nullable description text.
 */
package com.dorvano.finance.gfcards.data.api.model.statements

import com.dorvano.finance.gfcards.data.api.model.buttonAction.ButtonAction
import com.squareup.moshi.Json

data class ShowStatementButton(
    @Json(name = "buttonAction")
    val buttonAction: ButtonAction?,
    @Json(name = "description")
    val description: String?
)

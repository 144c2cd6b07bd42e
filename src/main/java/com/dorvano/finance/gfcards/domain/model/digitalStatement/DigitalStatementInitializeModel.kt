/*
 * Groups a request id, a WantDigitalStatement value, a warning message and EmailListItem entries,
 * each nullable, so callers must handle missing values.
 */
package com.dorvano.finance.gfcards.domain.model.digitalStatement

import com.dorvano.finance.gfcards.data.api.model.digitalStatement.EmailListItem
import com.dorvano.finance.gfcards.data.api.model.digitalStatement.WantDigitalStatement

data class DigitalStatementInitializeModel constructor(
    val requestId: String?,
    val wantDigitalStatement: WantDigitalStatement?,
    val warningMessage: String?,
    val emailList: List<EmailListItem>?
)

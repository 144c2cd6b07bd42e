/*
 * Holds optional terms and conditions and card placeholders, both mutable and null until set.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.core.domain.model.CardPlaceHolderBO
import com.dorvano.core.domain.model.business.Agreement

data class CardAddingPropertiesDTO(
    var termsAndConditions: Agreement? = null,
    var placeholders: CardPlaceHolderBO? = null
)

/*
 * Wraps a nullable list of parameter types used as limit selection data.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardLimit

import com.dorvano.finance.gfcards.domain.model.creditCardApplicationInit.ParameterType

data class CreditCardLimitSelectionDataModel(
    val parameterTypeList: List<ParameterType>?
)

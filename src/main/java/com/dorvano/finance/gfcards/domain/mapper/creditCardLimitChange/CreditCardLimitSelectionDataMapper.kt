/*
 * Turns a limit selection response into its domain model by rebuilding each parameter entry as a
 * ParameterType with the same list and type.
 */
package com.dorvano.finance.gfcards.domain.mapper.creditCardLimitChange

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitSelectionDataResponse
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationInit.ParameterType
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitSelectionDataModel

object CreditCardLimitSelectionDataMapper :
    GFMapper<CreditCardLimitSelectionDataResponse, CreditCardLimitSelectionDataModel> {
    override fun map(response: CreditCardLimitSelectionDataResponse): CreditCardLimitSelectionDataModel =
                CreditCardLimitSelectionDataModel(
                    parameterTypeList = response.parameterTypeList?.map {
                         // A null parameter list stays null instead of becoming empty, and each
                         // present entry keeps its order and contents.
                         ParameterType(list = it.list, type = it.type)
                    }
                )

}

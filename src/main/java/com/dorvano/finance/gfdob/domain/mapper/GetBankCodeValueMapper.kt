/*
 * Converts the bank code list in an API response into domain models, one per entry, keeping each
 * code and description.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.GetBankCodeValueResponse
import com.dorvano.finance.gfdob.domain.model.BankCodeValueModel
import com.dorvano.finance.gfdob.domain.model.GetBankCodeValueModel

object GetBankCodeValueMapper : GFMapper<GetBankCodeValueResponse, GetBankCodeValueModel> {
    override fun map(response: GetBankCodeValueResponse): GetBankCodeValueModel = GetBankCodeValueModel(
        bankCodeValueList = response.bankCodeValue.map {
            // Order and count follow the response list, so an empty list yields an empty model
            // list.
            BankCodeValueModel(
                code = it.code,
                description = it.description
            )
        }
    )
}

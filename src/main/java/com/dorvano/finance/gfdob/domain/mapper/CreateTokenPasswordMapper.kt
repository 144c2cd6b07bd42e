/*
 * Builds the domain model for a created token password from its response, copying the customer
 * number and activation token as they are and converting any user information with the shared user
 * mapper.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.domain.mapper.UserModelMapper
import com.dorvano.finance.gfdob.data.api.model.response.CreateTokenPasswordResponse
import com.dorvano.finance.gfdob.domain.model.CreateTokenPasswordModel

object CreateTokenPasswordMapper :
    GFMapper<CreateTokenPasswordResponse, CreateTokenPasswordModel> {
    override fun map(response: CreateTokenPasswordResponse): CreateTokenPasswordModel = response.run {
        CreateTokenPasswordModel(
            bankCustomerNumber = bankCustomerNumber,
            activationToken = activationToken,
            userModel = userInformation?.let(UserModelMapper::map)
        )
    }
}

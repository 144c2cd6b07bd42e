/*
 * Copies result, ticket and explanation from a CreateTicketResponse into a CreateTicketModel, and
 * converts the opsType text into an OpsType constant.
 */
package com.dorvano.finance.gfkyc.login.domain.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfkyc.login.data.api.model.response.CreateTicketResponse
import com.dorvano.finance.gfkyc.login.domain.model.CreateTicketModel
import com.dorvano.finance.gfkyc.login.domain.model.OpsType

@StabilityInferred(parameters = 1)
internal object CreateTicketMapper : GFMapper<CreateTicketResponse, CreateTicketModel> {

    override fun map(response: CreateTicketResponse): CreateTicketModel {
        return CreateTicketModel(
            result = response.result,
            ticket = response.ticket,
            explanation = response.explanation,
            opsType = try {
                // valueOf needs an exact, case-sensitive constant name. An unknown name such as
                // "x" throws IllegalArgumentException, which the catch turns into null, the same
                // result as a missing opsType.
                response.opsType?.let {
                    OpsType.valueOf(it)
                }
            } catch (e: Exception) {
                null
            }
        )
    }
}

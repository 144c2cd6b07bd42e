/*
 * Adds an email address for the user, with a flag for saving it as a contact, and returns the
 * repository's flow of wrapped results. The IO-qualified dispatcher is only handed to the base
 * class, and build copies Params field by field into AddEmailAddressRequest without any checks.
 */
package com.dorvano.finance.gflogin.domain.usecase.confirmation.mail

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.email.AddEmailAddressRequest
import com.dorvano.finance.gflogin.domain.model.confirmation.AddEmailAddressModel
import com.dorvano.finance.gflogin.domain.repository.confirmation.AddMailRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AddEmailAddressUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: AddMailRepository
) : BaseRequestUseCase<AddEmailAddressUseCase.Params, AddEmailAddressModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<AddEmailAddressModel>> =
        repository.addEmailAddress(
            AddEmailAddressRequest(
                saveAsContact = req.saveAsContact,
                email = req.email
            )
        )

    /**
     * Both fields are nullable and are passed through unchanged, so a null email reaches the
     * request as null.
     */
    data class Params(
        val saveAsContact: Boolean?,
        val email: String?
    )
}

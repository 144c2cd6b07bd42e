/*
 * Sends a filled-in Contact Us form. The three Params fields are copied into a
 * SendContactUsFormRequest, and the repository's sendContactUsForm flow of ContactUsSuccessModel
 * is returned. The IO dispatcher is only passed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.contactus

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.contactus.SendContactUsFormRequest
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.ContactUsSuccessModel
import com.dorvano.finance.gfdashboard.domain.repository.profile.ContactUsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SendContactUsFormUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val contactUsRepository: ContactUsRepository
) : BaseRequestUseCase<SendContactUsFormUseCase.Params, ContactUsSuccessModel>(dispatcher) {

    /**
     * All three fields are nullable and nothing is checked here, so a form with no type,
     * description or reply channels still reaches the repository as nulls.
     */
    data class Params(
        val complaintType: String?,
        val complaintDescription: String?,
        val respondChannel: List<String>?
    )

    override fun build(req: Params): Flow<GFData<ContactUsSuccessModel>> {
        /**
         * The arguments are positional, so their order (type, description, channels) must stay
         * aligned with the SendContactUsFormRequest constructor.
         */
        return contactUsRepository.sendContactUsForm(SendContactUsFormRequest(req.complaintType, req.complaintDescription, req.respondChannel))
    }
}

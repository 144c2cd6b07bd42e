/*
 * Supplies the contact-us form view data as a flow of wrapped results, taken from the contact-us
 * repository and passed through requireData. The IO-qualified dispatcher goes to the base request
 * use case.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.contactus

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.ProfileContactUsFormViewData
import com.dorvano.finance.gfdashboard.domain.repository.profile.ContactUsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.extensions.requireData

class GetContactUsFormUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val contactUsRepository: ContactUsRepository
) : BaseRequestUseCase<Unit, ProfileContactUsFormViewData>(dispatcher) {

    /**
     * The request type is Unit, so callers pass no input, and each call to build asks the
     * repository again.
     */
    override fun build(req: Unit): Flow<GFData<ProfileContactUsFormViewData>> {
        // Returns the repository flow only after requireData is applied to it.
        return contactUsRepository.loadContactUsForm().requireData()
    }
}

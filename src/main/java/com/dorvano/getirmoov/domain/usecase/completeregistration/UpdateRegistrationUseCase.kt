/*
 * Turns the seven registration fields into a request body, sends it through the repository and
 * maps the reply to a UI model. getExecutable passes two lambdas to the shared safeUseCaseCall
 * helper. The first makes the repository call, and the second hands the response to the private
 * method, which delegates to the injected mapper. The injected dispatcher goes to the
 * SingleUseCase base class, and the result is a Resource wrapping a UIDetail.
 */
package com.dorvano.getirmoov.domain.usecase.completeregistration

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.getirmoov.data.model.request.registration.MoovUpdateRegistrationBody
import com.dorvano.getirmoov.data.model.response.completeregistration.MoovUpdateRegistrationResponse
import com.dorvano.getirmoov.domain.mapper.MoovUpdateRegistrationUIMapper
import com.dorvano.getirmoov.domain.model.completeregistration.MoovUpdateRegistrationUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateRegistrationUseCase @Inject constructor(
    private val repository: MoovRepository,
    private val uiMapper: MoovUpdateRegistrationUIMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<UpdateRegistrationUseCase.Param, UIDetail<MoovUpdateRegistrationUIModel>>(dispatcher) {

    /**
     * All fields are plain strings, so the types cannot catch a date passed where a name is
     * expected, or a value in the wrong format.
     */
    data class Param(
        val birthDate: String,
        val drivingLicenceIssueDate: String,
        val drivingLicenceNumber: String,
        val emailAddress: String,
        val firstName: String,
        val identityNumber: String,
        val lastName: String,
    )

    override suspend fun getExecutable(param: Param): Resource<UIDetail<MoovUpdateRegistrationUIModel>> {
        return safeUseCaseCall({
            // The arguments are positional, so their order must match the
            // MoovUpdateRegistrationBody constructor; because every one is a String, a swapped
            // pair still compiles and sends the wrong data.
            repository.updateRegistration(
                body = MoovUpdateRegistrationBody(
                    param.birthDate,
                    param.drivingLicenceIssueDate,
                    param.drivingLicenceNumber,
                    param.emailAddress,
                    param.firstName,
                    param.identityNumber,
                    param.lastName))
        }) { response ->
            safeUseCaseCall(response)
        }
    }

    /**
     * Only a successful response reaches here. The lambda passed to safeUseCaseCall calls it with
     * the repository result.
     */
    private fun safeUseCaseCall(response: MoovUpdateRegistrationResponse): MoovUpdateRegistrationUIModel? {
        return uiMapper.mapToUIModel(response)
    }

}

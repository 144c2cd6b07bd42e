/*
 * Posts a re-invite request built from registration details and returns the response's popup as a
 * one-value flow. Invoke copies each Param field into a ReInviteBody, sends it through the
 * repository and emits the popup, running on the injected IO dispatcher.
 */
package com.dorvano.getirmoov.domain.usecase.completeregistration

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.getirmoov.data.model.request.registration.ReInviteBody
import com.dorvano.getirmoov.domain.repository.MoovRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ReInviteUseCase @Inject constructor(
    private val moovRepository: MoovRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) {
    companion object {}

    operator fun invoke(param: Param): Flow<Popup?> = flow {
        // Arguments are passed by position, so this order must match ReInviteBody's parameters;
        // two swapped strings would still compile.
        val body = ReInviteBody(
            param.birthDate,
            param.drivingLicenceIssueDate,
            param.drivingLicenceNumber,
            param.emailAddress,
            param.firstName,
            param.identityNumber,
            param.lastName,
            param.permission
        )
        val response = moovRepository.postReInvite(body)
        // Emits once per collection; a missing response, data or popup all come out as null.
        emit(response?.data?.popup)
    }.flowOn(dispatcher)

    data class Param(
        val birthDate: String,
        val drivingLicenceIssueDate: String,
        val drivingLicenceNumber: String,
        val emailAddress: String,
        val firstName: String,
        val identityNumber: String,
        val lastName: String,
        val permission: Boolean
    )

}

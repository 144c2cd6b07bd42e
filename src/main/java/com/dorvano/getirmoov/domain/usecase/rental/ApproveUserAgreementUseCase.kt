/*
 * Sends an approval for the agreement identified by Param.id. The outcome is reduced to a single
 * true or false flag in MoovApproveUserAgreementUIModel, which safeUseCaseCall wraps in a
 * Resource.
 */
package com.dorvano.getirmoov.domain.usecase.rental

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.getirmoov.data.model.request.MoovApproveUserAgreementBody
import com.dorvano.getirmoov.domain.model.rental.MoovApproveUserAgreementUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ApproveUserAgreementUseCase @Inject constructor(
    private val repository: MoovRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<ApproveUserAgreementUseCase.Param, UIDetail<MoovApproveUserAgreementUIModel>>(dispatcher) {
    /**
     * The mapping lambda ignores the response body and decides only from the code it is given.
     * Null or 0 counts as approved, so code 0 gives true and code 5 gives false.
     */
    override suspend fun getExecutable(param: Param): Resource<UIDetail<MoovApproveUserAgreementUIModel>> = safeUseCaseCall({
        val body = MoovApproveUserAgreementBody(param.id)
        repository.approveUserAgreement(body)
    }, {
        _, code ->
        val result = when (code) {
            null, 0 -> true
            else -> false
        }
        MoovApproveUserAgreementUIModel(result)
    })

    /**
     * The id is copied unchanged into the request body, and an empty value is not checked for.
     */
    data class Param(val id: String)
}

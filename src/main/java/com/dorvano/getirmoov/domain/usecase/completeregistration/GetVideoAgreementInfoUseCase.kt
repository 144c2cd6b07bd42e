/*
 * Fetches the video agreement details from MoovRepository and returns them as a
 * MoovVideoAgreementInfoUIModel inside UIDetail and Resource. getExecutable hands the fetch and
 * mapVideoAgreementInfo to safeUseCaseCall, and the mapping only delegates to the injected mapper.
 */
package com.dorvano.getirmoov.domain.usecase.completeregistration

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.getirmoov.data.model.response.completeregistration.MoovVideoAgreementInfoResponse
import com.dorvano.getirmoov.domain.mapper.MoovVideoAgreementInfoUIMapper
import com.dorvano.getirmoov.domain.model.completeregistration.MoovVideoAgreementInfoUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The IO dispatcher goes to the SingleUseCase constructor; this class never reads it itself.
 */
class GetVideoAgreementInfoUseCase @Inject constructor(
    private val moovRepository: MoovRepository,
    private val uiMapper: MoovVideoAgreementInfoUIMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, UIDetail<MoovVideoAgreementInfoUIModel>>(dispatcher) {

    /**
     * The use case takes no input, so params is Unit and unused, and every call makes the same
     * repository request.
     */
    override suspend fun getExecutable(params: Unit): Resource<UIDetail<MoovVideoAgreementInfoUIModel>> {
        // The fetch and the mapping are given to safeUseCaseCall as two lambdas. The mapping lambda
        // receives the MoovVideoAgreementInfoResponse that the repository call yields.
        return safeUseCaseCall(
            { moovRepository.getVideoAgreementInfo() },
            { response -> mapVideoAgreementInfo(response) }
        )
    }

    /**
     * The result is nullable, so a null from the mapper reaches safeUseCaseCall unchecked.
     */
    private fun mapVideoAgreementInfo(response: MoovVideoAgreementInfoResponse): MoovVideoAgreementInfoUIModel? {
        return uiMapper.mapToUIModel(response)
    }

}

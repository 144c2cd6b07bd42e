/*
 * Fetches the user's driving licence details from MoovRepository and returns them as a
 * MoovDrivingLicenseInfoUIModel inside UIDetail and Resource. getExecutable hands the fetch and
 * mapDrivingLicenceInfo to safeUseCaseCall, and the mapping only delegates to the injected mapper.
 */
package com.dorvano.getirmoov.domain.usecase.completeregistration

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.getirmoov.data.model.response.completeregistration.MoovDrivingLicenseInfoResponse
import com.dorvano.getirmoov.domain.mapper.MoovDrivingLicenseInfoUIMapper
import com.dorvano.getirmoov.domain.model.completeregistration.MoovDrivingLicenseInfoUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The IO dispatcher goes to the SingleUseCase constructor; this class never reads it itself.
 */
class GetDrivingLicenceInfoUseCase @Inject constructor(
    private val moovRepository: MoovRepository,
    private val uiMapper: MoovDrivingLicenseInfoUIMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, UIDetail<MoovDrivingLicenseInfoUIModel>>(dispatcher) {

    /**
     * The use case takes no input, so params is Unit and unused, and every call makes the same
     * repository request.
     */
    override suspend fun getExecutable(params: Unit): Resource<UIDetail<MoovDrivingLicenseInfoUIModel>> {
        // The fetch and the mapping are given to safeUseCaseCall as two lambdas. The mapping lambda
        // receives the MoovDrivingLicenseInfoResponse that the repository call yields.
        return safeUseCaseCall(
            { moovRepository.getDrivingLicenceInfo() },
            { response -> mapDrivingLicenceInfo(response) }
        )
    }

    /**
     * The result is nullable, so a null from the mapper reaches safeUseCaseCall unchecked.
     */
    private fun mapDrivingLicenceInfo(response: MoovDrivingLicenseInfoResponse): MoovDrivingLicenseInfoUIModel? {
        return uiMapper.mapToUIModel(response)
    }

}

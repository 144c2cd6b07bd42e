/*
 * Fetches the advantageous package page for one vehicle. getExecutable gives safeUseCaseCall a
 * lambda that queries the repository by vehicle id, plus a reference to mapResponseToUiModel,
 * which converts the response through the injected mapper. The work runs on the dispatcher passed
 * to the SingleUseCase base class.
 */
package com.dorvano.getirmoov.domain.usecase.rental

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.getirmoov.data.model.response.rental.MoovGetAdvantageousPackageResponse
import com.dorvano.getirmoov.domain.mapper.MoovAdvantageousPackagePageUIMapper
import com.dorvano.getirmoov.domain.model.rental.MoovAdvantageousPackagePageUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetAdvantageousPackageUseCase @Inject constructor(
    private val moovRepository: MoovRepository,
    private val uiMapper: MoovAdvantageousPackagePageUIMapper,
    @param:GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<GetAdvantageousPackageUseCase.Param, UIDetail<MoovAdvantageousPackagePageUIModel>>(
    dispatcher
) {

    private fun mapResponseToUiModel(response: MoovGetAdvantageousPackageResponse): MoovAdvantageousPackagePageUIModel? =
        uiMapper.mapToUIModel(response)

    /**
     * No return type is declared, so it is inferred from safeUseCaseCall. It must still match the
     * base class's Resource of UIDetail of MoovAdvantageousPackagePageUIModel.
     */
    override suspend fun getExecutable(param: Param) =
        safeUseCaseCall(
            repositoryCall = { moovRepository.getAdvantageousPackage(param.vehicleIdValue) },
            mapToUI = ::mapResponseToUiModel
        )

    /**
     * Wraps a single non-null vehicle id. No blank check is made here, so an empty id reaches the
     * repository as it is.
     */
    data class Param(private val vehicleId: String) {
        val vehicleIdValue: String
            get() = vehicleId
    }
}

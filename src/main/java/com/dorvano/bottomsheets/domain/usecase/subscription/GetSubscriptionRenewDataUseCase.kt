/*
 * Fetches the agreements data for the subscription renewal sheet. It returns the data as a single
 * DomainDetail<BottomSheetDomainModel> result, and its only input is Unit.
 */
package com.dorvano.bottomsheets.domain.usecase.subscription

import com.dorvano.bottomsheets.domain.model.BottomSheetDomainModel
import com.dorvano.bottomsheets.domain.repository.BottomSheetsRepository
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetSubscriptionRenewDataUseCase @Inject constructor(
    @GetirMainDispatcher private val dispatcher: CoroutineDispatcher,
    private val bottomSheetsRepository: BottomSheetsRepository
) : SingleUseCase<Unit, DomainDetail<BottomSheetDomainModel>>(dispatcher) {

    /**
     * The repository call is the whole body, and the outcome of safeUseCaseCall is what the base
     * class receives.
     */
    override suspend fun getExecutable(params: Unit) = safeUseCaseCall {
        bottomSheetsRepository.getAgreementsData()
    }
}

/*
 * Reads the forced agreements through BottomSheetsRepository.getForcedAgreements, a synchronous
 * call that already returns a Resource, and runs it inside safeUseCaseCall. The injected
 * main-qualified dispatcher is handed to the SingleUseCase base.
 */
package com.dorvano.bottomsheets.domain.usecase.agreement

import com.dorvano.bottomsheets.domain.model.BottomSheetDomainModel
import com.dorvano.bottomsheets.domain.repository.BottomSheetsRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetForcedAgreementsDataUseCase @Inject constructor(
    @GetirMainDispatcher private val dispatcher: CoroutineDispatcher,
    private val bottomSheetsRepository: BottomSheetsRepository
) : SingleUseCase<Unit, DomainDetail<BottomSheetDomainModel>>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Resource<DomainDetail<BottomSheetDomainModel>> {
        // Params is Unit because the repository call needs no input; the result type is exactly
        // the repository's.
        return safeUseCaseCall { bottomSheetsRepository.getForcedAgreements() }
    }
}

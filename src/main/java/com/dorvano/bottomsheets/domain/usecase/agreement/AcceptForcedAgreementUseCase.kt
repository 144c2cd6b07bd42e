/*
 * Accepts forced agreements for a bottom sheet by passing the sheet type, the agreement ids and a
 * suggested country code to the bottom-sheets repository. The country code comes from the config
 * repository. The repository's flow of Resource is returned as is, and the injected IO dispatcher
 * is handed to the FlowUseCase base.
 */
package com.dorvano.bottomsheets.domain.usecase.agreement

import com.dorvano.bottomsheets.domain.repository.BottomSheetConfigRepository
import com.dorvano.bottomsheets.domain.repository.BottomSheetsRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AcceptForcedAgreementUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val bottomSheetsRepository: BottomSheetsRepository,
    private val bottomSheetConfigRepository: BottomSheetConfigRepository
) : FlowUseCase<AcceptForcedAgreementUseCase.Param, Resource<Unit>>(dispatcher) {

    override suspend fun getExecutable(params: Param): Flow<Resource<Unit>> {
        // The suggested country code is read each time this runs, not at construction, and it may
        // be null.
        return bottomSheetsRepository.acceptForcedAgreements(params.bottomSheetType, params.agreementIds, bottomSheetConfigRepository.getSuggestedCountryCode2())
    }

    /**
     * The agreement ids are forwarded unchanged, so an empty list reaches the repository as empty.
     */
    data class Param(val bottomSheetType: Int, val agreementIds: List<String>)
}

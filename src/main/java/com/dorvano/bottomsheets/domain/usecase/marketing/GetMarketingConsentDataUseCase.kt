/*
 * Reads the cached bottom-sheet data for the marketing consent sheet and returns it as the use
 * case's single result. It takes no input, so callers pass Unit, and the injected dispatcher is
 * handed to the SingleUseCase base.
 */
package com.dorvano.bottomsheets.domain.usecase.marketing

import com.dorvano.bottomsheets.domain.model.BottomSheetDomainModel
import com.dorvano.bottomsheets.domain.repository.BottomSheetsRepository
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetMarketingConsentDataUseCase @Inject constructor(
    @GetirMainDispatcher private val dispatcher: CoroutineDispatcher,
    private val bottomSheetsRepository: BottomSheetsRepository
) : SingleUseCase<Unit, DomainDetail<BottomSheetDomainModel>>(dispatcher) {
    override suspend fun getExecutable(params: Unit) =
        safeUseCaseCall {
            // The value in data is the block's last expression, so it is what safeUseCaseCall
            // receives and what getExecutable returns.
            val data = bottomSheetsRepository.getCachedBottomSheetData()
            data
        }
}

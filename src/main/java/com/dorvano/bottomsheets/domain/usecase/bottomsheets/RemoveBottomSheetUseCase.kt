/*
 * Hands one bottom sheet type to the repository's saveBottomSheetType on the injected IO
 * dispatcher and always reports success. The code saves the given type and does not delete
 * anything itself.
 */
package com.dorvano.bottomsheets.domain.usecase.bottomsheets

import com.dorvano.bottomsheets.common.BottomSheetsConstants
import com.dorvano.bottomsheets.domain.repository.BottomSheetsRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class RemoveBottomSheetUseCase @Inject constructor(
        @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
        private val bottomSheetsRepository: BottomSheetsRepository):
        SingleUseCase<RemoveBottomSheetUseCase.Param, Unit>(dispatcher) {

    data class Param(val bottomSheetType: BottomSheetsConstants.BottomSheetTypeEnum)

    override suspend fun getExecutable(params: Param): Resource<Unit> {
        /**
         * Nothing here catches exceptions from the repository, so any failure is left to the
         * SingleUseCase base.
         */
        bottomSheetsRepository.saveBottomSheetType(params.bottomSheetType)
        return Resource.Success(Unit)
    }
}

/*
 * Saves a list of bottom sheet domain models through the repository on the injected IO dispatcher.
 * It reports success whether or not anything was written.
 */
package com.dorvano.bottomsheets.domain.usecase.bottomsheets

import com.dorvano.bottomsheets.domain.model.BottomSheetDomainModel
import com.dorvano.bottomsheets.domain.repository.BottomSheetsRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CacheBottomSheetsUseCase @Inject constructor(

        private val bottomSheetsRepository: BottomSheetsRepository,
        @GetirIoDispatcher private val dispatcher: CoroutineDispatcher):
        SingleUseCase<CacheBottomSheetsUseCase.Param, Unit>(dispatcher) {

    data class Param(val bottomSheets: List<BottomSheetDomainModel>)


    override suspend fun getExecutable(params: Param): Resource<Unit> {
        val list = params.bottomSheets
        /**
         * An empty input never reaches the repository, and the result is still Success.
         */
        if (list.isNotEmpty()) {
            bottomSheetsRepository.saveBottomSheets(list)
        }
        return Resource.Success(Unit)
    }
}

/*
 * Asks the repository to clear its stored bottom sheets on the injected IO dispatcher, taking no
 * parameters and returning success.
 */
package com.dorvano.bottomsheets.domain.usecase.bottomsheets

import com.dorvano.bottomsheets.domain.repository.BottomSheetsRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class RemoveBottomSheetsUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val bottomSheetsRepository: BottomSheetsRepository
) : SingleUseCase<Unit, Unit>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Resource<Unit> {
        // No result is read back from the clear call, so success follows whenever it completes
        // without throwing.
        bottomSheetsRepository.clearBottomSheets()
        return Resource.Success(Unit)
    }
}

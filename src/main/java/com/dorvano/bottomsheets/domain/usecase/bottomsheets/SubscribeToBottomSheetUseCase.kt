/*
 * Turns the repository's stream of stored bottom sheet lists into a stream of display decisions.
 * Only the first sheet of each list matters. Its API type is mapped to an enum and checked against
 * that sheet's accepted services and the currently active service. A mismatch emits NONE;
 * otherwise the mapped type is emitted.
 */
package com.dorvano.bottomsheets.domain.usecase.bottomsheets

import com.dorvano.bottomsheets.common.BottomSheetsConstants
import com.dorvano.bottomsheets.domain.model.InitBottomSheetDomainModel
import com.dorvano.bottomsheets.domain.repository.BottomSheetConfigRepository
import com.dorvano.bottomsheets.domain.repository.BottomSheetsRepository
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SubscribeToBottomSheetUseCase @Inject constructor(
    private val bottomSheetsRepository: BottomSheetsRepository,
    private val bottomSheetConfigRepository: BottomSheetConfigRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, InitBottomSheetDomainModel>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Flow<InitBottomSheetDomainModel> = flow {
        bottomSheetsRepository.observeBottomSheets().collect {
            // An empty list emits nothing for that update.
            val bsTypeModel = it.firstOrNull()
            bsTypeModel?.let { model ->
                val bottomSheetType = bottomSheetsRepository.mapApiBottomSheetType(model.type)
                // A null accepted list means no service restriction, so the run branch below emits
                // the mapped type.
                model.acceptedFlowTypes?.let { appCompatActivityBottomSheetDisplayFlow ->
                    //check accepted active services.
                    if (appCompatActivityBottomSheetDisplayFlow.isNotEmpty() && (
                                    !appCompatActivityBottomSheetDisplayFlow.contains(
                                            bottomSheetConfigRepository.getCurrentActiveService()) &&
                                            bottomSheetConfigRepository.getCurrentActiveService() != 0)) {
                        emit(InitBottomSheetDomainModel(BottomSheetsConstants.BottomSheetTypeEnum.NONE))
                    } else {
                        emit(InitBottomSheetDomainModel(bottomSheetType))
                    }
                } ?: run {
                    emit(InitBottomSheetDomainModel(bottomSheetType))
                }
            }
        }
    }
}

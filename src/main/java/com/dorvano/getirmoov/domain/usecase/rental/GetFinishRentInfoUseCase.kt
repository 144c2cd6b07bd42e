/*
 * Turns the repository's finish-rent info into a cold Flow that emits one alert model, or null, on
 * each collection, with the repository call moved onto the injected dispatcher by flowOn.
 */
package com.dorvano.getirmoov.domain.usecase.rental

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.getirmoov.domain.repository.MoovRepository
import com.dorvano.moov.core.data.model.response.toAlertUIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetFinishRentInfoUseCase @Inject constructor(
    private val repository: MoovRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) {

    fun getFinishRentAlert(): Flow<MoovAlertUIModel?> {
        return flow {
            // If the response, its data or its popup is null, the safe calls short-circuit and the
            // flow emits null rather than throwing.
            emit(repository.getFinishRentInfo()?.data?.popup?.toAlertUIModel())
        }.flowOn(dispatcher)
    }

}

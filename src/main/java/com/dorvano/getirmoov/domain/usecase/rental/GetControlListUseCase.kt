/*
 * Exposes the control list as a cold Flow. Each collection fetches from the repository once and
 * emits one UI state built by the mapper. flowOn moves both the fetch and the mapping onto the
 * injected dispatcher. Unlike the other rental use cases shown here, it does not extend
 * SingleUseCase.
 */
package com.dorvano.getirmoov.domain.usecase.rental

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.getirmoov.domain.mapper.MoovControlListUIMapper
import com.dorvano.getirmoov.domain.model.rental.MoovControlListUiState
import com.dorvano.getirmoov.domain.repository.MoovRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetControlListUseCase @Inject constructor(
    private val moovRepository: MoovRepository,
    private val uiMapper: MoovControlListUIMapper,
    @param:GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) {

    fun observeControlList(): Flow<MoovControlListUiState> {
        return flow {
            // Bu fonksiyon, kontrol listesini repository'den çeker ve view'a göndermek üzere UI state'e dönüştürür.
            val response = moovRepository.getControlList()
            // requireNotNull throws IllegalArgumentException when the response is null, so the
            // flow fails instead of emitting; collectors have to handle that exception.
            emit(uiMapper.toUiState(requireNotNull(response)))
        }.flowOn(dispatcher)
    }
}

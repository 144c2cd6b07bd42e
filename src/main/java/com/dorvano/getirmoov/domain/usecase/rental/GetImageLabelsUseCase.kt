/*
 * Fetches the finish-rent image labels for one rent state and returns them as a UIDetail of
 * MoovFinishRentDetailUIModel. getExecutable passes the repository request and the mapper to
 * safeUseCaseCall, and the Resource that call builds is the result.
 */
package com.dorvano.getirmoov.domain.usecase.rental

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.getirmoov.domain.mapper.MoovImageLabelUIMapper
import com.dorvano.getirmoov.domain.model.rental.MoovFinishRentDetailUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetImageLabelsUseCase @Inject constructor(
    private val repository: MoovRepository,
    private val uiMapper: MoovImageLabelUIMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<GetImageLabelsUseCase.Param, UIDetail<MoovFinishRentDetailUIModel>>(dispatcher) {

    /**
     * Keeps the rent state private, so callers read it only through getRentStateValue.
     */
    data class Param(private val rentState: String) {
        fun getRentStateValue() = rentState
    }
    /**
     * The rent state goes to the repository unchecked, so an empty string is sent as is.
     */
    override suspend fun getExecutable(param: Param): Resource<UIDetail<MoovFinishRentDetailUIModel>> {
        // Request and mapper are passed as lambdas, so neither runs until safeUseCaseCall
        // invokes them.
        return safeUseCaseCall(
            repositoryCall = {
                repository.getFinishRentImageLabels(param.getRentStateValue())
            },
            mapToUI = {
                uiMapper.mapToUIModel(it)
            }
        )
    }
}

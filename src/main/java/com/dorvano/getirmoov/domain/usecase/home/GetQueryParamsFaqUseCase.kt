/*
 * Reads the query-params FAQ from MoovRepository, maps it with GetQueryParamsFaqUIMapper and
 * returns it as a Success. The injected IO dispatcher is handed to the SingleUseCase base.
 */
package com.dorvano.getirmoov.domain.usecase.home

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.getirmoov.domain.mapper.GetQueryParamsFaqUIMapper
import com.dorvano.getirmoov.domain.model.home.MoovQueryParamsFaqUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetQueryParamsFaqUseCase @Inject constructor(
    private val moovRepository: MoovRepository,
    private val uiMapper: GetQueryParamsFaqUIMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, UIDetail<MoovQueryParamsFaqUIModel>>(dispatcher) {

    /**
     * No failure path exists here: an exception from the repository or the mapper leaves
     * getExecutable uncaught. The UIDetail's second argument is always null.
     */
    public override suspend fun getExecutable(params: Unit): Resource<UIDetail<MoovQueryParamsFaqUIModel>> {
        val model = moovRepository.getQueryParamsFaq()
        return Resource.Success(UIDetail(
            uiMapper.mapToUIModel(model),
            null
        ))
    }
}

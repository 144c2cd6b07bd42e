/*
 * Declares a flow use case wired with NewShopRepository, NewDashboardMapper and the IO dispatcher.
 * Its FlowUseCase typing takes ArtisanVerticalsUsecase.Params as input and emits a Resource of a
 * nullable NewDashboardItemUIModel.
 */
package com.dorvano.getirartisan.usecase

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.getirartisan.domain.mapper.newdashboardmapper.NewDashboardMapper
import com.dorvano.getirartisan.domain.model.business.NewDashboardItemUIModel
import com.dorvano.getirartisan.repository.NewShopRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ArtisanShopUsecase @Inject constructor(
    private val repository: NewShopRepository,
    private val uiMapper: NewDashboardMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<ArtisanVerticalsUsecase.Params, Resource<NewDashboardItemUIModel?>>(dispatcher) {

    /**
     * Unlike the shop list and verticals params, this has no address id; verticalId must be
     * non-null, while the location may be null.
     */
    data class Params(
        val clientLocation: LatLon?,
        val verticalId: String
    )

    override suspend fun getExecutable(params: ArtisanVerticalsUsecase.Params): Flow<Resource<NewDashboardItemUIModel?>> {
        TODO("Not yet implemented")
    }

}

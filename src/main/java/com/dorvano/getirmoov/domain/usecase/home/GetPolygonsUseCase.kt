/*
 * Fetches polygons from MoovRepository without any input and maps the response to
 * MoovPolygonsUIModel wrapped in UIDetail. As in GetPlacesUseCase, the repository call and the
 * mapping go to safeUseCaseCall as lambdas, and it produces the returned Resource.
 */
package com.dorvano.getirmoov.domain.usecase.home

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.getirmoov.domain.mapper.MoovPolygonsUIMapper
import com.dorvano.getirmoov.domain.model.home.MoovPolygonsUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetPolygonsUseCase @Inject constructor(
    private val repository: MoovRepository,
    private val uiMapper: MoovPolygonsUIMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, UIDetail<MoovPolygonsUIModel>>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Resource<UIDetail<MoovPolygonsUIModel>> {
        // Nothing here reads or writes the per-type zone cache that GetAndSaveCachedZonesUseCase
        // handles. Each execution calls repository.getPolygons again.
        return safeUseCaseCall({
            repository.getPolygons()
        }, {
            uiMapper.mapToUIModel(it)
        })
    }
}

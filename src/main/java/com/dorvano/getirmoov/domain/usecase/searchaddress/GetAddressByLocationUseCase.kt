/*
 * Looks up an address for a latitude/longitude pair. getExecutable builds a request body from the
 * Param and passes the repository call and the UI mapping to safeUseCaseCall. The base
 * SingleUseCase is given the injected IO-qualified dispatcher.
 */
package com.dorvano.getirmoov.domain.usecase.searchaddress

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.getirmoov.data.model.request.searchaddress.MoovGetAddressByLocationBody
import com.dorvano.getirmoov.domain.mapper.MoovGetAddressByLocationUIMapper
import com.dorvano.getirmoov.domain.model.searchaddress.MoovGetAddressByLocationUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import com.dorvano.moov.core.api.data.model.request.MoovSupportedFeaturesRequest
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetAddressByLocationUseCase @Inject constructor(
    private val repository: MoovRepository,
    private val uiMapper: MoovGetAddressByLocationUIMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) :
    SingleUseCase<GetAddressByLocationUseCase.Param, UIDetail<MoovGetAddressByLocationUIModel>>(
        dispatcher
    ) {

    override suspend fun getExecutable(param: Param): Resource<UIDetail<MoovGetAddressByLocationUIModel>> {
        // The supported-features flag is fixed to true here, so callers cannot set it through
        // Param.
        val body = MoovGetAddressByLocationBody(
            param.lat,
            param.lon,
            MoovSupportedFeaturesRequest(
                true
            )
        )
        // The repository call and the mapping go in as two separate lambdas, with the mapper
        // applied to the repository result. Whatever safeUseCaseCall produces is returned
        // unchanged.
        return safeUseCaseCall({
            repository.getAddressByLocation(body)
        }) { uiMapper.mapToUIModel(it) }
    }

    /**
     * Coordinates go into the body exactly as given; nothing here checks their range.
     */
    data class Param(
        val lat: Double,
        val lon: Double
    )
}

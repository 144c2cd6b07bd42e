/*
 * Fetches address suggestions for a search text and an optional user position, and turns the
 * repository response into a UI model. The constructor passes the injected IO dispatcher to
 * SingleUseCase, which calls getExecutable with a Param. The Param fields are packed into a
 * MoovSearchAddressBody and sent to the repository, and the response then goes to the mapper.
 */
package com.dorvano.getirmoov.domain.usecase.searchaddress

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.getirmoov.data.model.request.searchaddress.MoovSearchAddressBody
import com.dorvano.getirmoov.data.model.response.searchaddress.MoovGetSearchAddressResponse
import com.dorvano.getirmoov.domain.mapper.MoovSearchAddressUIMapper
import com.dorvano.getirmoov.domain.model.searchaddress.MoovSearchAddressUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetSearchAddressSuggestionsUseCase @Inject constructor(
    private val moovRepository: MoovRepository,
    private val uiMapper: MoovSearchAddressUIMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<GetSearchAddressSuggestionsUseCase.Param, UIDetail<MoovSearchAddressUIModel>>(
    dispatcher
) {

    /**
     * The mapper runs only on the response from the repository call, and both run inside safeUseCaseCall,
     * which yields a Resource.
     */
    override suspend fun getExecutable(param: Param): Resource<UIDetail<MoovSearchAddressUIModel>> =
        safeUseCaseCall(
            { moovRepository.getSearchAddressSuggestions(MoovSearchAddressBody(param.searchText, param.userLat, param.userLon)) },
            { response: MoovGetSearchAddressResponse -> uiMapper.mapToUIModel(response) }
        )

    /**
     * Latitude and longitude are nullable and go into the request body unchanged, so a missing
     * location stays null there rather than being replaced.
     */
    data class Param(val searchText: String, val userLat: Double?, val userLon: Double?)
}

/*
 * Fetches banners for a screen and turns the network result into a BannerListModel. getExecutable
 * is the hook of the SingleUseCase base, which receives the injected dispatcher. It reads the
 * BannerApiModel from Param and uses the page endpoint for every non-standard component type, or
 * the standard endpoint otherwise, then maps the outcome. Both private fetchers attach the
 * client's current coordinates and the destination address id before calling BannerApiRepository.
 */
package com.dorvano.banners.main.domain.usecase

import com.dorvano.banners.api.BannerApiModel
import com.dorvano.banners.api.BannerListModel
import com.dorvano.banners.api.BannerType
import com.dorvano.banners.main.data.model.BannersResponseModel
import com.dorvano.banners.main.domain.mapper.BannerUiModelMapper
import com.dorvano.banners.main.domain.repository.BannerApiRepository
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.repository.AddressRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetBannersUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val bannerApiRepository: BannerApiRepository,
    private val clientRepository: ClientRepository,
    private val addressRepository: AddressRepository,
    private val bannerUiModelMapper: BannerUiModelMapper
) : SingleUseCase<GetBannersUseCase.Param, BannerListModel>(dispatcher) {

    override suspend fun getExecutable(params: Param): Resource<BannerListModel> {
        val bannerApiModel = params.getModel()

        // Any component type other than STANDARD goes to the page endpoint with pageId and
        // subCategoryId. STANDARD sends its numeric value instead and passes no page or
        // subcategory.
        val response: Resource<BaseResponse<BannersResponseModel>> =
            if (bannerApiModel.componentType != BannerType.STANDARD) {
                getMiniBanners(bannerApiModel.pageId, bannerApiModel.subCategoryId, bannerApiModel.domainSpecificRequestParams)
            } else {
                getStandardBanners(bannerApiModel.componentType.value, bannerApiModel.domainSpecificRequestParams)
            }

        // Only Success is mapped. Failure and Loading are rebuilt under the new result type, so
        // the error is forwarded unchanged.
        return when (response) {
            is Resource.Success -> {
                // The inner data may be null; in that case null banners are passed to the mapper,
                // which decides the resulting list.
                val bannersResponseModel = response.data.data
                Resource.Success(
                    bannerUiModelMapper.mapToBannerListModel(bannersResponseModel?.banners)
                )
            }
            is Resource.Failure -> Resource.Failure(response.error)
            is Resource.Loading -> Resource.Loading
        }
    }

    /**
     * Wraps the request model privately, so callers reach it only through getModel. As a data
     * class, two Params with equal models compare equal.
     */
    data class Param(
        private val bannerApiModel: BannerApiModel
    ) {

        fun getModel(): BannerApiModel {
            return bannerApiModel
        }
    }

    /**
     * The location is read twice, once per coordinate, and either coordinate is sent as null when
     * no location is available. With no destination address, the address id falls back to an empty
     * string.
     */
    private suspend fun getMiniBanners(pageId: Int?, subcategoryId: String?, domainSpecificRequestParams: Map<String, String>?): Resource<BaseResponse<BannersResponseModel>> {
        val latitude = clientRepository.getClientLocation()?.latitude
        val longitude = clientRepository.getClientLocation()?.longitude
        val addressId = addressRepository.getDestinationAddress()?.id ?: ""
        return bannerApiRepository.getBannersPage(latitude, longitude, pageId, subcategoryId, addressId, domainSpecificRequestParams)
    }

    /**
     * Takes the same location and address inputs as the page fetch, but the standard repository
     * call takes the component type in place of page and subcategory.
     */
    private suspend fun getStandardBanners(componentType: Int?, domainSpecificRequestParams: Map<String, String>?): Resource<BaseResponse<BannersResponseModel>> {
        val latitude = clientRepository.getClientLocation()?.latitude
        val longitude = clientRepository.getClientLocation()?.longitude
        val addressId = addressRepository.getDestinationAddress()?.id ?: ""
        return bannerApiRepository.getBanners(latitude, longitude, addressId, componentType, domainSpecificRequestParams)
    }
}

/*
 * Loads the banners for one page component and returns them as a plain list. The repository is
 * picked by the currently active service, and it receives the location, the destination address
 * id, the star-deals flag, the component type and an optional page and category. Execution and the
 * dispatcher are handled by SingleUseCase.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario
import com.dorvano.market.repository.BannerRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetBannersUseCase @Inject constructor(
    private val repositoryProvider: MarketRepositoryProvider,
    private val configRepository: ConfigurationRepository,
    private val addressRepository: AddressRepository,
    private val starDealsFlowScenario: StarDealsFlowScenario,
    private val mixAndMatchFlowScenario: MixAndMatchFlowScenario,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SingleUseCase<GetBannersUseCase.Params, List<BannerBO>>(dispatcher) {

    /**
     * The repository is resolved on every call, so a change of active service is picked up on the
     * next request.
     */
    private fun getBannerRepository(): BannerRepository =
        repositoryProvider.getBannerRepository(configRepository.getCurrentActiveService())

    override suspend fun getExecutable(params: Params): Resource<List<BannerBO>> {
        val resource = getBannerRepository().getBanners(
            params.latitude,
            params.longitude,
            addressRepository.getDestinationAddress()?.id.orEmpty(),
            starDealsFlowScenario.isEnabled(),
            params.componentType.type,
            params.pageId,
            params.categoryId
        )
        // Only the success payload is reshaped. A failure keeps its original error and loading is
        // passed through as it is.
        return when (resource) {
            is Resource.Failure -> Resource.Failure(resource.error)
            Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(
                resource.data.data?.banners?.toList().orEmpty()
            )
        }
    }

    /**
     * Latitude and longitude may be null and are forwarded unchanged. The page id and category id
     * default to null for components that have no page or category scope.
     */
    data class Params(
        val latitude: Double?,
        val longitude: Double?,
        val componentType: BannerComponentTypeEnum,
        val pageId: Int? = null,
        val categoryId: String? = null
    )
}

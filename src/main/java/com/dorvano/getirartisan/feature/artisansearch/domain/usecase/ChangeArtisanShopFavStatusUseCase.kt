/*
 * Adds or removes a shop favourite and maps the server answer to a UI model that holds the shop id
 * and the resulting state. getExecutable picks the repository call from Params.isFavourite and
 * hands it to safeFlowUseCaseCall. The injected dispatcher is passed to FlowUseCase.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.safeFlowUseCaseCall
import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanShopFavStatusResponse
import com.dorvano.getirartisan.feature.artisansearch.domain.repository.ArtisanSearchServiceRepository
import com.dorvano.getirartisan.feature.artisansearch.ui.model.ArtisanChangedShopFavUIModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ChangeArtisanShopFavStatusUseCase @Inject constructor(
		private val searchServiceRepository: ArtisanSearchServiceRepository,
		@GetirIoDispatcher private val dispatcher: CoroutineDispatcher
)
	: FlowUseCase<ChangeArtisanShopFavStatusUseCase.Params, Resource<ArtisanChangedShopFavUIModel?>>(dispatcher) {
	data class Params(val shopId:String, val isFavourite:Boolean)

	/**
	 * For example, isFavourite=true with result=true yields state true, while result false or null
	 * yields false. A null response model yields a null UI model.
	 */
	override suspend fun getExecutable(params: Params): Flow<Resource<ArtisanChangedShopFavUIModel?>> {
		return safeFlowUseCaseCall(
				repositoryCall = {
					if (params.isFavourite) searchServiceRepository.favoriteShop(params.shopId) else searchServiceRepository.unFavoriteShop(
							params.shopId)
				},
				mapToUI = { model: ArtisanShopFavStatusResponse?, getirPrompt: GetirPrompt? ->
					// A failed request keeps the opposite of the requested favourite state
					model?.run{ArtisanChangedShopFavUIModel(params.shopId, if(result == true) params.isFavourite else !params.isFavourite)}
				},
		)
	}
}

/*
 * Builds the restaurant-detail domain results by reading the saved destination address from local
 * storage, passing its id to the remote data source and wrapping each reply as a DomainModel.
 * Every method keeps Loading as it is and copies the Failure error into a new Failure. On Success,
 * the payload becomes the model's data, and the payload's result becomes its prompt. That cast
 * assumes each success payload is a BaseResponseModel.
 */
package com.dorvano.food.restaurantdetail.data.repository

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.food.restaurantdetail.common.model.DomainModel
import com.dorvano.food.restaurantdetail.common.model.PreviousOrdersResponse
import com.dorvano.food.restaurantdetail.common.model.ProductReorderFormatted
import com.dorvano.food.restaurantdetail.common.model.ReorderAddToBasketResponse
import com.dorvano.food.restaurantdetail.common.model.Restaurant
import com.dorvano.food.restaurantdetail.data.datasource.RestaurantDetailDataSource
import com.dorvano.food.restaurantdetail.data.local.RestaurantDetailLocalDataStore
import com.dorvano.food.restaurantdetail.data.mapper.RestaurantDetailMapper
import com.dorvano.food.restaurantdetail.data.model.RestaurantDetailResponse
import com.dorvano.food.restaurantdetail.domain.repository.RestaurantDetailRepository
import com.dorvano.getirfood.domain.base.toPromptModel
import javax.inject.Inject

/**
 * The local store supplies the address context, and the remote source returns Resource-wrapped
 * results rather than raw HTTP responses.
 */
class RestaurantDetailRepositoryImpl @Inject constructor(
    private val remoteDataSource: RestaurantDetailDataSource,
    private val localDataStore: RestaurantDetailLocalDataStore,
    private val restaurantDetailMapper: RestaurantDetailMapper,
) : RestaurantDetailRepository {

    /**
     * popUpTrue is passed through unchanged, and a null value stays null.
     */
    override suspend fun addReorderToBasket(
        restaurantId: String?,
        selectedProducts: List<ProductReorderFormatted>,
        selectedDeliveryType: Int,
        popUpTrue: Boolean?
    ): Resource<DomainModel<ReorderAddToBasketResponse>> {
        // With no saved destination address, addressId is null and the request is still sent.
        val destinationAddress = localDataStore.getDestinationAddress()
        val addressId = destinationAddress?.id
        // The delivery type and selected products are handed to the data source in the same call
        // as the address id.
        return when (val response = remoteDataSource.postRestaurantReorder(
            restaurantId,
            addressId,
            selectedDeliveryType,
            selectedProducts,
            popUpTrue
        )) {
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(
                DomainModel(
                    data = response.data,
                    prompt = (response as Resource.Success<BaseResponseModel>).data.result.toPromptModel()
                )
            )
            is Resource.Failure -> Resource.Failure(response.error)
        }
    }

    /**
     * The restaurant detail depends on both the destination coordinates and the address id, so
     * both are read before the request.
     */
    override suspend fun getRestaurantDetail(
        restaurantId: String?, adTrackingId: String?,
    ): Resource<DomainModel<Restaurant>> {
        // The coordinates come from their own local read and are passed to the data source as one
        // value.
        val addressLatLon = localDataStore.getDestinationLatLon()
        val destinationAddressId = localDataStore.getDestinationAddress()?.id
        return mapRestaurantResource(
            remoteDataSource.getRestaurantDetail(
                restaurantId,
                destinationAddressId,
                addressLatLon,
                adTrackingId
            )
        )
    }

    /**
     * Uses only the address id, unlike the detail call, which also sends coordinates.
     */
    override suspend fun getPreviousOrders(restaurantId: String?): Resource<DomainModel<PreviousOrdersResponse>> {
        val destinationAddressId = localDataStore.getDestinationAddress()?.id
        return when (val response = remoteDataSource.getRestaurantReorder(
            restaurantId,
            destinationAddressId
        )) {
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(
                DomainModel(
                    data = response.data,
                    prompt = (response as Resource.Success<BaseResponseModel>).data.result.toPromptModel()
                )
            )
            is Resource.Failure -> Resource.Failure(response.error)
        }
    }


    /**
     * Unlike the other two methods, this one passes the response through restaurantDetailMapper to
     * build a Restaurant. The prompt, though, is still read from the unmapped response.
     */
    private fun mapRestaurantResource(
        response: Resource<RestaurantDetailResponse>,
    ): Resource<DomainModel<Restaurant>> {
        // The when has no else branch, so it covers Loading, Success and Failure; a new Resource
        // subtype would make it fail to compile until it is handled here.
        return when (response) {
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(
                DomainModel(
                    data = restaurantDetailMapper.mapRestaurant(response.data),
                    prompt = (response as Resource.Success<BaseResponseModel>).data.result.toPromptModel()
                )
            )
            is Resource.Failure -> Resource.Failure(response.error)
        }
    }

}

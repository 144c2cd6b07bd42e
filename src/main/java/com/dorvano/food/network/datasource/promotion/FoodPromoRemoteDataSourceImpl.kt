/*
 * Calls the food REST API for promotion codes, categories and carousel items, returning each as a
 * Resource through handleCall. Every method follows one order: the API call runs and finishes
 * first, apply is then entered on its result, and handleCall is only reached afterwards, so the
 * request itself is not made inside handleCall.
 */
package com.dorvano.food.network.datasource.promotion

import com.food.core.foodapi.FoodRestApi
import com.dorvano.commonfeatures.model.promotion.PromoCategoryResponse
import com.dorvano.commonfeatures.model.promotion.PromoCodeRequest
import com.dorvano.commonfeatures.model.promotion.PromoCodeResponse
import com.dorvano.commonfeatures.model.promotion.PromoListResponse
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.domain.model.util.handleCall

import javax.inject.Inject

class FoodPromoRemoteDataSourceImpl @Inject constructor(private val foodRestApi: FoodRestApi) :
    FoodPromoRemoteDataSource {

    override suspend fun addFoodPromoCode(promoCodeRequest: PromoCodeRequest): Resource<PromoCodeResponse> {
        // The return inside apply leaves the whole method, so apply's own value is never used.
        foodRestApi.addPromotionCode(promoCodeRequest).apply {
            return handleCall {
                this
            }
        }
    }

     override suspend fun getFoodPromoCategory(
        deliveryType: Int?,
        latitude: Double?,
        longitude: Double?,
        addressId: String?,
        preferredItemId: String?,
        preferredPromotionItemId: String?
    ) : Resource<PromoCategoryResponse> {
         // As in addFoodPromoCode, the request completes before handleCall starts.
         foodRestApi.getFoodPromotions(latitude, deliveryType, longitude, addressId,preferredItemId,preferredPromotionItemId).apply {
             return handleCall {
                 this
             }
         }
    }

    override suspend fun getFoodPromoCarouselItems(
        promotionId: String,
        type: Int?,
        deliveryType: Int?,
        latitude: Double?,
        longitude: Double?
    ) : Resource<PromoListResponse>  {
        foodRestApi.getFoodPromoCarouselItems(promotionId, type, deliveryType,longitude,latitude).apply {
            return handleCall {
                this
            }
        }

    }

}

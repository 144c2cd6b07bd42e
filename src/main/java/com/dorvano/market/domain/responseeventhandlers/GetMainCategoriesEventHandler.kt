/*
 * Maps the main-categories network Resource to a GetMainCategoriesEvent and converts the payload
 * into a CategoriesDTO of MarketCategoryBO lists. invoke picks the branch. Result code 0 gives
 * Success, any other or missing code gives Failure with the server message, and a transport
 * failure gives Failure with both its error message and its code. toCategoriesDTO copies regular
 * and custom categories field by field into fresh objects.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.core.domain.model.dto.home.CategoriesDTO
import com.dorvano.market.api.model.home.CategoriesResponse
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.GetMainCategoriesEvent

object GetMainCategoriesEventHandler : MarketResponseEventHandler<Resource<BaseResponse<CategoriesResponse>>, GetMainCategoriesEvent>() {

    override suspend fun invoke(data: Resource<BaseResponse<CategoriesResponse>>): GetMainCategoriesEvent {
        return when (data) {
            Resource.Loading -> GetMainCategoriesEvent.Loading
            is Resource.Success -> {
                val result = data.data.result?.toNetworkPromptModel()
                // Any code other than 0, including the null code produced when the result block is
                // missing, fails with the raw result message and a null error code.
                when (result?.code) {
                    // A null payload skips conversion and yields Success(null).
                    0 -> GetMainCategoriesEvent.Success(data.data.data?.let { GetMainCategoriesEventHandler.toCategoriesDTO(it) })
                    else -> GetMainCategoriesEvent.Failure(data.data.result?.message, null)
                }
            }
            is Resource.Failure -> GetMainCategoriesEvent.Failure(data.error.message, data.error.code)
        }
    }

    /**
     * A null responseModel or null lists give null lists in the DTO, not empty ones. isPublic
     * defaults to true when absent, so a null response yields null, null and true.
     */
    fun toCategoriesDTO(responseModel: CategoriesResponse?): CategoriesDTO {
        return CategoriesDTO(
                responseModel?.categories?.map {
                    // Each entry gets a new MarketCategoryBO, filled by assigning the response
                    // fields one by one.
                    MarketCategoryBO().apply {
                        id = it.id
                        name = it.name
                        picURL = it.picURL
                        productCount = it.productCount
                        isCustomCategory = it.isCustomCategory
                        order = it.order
                        action = it.action
                        subCategories = it.subCategories
                        slug = it.slug
                        type = it.type
                        tooltipMessage = it.tooltipMessage
                        tooltipData = it.tooltipData
                        badgeInfo = it.badgeInfo
                    }
                } as ArrayList<MarketCategoryBO>?,
                responseModel?.customCategories?.map {
                    // Custom categories are copied the same way, except that badgeInfo is not
                    // assigned and keeps whatever MarketCategoryBO() starts with.
                    MarketCategoryBO().apply {
                        id = it.id
                        name = it.name
                        picURL = it.picURL
                        productCount = it.productCount
                        isCustomCategory = it.isCustomCategory
                        order = it.order
                        action = it.action
                        subCategories = it.subCategories
                        slug = it.slug
                        type = it.type
                        tooltipMessage = it.tooltipMessage
                        tooltipData = it.tooltipData
                    }
                } as ArrayList<MarketCategoryBO>?,
                responseModel?.isPublic ?: true)
    }
}

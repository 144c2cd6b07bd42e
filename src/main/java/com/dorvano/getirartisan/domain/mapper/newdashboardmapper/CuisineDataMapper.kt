/*
 * Injectable mapper that copies a cuisine response's id, name, image URL and gifting flag into a
 * Cuisine. A null response yields null. Arguments are positional, so they must follow the Cuisine
 * constructor order.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.api.model.CuisineResponse
import com.dorvano.getirartisan.domain.model.business.Cuisine
import javax.inject.Inject

class CuisineDataMapper @Inject constructor() : UIMapper<CuisineResponse?, Cuisine?> {

    override fun mapToUIModel(responseModel: CuisineResponse?): Cuisine? {
        val cuisine = responseModel?.let { cuisineResponse ->
            Cuisine(
                cuisineResponse.id,
                cuisineResponse.name,
                cuisineResponse.imageURL,
                cuisineResponse.isGifting
            )
        }
        return cuisine
    }
}

/*
 * Fetches fresh product weight options from the picker data source and wraps the response with
 * toResource.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.market.data.remote.datasource.freshpicker.FreshProductWeightPickerOptionsDataSource
import javax.inject.Inject

class FreshProductWeightOptionsRepositoryImpl @Inject constructor(
    private val freshProductWeightPickerOptionsDataSource: FreshProductWeightPickerOptionsDataSource
) : FreshProductWeightOptionsRepository {
    /**
     * Arguments pass through unchanged, with no caching or validation, so every call reaches the
     * data source.
     */
    override suspend fun getWeightOptions(
        productId: String, addressId: String, warehouseId: String
    ) = freshProductWeightPickerOptionsDataSource.getWeightOptions(productId, addressId, warehouseId).toResource()
}

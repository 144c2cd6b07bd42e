package com.dorvano.core.repository.multinet

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.MultiNetRequest

interface MultiNetRepository {
    /**
     * @param multiNetRequest MultiNet card request
     * @return [Resource] that wraps response data
     */
    suspend fun addMultiNetPay(multiNetRequest: MultiNetRequest): Resource<BaseResponseModel>

    /**
     * Removes the MultiNet card; the outcome is wrapped in a Resource, as with add.
     */
    suspend fun deleteMultiNetPay(): Resource<BaseResponseModel>
}

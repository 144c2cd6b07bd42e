/*
 * Declares an abstract BaseManager whose subclasses build a Retrofit call from a service
 * identifier and request body, and set themselves up from a key-value store.
 */
package com.dorvano.common.manager

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import retrofit2.Call

abstract class ApiDataStoreManager : BaseManager() {

    abstract fun createCall(
        currentActiveService: Int,
        requestBody: HashMap<String, Any>
    ): Call<BaseResponseModel>

    abstract fun initDataStore(keyValueDataStore: KeyValueDataStore)
}

/*
 * Loads landing-screen data from a client API gateway, turns each reply into a Resource, and keeps
 * the main landing model in an in-memory holder. Each suspend fetch builds a parameter map from
 * location, service types, address and country, then calls one datastore endpoint. A successful
 * body becomes either a Success DTO or a Failure that carries the server's result code, message,
 * dialog and toasts. An unsuccessful or empty reply ends as code -203, and a thrown exception ends
 * as -203 or -202 depending on the method. The cached main model is written only through
 * setGlobalMain and cleared through clearGlobalMain, and fetchGlobalMain does not store its own
 * result.
 */
package com.dorvano.core.repository

import com.dorvano.GetirApplicationTemp
import com.dorvano.common.repository.base.BaseRepositoryImpl
import com.dorvano.common.util.mapper.DialogBOMapper
import com.dorvano.common.util.mapper.ToastBOMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.FinanceMarketRateBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore
import com.dorvano.core.api.model.GlobalSearchKeywordsResponseModel
import com.dorvano.core.api.model.action.ActionRequiredResponseModel
import com.dorvano.core.api.util.ResponseModelMapper
import com.dorvano.core.domain.model.dto.ActionRequiredDTO
import com.dorvano.core.domain.model.dto.GlobalMainDTO
import com.dorvano.core.domain.model.dto.GlobalSearchKeywordsDTO
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zaltario.extensions.isNotNullOrEmpty

/**
 * memoryDataStore is an object outside this class, and its globalMain property is the cache that
 * the three cache methods read and write.
 */
class LandingRepositoryImpl(
    private val memoryDataStore: GetirApplicationTemp,
    private val clientApiDataStore: ClientAPIGatewayCoreDataStore,
    private val gson: Gson
) : BaseRepositoryImpl(), LandingRepository {

    /**
     * After this call, getCachedGlobalMain returns null until setGlobalMain stores a value again.
     */
    override fun clearGlobalMain() {
        memoryDataStore.globalMain = null
    }

    override suspend fun fetchGlobalMain(
        latLon: LatLon?,
        addressId: String?,
        activeServiceTypes: List<Int>?,
        country: String?
    ): Resource<GlobalMainDTO> {
        // Every exception here is swallowed and ends at createServerFailure, so a network error
        // gives -203 here, not -202 as in fetchActionRequired.
        try {
            // A null or empty service list is sent as an empty list, never null. A missing
            // location is sent as Int 0, unlike the Double 0.0 that fetchGlobalSearchKeywords uses.
            val params = hashMapOf<String, Any?>(
                "activeServiceTypes" to if (activeServiceTypes.isNullOrEmpty()) ArrayList<Int>() else activeServiceTypes,
                "lat" to (latLon?.latitude ?: 0),
                "lon" to (latLon?.longitude ?: 0)
            )
            // An empty addressId is treated like null, so "" leaves the addressId key out of the
            // request.
            if (!addressId.isNullOrEmpty()) {
                params["addressId"] = addressId
            }
            // This key is put even when country is null, so the map always holds geoCountryCode,
            // possibly with a null value.
            params["geoCountryCode"] = country
            val response = clientApiDataStore.getBanners(params)
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    // Only result code 0 yields Success. Any other code, for example 5, becomes
                    // Failure(code = 5) with the server's action and message, plus its dialog and
                    // toasts mapped into business objects.
                    return if (body.result?.code != 0) {
                        Resource.Failure(
                            GetirError(
                                code = body.result.code,
                                errorAction = body.result.errorAction,
                                message = body.result.message,
                                popup = DialogBOMapper.toPopup(body.result.dialog),
                                toastList = ToastBOMapper.toToastList(body.result.toasts)
                            )
                        )
                    } else {
                        Resource.Success(ResponseModelMapper.toGlobalMainDTO(body))
                    }
                }
            }
        } catch (e: Exception) {
        }
        // Reached when the HTTP call failed, the body was null, or an exception was thrown.
        return createServerFailure()
    }

    /**
     * Shared by fetchGlobalMain and fetchGlobalSearchKeywords. The other two methods build the same -203
     * error inline.
     */
    private fun createServerFailure() = Resource.Failure(
        GetirError(
            code = -203,
            errorType = ErrorType.Server.HandledException
        )
    )

    /**
     * Makes no network call and returns whatever setGlobalMain last stored, or null after
     * clearGlobalMain.
     */
    override fun getCachedGlobalMain(): GlobalMainDTO? = memoryDataStore.globalMain

    /**
     * This is the callback counterpart of fetchGlobalSearchKeywords. It sends only
     * activeServiceTypes, passed unchanged so a null list stays null, and sends no location or
     * country. The method returns at once, and the outcome is delivered later through the lambda
     * given to assignCallback.
     */
    override fun getGlobalSearchKeywords(
        activeServiceTypes: ArrayList<Int>?,
        getGlobalSearchKeywordsCallback: LandingRepository.GetGlobalSearchKeywordsCallback?
    ) {
        val params = hashMapOf<String, Any?>(
            "activeServiceTypes" to activeServiceTypes
        )
        clientApiDataStore.getPopularKeywords(params).assignCallback(
            result = getGlobalSearchKeywordsCallback
        ) { body, promptModel ->
            handleSearchKeywordsResponse(
                callback = getGlobalSearchKeywordsCallback,
                responseBody = body,
                promptModel = promptModel,
            )
        }
    }

    /**
     * Code 0 maps the body and reports it as loaded, and any other code reports onError. The
     * promptModel is passed through in both branches. With a null callback the response is
     * dropped.
     */
    private fun handleSearchKeywordsResponse(
        callback: LandingRepository.GetGlobalSearchKeywordsCallback?,
        responseBody: GlobalSearchKeywordsResponseModel,
        promptModel: PromptModel
    ) {
        if (responseBody.result.code == 0) {
            callback?.onGlobalSearchKeywordsLoaded(
                globalSearchKeywordsDTO = ResponseModelMapper.toGlobalSearchKeywordsDTO(responseBody),
                promptModel = promptModel
            )
        } else {
            callback?.onError(promptModel = promptModel)
        }
    }

    /**
     * fetchGlobalMain never calls this, so a caller that wants the fetched model cached must pass
     * it in here.
     */
    override fun setGlobalMain(globalMainDTO: GlobalMainDTO?) {
        memoryDataStore.globalMain = globalMainDTO
    }

    override suspend fun fetchGlobalSearchKeywords(
        activeServiceTypes: List<Int>?,
        latLon: LatLon?,
        countryCode: String?
    ): Resource<GlobalSearchKeywordsDTO> {
        // This builds the same request shape as fetchGlobalMain, except that geoCountryCode goes
        // into the initial map and no addressId is ever sent.
        try {
            val params = hashMapOf<String, Any?>(
                "activeServiceTypes" to if (activeServiceTypes.isNullOrEmpty()) emptyList<Int>() else activeServiceTypes,
                "lat" to (latLon?.latitude ?: 0.0),
                "lon" to (latLon?.longitude ?: 0.0),
                "geoCountryCode" to countryCode
            )
            val response = clientApiDataStore.getSearchParameters(params)
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    // As in fetchGlobalMain, a nonzero result code becomes a Failure built from
                    // the server's result, and code 0 is mapped into the DTO.
                    return if (body.result?.code != 0) {
                        Resource.Failure(
                            GetirError(
                                code = body.result.code,
                                errorAction = body.result.errorAction,
                                message = body.result.message,
                                popup = DialogBOMapper.toPopup(body.result.dialog),
                                toastList = ToastBOMapper.toToastList(body.result.toasts)
                            )
                        )
                    } else {
                        Resource.Success(ResponseModelMapper.toGlobalSearchKeywordsDTO(body))
                    }
                }
            }
        } catch (e: Exception) {
        }
        return createServerFailure()
    }

    override suspend fun fetchActionRequired(
        serviceType: Int,
        countryCode: String?,
        latLon: LatLon?,
        addressId: String?
    ): Resource<ActionRequiredDTO> {
        try {
            // lat and lon are set on both branches, so both keys are always present. A null latLon
            // sends lat = 0.0 and lon = 0.0.
            val params = hashMapOf<String, Any?>(
                "geoCountryCode" to countryCode
            )
            if (latLon != null) {
                params["lat"] = latLon.latitude
                params["lon"] = latLon.longitude
            } else {
                params["lat"] = 0.0
                params["lon"] = 0.0
            }
            if (addressId.isNotNullOrEmpty()) {
                params["addressId"] = addressId
            }
            // serviceType goes to the endpoint as its own argument, not inside the parameter map.
            val response = clientApiDataStore.getActionForActiveService(serviceType, params)
            if (response.isSuccessful) {
                response.body()?.apply {
                    // If data holds some other non-null type, the cast throws ClassCastException,
                    // which the catch below turns into -202. A null body skips apply and falls
                    // through to the -203 at the end.
                    val data = this.data as ActionRequiredResponseModel?
                    return if (data != null) {
                        with(ResponseModelMapper) {
                            Resource.Success(toActionRequiredDTO(data))
                        }
                    } else
                        return Resource.Failure(
                            GetirError(
                                code = -203,
                                errorType = ErrorType.Server.HandledException
                            )
                        )
                }
            }
        } catch (e: Exception) {
            // Here, unlike fetchGlobalMain and fetchGlobalSearchKeywords, a thrown exception gives
            // -202. Callers can therefore tell it apart from an unusable reply, which gives -203.
            return Resource.Failure(
                GetirError(
                    code = -202,
                    errorType = ErrorType.Server.HandledException
                )
            )
        }
        return Resource.Failure(
            GetirError(
                code = -203,
                errorType = ErrorType.Server.HandledException
            )
        )
    }

    /**
     * countryCode is non-null and is sent under the key "countryCode" rather than
     * "geoCountryCode". A null latLon sends Int 0 for lat and lon, matching fetchGlobalMain.
     */
    override suspend fun fetchFinanceMarketRate(
        countryCode: String,
        latLon: LatLon?,
        addressId: String?,
        activeServiceTypes: List<Int>?
    ): Resource<FinanceMarketRateBO> {
        try {
            val params = hashMapOf<String, Any?>(
                "activeServiceTypes" to if (activeServiceTypes.isNullOrEmpty()) ArrayList<Int>() else activeServiceTypes,
                "countryCode" to countryCode,
                "lat" to if (latLon != null) latLon.latitude else 0,
                "lon" to if (latLon != null) latLon.longitude else 0
            )
            if (addressId.isNotNullOrEmpty()) {
                params["addressId"] = addressId
            }
            val response = clientApiDataStore.getFinanceCurrenciesList(params)
            if (response.isSuccessful) {
                response.body()?.apply {
                    // The entry under key "14" is read from the data object. A missing data object
                    // or missing key leads to the result check below. If the key holds a
                    // non-object, Gson's asJsonObject throws IllegalStateException, which becomes
                    // -202.
                    val data = data as JsonObject?
                    val financeMarketRateJsonObject = data?.get("14")?.asJsonObject
                    if (financeMarketRateJsonObject != null) {
                        // Gson maps the fields of that single JSON object onto
                        // FinanceMarketRateBO.
                        val financeMarketRateBO = gson.fromJson(financeMarketRateJsonObject, FinanceMarketRateBO::class.java)
                        return Resource.Success(financeMarketRateBO)
                    }
                    // Without the "14" entry, a present result always gives a Failure, even one
                    // whose code is 0. That Failure passes the result's popup and toasts through
                    // unmapped and uses ErrorType.General instead of HandledException.
                    return if (result != null) {
                        Resource.Failure(
                            GetirError(
                                code =  result?.code,
                                error =  result?.error,
                                errorAction =  result?.errorAction,
                                message =  result?.message,
                                popup =  result?.popup,
                                toastList = result?.toasts,
                                errorType = ErrorType.General
                            )
                        )
                    } else {
                        // A body with neither the "14" entry nor a result ends as -203.
                        Resource.Failure(
                            GetirError(
                                code =  -203,
                                errorType = ErrorType.Server.HandledException
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            return Resource.Failure(
                GetirError(
                    code = -202,
                    errorType = ErrorType.Server.HandledException
                )
            )
        }
        // Reached when the HTTP call failed or the body was null.
        return Resource.Failure(
            GetirError(
                code = -203,
                errorType = ErrorType.Server.HandledException
            )
        )
    }

}

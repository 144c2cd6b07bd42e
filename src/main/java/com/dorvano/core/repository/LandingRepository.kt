/*
 * Declares the landing-screen data operations: suspend fetches that return a Resource for the main
 * content, required actions, search keywords and finance market rates, plus a callback-based
 * keyword request. It also has three methods to read, set and clear a GlobalMainDTO held by the
 * implementation. The location, address, country and active service filters are nullable on most
 * fetches.
 */
package com.dorvano.core.repository

import com.dorvano.common.repository.base.BaseRepository
import com.dorvano.common.repository.callback.BaseRepositoryCallback
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.FinanceMarketRateBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.domain.model.dto.ActionRequiredDTO
import com.dorvano.core.domain.model.dto.GlobalMainDTO
import com.dorvano.core.domain.model.dto.GlobalSearchKeywordsDTO

interface LandingRepository : BaseRepository {
    /**
     * Both onError overloads are declared again, so an implementer handles an integer error code
     * and a prompt model separately.
     */
    interface GetGlobalMainCallback : BaseRepositoryCallback {
        fun onGlobalMainLoaded(globalMainDTO: GlobalMainDTO?, promptModel: PromptModel?)
        override fun onError(errorCode: Int)
        override fun onError(promptModel: PromptModel?)
    }

    interface GetGlobalSearchKeywordsCallback : BaseRepositoryCallback {
        fun onGlobalSearchKeywordsLoaded(globalSearchKeywordsDTO: GlobalSearchKeywordsDTO?, promptModel: PromptModel?)
        override fun onError(errorCode: Int)
        override fun onError(promptModel: PromptModel?)
    }

    /**
     * The fetches use the Resource wrapper, while the callback interfaces serve the non-suspend
     * request.
     */
    suspend fun fetchGlobalMain(latLon: LatLon?, addressId: String?, activeServiceTypes: List<Int>?, country: String?): Resource<GlobalMainDTO>
    suspend fun fetchActionRequired(serviceType: Int, countryCode: String?, latLon: LatLon?, addressId: String?): Resource<ActionRequiredDTO?>

    suspend fun fetchGlobalSearchKeywords(activeServiceTypes: List<Int>?, latLon: LatLon?, countryCode: String?): Resource<GlobalSearchKeywordsDTO>

    fun getCachedGlobalMain(): GlobalMainDTO?
    fun setGlobalMain(globalMainDTO: GlobalMainDTO?)
    fun clearGlobalMain()
    /**
     * countryCode is non-null only here, unlike the other fetches.
     */
    suspend fun fetchFinanceMarketRate(countryCode: String, latLon: LatLon?, addressId: String?, activeServiceTypes: List<Int>?): Resource<FinanceMarketRateBO?>
    /**
     * This callback version takes an ArrayList and a nullable callback, while
     * fetchGlobalSearchKeywords takes a List and returns a Resource.
     */
    fun getGlobalSearchKeywords(activeServiceTypes: ArrayList<Int>?, getGlobalSearchKeywordsCallback: GetGlobalSearchKeywordsCallback?)
}

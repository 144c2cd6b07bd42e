/*
 * Declares the Retrofit endpoints for search: an init call, a query call, two calls that report
 * events and a keyed list lookup. All five carry NeedAuth and return a BaseResponse. Their paths
 * come from SearchApiUrls, whose values must be compile-time constants to be used in the
 * annotations. searchInit posts with no body, which Retrofit sends as an empty request body.
 */
package com.dorvano.finance.gfdashboard.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfdashboard.data.api.model.request.search.SearchEventClickRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.search.SearchEventToggleRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.search.SearchEventToggleResponse
import com.dorvano.finance.gfdashboard.data.api.model.request.search.SearchInitResponse
import com.dorvano.finance.gfdashboard.data.api.model.request.search.SearchRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.search.SearchResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.search.GetSearchListResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Search API endpoints
 */
interface SearchApi {

    /**
     * Initialize search (v2).
     */
    @NeedAuth
    @POST(SearchApiUrls.SEARCH_INIT)
    suspend fun searchInit(): BaseResponse<SearchInitResponse>

    /**
     * Perform a search by query.
     */
    @NeedAuth
    @POST(SearchApiUrls.SEARCH)
    suspend fun search(@Body request: SearchRequest): BaseResponse<SearchResponse>

    /**
     * Record a click event on a search result item.
     */
    @NeedAuth
    @POST(SearchApiUrls.SEARCH_EVENT_CLICK)
    suspend fun click(@Body request: SearchEventClickRequest): BaseResponse<Any>

    /**
     * Record a toggle event.
     */
    @NeedAuth
    @POST(SearchApiUrls.SEARCH_EVENT_TOGGLE)
    suspend fun toggle(@Body request: SearchEventToggleRequest): BaseResponse<SearchEventToggleResponse>

    /**
     * The only GET here sends searchKey as a URL-encoded query parameter instead of a body, so an
     * empty string still sends searchKey= with no value.
     */
    @NeedAuth
    @GET(SearchApiUrls.GET_SEARCH_LIST)
    suspend fun getSearchList(@Query("searchKey") searchKey: String): BaseResponse<GetSearchListResponse>

    /**
     * An empty companion still gives the type a SearchApi.Companion object on which companion
     * extension functions can be declared.
     */
    companion object
}

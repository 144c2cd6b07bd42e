package com.dorvano.moov.tutorial.impl.data.remote.api

import com.dorvano.moov.tutorial.impl.data.model.response.MoovTutorialResponse
import retrofit2.http.GET

/**
 * Remote API Service for HTTP requests
 * */
interface TutorialApiService {

    /**
     * The leading slash resolves the path from the host root, so any path segment in the base URL
     * is dropped.
     */
    @GET("/core/tutorials")
    suspend fun getTutorials(): MoovTutorialResponse?
}

/*
 * Remote source that hands each tutorial request straight to the Retrofit service, with no
 * caching.
 */
package com.dorvano.moov.tutorial.impl.data.remote.datasource

import com.dorvano.moov.tutorial.impl.data.model.response.MoovTutorialResponse
import com.dorvano.moov.tutorial.impl.data.remote.api.TutorialApiService
import javax.inject.Inject

class TutorialRemoteDataSourceImpl @Inject constructor(
    private val apiService: TutorialApiService
) : TutorialRemoteDataSource {
    override suspend fun getTutorials(): MoovTutorialResponse? {
        // Any network or parsing exception reaches the caller unchanged.
        return apiService.getTutorials()
    }
}

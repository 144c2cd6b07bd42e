/*
 * Contract for fetching the tutorial response, which may be null.
 */
package com.dorvano.moov.tutorial.impl.data.remote.datasource

import com.dorvano.moov.tutorial.impl.data.model.response.MoovTutorialResponse

interface TutorialRemoteDataSource {
    suspend fun getTutorials(): MoovTutorialResponse?
}

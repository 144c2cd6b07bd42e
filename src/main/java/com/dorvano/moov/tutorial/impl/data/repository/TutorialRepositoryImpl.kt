/*
 * Routes the tutorial-shown flag to local storage and fetches tutorial content only from the
 * remote source, so nothing is cached locally or read back from it.
 */
package com.dorvano.moov.tutorial.impl.data.repository

import com.dorvano.moov.tutorial.impl.data.local.datasource.TutorialLocalDataSource
import com.dorvano.moov.tutorial.impl.data.model.response.MoovTutorialResponse
import com.dorvano.moov.tutorial.impl.data.remote.datasource.TutorialRemoteDataSource
import com.dorvano.moov.tutorial.impl.domain.repository.TutorialRepository
import com.dorvano.moov.tutorial.impl.presentation.NoTutorialException
import javax.inject.Inject

class TutorialRepositoryImpl @Inject constructor(
    private val localDataSource: TutorialLocalDataSource,
    private val remoteDataSource: TutorialRemoteDataSource
) : TutorialRepository {
    override fun setTutorialShown(isShown: Boolean) {
        localDataSource.setTutorialShown(isShown)
    }

    override suspend fun getTutorials(): MoovTutorialResponse {
        // A null remote result becomes NoTutorialException, so callers get either a non-null
        // response or an exception.
        return remoteDataSource.getTutorials() ?: throw NoTutorialException()
    }
}

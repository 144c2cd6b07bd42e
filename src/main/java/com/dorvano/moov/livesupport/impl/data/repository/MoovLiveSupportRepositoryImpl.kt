/*
 * Backs the domain repository with the remote data source and returns the raw response as is.
 * Conversion to UI models happens in toUIModel.
 */
package com.dorvano.moov.livesupport.impl.data.repository

import com.dorvano.moov.livesupport.impl.data.model.response.MoovLiveSupportInfoResponse
import com.dorvano.moov.livesupport.impl.data.remote.datasource.LiveSupportDataSource
import com.dorvano.moov.livesupport.impl.domain.repository.MoovLiveSupportRepository
import javax.inject.Inject

internal class MoovLiveSupportRepositoryImpl @Inject constructor(
    private val liveSupportDataSource: LiveSupportDataSource,
) : MoovLiveSupportRepository {
    override suspend fun getLiveSupportInfo(): MoovLiveSupportInfoResponse =
        liveSupportDataSource.getLiveSupportInfo()
}

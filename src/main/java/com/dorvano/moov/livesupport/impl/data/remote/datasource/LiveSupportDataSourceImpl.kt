/*
 * Implements the data source by calling the Retrofit service directly. Network and parsing errors
 * reach the caller uncaught, and the raw response passes through unchanged.
 */
package com.dorvano.moov.livesupport.impl.data.remote.datasource

import com.dorvano.moov.livesupport.impl.data.model.response.MoovLiveSupportInfoResponse
import com.dorvano.moov.livesupport.impl.data.remote.api.LiveSupportApiService
import javax.inject.Inject

internal class LiveSupportDataSourceImpl @Inject constructor(
    private val liveSupportApiService: LiveSupportApiService,
) : LiveSupportDataSource {
    override suspend fun getLiveSupportInfo(): MoovLiveSupportInfoResponse =
        liveSupportApiService.getLiveSupportInfo()
}

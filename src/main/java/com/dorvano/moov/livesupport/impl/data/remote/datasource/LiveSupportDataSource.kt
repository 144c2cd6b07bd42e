/*
 * Abstracts the remote live-support info fetch behind one suspending call.
 */
package com.dorvano.moov.livesupport.impl.data.remote.datasource

import com.dorvano.moov.livesupport.impl.data.model.response.MoovLiveSupportInfoResponse

internal interface LiveSupportDataSource {
    suspend fun getLiveSupportInfo(): MoovLiveSupportInfoResponse
}

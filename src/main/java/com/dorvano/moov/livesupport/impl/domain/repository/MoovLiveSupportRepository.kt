/*
 * Declares the suspending data source that the live-support use case calls for its raw response.
 */
package com.dorvano.moov.livesupport.impl.domain.repository

import com.dorvano.moov.livesupport.impl.data.model.response.MoovLiveSupportInfoResponse

interface MoovLiveSupportRepository {
    suspend fun getLiveSupportInfo(): MoovLiveSupportInfoResponse

}

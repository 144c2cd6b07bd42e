/*
 * Separates remote fetching from the repository. Only getAgreement declares IOException through
 * @Throws, which is what Java callers see.
 */
package com.dorvano.moov.profile.impl.data.remote.datasource

import com.dorvano.moov.profile.impl.data.model.response.DocumentResponse
import com.dorvano.moov.profile.impl.data.model.response.MoovProfileStatusResponse
import java.io.IOException
import kotlin.jvm.Throws

interface ProfileRemoteDataSource {

    @Throws(IOException::class)
    suspend fun getAgreement(): DocumentResponse

    suspend fun getProfileStatus(): MoovProfileStatusResponse
}

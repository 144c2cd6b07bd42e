/*
 * A suspending contract that fetches the raw refer-a-friend detail response from the data layer.
 */
package com.dorvano.moov.referafriend.impl.domain.repository

import com.dorvano.moov.referafriend.impl.data.model.response.MoovReferAFriendDetailResponse

interface ReferAFriendRepository {
    suspend fun getReferAFriendDetails(): MoovReferAFriendDetailResponse
}

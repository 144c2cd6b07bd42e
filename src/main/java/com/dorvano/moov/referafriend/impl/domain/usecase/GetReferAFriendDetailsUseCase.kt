/*
 * A contract that exposes refer-a-friend details as a Flow of UI models, called like a function
 * through operator invoke.
 */
package com.dorvano.moov.referafriend.impl.domain.usecase

import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralDetailUIModel
import kotlinx.coroutines.flow.Flow

interface GetReferAFriendDetailsUseCase {
    operator fun invoke(): Flow<MoovReferralDetailUIModel>
}

/*
 * Contract that exposes a promo's progress bar status as a Flow of Resource values, next to a
 * non-suspending clearProgressBar.
 */
package com.dorvano.market.repository.mixandmatch

import com.dorvano.commonlibrary.Resource
import kotlinx.coroutines.flow.Flow

interface MixAndMatchProgressBarRepository {
    suspend fun getMixAndMatchProgressBar(promoId: String, lat: Double?, lon: Double?,  isStarDealsEnabled : Boolean): Flow<Resource<MixAndMatchProgressBarStatus>>

    fun clearProgressBar()
}

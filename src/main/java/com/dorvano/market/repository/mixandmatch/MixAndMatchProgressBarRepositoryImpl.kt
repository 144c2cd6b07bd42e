/*
 * Fetches the progress bar for one promo from the remote source and turns it into a status by
 * comparing it with the bar kept in the in-memory store. The response is mapped to a business
 * object with defaults for missing fields. It is then compared with the cached bar, but only when
 * both belong to the same promo. The flow emits one Success with that status and then replaces the
 * cached bar with the new one. Any exception clears the cache and emits Hide instead.
 */
package com.dorvano.market.repository.mixandmatch

import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.core.domain.model.business.MixAndMatchProgressBarBO
import com.dorvano.market.api.model.MixAndMatchProgressBarResponseModel
import com.dorvano.market.data.remote.datasource.product_detail.MixAndMatchProgressBarRemoteDataSource
import com.dorvano.market.repository.mixandmatch.MixAndMatchProgressBarStatus.CompleteCurrentStepAndShowNextStep
import com.dorvano.market.repository.mixandmatch.MixAndMatchProgressBarStatus.Create
import com.dorvano.market.repository.mixandmatch.MixAndMatchProgressBarStatus.Decrease
import com.dorvano.market.repository.mixandmatch.MixAndMatchProgressBarStatus.DecreaseAndShowPreviousStep
import com.dorvano.market.repository.mixandmatch.MixAndMatchProgressBarStatus.Hide
import com.dorvano.market.repository.mixandmatch.MixAndMatchProgressBarStatus.IgnoreCase
import com.dorvano.market.repository.mixandmatch.MixAndMatchProgressBarStatus.Increase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MixAndMatchProgressBarRepositoryImpl @Inject constructor(
    private val mixAndMatchProgressBarRemoteDataSource: MixAndMatchProgressBarRemoteDataSource,
    private val memoryDataStore: MemoryDataStore,
) : MixAndMatchProgressBarRepository {

    /**
     * After clearing, the next fetch with data resolves to Create, because there is no cached bar
     * to compare against.
     */
    override fun clearProgressBar() {
        memoryDataStore.mixAndMatchProgressBar = null
    }

    /**
     * The order of checks matters: equality comes before the level checks, so an unchanged bar
     * gives IgnoreCase, and level comes before passedStep. For example, cached level 1 with
     * passedStep 2 and new level 2 with passedStep 0 gives CompleteCurrentStepAndShowNextStep. At
     * the same level and passedStep, any other field difference, such as text, falls through to
     * Decrease.
     */
    fun MixAndMatchProgressBarBO?.resolveStatus(
        new: MixAndMatchProgressBarBO?
    ): MixAndMatchProgressBarStatus {
        return if (new == null) {
            Hide
        } else if (this == null) {
            Create(new)
        } else if (new == this) {
            IgnoreCase(this)
        } else if (new.level > level) {
            CompleteCurrentStepAndShowNextStep(new)
        } else if (new.level < level) {
            DecreaseAndShowPreviousStep(new)
        } else if (new.passedStep > passedStep) {
            Increase(new)
        } else {
            Decrease(new)
        }
    }

    /**
     * promoId comes from the caller, not the response. Missing fields default to level 1,
     * stepCount 3, passedStep 0, no next level and empty messages.
     */
    fun MixAndMatchProgressBarResponseModel.toBusinessObject(promoId: String): MixAndMatchProgressBarBO {
        return MixAndMatchProgressBarBO(
            promoId = promoId,
            level = level ?: 1,
            stepCount = stepCount ?: 3,
            passedStep = passedStep ?: 0,
            hasNextLevel = hasNextLevel ?: false,
            text = text ?: "",
            inProgressMessage = inProgressMessage ?: "",
            successMessage = successMessage ?: ""
        )
    }

    override suspend fun getMixAndMatchProgressBar(
        promoId: String,
        latitude: Double?,
        longitude: Double?,
        isForced: Boolean,
    ): Flow<Resource<MixAndMatchProgressBarStatus>> = flow {
        try {
            val networkResult = mixAndMatchProgressBarRemoteDataSource.getMixAndMatchProgressBar(promoId, latitude, longitude, isForced)
            val response = networkResult.toResource()
            // Failure and Loading both give null data, which later resolves to Hide.
            val data = when (response) {
                is Resource.Success -> response.data.data
                is Resource.Failure, Resource.Loading -> null
            }
            val cachedModel = memoryDataStore.mixAndMatchProgressBar
            val newModel = data?.toBusinessObject(promoId)
            // The cached bar is only compared against when it belongs to the same promo
            val isCacheable = cachedModel?.promoId == newModel?.promoId
            emit(
                Resource.Success(
                    (if (isCacheable) cachedModel else null).resolveStatus(newModel)
                )
            )
            // The new bar is stored after emitting, so the next call compares against it. A null
            // newModel empties the cache.
            memoryDataStore.mixAndMatchProgressBar = newModel
        } catch (e: Exception) {
            // Clearing here means the next successful fetch resolves to Create.
            memoryDataStore.mixAndMatchProgressBar = null
            emit(Resource.Success(Hide))
        }
    }
}

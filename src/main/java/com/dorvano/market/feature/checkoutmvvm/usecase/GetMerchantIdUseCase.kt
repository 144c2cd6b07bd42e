/*
 * Resolves the merchant id for the active service. It first checks a value cached in the key-value
 * store and, if that is absent or too old, fetches the id from the checkout repository and caches
 * it. The cache entry is a JSON string holding the id and the time it was written, and it is
 * reused for under 24 hours. Only services 3 and 10 map to a cache key. For every other service,
 * both lookup and fetch stop at the null key, so null is emitted without any repository call. The
 * Flow emits one value and completes.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.GetMerchantIdEvent
import com.dorvano.market.domain.responseeventhandlers.GetMerchantIdEventHandler
import com.dorvano.market.repository.CheckoutRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import javax.inject.Inject

class GetMerchantIdUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val keyValueDataStore: KeyValueDataStore,
    private val configurationRepository: ConfigurationRepository,
    private val marketRepositoryProvider : MarketRepositoryProvider
) : FlowUseCase<Unit, String?>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Flow<String?> = flow {
        emit(resolveMerchantId())
    }

    /**
     * Public so coroutine callers can get the id directly without collecting the Flow. A cache hit
     * returns early and skips the fetch.
     */
    suspend fun resolveMerchantId(): String? {
        val cacheKey = merchantIdCacheKey()
        getCachedMerchantId(cacheKey)?.let { return it }
        return fetchAndCacheMerchantId(cacheKey)
    }

    private fun getCheckoutRepository(): CheckoutRepository {
        return marketRepositoryProvider.getCheckoutRepository(configurationRepository.currentActiveService)
    }

    /**
     * This mapping decides which services can have a merchant id at all, because a null key
     * short-circuits both the cached and the fetched path.
     */
    private fun merchantIdCacheKey(): String? {
        return when (configurationRepository.currentActiveService) {
            3 -> "merchant_id_g30"
            10 -> "merchant_id_g10"
            else -> null
        }
    }

    /**
     * Merchant id'yi getirir; başarı durumunda zaman damgasıyla cache'ler.
     */
    private suspend fun fetchAndCacheMerchantId(cacheKey: String?): String? {
        if (cacheKey == null) return null
        val resource = getCheckoutRepository().getMerchantId()
        // Any non-Success event yields null and leaves an existing cache entry as it was.
        return when (val event = GetMerchantIdEventHandler(resource)) {
            is GetMerchantIdEvent.Success -> {
                // A Success that carries no id returns null and writes nothing to the cache.
                val merchantId = event.merchantId ?: return null
                // Stores a value shaped like {"merchant_id":"m1","timestamp":T}, where T is the
                // current epoch millis, overwriting any older entry under the same key.
                keyValueDataStore.putString(
                    cacheKey,
                    JSONObject(
                        mapOf(
                            "merchant_id" to merchantId,
                            "timestamp" to System.currentTimeMillis()
                        )
                    ).toString()
                )
                merchantId
            }

            else -> null
        }
    }

    /**
     * Cache'lenen değer boşsa, bozuksa veya 24 saatten eskiyse null döner.
     */
    private fun getCachedMerchantId(cacheKey: String?): String? {
        if (cacheKey == null) return null
        val cached = keyValueDataStore.getString(cacheKey) ?: return null
        // A stored string that is not valid JSON makes the JSONObject constructor throw.
        // runCatching turns that into null, so a corrupt entry causes a fresh fetch that
        // overwrites it.
        return runCatching {
            val json = JSONObject(cached)
            // A missing timestamp defaults to 0, which makes the entry older than 24 hours, so it
            // is treated as expired.
            val timestamp = json.optLong("timestamp", 0L)
            val value = json.optString("merchant_id", "")
            if (value.isBlank()) return@runCatching null
            // 86_400_000 ms equals 24 × 60 × 60 × 1000. An entry written at T is reused at
            // T+86_399_999 and refetched from T+86_400_000 on.
            if (System.currentTimeMillis() - timestamp >= 86_400_000L) {
                return@runCatching null
            }
            value
        }.getOrNull()
    }
}

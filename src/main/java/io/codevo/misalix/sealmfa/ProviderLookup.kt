/*
 * Resolves a JCA provider and keeps it in a single cached reference that both methods share.
 * findProvider first returns any cached provider. Otherwise it scans the installed providers in
 * order and caches the first one that offers both service types for the algorithm through classes
 * whose names contain the fallback name. It returns null on any failure. cacheDefaultProvider
 * fills the cache ahead of time by name, so calling it first makes findProvider return that
 * provider for every algorithm.
 */
package io.codevo.misalix.sealmfa

import java.security.Provider
import java.security.Security
import java.util.concurrent.atomic.AtomicReference

/**
 * Resolves and caches the crypto provider.
 */
internal object ProviderLookup {
    /**
     * This reference is written by both methods and read by findProvider; a null value means
     * nothing has been resolved yet.
     */
    private val cachedProvider = AtomicReference<Provider?>()

    /**
     * Finds the first acceptable provider for the given algorithm name.
     *
     * @param algorithm Algorithm name to resolve.
     * @return Matching provider instance, or null if none could be resolved.
     */
    fun findProvider(algorithm: String): Provider? {
        try {
            val cached = cachedProvider.get()
            logInfoSecure("\$CP0\$ " + algorithm + " - " + cached?.javaClass?.name.toString())
            // The cached provider is returned without checking it against the requested algorithm.
            if (cached != null) return cached
            Security.getProviders().forEach { provider ->
                logInfoSecure("\$CP2\$ " + provider.javaClass.name)

                val keyGenService =
                    provider.getService(
                        ProviderNames.primaryServiceType.decrypt(),
                        algorithm,
                    )
                val keyFactoryService =
                    provider.getService(
                        ProviderNames.secondaryServiceType.decrypt(),
                        algorithm,
                    )

                // The name match is case-insensitive and must hold for both service classes.
                if (
                    keyGenService == null ||
                    keyFactoryService == null ||
                    !keyGenService.className.contains(ProviderNames.fallbackProvider.decrypt(), ignoreCase = true) ||
                    !keyFactoryService.className.contains(ProviderNames.fallbackProvider.decrypt(), ignoreCase = true)
                ) {
                    return@forEach
                }

                cachedProvider.set(provider)
                return provider
            }

            // This line is reached only when no provider qualifies. error throws
            // IllegalStateException, which the catch turns into a null result.
            error("P")
        } catch (e: Throwable) {
            logErrorSecure("\$CP1\$", e)
            return null
        }
    }

    /**
     * Attempts to warm the cache with the preferred provider, then the fallback one.
     */
    fun cacheDefaultProvider() {
        val provider =
            runCatching {
                // checkNotNull turns a missing preferred provider into an exception, so getOrElse
                // falls through to the fallback lookup.
                checkNotNull(
                    Security.getProvider(
                        BitScrambler.decodeSerialized(
                            ProviderNames.preferredProvider.value,
                            ProviderNames.preferredProvider.mode,
                        ) as String,
                    ),
                )
            }.getOrElse {
                // The fallback result is not null-checked, so a missing fallback stores null. Only
                // an exception exits without touching the cache.
                runCatching {
                    Security.getProvider(
                        BitScrambler.decodeSerialized(
                            ProviderNames.fallbackProvider.value,
                            ProviderNames.fallbackProvider.mode,
                        ) as String,
                    )
                }.getOrElse { return }
            }

        // This overwrites any provider cached earlier.
        cachedProvider.set(provider)
    }
}

package io.codevo.misalix.sealmfa

import java.security.Provider
import java.security.Security
import java.util.concurrent.atomic.AtomicReference

object ProviderResolver {
    @JvmField
    val primaryProvider = AtomicReference<Provider>()

    @JvmField
    val secondaryProvider = AtomicReference<Provider>()

    /**
     * Returns the first provider whose service for this type and name accepts param, and caches
     * it. Throws NoSuchElementException when no installed provider does.
     */
    fun findProvider(
        algorithm: NamedAlgorithm,
        param: Any
    ): Provider {
        CryptoLog.logInfo("${"$"}HOP0\$ ${algorithm.getAlgorithmName()} - ${algorithm.name}")

        // Cached providers are tried before scanning every installed provider.
        listOfNotNull(
            primaryProvider.get(),
            secondaryProvider.get()
        ).find { provider ->
            provider
                .getService(
                    algorithm.getAlgorithmName(),
                    algorithm.name
                )
                ?.supportsParameter(param) ?: false
        }?.let { 
            return it 
        }

        // getService returns null when a provider lacks the service, so such providers are
        // skipped.
        val provider: Provider = Security.getProviders().first { provider ->
            provider
                .getService(
                    algorithm.getAlgorithmName(),
                    algorithm.name
                )
                ?.supportsParameter(param) ?: false 
        }

        // Results for the secondary type-and-name pair go to secondaryProvider; all others
        // overwrite primaryProvider.
        if (algorithm.getAlgorithmName() + "." + algorithm.name == ProviderNames.secondaryName.getValue()) {
            secondaryProvider.set(provider)
        } else {
            primaryProvider.set(provider)
        }
        return provider
    }

    /**
     * Security.getProvider returns null for a name not installed, which clears the cached
     * reference.
     */
    fun loadProviders() {
        // A lookup that fails leaves the cached provider unchanged.
        try {
            primaryProvider.set(
                Security.getProvider(
                    StringDecoder.decodeSerialized(
                        ProviderNames.primary.value,
                        ProviderNames.primary.mode
                    ) as String
                )
            )
        } catch (e: Throwable) {
        }

        try {
            secondaryProvider.set(
                Security.getProvider(
                    StringDecoder.decodeSerialized(
                        ProviderNames.secondary.value,
                        ProviderNames.secondary.mode
                    ) as String
                )
            )
        } catch (e: Throwable) {
        }
    }
}

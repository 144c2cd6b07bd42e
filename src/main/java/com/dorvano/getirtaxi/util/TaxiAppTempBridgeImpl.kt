/*
 * Exposes client location, a stored lottie cache key, a language-dependent loading lottie file and
 * the splash activity class through the TaxiAppTempBridge interface; each property is recomputed
 * on every read.
 */
package com.dorvano.getirtaxi.util

import com.dorvano.GetirApplicationTemp
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.LottieHelper
import com.dorvano.core.feature.splash.SplashActivity
import com.dorvano.core.providers.languageapi.getLanguageHelper
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.getirtaxi.domain.TaxiAppTempBridge
import com.dorvano.getirtaxi.domain.model.map.LatLon
import javax.inject.Inject

class TaxiAppTempBridgeImpl @Inject constructor(
    private val clientRepository: ClientRepository,
    private val keyValueDataStore: KeyValueDataStore,
    private val lottieHelper: LottieHelper
) : TaxiAppTempBridge {

    /**
     * Null when the repository has no client location; otherwise its latitude and longitude are
     * copied into a LatLon.
     */
    override val location: LatLon?
        get() = clientRepository.getClientLocation()?.let {
            LatLon(it.latitude, it.longitude)
        }

    /**
     * Yields an empty string when nothing is stored under this key.
     */
    override val lottieCacheKey: String
        get() = keyValueDataStore.getString("lottie_loading_key", null) ?: ""

    /**
     * An empty path also becomes null; the lookup uses the current language and lottieCacheKey.
     */
    override val lottieJsonFile: String?
        get() {
            // The bundled default "loading.json" is not treated as a custom lottie file
            return lottieHelper.getLoadingLottie(
                getLanguageHelper(GetirApplicationTemp.getInstance()).getCurrentLanguage(),
                lottieCacheKey
            )?.takeIf { it.isNotEmpty() && !it.endsWith("loading.json") }
        }

    override val splashActivityClass: Class<*>
        get() = SplashActivity::class.java
}

/*
 * Adapts the bridge to MoovCoreConsumer by forwarding each Lottie property read to the bridge, so
 * every access calls through again.
 */
package com.dorvano.getirmoov.common

import com.dorvano.moov.core.api.MoovCoreConsumer
import javax.inject.Inject

class MoovCoreConsumerImpl @Inject constructor(
    private val appTempBridge: MoovAppTempBridge
) : MoovCoreConsumer {
    override val lottieJsonFile: String?
        get() = appTempBridge.getLottieJsonFile()

    override val lottieCacheKey: String
        get() = appTempBridge.getLottieCacheKey()
}

package com.dorvano.finance.gfcrypto.impl.util

/**
 * Enum representing the platform types.
 *
 * @property platformId The unique identifier for each platform type.
 *
 * - [IOS]: Represents the iOS platform.
 * - [ANDROID]: Represents the Android platform.
 */
enum class PlatformType(val platformId: Int) {
    /**
     * Ids are set explicitly, so reordering the entries leaves platformId unchanged.
     */
    IOS(0),
    ANDROID(1)
}

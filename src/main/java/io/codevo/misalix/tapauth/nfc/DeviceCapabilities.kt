/*
 * Reports whether the package manager declares the NFC feature; any exception during the lookup is
 * treated as no NFC rather than propagated.
 */
package io.codevo.misalix.tapauth.nfc

import android.content.Context
import android.content.pm.PackageManager
import io.codevo.misalix.tapauth.nfc.annotation.API

@API
object DeviceCapabilities {
    fun hasNfc(context: Context): Boolean {
        return runCatching {
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)
        }.getOrDefault(false)
    }
}

@file:JvmName("SecureMessagingHelperKt")

package io.codevo.misalix.tapauth.nfc

import javax.crypto.spec.IvParameterSpec

// All-zero IV used by the secure messaging cipher
@JvmField
val zeroIv = IvParameterSpec(ByteArray(8))

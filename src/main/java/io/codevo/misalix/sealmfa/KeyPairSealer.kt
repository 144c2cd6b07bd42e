package io.codevo.misalix.sealmfa

import android.annotation.SuppressLint
import android.os.Build
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.UserNotAuthenticatedException
import io.codevo.misalix.sealmfa.SealAlgorithms.SealAlgorithmApi23
import io.codevo.misalix.sealmfa.SealAlgorithms.SealAlgorithmApi31
import io.codevo.misalix.sealmfa.SignatureSchemes.DsaSignature.DsaSignatureFirst
import io.codevo.misalix.sealmfa.SignatureSchemes.DsaSignature.DsaSignatureSecond
import io.codevo.misalix.sealmfa.SignatureSchemes.DsaSignature.DsaSignatureThird
import io.codevo.misalix.sealmfa.SignatureSchemes.RsaSignature.RsaSignatureFirst
import io.codevo.misalix.sealmfa.SignatureSchemes.RsaSignature.RsaSignatureSecond
import io.codevo.misalix.sealmfa.SignatureSchemes.RsaSignature.RsaSignatureThird
import java.security.KeyPair

object KeyPairSealer {
    @SuppressLint("NewApi")
    fun sealKeyPair(
        kp: KeyPair?,
        keyStoreInfo: DeviceInfoSource
    ): SentinelHolder {
        if (kp == null) {
            return SentinelHolder.NoKeyPair
        }

        // The signer list follows the public key algorithm; any other algorithm returns Failed
        // before signing.
        val (signers, exception) = when (kp.public.algorithm) {
            SealAlgorithmApi31.SealAlgorithmApi31Primary.algorithm -> listOf(
                DsaSignatureFirst,
                DsaSignatureSecond,
                DsaSignatureThird
            ).map { SignatureProvider(it) } to null
            SealAlgorithmApi23.SealAlgorithmApi23Primary.algorithm -> listOf(
                RsaSignatureFirst,
                RsaSignatureSecond,
                RsaSignatureThird
            ).map { RsaSignatureService(it) } to null
            else -> null to SentinelHolder.Failed
        }
        exception?.let {
            CryptoLog.logInfo("${"$"}KPV00\$ - ${kp.public.algorithm}")
            return it
        }

        // A test signature shows whether the private key is still usable.
        try {
            // Only the first signer is tried, over the UTF-8 bytes of the algorithm name. An
            // exception from the device-id logging also ends in the catch below.
            signers?.firstOrNull()?.let {
                it.sign(
                    kp.private,
                    kp.public.algorithm.toByteArray()
                )

                SealDefaultLogger.logInfo(
                    DeviceIdSource.id as String
                )
            }
        } catch (e: Throwable) {
            CryptoLog.logError("${"$"}KPV02\$", e)

            // The SDK check comes first so the API 23 keystore exception types are only tested on
            // devices that have them.
            when {
                keyStoreInfo.sdkVersion >= Build.VERSION_CODES.M && e is KeyPermanentlyInvalidatedException -> return SentinelHolder.KeyInvalidated
                keyStoreInfo.sdkVersion >= Build.VERSION_CODES.M && e is UserNotAuthenticatedException -> return SentinelHolder.NotAuthenticated
                else -> return SentinelHolder.Failed
            }
        }

        CryptoLog.logInfo("${"$"}KPV01\$")
        return SentinelHolder.Valid
    }
}

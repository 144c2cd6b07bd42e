/*
 * Gathers device and app attributes behind the DeviceInfoSource interface. Most values are
 * computed once through lazy delegates that call the nested DeviceReader, which holds a Context
 * and two flags set from outside. The Build values, the fingerprint and the androidId fallback are
 * read again on every access. DeviceReader.setContext must run before the first read of any
 * lazy-backed property, because a null result from a missing context stays cached for the life of
 * the process.
 */
package io.codevo.misalix.sealmfa

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory

internal object DeviceInfo2 : DeviceInfoSource {

    /**
     * Both flags are captured on first read, so a markChecked or markInitialized call made after
     * that first read is not seen through this object.
     */
    private val checkedLazy = lazy { DeviceReader.isChecked }
    private val initializedLazy = lazy { DeviceReader.isInitialized }
    private val packageNameLazy = lazy { DeviceReader.getPackageName() }
    private val appVersionLazy = lazy { DeviceReader.getVersionName() }
    private val androidIdLazy = lazy { DeviceReader.getAndroidId() }
    private val imeiLazy = lazy { DeviceReader.getImei() }

    /**
     * Decoded once on first access. If the decoded value is not a String, the cast throws, and
     * Kotlin's lazy runs the initializer again on the next read.
     */
    private val secureValueLazy = lazy {
        val pair = CryptoConfig.secureValuePair
        BitScrambler.decodeSerialized(pair.value, pair.mode) as String
    }

    private val playServicesAvailableLazy = lazy { DeviceReader.isPlayServicesAvailable() }
    private val gmsVersionCodeLazy = lazy { DeviceReader.getGmsVersionCode() }
    private val appSignatureLazy = lazy { DeviceReader.computeSignatureHash() }

    override val appSignature: String?
        get() = appSignatureLazy.value

    // Falls back to a built-in value when the Android ID is unavailable.
    override val androidId: String?
        get() = cachedAndroidId ?: run {
            // This fallback sits outside any lazy, so it is decoded again on every read while
            // cachedAndroidId is null.
            val v = CryptoConfig.signatureKey
            BitScrambler.decodeSerialized(v.value, v.mode) as String
        }

    override val sdkInt: Int
        get() = Build.VERSION.SDK_INT

    override val isChecked: Boolean
        get() = checkedLazy.value

    override val isInitialized: Boolean
        get() = initializedLazy.value

    override val packageName: String?
        get() = packageNameLazy.value

    override val appVersion: String?
        get() = appVersionLazy.value

    /**
     * runCatching turns any exception raised while reading the field into null.
     */
    override val fingerprint: String?
        get() = runCatching { Build.FINGERPRINT }.getOrNull()

    override val imei: String?
        get() = imeiLazy.value

    override val secureValue: String
        get() = secureValueLazy.value

    override val manufacturer: String
        get() = Build.MANUFACTURER

    override val cachedAndroidId: String?
        get() = androidIdLazy.value

    override val model: String
        get() = Build.MODEL

    override val baseOs: String
        get() = Build.VERSION.BASE_OS

    override val isPlayServicesAvailable: Boolean?
        get() = playServicesAvailableLazy.value

    override val gmsVersionCode: Long?
        get() = gmsVersionCodeLazy.value

    override val release: String
        get() = Build.VERSION.RELEASE

    override val securityPatch: String
        get() = Build.VERSION.SECURITY_PATCH

    /**
     * Formats the array as bracketed, comma-separated text, for example "[arm64-v8a,
     * armeabi-v7a]".
     */
    override val supportedAbis: String
        get() = Build.SUPPORTED_ABIS.contentToString()

    /**
     * Process-wide holder of the Context. Every getter returns null when setContext has not been
     * called.
     */
    internal object DeviceReader {
        // Whatever Context is passed in stays referenced by this singleton for the life of the
        // process.
        private var context: Context? = null
        private var initialized: Boolean = false
        private var checked: Boolean = false

        val isInitialized: Boolean
            get() = initialized

        val isChecked: Boolean
            get() = checked

        fun setContext(ctx: Context) {
            context = ctx
        }

        fun markInitialized() {
            initialized = true
        }

        fun markChecked() {
            checked = true
        }

        fun getPackageName(): String? = context?.packageName

        fun getVersionName(): String? {
            val flags = if (Build.VERSION.SDK_INT >= 28) {
                PackageManager.GET_SIGNING_CERTIFICATES or PackageManager.GET_SIGNATURES
            } else {
                PackageManager.GET_SIGNATURES
            }
            // A lookup failure such as NameNotFoundException is caught by runCatching and becomes
            // null.
            val ctx = context ?: return null
            return runCatching { ctx.packageManager.getPackageInfo(ctx.packageName, flags).versionName }.getOrNull()
        }

        @SuppressLint("HardwareIds")
        fun getAndroidId(): String? {
            val ctx = context ?: return null
            return Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
        }

        @SuppressLint("HardwareIds", "MissingPermission")
        fun getImei(): String? {
            val ctx = context ?: return null
            return runCatching {
                val permissionState = ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_STATE)
                // The return exits getImei itself, because runCatching is inline. TelephonyManager
                // is never touched without READ_PHONE_STATE.
                if (permissionState != PackageManager.PERMISSION_GRANTED) return null
                (ctx.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.imei
            }.getOrNull()
        }

        fun isPlayServicesAvailable(): Boolean? {
            val ctx = context ?: return null
            return try {
                // Any status other than SUCCESS gives false. Null comes only from a missing
                // context or a thrown call.
                val status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(ctx)
                status == ConnectionResult.SUCCESS
            } catch (_: Throwable) {
                null
            }
        }


        @Suppress("DEPRECATION")
        fun getGmsVersionCode(): Long? {
            val ctx = context ?: return null
            return runCatching {
                val info = ctx.packageManager?.getPackageInfo("com.google.android.gms", 0)
                // On P and above, longVersionCode is used. Older releases widen the int
                // versionCode to Long.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info?.longVersionCode else info?.versionCode?.toLong()
            }.getOrNull()
        }


        // Combines a digest of the app's signing certificate with the package name.
        fun computeSignatureHash(): String? {
            val ctx = context ?: return null
            return runCatching {
                val pm: PackageManager = ctx.packageManager
                val uid: Int = android.os.Process.myUid()
                // Takes the first package mapped to this process uid. If there is none, the return
                // exits computeSignatureHash with null.
                val pkgName: String = pm.getPackagesForUid(uid)?.getOrNull(0) ?: return null
                val flags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    PackageManager.GET_SIGNING_CERTIFICATES
                } else {
                    PackageManager.GET_SIGNATURES
                }
                val pkgInfo = pm.getPackageInfo(pkgName, flags)
                // Only the first signer is used. A null signingInfo or signatures array makes the
                // !! throw, which runCatching turns into null.
                val signature: Signature = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    pkgInfo.signingInfo!!.apkContentsSigners[0]
                } else {
                    @Suppress("DEPRECATION")
                    pkgInfo.signatures!![0]
                }
                // The certificate type name is decoded from CryptoConfig and handed to
                // CertificateFactory to parse the signature bytes.
                val certFactory = CertificateFactory.getInstance(CryptoConfig.certificateType.decode())
                val inputStream = ByteArrayInputStream(signature.toByteArray())
                val certificate = certFactory.generateCertificate(inputStream)
                // The digest is taken over the DER-encoded certificate, not over the raw signature
                // bytes.
                val hashBytes = DigestProvider.DigestVariantA.digest(certificate.encoded)
                // The result is digestSalt, then the Base64 digest, then packageSalt, then
                // ctx.packageName. The hashed package comes from the uid lookup, while the
                // appended name comes from the context.
                val raw = hashBytes.encodeBase64()
                "${CryptoConfig.digestSalt.decode()}$raw${CryptoConfig.packageSalt.decode()}${ctx.packageName}"
            }.getOrNull()
        }
    }
}

/*
 * Builds request authentication tokens. It joins the uppercased method, the path, the optional
 * body, the optional app signature, the timestamp and the nonce into one string. It may sign that
 * string with the private key from keyProvider, using signer's strategy. It then fills a
 * printf-style header template with the results. The *Now variants supply the current time and a
 * fresh nonce and pass through buildSignedToken or buildUnsignedToken into buildToken. Header
 * templates come from the companion's LazyString constants and are joined into headerParts, which
 * is cached on the instance after the first call.
 */
package io.codevo.misalix.sealmfa

import android.os.Build
import android.util.Base64
import java.util.Formatter
import java.util.Locale

/**
 * keyProvider supplies the key id and the private key, and signer supplies the algorithm name and
 * the signing strategy.
 */
open class DeviceTokenSigner(
    val keyProvider: KeyProvider,
    val signer: KeyProvisioner,
) : OctopusSessionSource {

    /**
     * Stays null until the first buildToken call fills it. After that the same list is reused by
     * every later call on this instance.
     */
    var headerParts: List<String>? = null

    init {
        logInfo("\$CS00\$")
    }

    /**
     * The timestamp is milliseconds since the epoch, written as a decimal string.
     */
    override fun buildSignedTokenNow(
        method: String,
        path: String,
        body: String?,
    ): OctopusSessionSource.TokenResult = buildSignedToken(method, path, body, System.currentTimeMillis().toString(), NonceGenerator.nonce())


    override fun buildUnsignedTokenNow(
        method: String,
        path: String,
        body: String?,
    ): OctopusSessionSource.TokenResult = buildUnsignedToken(method, path, body, System.currentTimeMillis().toString(), NonceGenerator.nonce())

    override fun buildSignedToken(
        method: String,
        path: String,
        body: String?,
        timestamp: String,
        nonce: String,
    ): OctopusSessionSource.TokenResult = buildToken(method, path, body, timestamp, nonce, true)

    override fun buildUnsignedToken(
        method: String,
        path: String,
        body: String?,
        timestamp: String,
        nonce: String,
    ): OctopusSessionSource.TokenResult = buildToken(method, path, body, timestamp, nonce, false)

    /**
     * useSignatureToken picks the longer template with extra device fields, and it also gates
     * signing through the path check below. With false, signing is always attempted; with true, it
     * happens only for paths with the signed suffix.
     */
    fun buildToken(method: String, path: String, body: String?, timestamp: String, nonce: String, useSignatureToken: Boolean): OctopusSessionSource.TokenResult {

        logInfo("\$CS0\$")

        var publicKeyId: String? = null
        var signatureReq: String? = null
        var signatureBytes: ByteArray? = null
        // This default is what gets reported when no private key is available or when signing is
        // skipped. It is replaced by signer.signatureAlgorithm only once a private key exists.
        var algorithm: NamedAlgorithm = SignatureAlgorithm.RsaSignatureAlgorithm.RsaSignatureFirst
        var appSignature: String? = Defaults.appSignature

        // Example: method "get", path "/a", body null, appSignature null, timestamp "100" and
        // nonce "n1" give "GET/a100n1". The fields are concatenated with no separators.
        val tokenBase: String = method.uppercase(Locale.getDefault()) + path
        // A null body adds nothing, so it yields the same input as an empty body.
        val tokenBody = body?.let {
            tokenBase + it
        } ?: run {
            tokenBase
        }

        val tokenSubBody = appSignature?.let {
            tokenBody + it
        } ?: run {
            tokenBody
        }

        // This exact string is what gets signed, and it is returned as unsignedToken. The server
        // must rebuild it in the same field order.
        val tokenSubBodyT = tokenSubBody + timestamp + nonce

        try {
            // Skipping leaves publicKeyId and signatureReq null, and both become empty strings in
            // the token.
            if (useSignatureToken && !path.endsWith(signedPathSuffix.toString())) {
                signatureReq = null
                publicKeyId = null
            } else {
                // The key id is read before the private key, so it is still set when privateKey
                // turns out to be null.
                publicKeyId = keyProvider.keyId()
                val privateKey = keyProvider.privateKey()
                if (privateKey != null) {
                    algorithm = signer.signatureAlgorithm
                    // toByteArray() encodes as UTF-8, so a non-ASCII path or body changes the
                    // signed bytes.
                    signatureBytes = signer.signatureStrategy.sign(privateKey, tokenSubBodyT.toByteArray())
                    logInfo("\$CS1\$")
                    // NO_WRAP keeps the Base64 text on one line, so the header value contains no
                    // line breaks.
                    signatureReq = Base64.encodeToString(signatureBytes, Base64.NO_WRAP)
                } else {
                    signatureReq = null
                }
            }
        } catch (e: Throwable) {
            // Any failure is logged and swallowed, and the token is still built from whatever was
            // set before the throw. For example, if sign throws, the key id and signer's algorithm
            // are present but the signature is empty.
            logInfo("\$CS3\$")
            logThrowable(e)
        }

        // The header templates are only read here, on the first call.
        if (headerParts == null) {
            headerParts = listOf(
                algorithmHeader.toString(),
                keyIdHeader.toString(),
                appSignatureHeader.toString(),
                timestampHeader.toString(),
                nonceHeader.toString(),
                signatureHeader.toString(),
                versionHeader.toString(),
                deviceIdHeader.toString()
            )
        }
        var headerString: String? = null

        val tokenResult = OctopusSessionSource.TokenResult()

        var token = ""
        // Joins the templates with single spaces into the Formatter pattern.
        headerString = headerParts?.let {
            java.lang.String.join(" ", it)
        } ?: run {
            ""
        }

        val deviceLabelText = deviceLabel.toString()
        val uniqueAppId = Defaults.androidId
        val deviceModel = Build.MODEL
        val brandName = Build.MANUFACTURER
        val octopusVersion = "3.9.8"

        // The signed pattern gets a decrypted suffix. Formatter ignores surplus arguments but
        // throws MissingFormatArgumentException when the pattern has more specifiers than
        // arguments. The argument order must therefore follow the pattern order.
        if (useSignatureToken) {
            // Signed tokens carry extra device fields appended to the header format
            headerString += StringCipher.decrypt(
                TokenFormats.signedHeaderSuffix.data,
                TokenFormats.signedHeaderSuffix.key
            ) as String

            // The first eight arguments follow the headerParts order: algorithm, key id, app
            // signature, timestamp, nonce, signature, version and device id. Model, label and
            // manufacturer follow for the suffix. Null values are replaced with "" so that "null"
            // is never written.
            token = Formatter().format(
                headerString,
                algorithm.name,
                publicKeyId ?: "",
                appSignature ?: "",
                timestamp,
                nonce,
                signatureReq ?: "",
                octopusVersion,
                uniqueAppId ?: "",
                deviceModel ?: "",
                deviceLabelText,
                brandName ?: ""
            ).toString()

        } else {
            // This pattern has no suffix, so the device model, label and manufacturer are not
            // passed.
            token = Formatter().format(
                headerString,
                algorithm.name,
                publicKeyId ?: "",
                appSignature ?: "",
                timestamp,
                nonce,
                signatureReq ?: "",
                octopusVersion,
                uniqueAppId ?: "",
            ).toString()

        }

        // unsignedToken holds the concatenated signing input, not a header token; token holds the
        // formatted header.
        tokenResult.unsignedToken = tokenSubBodyT
        tokenResult.token = token
        tokenResult.signature = signatureReq
        tokenResult.signatureBytes = signatureBytes
        tokenResult.algorithm = algorithm.name
        tokenResult.timestamp = timestamp
        tokenResult.nonce = nonce
        tokenResult.appSignature = appSignature
        logInfo("\$CS2\$")
        return tokenResult
    }

    /**
     * Each constant's text comes from the toString of the wrapped objects. toByte keeps only the
     * low 8 bits of each Int literal, and String(bs) decodes those bytes with the platform default
     * charset.
     */
    companion object {
        @JvmField
        val deviceLabel = LazyString(object {
            var tag = 0

            override fun toString(): String {
                tag = -1439562512
                val bs = byteArrayOf(279617.toByte(), 3374446.toByte(), 1636.toByte(), 370.toByte(), 171375.toByte(),
                    617.toByte(), 87140.toByte())
                return String(bs)
            }
        })

        @JvmField
        val valueMarker = LazyString(object {
            var tag = 0

            override fun toString(): String {
                tag = 1791714445
                val bs = byteArrayOf(55991076.toByte())
                return String(bs)
            }
        }, object {
            var tag = 0

            override fun toString(): String {
                tag = 801040215
                val bs = byteArrayOf(1564531.toByte())
                return String(bs)
            }
        })

        @JvmField
        val endMarker = LazyString(object {
            var tag = 0

            override fun toString(): String {
                tag = -37260153
                val bs = byteArrayOf(519739.toByte())
                return String(bs)
            }
        })

        @JvmField
        val signedPathSuffix = LazyString(object {
            var tag = 0

            override fun toString(): String {
                tag = -626338193
                val bs = byteArrayOf(6064243.toByte(), 97.toByte(), 1027182.toByte(), 105.toByte(), 5725300.toByte(),
                    906369145.toByte(), 687939.toByte(), 373352.toByte(), 101.toByte(), 51555.toByte(),
                    7165291.toByte())
                return String(bs)
            }
        })

        /**
         * Each header constant combines its own text with valueMarker and endMarker. Their order
         * in headerParts must match the argument order passed to Formatter.
         */
        @JvmField
        val algorithmHeader = LazyString(object {
            var tag = 0

            override fun toString(): String {
                tag = 68744584
                val bs = byteArrayOf(206623781.toByte(), 2097.toByte())
                return String(bs)
            }
        }, valueMarker, endMarker)

        @JvmField
        val keyIdHeader = LazyString(object {
            var tag = 0

            override fun toString(): String {
                tag = -298293998
                val bs = byteArrayOf(61798.toByte(), 1897.toByte(), 85169006.toByte(), 147631975.toByte(),
                    6367077.toByte(), 9842.toByte(), 1048924272.toByte(), 84338.toByte(), 572521.toByte(),
                    8046.toByte(), 364148.toByte(), 31293.toByte(), 903591461.toByte(), 7806002.toByte())
                return String(bs)
            }
        }, valueMarker, endMarker)

        @JvmField
        val appSignatureHeader = LazyString(object {
            var tag = 0

            override fun toString(): String {
                tag = -665400127
                val bs = byteArrayOf(177866082.toByte(), 666997.toByte(), 35930990.toByte(), 811364.toByte(),
                    3692.toByte(), 83214437.toByte(), 1514944361.toByte(), 704826212.toByte(), 190182245.toByte(),
                    13678.toByte(), 150388.toByte(), 1174383209.toByte(), 92006.toByte(), 161991529.toByte(),
                    11621.toByte(), 888315506.toByte(), 291883325.toByte(), 206373.toByte(), 56711987.toByte())
                return String(bs)
            }
        }, valueMarker, endMarker)

        @JvmField
        val timestampHeader = LazyString(object {
            var tag = 0

            override fun toString(): String {
                tag = -2112278106
                val bs = byteArrayOf(1019252.toByte(), 9833.toByte(), 1709677.toByte(), 10853.toByte(), 2163.toByte(),
                    730740.toByte(), 2141537.toByte(), 35693.toByte(), 104007792.toByte(), 25820477.toByte(),
                    169516581.toByte(), 272836148.toByte())
                return String(bs)
            }
        }, valueMarker, endMarker)

        @JvmField
        val nonceHeader = LazyString(object {
            var tag = 0

            override fun toString(): String {
                tag = -530358997
                val bs = byteArrayOf(3566446.toByte(), 68207.toByte(), 4974.toByte(), 5219.toByte(), 1893.toByte(),
                    2555453.toByte(), 52005.toByte(), 919093.toByte())
                return String(bs)
            }
        }, valueMarker, endMarker)

        @JvmField
        val signatureHeader = LazyString(object {
            var tag = 0

            override fun toString(): String {
                tag = -423144906
                val bs = byteArrayOf(170226547.toByte(), 12645481.toByte(), 615.toByte(), 1902.toByte(), 353.toByte(),
                    7441268.toByte(), 5258101.toByte(), 114.toByte(), 199525.toByte(), 266984253.toByte(),
                    122072101.toByte(), 1846.toByte())
                return String(bs)
            }
        }, valueMarker, endMarker)

        @JvmField
        val versionHeader = LazyString(object {
            var tag = 0

            override fun toString(): String {
                tag = -239316396
                val bs = byteArrayOf(179315.toByte(), 17252.toByte(), 141931.toByte(), 602521462.toByte(),
                    230501.toByte(), 1138290.toByte(), 123583347.toByte(), 388230505.toByte(), 91441007.toByte(),
                    25413486.toByte(), 1928765.toByte(), 7982629.toByte(), 7735.toByte())
                return String(bs)
            }
        }, valueMarker, endMarker)

        @JvmField
        val deviceIdHeader = LazyString(object {
            var tag = 0

            override fun toString(): String {
                tag = 867491952
                val bs = byteArrayOf(10081.toByte(), 463214.toByte(), 13156.toByte(), 7538.toByte(), 66778223.toByte(),
                    32788073.toByte(), 4766820.toByte(), 992244585.toByte(), 7150692.toByte(), 61.toByte(),
                    6437.toByte(), 433745976.toByte())
                return String(bs)
            }
        }, valueMarker)
    }
}

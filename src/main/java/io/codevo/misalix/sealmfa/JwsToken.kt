/*
 * Builds, signs, parses and verifies compact tokens of three dot-separated parts, using EC keys on
 * three curves or RSA keys. Signing runs setPayload, then sign, then getToken: sign picks the
 * algorithm from the EC key's curve or else from signatureAlgorithm. It builds a header carrying
 * either a certificate chain or a public-key JWK, appends a code computed from the payload, and
 * stores the finished token in rawToken. Verifying runs parse, which fills header and the encoded
 * parts, then verify, which checks the key against the header and checks the signature's shape
 * before verifying it over the stored header and payload parts.
 */
package io.codevo.misalix.sealmfa

import io.codevo.misalix.keyvault.KeyVault
import java.security.Key
import java.security.PrivateKey
import java.security.PublicKey
import java.security.cert.CertificateFactory
import java.security.interfaces.ECKey
import java.security.interfaces.ECPublicKey
import kotlinx.serialization.encodeToString

class JwsToken(
    var signatureAlgorithm: SignatureAlgorithm? = null,
    var header: JWSHeader? = null,
    var publicKey: PublicKey? = null,
    var certificates: String? = null,
    private var rawToken: String? = null,
    private var publicKeyJwk: JWK? = null,
    private var headerPart: String? = null,
    private var payloadPart: String? = null,
    private var signaturePart: String? = null
) : PayloadHolder() {
    /**
     * The parameter shadows the rawToken field, so parse never sets the field and getToken still
     * throws after a parse alone.
     */
    fun parse(rawToken: String) {
        // With limit 3, any dots after the second stay inside the signature part; input with fewer
        // than two dots yields fewer parts and throws below.
        val parts = rawToken.split(".", limit = 3)
        if (parts.size != 3) {
            throw IllegalArgumentException(ErrorMessages2.invalidTokenFormat.decrypt().toString())
        }

        this.headerPart = parts[0]
        this.header = JWSHeader.parse(headerPart!!)

        this.payloadPart = parts[1]
        // payload holds the decoded bytes, while payloadPart keeps the encoded text that verify
        // later uses as signing input.
        this.payload = payloadPart?.let { decodeUrlSafe(it) }

        // The signature stays encoded here; verify decodes it.
        this.signaturePart = parts[2]
    }

    /**
     * Only the three ECDSA algorithms have a fixed raw signature length; RSA algorithms reach the
     * else branch and throw, so this is called only on EC paths.
     */
    fun getSignatureLength(algorithm: JwsAlgorithm): Int {
        return when (algorithm) {
            JwsAlgorithm.ECDSA_SHA_256 -> (SealConfig.configText13.decrypt() as Number).toInt()
            JwsAlgorithm.ECDSA_SHA_384 -> (SealConfig.configText14.decrypt() as Number).toInt()
            JwsAlgorithm.ECDSA_SHA_512 -> (SealConfig.configText15.decrypt() as Number).toInt()
            else -> throw IllegalStateException(SealConfig.configText6.decrypt().toString() + algorithm.name)
        }
    }

    fun setPayload(payload: Payload2) {
        val payloadText = JsonFormats.json.encodeToString(payload)
        this.payload = payloadText.toByteArray(Charsets.UTF_8)
    }
    fun sign(key: PrivateKey) {
        // payload must already be set by setPayload or parse.
        val bytes = payload ?: throw IllegalArgumentException(ErrorMessages2.missingPayload.decrypt().toString())

        val (algorithm, signatureInterface) = when {
            // For an EC key the curve alone decides the algorithm and signatureAlgorithm is
            // ignored; for example, a P_384 key always gives ECDSA_SHA_384.
            key is ECKey && key.params != null -> {
                val curve = Curve.lookup.fromSpec(key.params)
                when (curve) {
                    Curve.P_256 -> JwsAlgorithm.ECDSA_SHA_256 to SignatureProvider(SignatureAlgorithm.DsaSignatureAlgorithm.DsaSignatureFirst)
                    Curve.P_384 -> JwsAlgorithm.ECDSA_SHA_384 to SignatureProvider(SignatureAlgorithm.DsaSignatureAlgorithm.DsaSignatureSecond)
                    Curve.P_521 -> JwsAlgorithm.ECDSA_SHA_512 to SignatureProvider(SignatureAlgorithm.DsaSignatureAlgorithm.DsaSignatureThird)
                    else -> throw UnsupportedOperationException(
                        String.format(
                            SealConfig.configText1.decrypt() as String,
                            curve
                        )
                    )
                }
            }
            else -> {
                // Non-EC keys need signatureAlgorithm set beforehand; this when has no else
                // branch, so it must list every subtype to compile.
                val alg = signatureAlgorithm ?: throw IllegalArgumentException(SealConfig.configText2.decrypt().toString())
                when (alg) {
                    is SignatureAlgorithm.DsaSignatureAlgorithm.DsaSignatureFirst -> JwsAlgorithm.ECDSA_SHA_256 to SignatureProvider(alg)
                    is SignatureAlgorithm.DsaSignatureAlgorithm.DsaSignatureSecond -> JwsAlgorithm.ECDSA_SHA_384 to SignatureProvider(alg)
                    is SignatureAlgorithm.DsaSignatureAlgorithm.DsaSignatureThird -> JwsAlgorithm.ECDSA_SHA_512 to SignatureProvider(alg)
                    is SignatureAlgorithm.RsaSignatureAlgorithm.RsaSignatureFirst -> JwsAlgorithm.RSA_SHA_256 to RsaSignatureService(alg)
                    is SignatureAlgorithm.RsaSignatureAlgorithm.RsaSignatureSecond -> JwsAlgorithm.RSA_SHA_384 to RsaSignatureService(alg)
                    is SignatureAlgorithm.RsaSignatureAlgorithm.RsaSignatureThird -> JwsAlgorithm.RSA_SHA_512 to RsaSignatureService(alg)
                }
            }
        }
        // runCatching turns any certificate parsing failure into null, so a malformed certificates
        // string falls back to the public-key header without an error.
        val certChain = certificates?.let { certs ->
            runCatching {
                val cf = CertificateFactory.getInstance(SealConfig.configText3.decrypt() as String)
                cf.generateCertificates(certs.byteInputStream())
                    .map { encodeBase64(it.encoded) }
            }.getOrNull()
        }

        header = if (certChain != null) {
            JWSHeader(algorithm = algorithm, certificateChain = certChain)
        } else {
            // When publicKey is null, publicKeyJwk keeps whatever it held before, which may be
            // null.
            publicKey?.let {
                publicKeyJwk = JWK.fromPublicKey(it)
            }
            JWSHeader(algorithm = algorithm, publicKey = publicKeyJwk)
        }

        // The code is computed from the payload bytes as stored, before the suffix is removed and
        // the formatted code text appended, so the signed payload differs from payload.
        val securityCode = KeyVault.generateCode(bytes)
        val rawPayload = bytes.toString(Charsets.UTF_8)
            .removeSuffix(SealConfig.configText4.decrypt() as CharSequence)
        val payloadText = String.format(SealConfig.configText5.decrypt() as String, securityCode)
        val encodedPayload = encodeUtf8UrlSafe("$rawPayload$payloadText")
        // Both branches above assign header, so it is non-null here; headerPart and payloadPart
        // are not updated by sign.
        val signingInput = "${header!!.serialize2()}.$encodedPayload"

        val signatureBytes = signatureInterface.sign(key, signingInput.toByteArray(Charsets.UTF_8))
        // JCA ECDSA signatures come DER-encoded, so they are converted to the fixed length from
        // getSignatureLength; RSA signatures are used unchanged.
        val finalSignature = if (signatureInterface is SignatureProvider) {
            val len = getSignatureLength(algorithm)
            derToConcat(signatureBytes, len)
        } else {
            signatureBytes
        }

        signaturePart = encodeUrlSafe(finalSignature)
        // This assignment is the only one in the class that gives rawToken a value, so getToken
        // works only after sign.
        rawToken = "$signingInput.$signaturePart"
    }

    fun getToken(): String {
        return rawToken ?: throw IllegalStateException(SealConfig.configText8.decrypt().toString())
    }
    /**
     * Expects parse to have set header, headerPart, payloadPart and signaturePart.
     */
    fun verify(key: Key): Boolean {
        val header = header ?: throw IllegalStateException(ErrorMessages2.missingHeader.decrypt().toString())
        val signaturePart = signaturePart ?: throw IllegalStateException(SealConfig.configText9.decrypt().toString())

        if (key !is PublicKey) throw IllegalStateException(SealConfig.configText10.decrypt().toString())

        var signatureBytes = decodeUrlSafe(signaturePart)

        if (key is ECPublicKey && key.params != null) {
            val curve = Curve.lookup.fromSpec(key.params)
            val expectedAlg = when (curve) {
                Curve.P_256 -> JwsAlgorithm.ECDSA_SHA_256
                Curve.P_384 -> JwsAlgorithm.ECDSA_SHA_384
                Curve.P_521 -> JwsAlgorithm.ECDSA_SHA_512
                else -> throw UnsupportedOperationException(
                    String.format(
                        SealConfig.configText1.decrypt() as String,
                        curve
                    )
                )
            }
            // The header must name the curve's algorithm: a P_384 key with a header of
            // ECDSA_SHA_256 or RSA_SHA_256 throws here.
            if (header.algorithmValue != expectedAlg) {
                throw IllegalStateException(
                    String.format(
                        SealConfig.configText7.decrypt() as String,
                        header.algorithmValue,
                        curve.displayName(),
                        expectedAlg
                    )
                )
            }

            val ecSpec = Curve.lookup.toSpec(curve)
            if (!isValidPublicKey(key, ecSpec)) {
                throw IllegalStateException(
                    String.format(
                        SealConfig.configText11.decrypt() as String,
                        curve
                    )
                )
            }

            // The decoded signature must pass the raw-length check against the curve before it is
            // converted back to DER for the provider.
            if (!isValidRawSignature(signatureBytes, getSignatureLength(header.algorithmValue), ecSpec)) {
                throw IllegalStateException(SealConfig.configText12.decrypt().toString())
            }
            signatureBytes = concatToDer(signatureBytes)
        }

        // The header's algorithm, not the key, chooses the verifier; for EC keys it was already
        // matched to the curve above.
        val (signatureInterface, requiredKeyType) = when (header.algorithmValue) {
            JwsAlgorithm.ECDSA_SHA_256 -> SignatureProvider(SignatureAlgorithm.DsaSignatureAlgorithm.DsaSignatureFirst) to KeyType.EC
            JwsAlgorithm.ECDSA_SHA_384 -> SignatureProvider(SignatureAlgorithm.DsaSignatureAlgorithm.DsaSignatureSecond) to KeyType.EC
            JwsAlgorithm.ECDSA_SHA_512 -> SignatureProvider(SignatureAlgorithm.DsaSignatureAlgorithm.DsaSignatureThird) to KeyType.EC
            JwsAlgorithm.RSA_SHA_256 -> RsaSignatureService(SignatureAlgorithm.RsaSignatureAlgorithm.RsaSignatureFirst) to KeyType.RSA
            JwsAlgorithm.RSA_SHA_384 -> RsaSignatureService(SignatureAlgorithm.RsaSignatureAlgorithm.RsaSignatureSecond) to KeyType.RSA
            JwsAlgorithm.RSA_SHA_512 -> RsaSignatureService(SignatureAlgorithm.RsaSignatureAlgorithm.RsaSignatureThird) to KeyType.RSA
        }

        // The key's algorithm string is compared with the KeyType name; since EC keys were checked
        // earlier, this mainly rejects a non-EC key under an ECDSA header or a non-RSA key under
        // an RSA header.
        if (key.algorithm != requiredKeyType.name) {
            throw IllegalArgumentException(ErrorMessages2.algorithmMismatch.decrypt().toString() + "${header.algorithmValue} - ${key.algorithm}")
        }

        val signingInput = "$headerPart.$payloadPart"

        // For base64url parts, which contain only ASCII characters, US_ASCII here and UTF-8 in
        // sign produce the same bytes.
        return signatureInterface.verify(key, signingInput.toByteArray(Charsets.US_ASCII), signatureBytes)
    }
}

/*
 * Performs the request cryptography: AES-CBC encryption and decryption of payloads with the key
 * store's secret key, RSA encryption with its public key, and signing with its private key. A
 * KeyStoreManager supplies every key, and the RSA metadata block is computed once in the
 * constructor from a digest of the public key. buildSignedRequest joins the HTTP method, an
 * optional execution id, the APK key hash, a timestamp and a nonce. It signs that string through
 * sign and getSignature, then formats the result with the identifiers into a decoded pattern.
 * Checked exceptions from the AES and provider paths leave unchecked through rethrow.
 */
package io.codevo.misalix.octopus.internal;

import android.util.Base64;

import androidx.annotation.RequiresApi;

import io.codevo.misalix.octopus.Octopus;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Formatter;
import java.util.LinkedList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

@RequiresApi(api = 18)
public final class CryptoHelper {

    /**
     * Source of the secret, public and signing keys. The AES and signing methods fetch their key
     * from it on each call.
     */
    public final KeyStoreManager keyHolder;
    /**
     * Shared generator used for IVs; randomNonce creates its own instance instead.
     */
    public final SecureRandom random;
    /**
     * Built once from the hex digest of the encoded public key plus the RSA cipher type, and
     * attached as metadata to every encryptRsa result.
     */
    public final ReportRecord publicKeyBlock;

    public CryptoHelper(KeyStoreManager keyStoreManager) {
        this.random = new SecureRandom();
        this.keyHolder = keyStoreManager;
        this.publicKeyBlock = new ReportRecord(HexDigests.digestHex(keyStoreManager.getPublicKey2().getEncoded()), CipherType.RSA_ECB_PKCS1Padding);
    }

    public static CryptoHelper create(KeyStoreManager keyStoreManager) {
        return new CryptoHelper(keyStoreManager);
    }

    /**
     * Pairs the signature bytes with the name of the algorithm that produced them; sign fills both
     * fields directly.
     */
    public static final class SignatureResult {


        public String algorithm;

        public byte[] signature;

        public byte[] getSignature() {
            return this.signature;
        }

        public String getAlgorithm() {
            return this.algorithm;
        }

    }

    /**
     * Holds the formatted string returned by buildSignedRequest.
     */
    public static final class SignedUrl2 {

        public String value;

        public SignedUrl2(String value) {
            this.value = value;
        }


        public String getUrl() {
            return value;
        }
    }

    /**
     * Uses the key store's AES key with CBC and PKCS5 padding. The caller supplies the IV, for
     * example from generateIv, and the same IV must be passed to decryptPayload to recover the
     * text.
     */
    public Payload2 encryptPayload(String content, byte[] iv) throws Exception {
        return encryptAes(content, this.keyHolder.getSecretKey(),
                CipherType.AES_CBC_PKCS5Padding, iv);
    }

    /**
     * RSA with PKCS1 padding takes at most the modulus size minus 11 bytes, for example 245 bytes
     * for a 2048-bit key; longer content makes doFinal throw.
     */
    public Payload2 encryptRsa(byte[] content) throws Exception {

        Cipher cipher = Cipher.getInstance(CipherType.RSA_ECB_PKCS1Padding.getName());
        cipher.init(Cipher.ENCRYPT_MODE, this.keyHolder.getPublicKey2());

        cipher.update(content);

        byte[] encrypted = cipher.doFinal();

        Payload2 encryptedContent = new Payload2();
        encryptedContent.setBytes(encrypted);

        encryptedContent.setMeta(this.publicKeyBlock);

        return encryptedContent;
    }

    /**
     * The metadata records the key and the IV as Base64 without line breaks, next to the cipher
     * type. content.getBytes() uses the platform default charset, which is UTF-8 on Android and
     * matches the UTF-8 decoding in decryptAes.
     */
    public final Payload2 encryptAes(String content, SecretKey key, CipherType cipherType, byte[] iv) {

        try {

                IvParameterSpec ivSpec = new IvParameterSpec(iv);

                Cipher cipher = Cipher.getInstance(cipherType.getName());
                cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);

                byte[] encrypted = cipher.doFinal(content.getBytes());

                Payload2 encryptedContent = new Payload2();
                encryptedContent.setBytes(encrypted);
                encryptedContent.setMeta(new ReportRecord(
                        Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP),
                        cipherType,
                        Base64.encodeToString(iv, Base64.NO_WRAP)));

                return encryptedContent;

        } catch (Throwable th) {

            // rethrow lets any checked exception, such as NoSuchPaddingException, propagate
            // without a throws clause; the throw keyword only lets the method end without a
            // return.
            throw rethrow(th);

        }
    }

    public String decryptPayload(byte[] encrypted, byte[] iv) throws Exception {
        return decryptAes(encrypted, this.keyHolder.getSecretKey(),
                CipherType.AES_CBC_PKCS5Padding, iv);
    }

    public final String decryptAes(byte[] encrypted, SecretKey key, CipherType cipherType, byte[] iv) {

        try {

            IvParameterSpec ivSpec = new IvParameterSpec(iv);

            Cipher cipher = Cipher.getInstance(cipherType.getName());
            cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);

            // A wrong key or IV usually shows up here as BadPaddingException, which rethrow
            // propagates unchecked.
            return new String(cipher.doFinal(encrypted), "UTF-8");

        } catch (Throwable th) {

            throw rethrow(th);

        }
    }

    /**
     * 16 bytes is the AES block size, which is the IV length CBC mode requires.
     */
    public byte[] generateIv() {

        byte[] iv = new byte[16];
        random.nextBytes(iv);

        return iv;
    }

    /**
     * The signed string is the upper-cased method, then the execution id if it is non-empty, then
     * packageHash, timestamp and nonce, with no separators; for example, GET with no id, hash H,
     * time T and nonce N signs "GETHTN".
     */
    public <T extends JsonWritable> SignedUrl2 buildSignedRequest(HttpRequest<T> httpRequest, String executionId) {

        Octopus octopus = Octopus.getInstance();

        String nonce = randomNonce();
        String timestamp = currentTimestamp();
        String packageHash = AppIdentity.getApkKeyHash(octopus.getContext());

        StringBuilder toSign = new StringBuilder()
                .append(httpRequest.getMethod().getName().toUpperCase());
        // A null or empty execution id is left out entirely, so requests with and without an id
        // differ only by that segment.
        if(StringUtils.isNotEmpty(executionId))
        {
            toSign.append(executionId);
        }
        toSign.append(packageHash)
                .append(timestamp)
                .append(nonce);

        SignatureResult signatureResult = sign(toSign.toString());
        String encodedSignature = Base64.encodeToString(signatureResult.getSignature(), Base64.NO_WRAP);
        String deviceId = AppIdentity.getAndroidId(octopus.getContext());
        String publicKeyHash = keyHolder.getKeyHash();

        // These nine values fill the decoded pattern's placeholders in this order. A null device
        // id or tag becomes an empty string so that Formatter does not print the word null.
        String[] rep = new String[] {
                signatureResult.getAlgorithm(),
                publicKeyHash,
                packageHash,
                timestamp,
                nonce,
                encodedSignature,
                "1.8.1",
                deviceId != null ? deviceId : "",
                httpRequest.getTag() != null ? httpRequest.getTag() : ""
        };

        Object formatPattern = SignatureAlgorithms.formatPattern.decrypt();

        return new SignedUrl2(new Formatter().format((String) formatPattern, rep).toString());
    }

    /**
     * Chooses the primary algorithm when the private key's algorithm equals
     * KeyStoreManager.keyAlgorithm and the fallback otherwise, so the signature scheme follows the
     * key type. Every checked failure is wrapped in a RuntimeException.
     */
    public SignatureResult sign(String value) {

        SignatureResult result;
        String signatureAlgorithm;
        byte[] bytes;

        try {
            PrivateKey privateKey = this.keyHolder.getSigningKey();
            Object algorithmResult;

            if (KeyStoreManager.keyAlgorithm.equals(privateKey.getAlgorithm())) {
                algorithmResult = SignatureAlgorithms.primarySignatureAlgorithm.decrypt();
            } else {
                algorithmResult = SignatureAlgorithms.fallbackSignatureAlgorithm.decrypt();
            }
            signatureAlgorithm = (String) algorithmResult;

            result = new SignatureResult();
            result.algorithm = signatureAlgorithm;

            Signature signature = getSignature(privateKey, signatureAlgorithm);
            Object charset = JsonKeys.charsetName.decrypt();
            // The value is turned into bytes with the charset name decoded from JsonKeys before it
            // is signed.
            signature.update(value.getBytes((String) charset));

            bytes = signature.sign();

            result.signature = bytes;

            return result;

        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        } catch (UnsupportedEncodingException | SignatureException | NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Tries the default provider first. If it exists but cannot initialize with this key, the
     * method tries other installed providers that offer the algorithm and accept the key.
     * NoSuchAlgorithmException is logged and rethrown at once, with no fallback.
     */
    public final Signature getSignature(PrivateKey privateKey, String signatureAlgorithm)
            throws InvalidKeyException, NoSuchAlgorithmException {

        String strSignatureProvider = "(null)";
        Exception lastException;

        try {

            try {

                java.security.Signature sign = java.security.Signature.getInstance(signatureAlgorithm);
                strSignatureProvider = sign.getProvider().getName();

                sign.initSign(privateKey);

                return sign;

            } catch (NoSuchAlgorithmException noSignAlgException) {
                Log2.logTrace("#CRS01#", noSignAlgException);
                throw noSignAlgException;
            } catch (Exception e) {
                Log2.logTrace("#CRS02#");
                // Fall back to the other installed providers that offer this algorithm.
                java.security.Provider[] providers = java.security.Security.getProviders("Signature." + signatureAlgorithm);
                if (providers == null) {
                    // No other providers support this algorithm. Therefore, throw the exception for current provider.
                    throw e;
                } else {
                    // There are other providers those are supporting this algorithm. Start adding providers now.
                    List<java.security.Provider> compatibleProviders = new LinkedList<>();
                    lastException = e;

                    for (java.security.Provider p : providers) {
                        // The provider that already failed is skipped by name so it is not
                        // retried.
                        if (!p.getName().equals(strSignatureProvider)) {
                            // supportsParameter filters candidates by key type before any
                            // Signature instance is created.
                            if (p.getService("Signature", signatureAlgorithm).supportsParameter(privateKey)) {
                                compatibleProviders.add(p);
                            }
                        }
                    }

                    for (java.security.Provider newProvider : compatibleProviders) {
                        try {
                            java.security.Signature sign = java.security.Signature.getInstance(signatureAlgorithm, newProvider);
                            sign.initSign(privateKey);

                            return sign;
                        } catch (InvalidKeyException exp) {
                            lastException = exp;
                        } catch (Exception exp) {
                            lastException = exp;
                        }
                    }

                    // Check if the last exception was InvalidKeyException
                    if (lastException instanceof InvalidKeyException) {
                        throw (InvalidKeyException) lastException;
                    } else {
                        String keyClassName = privateKey != null ? privateKey.getClass().getName() : "(null)";

                        if (lastException instanceof RuntimeException) {
                            throw (RuntimeException) lastException;
                        } else {
                            throw new InvalidKeyException("No installed provider supports this key: " + keyClassName, lastException);
                        }
                    }
                }
            }
        } catch (Throwable th) {

            throw rethrow(th);

        }
    }

    /**
     * 8 random bytes encode to a 12-character Base64 nonce, padding included.
     */
    public final String randomNonce() {

        SecureRandom random = new SecureRandom();

        byte[] randomBytes = new byte[8];

        random.nextBytes(randomBytes);

        return Base64.encodeToString(randomBytes, Base64.NO_WRAP);

    }

    /**
     * Milliseconds since the epoch, written as a decimal string.
     */
    public final String currentTimestamp() {

        Long timestamp = System.currentTimeMillis();

        return String.valueOf(timestamp);

    }

    public ReportRecord getPublicKeyBlock() {
        return this.publicKeyBlock;
    }

    /**
     * Builds a record with the key store's secret key in Base64, the AES-CBC type, the Base64
     * content in the third position that encryptAes uses for the IV, and a trailing 2.
     */
    public ReportRecord wrapKey(byte[] content) {

        keyHolder.getSecretKeyBase64();
        return new ReportRecord(
                keyHolder.getSecretKeyBase64(),
                CipherType.AES_CBC_PKCS5Padding,
                Base64.encodeToString(content, Base64.NO_WRAP),
                2
        );
    }
}

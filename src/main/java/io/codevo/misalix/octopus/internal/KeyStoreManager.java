/*
 * Manages one signing key pair whose storage follows the mode returned by Storage.getMode(). NO_KS
 * keeps encoded RSA keys in XorFileStore files. BC keeps a password-protected keystore file
 * guarded by the shared FileLocks lock. Other modes use the KeyStore type named by KEY_F.
 * generateWithFallback creates a key for the current mode and proves it by signing and verifying a
 * fixed string in runSignatureCheck. On failure it moves the mode on through resolveFallback,
 * reloads alias and retries. Most reads consult the mode and alias on every call, so alias must be
 * reloaded whenever the mode changes.
 */
package io.codevo.misalix.octopus.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.UserNotAuthenticatedException;
import android.util.Base64;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.security.auth.x500.X500Principal;

@SuppressLint({"InlinedApi"})
public class KeyStoreManager {

    // Compared case-insensitively with the stored public key in isKnownPublicKey;
    // generateKeyForMode refuses an RSA key that matches an entry here.
    public static final String[] knownPublicKeys = {
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA9RmCTb9FJG8rS9ldKiLQsQ7wNtKMvr8aLB+5V7VlNxKkL14ZE+gBMbsHg0QNEL7SL+UiorDeHT5gMg1pHQrq/dJY8WehjXmOsjol8DZaX0qsOLKAqCP0mYK90OjbyZOoGNs7qq7crtSv+oF8aDFzUcTbx/SghEQM9ZjGXSgckpPUsMX3zzf3cZvwZPbTG6y9qAR43nlEAIRaeAPtz8hh/FunW5UeXajsHpyoD9im4HRgm3OzoZYdHXd6kSy1eCmqNJ4DzVmq9EVpX5YTBb3RqeADk7pVGck+eJK4d91Vk5cdsykX6ITCfQwFi1duywHkAZjIG6lXxsTW1HoC96qIfwIDAQAB"
    };

    // keyAlgorithm picks the primary signature algorithm in createSignature; keyFactoryAlgorithm
    // rebuilds the NO_KS keys read back from preferences.
    public static final String keyAlgorithm = (String) KeyConstantsI.KEY_C.decrypt();
    public static final String keyFactoryAlgorithm = (String) KeyConstantsI.KEY_B.decrypt();
    public final Context context;
    public final SecretKey secretKey;
    public final Storage storage;
    public final XorFileStore preferences;
    public final PublicKey publicKey;
    // When true, isKnownPublicKey always returns true, which makes every RSA attempt in
    // generateKeyForMode throw.
    public static boolean bypassKeyCheck = false;
    // Not final: generateWithFallback replaces it after a mode change, and every keystore read,
    // delete and key spec uses the current value.
    public String alias;

    public KeyStoreManager(Context context, String publicKeyBase64, Storage storage, XorFileStore preferences) {
        // loadAlias runs last because it reads storage, which must be assigned first; a new secret
        // key is generated on every construction and is null if its algorithm is unavailable.
        this.context = context.getApplicationContext();
        this.secretKey = createSecretKey();
        this.storage = storage;
        this.preferences = preferences;
        this.publicKey = parsePublicKey(publicKeyBase64);
        this.alias = loadAlias();
    }

    public static KeyStoreManager create(@NonNull Context context, @NonNull String publicKey, @NonNull Storage storage, @NonNull XorFileStore preferences) {
        return new KeyStoreManager(context, publicKey, storage, preferences);
    }

    public interface Storage {
        @NonNull
        FallbackMode getMode();

        void setMode(FallbackMode level);

        String getValue(String key);
    }

    public static SecretKey createSecretKey() {
        try {
            // The algorithm name comes from KEY_A and the key size from KEY_P; only
            // NoSuchAlgorithmException is caught, logged and turned into null.
            KeyGenerator generator = KeyGenerator.getInstance((String) KeyConstantsI.KEY_A.decrypt());
            generator.init(((Integer) KeyConstantsI.KEY_P.decrypt()).intValue());
            return generator.generateKey();
        } catch (NoSuchAlgorithmException e) {
            Log2.logSevere("#KES21#", e);
            return null;
        }
    }

    public static PublicKey parsePublicKey(String base64) {
        // Flag 0 is Base64.DEFAULT; decode sits outside the try, so malformed text throws
        // IllegalArgumentException, while any key-parsing failure returns null.
        byte[] keyBytes = Base64.decode(base64, 0);
        X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
        try {
            KeyFactory factory = KeyFactory.getInstance((String) KeyConstantsI.KEY_B.decrypt());
            return factory.generatePublic(spec);
        } catch (Exception e) {
            return null;
        }
    }

    // Tries with an attestation challenge first, then without one
    public final String generateEncodedPublicKey(String algorithm) {
        // Any Throwable from the attested attempt, checked or not, leads to the second call; only
        // that call's three checked exceptions become UnsupportedOperationException, and runtime
        // errors such as the key mismatch propagate unchanged.
        try {
            return createKeyPair(algorithm, true);
        } catch (Throwable e1) {
            try {
                Log2.logWtf("#KES05#", e1);
                return createKeyPair(algorithm, false);
            } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e2) {
                throw new UnsupportedOperationException(e2);
            }
        }
    }

    public final File getKeyFile() {
        // The joined files-dir path is passed through storage.getValue, and the File is made from
        // whatever that returns, not from the joined path itself.
        String path = context.getFilesDir() + "/" + ((String) KeyConstantsI.KEY_H.decrypt());
        return new File(storage.getValue(path));
    }

    public void deleteKey() {
        deleteEntry(alias);
    }

    public final KeyStore.PrivateKeyEntry getPrivateKeyEntry() {
        try {
            // An unrecoverable entry is reported as null, the same as a missing alias; other
            // checked failures are wrapped in RuntimeException.
            return readPrivateKeyEntry();
        } catch (UnrecoverableEntryException e) {
            return null;
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException
                | IOException e) {
            throw new RuntimeException(e);
        }
    }

    public Certificate[] getCertificateChain2() {
        // NO_KS keeps no certificates, so an empty array is returned; any load failure, including
        // a missing BC file that yields a null store, also gives an empty array, while an absent
        // alias gives null from KeyStore.getCertificateChain.
        if (FallbackMode.NO_KS.equals(this.storage.getMode())) {
            return new Certificate[0];
        }
        try {
            KeyStore ks = loadKeyStore();
            return ks.getCertificateChain(this.alias);
        } catch (Exception e) {
            return new Certificate[0];
        }
    }

    public final String loadAlias() {
        // EC mode reads its alias under a different storage key (KEY_E) than every other mode
        // (KEY_D), so switching to or from EC changes which entry is addressed.
        if (FallbackMode.EC.equals(this.storage.getMode())) {
            return this.storage.getValue((String) KeyConstantsI.KEY_E.decrypt());
        }
        return this.storage.getValue((String) KeyConstantsI.KEY_D.decrypt());
    }

    public final KeyStore loadKeyStore() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        // BC mode reads the file keystore, which is null when the file is absent; other modes load
        // the KEY_F keystore, where load(null) only initialises it.
        if (FallbackMode.BC.equals(this.storage.getMode())) {
            return loadKeyStoreFromFile();
        }
        KeyStore keyStore = KeyStore.getInstance((String) KeyConstantsI.KEY_F.decrypt());
        keyStore.load(null);
        return keyStore;
    }

    public final boolean isKeyUnrecoverable() {
        // True only for UnrecoverableEntryException; a missing alias, a non-private entry or any
        // other failure gives false.
        try {
            readPrivateKeyEntry();
            return false;
        } catch (Exception e) {
            if (e instanceof UnrecoverableEntryException) {
                return true;
            }
            return false;
        }
    }

    public boolean deleteKeyQuietly() {
        try {
            Log2.logWarning("#KES03#");
            deleteKey();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public String getKeyHash() {
        try {
            PublicKey publicKey = (PublicKey) getPublicKeyFromStore();
            if (publicKey == null) {
                return null;
            }
            // Hex of the KEY_K digest over the stored public key's encoding. On failure, errors
            // accepted by CertificateUtil.shouldIgnore switch the stored mode to BC, and null is
            // returned either way.
            MessageDigest digest = MessageDigest.getInstance((String) KeyConstantsI.KEY_K.decrypt());
            byte[] sha = digest.digest(publicKey.getEncoded());
            return HexDigests.toHex(sha);
        } catch (Throwable e) {
            Log2.logWtf("#KES07#", e);
            if (CertificateUtil.shouldIgnore(e)) {
                this.storage.setMode(FallbackMode.BC);
                Log2.logError("#KES08#");
            }
            return null;
        }
    }

    public String generateNoKsKeyPair() {
        try {
            Log2.logTrace("Generating NoKS KeyPair");
            // Software key pair sized by KEY_Q. The private key's PKCS#8 encoding goes to KEY_I
            // and the public key's X.509 encoding to KEY_J, matching the specs the two loaders
            // use; flag 2 is Base64.NO_WRAP, used for every returned key string in this class.
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
            keyPairGenerator.initialize(((Integer) KeyConstantsI.KEY_Q.decrypt()).intValue());
            KeyPair keyPair = keyPairGenerator.generateKeyPair();
            this.preferences.writeFile((String) KeyConstantsI.KEY_I.decrypt(), keyPair.getPrivate().getEncoded());
            this.preferences.writeFile((String) KeyConstantsI.KEY_J.decrypt(), keyPair.getPublic().getEncoded());
            return Base64.encodeToString(keyPair.getPublic().getEncoded(), 2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final PrivateKey loadPrivateKeyFromPrefs() {
        // Any read or parse failure gives null, including the zero-length content deleteEntry
        // writes in NO_KS mode.
        try {
            byte[] encodedPrivateKey = this.preferences.readFile((String) KeyConstantsI.KEY_I.decrypt());
            PKCS8EncodedKeySpec privSpec = new PKCS8EncodedKeySpec(encodedPrivateKey);
            KeyFactory keyFactory = KeyFactory.getInstance(keyFactoryAlgorithm);
            return keyFactory.generatePrivate(privSpec);
        } catch (Exception e) {
            return null;
        }
    }

    public final PublicKey loadPublicKeyFromPrefs() {
        // Same as the private loader but with X509EncodedKeySpec over the KEY_J file; failures
        // give null.
        try {
            byte[] encodedPublicKey = this.preferences.readFile((String) KeyConstantsI.KEY_J.decrypt());
            X509EncodedKeySpec pubSpec = new X509EncodedKeySpec(encodedPublicKey);
            KeyFactory keyFactory = KeyFactory.getInstance(keyFactoryAlgorithm);
            return keyFactory.generatePublic(pubSpec);
        } catch (Exception e) {
            return null;
        }
    }

    public final byte[] buildAttestationChallenge() {
        // Each call builds a new challenge from a random UUID under KEY_N and the Android ID under
        // KEY_O, encoded with the platform default charset.
        UUID sessionToken = UUID.randomUUID();
        String androidId = AppIdentity.getAndroidId(this.context);
        JsonBuilder2 jsonBuilder = new JsonBuilder2()
                .put((String) KeyConstantsI.KEY_N.decrypt(), sessionToken.toString())
                .put((String) KeyConstantsI.KEY_O.decrypt(), androidId);
        return jsonBuilder.toString().getBytes();
    }

    public PrivateKey getSigningKey() {
        // NO_KS signs with the key read from preferences and other modes use the keystore entry;
        // both paths can return null.
        if (FallbackMode.NO_KS.equals(this.storage.getMode())) {
            return loadPrivateKeyFromPrefs();
        }
        return getPrivateKey();
    }

    public final void deleteEntry(String key) {
        // Keystore modes delete the alias entry, and file-backed stores must then be written back
        // with saveKeyStore, or the deletion exists only in memory.
        if (!FallbackMode.NO_KS.equals(this.storage.getMode())) {
            try {
                KeyStore ks = loadKeyStore();
                ks.deleteEntry(key);

                if (CertificateUtil.isKeyStoreType(ks)) {
                    saveKeyStore(ks);
                }
            } catch (KeyStoreException e) {
                // A KeyStoreException is ignored only when the entry is unrecoverable; otherwise
                // it, like the other checked failures, becomes a RuntimeException.
                boolean keyUnrecoverable = isKeyUnrecoverable();
                if (keyUnrecoverable) {
                    return;
                }
                throw new RuntimeException(e);
            } catch (CertificateException | NoSuchAlgorithmException | IOException e) {
                throw new RuntimeException(e);
            }
        } else {
            try {
                // NO_KS clears both key files by writing zero-length content rather than removing
                // them, and the loaders then read this as no key.
                this.preferences.writeFile((String) KeyConstantsI.KEY_I.decrypt(), new byte[0]);
                this.preferences.writeFile((String) KeyConstantsI.KEY_J.decrypt(), new byte[0]);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public final KeyStore.PrivateKeyEntry readPrivateKeyEntry() throws IOException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, CertificateException {
        // Returns null for a missing store or alias. File-backed stores need the device password
        // from getKeyStorePassword, while the platform store takes a null protection parameter.
        // Anything other than a PrivateKeyEntry is logged and returned as null.
        KeyStore ks = loadKeyStore();
        if (ks == null || !ks.containsAlias(this.alias)) {
            return null;
        }

        KeyStore.Entry entry;
        if (CertificateUtil.isKeyStoreType(ks)) {
            entry = ks.getEntry(this.alias, new KeyStore.PasswordProtection(getKeyStorePassword()));
        } else {
            entry = ks.getEntry(this.alias, null);
        }
        if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
            Log2.logError("#KES06#");
            return null;
        }
        return (KeyStore.PrivateKeyEntry) entry;
    }

    public final KeyGenParameterSpec.Builder buildKeySpec(boolean useAttestation, String keyAlgorithm) {
        // Purpose 12 is KeyProperties.PURPOSE_SIGN (4) plus PURPOSE_VERIFY (8), for the current
        // alias and usable without user authentication.
        KeyGenParameterSpec.Builder specBuilder = new KeyGenParameterSpec.Builder(this.alias, 12)
                .setUserAuthenticationRequired(false);

        if (useAttestation) {
            specBuilder.setAttestationChallenge(buildAttestationChallenge());
        }

        // EC keys use secp256r1 with SHA-256 or SHA-512; any other algorithm name gets the RSA
        // settings: PKCS1 signature padding, SHA-512 and a KEY_Q key size.
        if ("EC".equals(keyAlgorithm)) {
            specBuilder.setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"));
            specBuilder.setDigests("SHA-256", "SHA-512");
        } else {
            specBuilder.setSignaturePaddings("PKCS1");
            specBuilder.setDigests("SHA-512");
            specBuilder.setKeySize(((Integer) KeyConstantsI.KEY_Q.decrypt()).intValue());
        }

        return specBuilder;
    }

    public final FallbackMode resolveFallback(FallbackMode current, Throwable error) {
        // Null starts at NO_FALLBACK. Below BC, an error accepted by CertificateUtil.shouldIgnore
        // skips ahead: NO_FALLBACK goes to EC and any other mode goes straight to BC. Every other
        // case takes current.next(), and generateWithFallback treats a null result as final.
        if (current == null) {
            return FallbackMode.NO_FALLBACK;
        }
        if (current.getCode() < FallbackMode.BC.getCode() && CertificateUtil.shouldIgnore(error)) {
            Log2.logWtf("#KES10#", error);
            return FallbackMode.NO_FALLBACK.equals(current) ? FallbackMode.EC : FallbackMode.BC;
        }
        return current.next();
    }

    public final String createKeyPair(String keyAlgorithm, boolean useAttestation) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        Log2.logTrace("#KES11# alg: " + keyAlgorithm + " att: " + useAttestation);
        // Generation runs in the KEY_F provider using the current alias and the spec built below.
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
                keyAlgorithm,
                (String) KeyConstantsI.KEY_F.decrypt()
        );
        KeyGenParameterSpec spec = buildKeySpec(useAttestation, keyAlgorithm).build();
        keyPairGenerator.initialize(spec);
        KeyPair keyPair = keyPairGenerator.generateKeyPair();
        // The key is read back through the store. When one is found, its encoding must equal the
        // generated public key, or the entry is deleted and IllegalStateException is thrown; a
        // null read-back skips the check.
        PublicKey publicKey = (PublicKey) getPublicKeyFromStore();
        if (publicKey != null && !Arrays.equals(keyPair.getPublic().getEncoded(), (byte[]) publicKey.getEncoded())) {
            deleteKeyQuietly();
            throw new IllegalStateException("Public key in key certificate is different than generated public key");
        }

        return Base64.encodeToString(keyPair.getPublic().getEncoded(), 2);
    }

    public final Signature createSignature(Key key) throws NoSuchAlgorithmException {
        // Keys whose algorithm equals keyAlgorithm get the primary signature algorithm, and any
        // other key gets the fallback one.
        if (keyAlgorithm.equals(key.getAlgorithm())) {
            return Signature.getInstance((String) SignatureAlgorithms.primarySignatureAlgorithm.decrypt());
        }
        return Signature.getInstance((String) SignatureAlgorithms.fallbackSignatureAlgorithm.decrypt());
    }

    public final void saveKeyStore(KeyStore keyStore) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        // Writes the whole store to the key file under the shared write lock with the device
        // password; finally releases the lock, closes the stream and zeroes the password chars.
        File keyFile = getKeyFile();
        FileOutputStream outputStream = null;
        char[] password = new char[0];
        Lock lock = FileLocks.getLock().writeLock();
        try {
            outputStream = new FileOutputStream(keyFile);
            password = getKeyStorePassword();
            lock.lock();
            keyStore.store(outputStream, password);
        } finally {
            lock.unlock();
            IoUtils.closeQuietly(outputStream);
            Arrays.fill(password, (char) 0);
        }
    }

    public boolean verifyIntegrity() {
        boolean valid;
        Log2.logInfo("#KES01#");
        // True only when runSignatureCheck returns "0"; every other code, message or thrown error
        // counts as failure.
        try {
            valid = "0".equals(runSignatureCheck());
        } catch (Throwable e) {
            valid = false;
        }

        return valid;
    }

    public PublicKey getPublicKey2() {
        // Returns the key parsed from the constructor argument, not the stored key pair; null if
        // parsing failed.
        return publicKey;
    }

    public String getPublicKeyBase64() {
        // Same stored key as getPublicKeyFromStore, encoded with NO_WRAP so it can be compared
        // with knownPublicKeys.
        PublicKey publicKey = (PublicKey) getPublicKeyFromStore();
        if (publicKey == null) {
            return null;
        }
        return Base64.encodeToString(publicKey.getEncoded(), 2);
    }

    public final boolean isKnownPublicKey() {
        if (bypassKeyCheck) {
            return true;
        }
        // A null key string never equals any entry, so a missing stored key yields false unless
        // the bypass is set.
        String publicKeyBase64 = getPublicKeyBase64();

        for (String key : knownPublicKeys) {
            if (key.equalsIgnoreCase(publicKeyBase64)) {
                return true;
            }
        }

        return false;
    }

    public SecretKey getSecretKey() {
        return secretKey;
    }

    public final void deleteKeyFile() {
        // Removes the key file under the same write lock saveKeyStore uses; the result of delete
        // is ignored, so a missing file is not an error.
        Lock lock = FileLocks.getLock().writeLock();
        try {
            File keyFile = getKeyFile();
            lock.lock();
            keyFile.delete();
        } finally {
            lock.unlock();
        }
    }

    public static class FileLocks {
        /**
         * One static lock shared by every instance in the process: file reads take the read side,
         * while saves and deletes take the write side.
         */
        public static final ReadWriteLock lock = new ReentrantReadWriteLock();

        public static ReadWriteLock getLock() {
            return lock;
        }
    }

    public final String generateKeyForMode() {
        // EC mode generates an EC key with no further check; other modes generate RSA and throw if
        // the result matches a known public key or the bypass is set.
        if (FallbackMode.EC.equals(this.storage.getMode())) {
            return generateEncodedPublicKey("EC");
        }
        String publicKey = generateEncodedPublicKey("RSA");
        if (isKnownPublicKey()) {
            throw new IllegalStateException("#KES16#");
        }
        return publicKey;
    }

    public String generateKeyLogged() {
        // Logs and rethrows unchanged, so generateWithFallback still sees the original error type.
        try {
            return generateKeyForMode();
        } catch (Throwable e) {
            Log2.logSevere("#KES17#", e);
            throw e;
        }
    }

    public final String createSelfSignedKey() {
        try {
            // BC mode builds a software RSA key pair and a self-signed certificate with a fixed
            // serial, a DN containing the package name and SHA256WithRSA, valid from now for 20
            // years (Calendar field 1 is YEAR).
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
            keyPairGenerator.initialize(((Integer) KeyConstantsI.KEY_Q.decrypt()).intValue());
            KeyPair keyPair = keyPairGenerator.generateKeyPair();
            Calendar cal = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            end.add(1, 20);
            String serialNumber = String.valueOf(789984);
            BigInteger serial = new BigInteger(serialNumber);
            String asn1DN = String.format("CN=%s, OU=%s", new Object[]{"Octopus Certificate", this.context.getPackageName()});
            X500Principal dnName = new X500Principal(asn1DN);
            Date notBefore = cal.getTime();
            Date notAfter = end.getTime();
            String signatureAlgo = "SHA256WithRSA";
            CertificateUtil.CertificateParams cparams = new CertificateUtil.CertificateParams(serial, dnName, notBefore, notAfter, signatureAlgo);
            X509Certificate certificate = CertificateUtil.generateCertificate(keyPair, cparams);
            KeyStore keyStore = KeyStore.getInstance((String) KeyConstantsI.KEY_G.decrypt());
            // Any existing key file is deleted before the new KEY_G store is created and saved, so
            // the file ends up holding only this alias entry.
            deleteKeyFile();
            keyStore.load(null);
            char[] keyStorePassword = getKeyStorePassword();
            Certificate[] certChain = new Certificate[]{certificate};
            keyStore.setKeyEntry(this.alias, (Key) keyPair.getPrivate(), keyStorePassword, certChain);
            saveKeyStore(keyStore);
            return Base64.encodeToString(keyPair.getPublic().getEncoded(), 2);
        } catch (NoSuchAlgorithmException | KeyStoreException | CertificateException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    public final PrivateKey getPrivateKey() {
        // Null when the entry is missing, unrecoverable or not a private key entry.
        KeyStore.PrivateKeyEntry entry = getPrivateKeyEntry();
        return entry == null ? null : entry.getPrivateKey();
    }

    // Signs and verifies a fixed payload; returns "0" on success, otherwise an error code or message
    public final String runSignatureCheck() {
        // Codes are "4" for no signing key, "5" when the signature does not verify, "2" for a
        // permanently invalidated key and "3" for a user who is not authenticated; other errors
        // give their message, or "1" when it is null.
        try {
            Log2.logInfo("#KES22#");
            PrivateKey signingKey = getSigningKey();
            if (signingKey == null) {
                return "4";
            }
            PublicKey pubKey = getPublicKeyFromStore();
            Log2.logInfo("#KES23#");
            Signature signatureCreate = createSignature(signingKey);
            signatureCreate.initSign(signingKey);
            EncodedString payload = ApiStrings.charset;
            String str = "octopus";
            signatureCreate.update(str.getBytes((String)payload.decrypt()));
            byte[] signatureVal = signatureCreate.sign();
            Log2.logInfo("#KES23#");
            String algo = signatureCreate.getAlgorithm();
            // The verifier is created from the signer's own algorithm name and fed the same bytes,
            // so the check fails only when the stored public key does not match the signature.
            Signature signatureVerify = Signature.getInstance(algo);
            signatureVerify.initVerify(pubKey);
            signatureVerify.update(str.getBytes((String)payload.decrypt()));
            if (signatureVerify.verify(signatureVal)) {
                return "0";
            }
            Log2.logError("#KES25#");
            return "5";
        } catch (Throwable e) {
            Log2.logSevere("#KES02#", e);
            if (e instanceof KeyPermanentlyInvalidatedException) {
                return "2";
            }
            if (e instanceof UserNotAuthenticatedException) {
                return "3";
            }
            String val = e.getMessage();
            if (val == null) {
                val = "1";
            }
            return val;
        }
    }

    public final PublicKey getPublicKeyFromStore() {
        if (FallbackMode.NO_KS.equals(this.storage.getMode())) {
            return loadPublicKeyFromPrefs();
        }
        KeyStore.PrivateKeyEntry publicKeyEntry = getPrivateKeyEntry();
        return publicKeyEntry == null ? null : publicKeyEntry.getCertificate().getPublicKey();
    }

    public final char[] getKeyStorePassword() {
        // The store password is the Android ID, or the KEY_L constant when the ID is null or
        // blank; a file saved under one value needs the same value to load again.
        String androidId = AppIdentity.getAndroidId(this.context);
        if (androidId == null) {
            return ((String) KeyConstantsI.KEY_L.decrypt()).toCharArray();
        }
        if ("".equals(androidId.trim())) {
            return ((String) KeyConstantsI.KEY_L.decrypt()).toCharArray();
        }
        return androidId.toCharArray();
    }

    public String generateWithFallback() {
        Log2.logWarning("#KES04#");
        // Example: in NO_FALLBACK mode, a keystore error accepted by shouldIgnore moves the mode
        // to EC, reloads the alias from KEY_E and retries with an EC key. A failed integrity check
        // throws IllegalStateException into the same catch. The recursion stops once a key
        // verifies or resolveFallback returns null.
        FallbackMode level = this.storage.getMode();
        try {
            String key;
            switch (level) {
                case BC:
                    key = createSelfSignedKey();
                    break;
                case NO_KS:
                    key = generateNoKsKeyPair();
                    break;
                default:
                    key = generateKeyLogged();
                    break;
            }
            if (verifyIntegrity()) {
                return key;
            } else {
                throw new IllegalStateException("#KES13#");
            }
        } catch (Throwable attempt) {
            Log2.logSevere("#KES12#", attempt);

            FallbackMode next = resolveFallback(level, attempt);
            if (next == null) {
                throw attempt;
            } else {
                // Increase fallback level
                this.storage.setMode(next);
                this.alias = loadAlias();
                Log2.logNotice("#KES20#" + next.getCode());
                // Re-generate with new level
                return generateWithFallback();
            }
        }
    }

    public String getSecretKeyBase64() {
        // NO_WRAP Base64 of the secret key generated at construction.
        return Base64.encodeToString(secretKey.getEncoded(), 2);
    }

    public final KeyStore loadKeyStoreFromFile() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        // Returns null without locking when the file does not exist; otherwise loads it under the
        // shared read lock with the device password.
        KeyStore keyStore = KeyStore.getInstance((String) KeyConstantsI.KEY_G.decrypt());
        File keyFile = getKeyFile();
        FileInputStream inputStream = null;
        if (!keyFile.exists()) {
            return null;
        }
        Lock lock = FileLocks.getLock().readLock();
        try {
            inputStream = new FileInputStream(keyFile);
            lock.lock();
            keyStore.load(inputStream, getKeyStorePassword());
            return keyStore;
        } finally {
            lock.unlock();
            IoUtils.closeQuietly(inputStream);
        }
    }
}

/*
 * Appends AES-encrypted log bytes to a file, and opens each stream with a plain-text session
 * header. That header carries the per-session AES key and IV, sealed with a caller-supplied RSA
 * public key. The constructor writes the header, write passes data through the CTR cipher, and
 * close emits any final cipher output once and closes the file. bytesWritten tracks the file
 * length, starting from its size on open, and EncryptedNetworkOutputStream later recognizes the
 * LOGSESSION marker in the header.
 */
package io.codevo.misalix.logvault;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;

final class EncryptedFileOutputStream extends FileOutputStream {
    public long bytesWritten;
    public final Object lock = new Object();
    public volatile boolean closed = false;
    public Cipher cipher;

    /**
     * publicKey must be an X.509-encoded RSA public key; if any step throws, the exception is
     * caught and construction still completes, so the header may be missing.
     */
    public EncryptedFileOutputStream(File file, byte[] publicKey) throws FileNotFoundException {
        super(file, true);

        try {
            // The file is opened in append mode so earlier sessions are kept, which is why the
            // count starts at the existing size.
            this.bytesWritten = this.getChannel().size();
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            keyGenerator.init(128);
            Key secretKey = keyGenerator.generateKey();

            X509EncodedKeySpec keySpec= new X509EncodedKeySpec(publicKey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            Key publicKeyValue = keyFactory.generatePublic(keySpec);

            // A fresh 128-bit key and a random 16-byte IV for every stream let each session be
            // decrypted on its own.
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            this.cipher = Cipher.getInstance("AES/CTR/NoPadding");
            this.cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);

            Cipher rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsaCipher.init(Cipher.ENCRYPT_MODE, publicKeyValue);

            // Session header: the AES key and IV, wrapped with the RSA public key.
            final String params = String.format("algorithm=%s; content-key=%s; iv=%s", cipher.getAlgorithm(), Base64.encodeToString(secretKey.getEncoded(), Base64.NO_WRAP), Base64.encodeToString(iv, Base64.NO_WRAP));
            // The params text is about 94 bytes: 10 for the label plus the 17-character
            // transformation, two 24-character Base64 values of 16 bytes each, and 19 bytes of
            // separators. That fits one PKCS#1 v1.5 block for RSA keys of 1024 bits or more, whose
            // limit is 117 bytes.
            final String encryptedParams = Base64.encodeToString(rsaCipher.doFinal(params.getBytes()), Base64.NO_WRAP);

            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(publicKeyValue.getEncoded());
            // MD5 yields 16 bytes, which Base64 without padding renders as exactly 22 characters,
            // the length EncryptedNetworkOutputStream counts after the marker.
            final String publicKeyDigest = Base64.encodeToString(messageDigest.digest(), Base64.NO_PADDING | Base64.NO_WRAP);

            String header = "--LOGSESSION" + publicKeyDigest + encryptedParams + "\r\n\r\n";
            // A non-empty file already holds an earlier session, so a line break separates the new
            // header from it.
            if (this.bytesWritten > 0) {
                header = "\r\n" + header;
            }

            byte[] buffer = header.getBytes();
            super.write(buffer, 0, buffer.length);
            this.bytesWritten = this.bytesWritten + buffer.length;
        } catch (Exception e) {
        }
    }

    @Override
    public final void close() throws IOException {
        // Setting the flag under the lock makes close run once: a second or concurrent call
        // returns at once.
        synchronized (this.lock) {
            if (closed) {
                return;
            }

            closed = true;
        }

        try {
            // CTR uses no padding, so doFinal only releases bytes the cipher still holds; failures
            // here are swallowed so that the file is still closed.
            byte[] buffer = this.cipher.doFinal();

            if (buffer != null) {
                super.write(buffer, 0, buffer.length);
                this.bytesWritten = this.bytesWritten + buffer.length;
            }
        } catch (Throwable throwable) {
        }

        super.close();
    }

    @Override
    public final void write(@NonNull byte[] buffer, int offset, int length) throws IOException {
        // CTR is a stream mode, so the ciphertext is as long as the plain slice; a null result
        // means there is nothing to write yet.
        buffer = this.cipher.update(buffer, offset, length);

        if (buffer != null) {
            super.write(buffer, 0, buffer.length);
            this.bytesWritten = this.bytesWritten + buffer.length;
        }
    }
}

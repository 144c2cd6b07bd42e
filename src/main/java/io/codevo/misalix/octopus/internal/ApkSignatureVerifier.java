/*
 * Checks an APK against a signed block stored in its zip structure. verifyApk reads two blocks by
 * numeric id through ZipSectionReader. readSignatureBlock parses the first block as
 * varint-prefixed fields, checks an ECDSA signature over its signed part with an embedded key, and
 * returns a 32-byte expected digest plus a payload. verifyDigest then recomputes a digest over the
 * file around those blocks and compares it to the expected value; any failure along the way ends
 * as false.
 */
package io.codevo.misalix.octopus.internal;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

public class ApkSignatureVerifier {

    /**
     * Widens an int without sign extension, e.g. -1 becomes 4294967295.
     */
    public static long unsignedInt(int i) {
        return i & 0x00000000ffffffffL;
    }

    // Low four bytes of the value, little-endian.
    public static byte[] toLittleEndianBytes(long i) {
        byte[] bytes = new byte[8];
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).putLong(i);
        return Arrays.copyOfRange(bytes, 0, 4);
    }

    public static boolean verifyDigest(
            File file,
            PairOfBytes pairOfBytes,
            int digestOffset,
            ByteBuffer ourDigest,
            int offset,
            int half,
            ByteBuffer sigOffset) {
        boolean ok = false;
        FileInputStream fileInputStream = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(CryptoStrings.digestAlgorithm.decode());
            fileInputStream = new FileInputStream(file);
            // Hashes the bytes from the file start up to the first block's start offset, because
            // updateDigest reads `end` bytes after seeking to `offset`.
            updateDigest(messageDigest, fileInputStream, 0, digestOffset);
            // This tests the backing array's length, not its remaining bytes. When the array is
            // non-empty, a four-byte little-endian tag of the second block's id goes in before the
            // block content, and update consumes that buffer from its position to its limit.
            if (ourDigest.array().length != 0) {
                messageDigest.update(toLittleEndianBytes(unsignedInt(0x7109871a)));
                messageDigest.update(ourDigest);
            }
            // Here `half` is a byte count starting at `offset`, the second block's end offset as
            // verifyApk passes it, so this covers the file after that block.
            updateDigest(messageDigest, fileInputStream, offset, half);
            // Bytes 16 to 19 of the trailing buffer are overwritten with the first block's start
            // offset before hashing. The position is then reset to 0 so the whole buffer is
            // hashed.
            sigOffset.position(16);
            sigOffset.put(toLittleEndianBytes(unsignedInt(digestOffset)));
            sigOffset.position(0);
            messageDigest.update(sigOffset);
            // The check matches only if the recomputed digest equals the 32 bytes taken from the
            // enabled entry in readSignatureBlock.
            ok = Arrays.equals(messageDigest.digest(), pairOfBytes.getFirstBytes());
        } catch (Throwable ignored) {

        }
        IoUtils.closeQuietly(fileInputStream);

        return ok;
    }

    public static void updateDigest(MessageDigest messageDigest, FileInputStream fileInputStream, int offset, int end) {
        try {
            fileInputStream.getChannel().position(offset);
            byte[] buffer = new byte[8192];
            int read;
            int readTotal = 0;
            // Reads in chunks of at most 8192 bytes until exactly `end` bytes have been hashed; an
            // early EOF, or any other error, is rethrown as IllegalArgumentException.
            while (readTotal < end) {
                int bytesToRead = Math.min(buffer.length, end - readTotal);
                read = fileInputStream.read(buffer, 0, bytesToRead);

                if (read == -1)
                    throw new IllegalArgumentException("Could not take hash. Reached EOF");

                messageDigest.update(buffer, 0, read);
                readTotal += read;
            }
        } catch (Throwable e) {
            throw new IllegalArgumentException("could not take hash");
        }
    }

    // Base-128 varint of up to five bytes, low group first.
    public static int readVarint(ByteBuffer byteBuffer) {
        int res;
        byte b = byteBuffer.get();
        // Example: bytes 0x96 0x01 give 0x16 from the first byte, then 0x01 << 7 = 128, for a
        // result of 150.
        if (b >= 0) {
            return b;
        }

        res = (b & 0x7f);

        b = byteBuffer.get();
        if (b >= 0) {
            return res | (b << 7);
        }
        res |= ((b & 0x7f) << 7);

        b = byteBuffer.get();
        if (b >= 0) {
            return res | (b << 14);
        }
        res |= ((b & 0x7f) << 14);

        b = byteBuffer.get();
        if (b >= 0) {
            return res | (b << 21);
        }
        res |= ((b & 0x7f) << 21);

        b = byteBuffer.get();
        res |= (b << 28);

        // A fifth byte with its high bit set would call for a sixth byte, so it is rejected; the
        // shift by 28 keeps only its low four bits.
        if (b < 0) {
            throw new IllegalArgumentException();
        }
        return res;
    }

    public static PairOfBytes readSignatureBlock(ByteBuffer byteBuffer) {
        int general = readVarint(byteBuffer);
        if (general <= 0 || general > byteBuffer.remaining()) {
            throw new IllegalArgumentException("invalid protoAndMetaSize value");
        }

        int signerStart = byteBuffer.position();

        int size = readVarint(byteBuffer);
        int signPubStart = byteBuffer.position();
        if (size <= 0 || size > byteBuffer.remaining() || size > (general - (signPubStart - signerStart))) {
            throw new IllegalArgumentException("invalid protobufSize value");
        }

        // Skips the payload for now; it is read back at the end, once the signature has passed.
        byteBuffer.position(byteBuffer.position() + size);

        int bufferSize = readVarint(byteBuffer);
        if (bufferSize <= 0 || bufferSize > (general - size)) {
            throw new IllegalArgumentException("invalid metadata size");
        }

        // Absolute end of the entry list. Each entry holds its own length varint, a disabled flag,
        // a key index and a 32-byte value.
        int bufferOffset = byteBuffer.position() + bufferSize;

        int algorithmId = 0;

        // The counter i counts every entry, disabled ones too, and selects the matching signature
        // in readSignatureBytes. Only the first enabled entry is used; if none is enabled, the
        // method returns null.
        for (int i = 0; i < Integer.MAX_VALUE && byteBuffer.position() < bufferOffset; i++) {

            int nextKey = readVarint(byteBuffer) + byteBuffer.position();
            if (nextKey > bufferOffset || nextKey <= 0) {
                throw new IllegalArgumentException("Invalid nextKey offset");
            }

            int disabled = readVarint(byteBuffer);
            if (byteBuffer.position() > nextKey) {
                throw new IllegalArgumentException("Invalid 'disabled' read");
            }

            if (disabled != 0) {

                byteBuffer.position(nextKey);
                continue;
            }

            algorithmId = readVarint(byteBuffer);

            // The string has no comma, so the split yields one entry and only key index 0 passes
            // the check below.
            String[] strings = "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEZH2+1+E07dnErAD3L6BbTnaohU0bbXriNlJI7VxJU+LjdSwPyXR5pomARAMoyPkMksLz/gitUPtFuJoPL2ziEw=="
                    .split(",");
            
            int keyIndex = algorithmId;
            PairOfBytes pairOfBytes = null;

            if (keyIndex >= strings.length)
                throw new IllegalArgumentException("Invalid / unknown key used in this frosting: " + keyIndex);

            if (nextKey - byteBuffer.position() != 32) {
                throw new IllegalArgumentException("Invalid key index length!");
            }

            byte[] publicKeyBytes = new byte[32];
            byteBuffer.get(publicKeyBytes);

            byteBuffer.position(signerStart + general);
            byte[] signatureBytes = readSignatureBytes(byteBuffer, i);

            // The signed data runs from signerStart through the end of the chosen entry, so it
            // covers the sizes, the payload, any earlier entries and this entry.
            byteBuffer.position(signerStart);
            byte[] siblings = new byte[nextKey - signerStart];
            byteBuffer.get(siblings);

            boolean verified = verifySignature(siblings, signatureBytes, strings[keyIndex]);

            if (!verified) {
                throw new IllegalArgumentException("Failed to verify signature");
            }

            byteBuffer.position(signPubStart);
            byte[] signPubFunc = new byte[size];
            byteBuffer.get(signPubFunc);

            pairOfBytes = new PairOfBytes();

            pairOfBytes.setFirstBytes(publicKeyBytes);
            pairOfBytes.setSecondBytes(signPubFunc);

            return pairOfBytes;
        }

        return null;
    }

    /**
     * The list is a total-length varint followed by length-prefixed items, and the items before
     * index are skipped, each checked to stay inside the list. Example: index 1 with items of
     * length 3 and 5 skips 3 bytes, then returns the next 5.
     */
    public static byte[] readSignatureBytes(ByteBuffer buffer, int index) {
        int base = readVarint(buffer);
        if (base < 0 || base > buffer.remaining()) {
            throw new IllegalArgumentException("Invalid base for array");
        }

        int startPos = buffer.position();

        for (int i = 0; i < index; i++) {
            int next = readVarint(buffer);
            if (next < 0 || buffer.position() + next >= startPos + base) {
                throw new IllegalArgumentException("Invalid next value");
            }

            buffer.position(buffer.position() + next);
        }

        int read = readVarint(buffer);
        if (read < 0) {
            throw new IllegalArgumentException("Invalid size value");
        }

        if (buffer.position() + read > base + startPos) {
            throw new IllegalArgumentException("Invalid size value");
        }

        byte[] compressedBytes = new byte[read];
        buffer.get(compressedBytes);
        return compressedBytes;
    }

    public static boolean verifySignature(
            byte[] data,
            byte[] signatureBytes,
            String publicKeyBase64) {

        try {

            // The key string is Base64 of an X.509 SubjectPublicKeyInfo, decoded with default
            // flags; any exception gives false.
            Signature signature = Signature.getInstance("SHA256withECDSA");
            byte[] publicKeyBytes = Base64.decode(publicKeyBase64, 0);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("EC");
            PublicKey publicKey = keyFactory.generatePublic(keySpec);
            signature.initVerify(publicKey);
            signature.update(data);
            return signature.verify(signatureBytes);

        } catch (Throwable t) {
            return false;
        }
    }


    public static boolean verifyApk(String apkPath) {
        RandomAccessFile randomAccessFile = ApkHashCache.openRandomAccessFile(apkPath);
        if (randomAccessFile == null) return false;

        boolean result = false;

        try {
            // Both blocks must be found. Any throw from reading or parsing lands in the catch
            // below, which leaves the result false.
            ByteChunk section = ZipSectionReader.readBlock(randomAccessFile, 0x2146444e);

            PairOfBytes pairOfBytes = readSignatureBlock(section.getBuffer());
            if (pairOfBytes == null) return false;

            ByteChunk signatureSection = ZipSectionReader.readBlock(randomAccessFile, 0x7109871a);

            return verifyDigest(
                    new File(apkPath),
                    pairOfBytes,
                    (int) section.getStartOffset(),
                    signatureSection.getBuffer(),
                    (int) signatureSection.getEndOffset(),
                    (int) signatureSection.getSize(),
                    signatureSection.getExtra()
            );
        } catch (Throwable t) {
        }
        return result;
    }


    /**
     * Hashes at most the first totalSize bytes. A short file ends the loop early and yields the
     * digest of what was read, while any exception returns an empty array.
     */
    public static byte[] computeDigest(File file, int totalSize) {
        MessageDigest digest;
        byte[] result = new byte[0];
        FileInputStream input = null;

        try {

            digest = MessageDigest.getInstance(CryptoStrings.digestAlgorithm.decode());
            input = new FileInputStream(file);

            int totalRead = 0;
            int BUFFER_SIZE = 65536;
            byte[] buffer = new byte[BUFFER_SIZE];

            while (totalRead < totalSize) {
                int bytesToRead = Math.min(buffer.length, totalSize - totalRead);
                int r = input.read(buffer, 0, bytesToRead);

                if (r == -1) break;

                totalRead += r;
                digest.update(buffer, 0, r);
            }

            result = digest.digest();

        } catch (Throwable ignore) {
        }

        IoUtils.closeQuietly(input);
        return result;
    }

}

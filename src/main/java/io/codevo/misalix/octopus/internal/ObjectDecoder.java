/*
 * Decodes a Base64 string into a Java value. decodeObject takes the first four decoded bytes as a
 * repeating key. It XORs each later byte with its key byte, runs the result through one of 32
 * transforms chosen by the byte's index mod 32, and hands the bytes to deserialize, which reads an
 * int, long, double or object with ObjectInputStream. The many small static helpers build those
 * transforms: leaf methods XOR their argument with a constant or invert it, and mixMask methods
 * split the argument's bits by a mask, pass each part to another helper and XOR the two results.
 * There are no fields, so no call order is needed and nothing is shared between calls.
 */
package io.codevo.misalix.octopus.internal;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * This class is responsible for decoding objects.
 */
public final class ObjectDecoder {

    /**
     * Every mixMask method has this shape: i & m and i & ~m share no set bits, so XORing them
     * rebuilds i, and when both callees are XORs with constants the result is just i XOR both
     * constants. Here that is 0x52 ^ 0xffffffe6, so the method returns i ^ 0xffffffb4. Worked: i =
     * 0x31 gives xorWithE6(0x30) = 0xffffffd6 and xorWith52b(0x01) = 0x53, and 0x53 ^ 0xffffffd6 =
     * 0xffffff85, which equals 0x31 ^ 0xffffffb4.
     */
    public static int mixMask30(int i) {
        int part = xorWithE6(i & 0x30);
        return xorWith52b(i & ~0x30) ^ part;
    }

    /**
     * The constant's upper 24 bits are all ones, so the upper three bytes of i are inverted and
     * the low byte is XORed with 0xf9; for example 0x10 becomes 0xffffffe9. Only the low byte
     * survives the byte cast in decodeObject, but the inverted upper bits still take part in the
     * XORs of any mixMask that calls this.
     */
    public static int xorWithF9(int i) {
        return i ^ 0xfffffff9;
    }

    /**
     * Flips the upper three bytes and XORs the low byte with 0xb5, so 0x04 becomes 0xffffffb1;
     * mixMask04b uses it for every bit except 0x04.
     */
    public static int xorWithB5(int i) {
        return i ^ 0xffffffb5;
    }

    /**
     * Both callees use small constants, so the upper bits of i pass through unchanged and the
     * result is i ^ (0x29 ^ 0x34) = i ^ 0x1d, whichever bits the mask 0x71 selects.
     */
    public static int mixMask71(int i) {
        int part = xorWith29(i & ~0x71);
        return xorWith34(i & 0x71) ^ part;
    }

    /**
     * XOR is its own inverse, so applying this twice returns the original value; mixMask30 applies
     * it only to bits 0x30 of its input.
     */
    public static int xorWithE6(int i) {
        return i ^ 0xffffffe6;
    }

    public static int xorWithE2(int i) {
        return i ^ 0xffffffe2;
    }

    /**
     * One callee's constant is sign-extended and the other is not, so the result keeps the
     * inverted upper bits: i ^ (0x44 ^ 0xffffff94) = i ^ 0xffffffd0.
     */
    public static int mixMask74(int i) {
        int part = xorWith44c(i & ~0x74);
        return xorWith94b(i & 0x74) ^ part;
    }

    /**
     * Reduces to i ^ 0xffffffd3, since 0xcf ^ 0x1c = 0xd3 and only xorWithCF contributes the
     * all-ones upper bits.
     */
    public static int mixMask38(int i) {
        int part = xorWithCF(i & 0x38);
        return xorWith1Cc(i & ~0x38) ^ part;
    }

    public static int xorWith95(int i) {
        return i ^ 0xffffff95;
    }

    /**
     * Reduces to i ^ 0xffffff9a; bits 0x5f go through xorWith9F and the rest through xorWith05.
     */
    public static int mixMask5F(int i) {
        int part = xorWith9F(i & 0x5f);
        return xorWith05(i & ~0x5f) ^ part;
    }

    /**
     * The constant fits in seven bits, so bits above the low byte are never touched;
     * xorWith55(0x55) returns 0.
     */
    public static int xorWith55(int i) {
        return i ^ 0x55;
    }

    /**
     * A two-level mix whose four leaf helpers are all constant XORs. mixMask07c reduces to i ^
     * 0xffffffc1 and mixMask2Bb to i ^ 0xffffffbe; because both inverted upper parts cancel, this
     * method returns i ^ 0x7f. Worked: i = 0x44 gives 0x44 ^ 0x7f = 0x3b, with the high 24 bits of
     * the input left as they were.
     */
    public static int mixMask44(int i) {
        int part = mixMask07c(i & 0x44);
        return mixMask2Bb(i & ~0x44) ^ part;
    }

    /**
     * mixMask7E reduces to i ^ 0x6b and mixMask5C to i ^ 0xffffffed, so this returns i ^
     * 0xffffff86; mixMask55b depends on that value through its bits outside 0x55.
     */
    public static int mixMask02(int i) {
        int part = mixMask7E(i & ~2);
        return mixMask5C(i & 2) ^ part;
    }

    /**
     * mixMask39 reduces to i ^ 0x3b and mixMask10e to i ^ 0x13, so the bits 0x13 and the rest
     * combine into i ^ 0x28 with the upper bits unchanged.
     */
    public static int mixMask13(int i) {
        int part = mixMask39(i & 0x13);
        return mixMask10e(i & ~0x13) ^ part;
    }

    /**
     * Chosen by decodeObject for index positions where i % 32 is 17. The bits 0x55 go through
     * mixMask41b and all other bits through mixMask33c; each of those nests further mixes before
     * reaching constant XORs.
     */
    public static int mixMask55(int i) {
        int part = mixMask33c(i & ~0x55);
        return mixMask41b(i & 0x55) ^ part;
    }

    /**
     * Reduces to i ^ 0xffffff82 because 0xd2 ^ 0x50 = 0x82 and only xorWithD2d carries the
     * all-ones upper bits.
     */
    public static int mixMask22(int i) {
        int part = xorWithD2d(i & 0x22);
        return xorWith50b(i & ~0x22) ^ part;
    }

    public static int mixMask64(int i) {
        int part = xorWith85e(i & 0x64);
        return xorWith2E(i & ~0x64) ^ part;
    }

    public static int xorWith35(int i) {
        return i ^ 0x35;
    }

    /**
     * Both constants are below 0x80, so the result is i ^ 0x7d and the upper bits of i are kept.
     */
    public static int mixMask79(int i) {
        int part = xorWith27b(i & 0x79);
        return xorWith5Ab(i & ~0x79) ^ part;
    }

    public static int xorWithD8(int i) {
        return i ^ 0xffffffd8;
    }

    /**
     * Reduces to i ^ 0xffffffe4, since 0xcc ^ 0x28 = 0xe4.
     */
    public static int mixMask29(int i) {
        int part = xorWithCCc(i & 0x29);
        return xorWith28b(i & ~0x29) ^ part;
    }

    public static int xorWith05(int i) {
        return i ^ 5;
    }

    /**
     * Both constants are sign-extended, so their upper all-ones parts cancel and the result is i ^
     * 0x6d. Worked: i = 0x2b gives xorWithC8(0) = 0xffffffc8 and xorWithA5(0x2b) = 0xffffff8e, and
     * their XOR is 0x46 = 0x2b ^ 0x6d.
     */
    public static int mixMask2B(int i) {
        int part = xorWithC8(i & ~0x2b);
        return xorWithA5(i & 0x2b) ^ part;
    }

    public static int mixMask35(int i) {
        int part = xorWith7Cb(i & ~0x35);
        return xorWith87c(i & 0x35) ^ part;
    }

    /**
     * mixMask1Fc reduces to i ^ 0x09 and mixMask6Bf to i ^ 0xffffff96, so this returns i ^
     * 0xffffff9f; the mask 3 sends only the two lowest bits to mixMask6Bf.
     */
    public static int mixMask03(int i) {
        int part = mixMask1Fc(i & ~3);
        return mixMask6Bf(i & 3) ^ part;
    }

    public static int mixMask3E(int i) {
        int part = mixMask7Fc(i & ~0x3e);
        return mixMask49e(i & 0x3e) ^ part;
    }

    /**
     * The two sign-extended constants cancel in their upper bits, giving i ^ 0x35.
     */
    public static int mixMask17(int i) {
        int part = xorWithE4(i & ~0x17);
        return xorWithD1(i & 0x17) ^ part;
    }

    public static int xorWith4F(int i) {
        return i ^ 0x4f;
    }

    /**
     * Returns i ^ 0x79: 0xd3 ^ 0xaa = 0x79, and the upper all-ones parts of both constants cancel.
     */
    public static int mixMask09(int i) {
        int part = xorWithD3(i & ~9);
        return xorWithAAb(i & 9) ^ part;
    }

    public static int xorWithE4(int i) {
        return i ^ 0xffffffe4;
    }

    public static int xorWithF6(int i) {
        return i ^ 0xfffffff6;
    }

    /**
     * 0xc9 ^ 0x36 = 0xff, and the upper bits come only from xorWithC9, so the combined constant is
     * all ones and this returns ~i; for example 0 becomes -1.
     */
    public static int mixMask38b(int i) {
        int part = xorWithC9(i & 0x38);
        return xorWith36b(i & ~0x38) ^ part;
    }

    public static int xorWith70(int i) {
        return i ^ 0x70;
    }

    public static int xorWithAD(int i) {
        return i ^ 0xffffffad;
    }

    /**
     * mixMask2Fc reduces to i ^ 0x54 and mixMask43 to i ^ 0xffffffa2, so this returns i ^
     * 0xfffffff6.
     */
    public static int mixMask3D(int i) {
        int part = mixMask2Fc(i & ~0x3d);
        return mixMask43(i & 0x3d) ^ part;
    }

    /**
     * Chosen by decodeObject when i % 32 is 14. The bits 0x7d go to mixMask24c and the remaining
     * bits to mixMask04d, and both of those split their input again with their own masks before
     * reaching constant XORs.
     */
    public static int mixMask7D(int i) {
        int part = mixMask04d(i & ~0x7d);
        return mixMask24c(i & 0x7d) ^ part;
    }

    /**
     * mixMask49d reduces to i ^ 0x40 and mixMask17d to i ^ 0xffffffba, so this returns i ^
     * 0xfffffffa.
     */
    public static int mixMask35b(int i) {
        int part = mixMask49d(i & 0x35);
        return mixMask17d(i & ~0x35) ^ part;
    }

    /**
     * Reduces to i ^ 0xffffffe4 because 0xf0 ^ 0x14 = 0xe4.
     */
    public static int mixMask64b(int i) {
        int part = xorWithF0c(i & ~0x64);
        return xorWith14c(i & 0x64) ^ part;
    }

    public static int xorWith36(int i) {
        return i ^ 0x36;
    }

    /**
     * Chosen by decodeObject for positions where i % 32 is 0. Only bit 0x02 reaches mixMask75e,
     * which reduces to XOR with 0x3b, so that part is 0x3b when the bit is clear and 0x39 when it
     * is set; every other bit goes through mixMask35d.
     */
    public static int mixMask02b(int i) {
        int part = mixMask35d(i & ~2);
        return mixMask75e(i & 2) ^ part;
    }

    public static int xorWith4C(int i) {
        return i ^ 0x4c;
    }

    public static int xorWith30(int i) {
        return i ^ 0x30;
    }

    /**
     * Returns i ^ 0x1a, since 0xdd ^ 0xc7 = 0x1a and both constants' upper bits cancel.
     */
    public static int mixMask69(int i) {
        int part = xorWithDDb(i & ~0x69);
        return xorWithC7g(i & 0x69) ^ part;
    }

    /**
     * mixMask09 reduces to i ^ 0x79 and mixMask05b to i ^ 0xffffff97, so this returns i ^
     * 0xffffffee.
     */
    public static int mixMask76(int i) {
        int part = mixMask09(i & ~0x76);
        return mixMask05b(i & 0x76) ^ part;
    }

    public static int xorWith63(int i) {
        return i ^ 0x63;
    }

    public static int xorWithAE(int i) {
        return i ^ 0xffffffae;
    }

    /**
     * The sign-extended constants cancel above the low byte, so this returns i ^ 0x36.
     */
    public static int mixMask1D(int i) {
        int part = xorWithACb(i & 0x1d);
        return xorWith9Ad(i & ~0x1d) ^ part;
    }

    /**
     * i & 4 is either 0 or 4, so xorWith26b yields 0x26 or 0x22; combined with xorWithFEb on the
     * other bits the method returns i ^ 0xffffffd8.
     */
    public static int mixMask04(int i) {
        int part = xorWith26b(i & 4);
        return xorWithFEb(i & ~4) ^ part;
    }

    public static int xorWithE5(int i) {
        return i ^ 0xffffffe5;
    }

    public static int xorWithC4(int i) {
        return i ^ 0xffffffc4;
    }

    /**
     * Returns i ^ 0x11 because 0xdc ^ 0xcd = 0x11 and both upper parts cancel.
     */
    public static int mixMask26(int i) {
        int part = xorWithDC(i & ~0x26);
        return xorWithCDb(i & 0x26) ^ part;
    }

    public static int xorWith03(int i) {
        return i ^ 3;
    }

    public static int xorWith1C(int i) {
        return i ^ 0x1c;
    }

    public static int xorWith44(int i) {
        return i ^ 0x44;
    }

    /**
     * mixMask67b reduces to i ^ 0x59 and mixMask4A to i ^ 0xffffff91, so this returns i ^
     * 0xffffffc8.
     */
    public static int mixMask30b(int i) {
        int part = mixMask67b(i & 0x30);
        return mixMask4A(i & ~0x30) ^ part;
    }

    /**
     * Returns i ^ 0xffffff90, as 0xde ^ 0x4e = 0x90.
     */
    public static int mixMask58(int i) {
        int part = xorWithDEc(i & ~0x58);
        return xorWith4E(i & 0x58) ^ part;
    }

    /**
     * Returns i ^ 0xffffffe3, as 0xbc ^ 0x5f = 0xe3.
     */
    public static int mixMask22b(int i) {
        int part = xorWithBC(i & 0x22);
        return xorWith5F(i & ~0x22) ^ part;
    }

    /**
     * Both constants are small, so this returns i ^ 0x11 and leaves the upper bits alone.
     */
    public static int mixMask40(int i) {
        int part = xorWith16(i & ~0x40);
        return xorWith07b(i & 0x40) ^ part;
    }

    /**
     * Entry point for turning an encoded string into a value: the decoded bytes hold a four-byte
     * key followed by the payload. Each payload byte is restored independently from its own
     * position, so the output has exactly four bytes fewer than the decoded input, and the type
     * code is passed through unchanged to deserialize.
     */
    public static Object decodeObject(String base64Data, int type) {
        // Base64.DEFAULT is the Android flag set for standard Base64 decoding.
        byte[] dataBytes = Base64.decode(base64Data, Base64.DEFAULT);
        // The payload is everything after the four key bytes. A decoded input shorter than four
        // bytes makes this length negative and throws NegativeArraySizeException; exactly four
        // bytes gives an empty payload, which deserialize then fails to read.
        byte[] actualData = new byte[dataBytes.length - 4];
        // the first four bytes are the repeating XOR key
        byte[] key = new byte[4];
        // Copies decoded bytes 0 to 3; an input of one to three bytes would already have failed
        // above.
        System.arraycopy(dataBytes, 0, key, 0, 4);
        // Index i counts payload bytes, so the matching input byte is always dataBytes[i + 4] and
        // the loop never reads past the end.
        for (int i = 0; i < actualData.length; i++) {
            // Because 32 is a multiple of 4, the pairing of key byte and transform repeats every
            // 32 payload bytes. Worked: i = 37 uses step 5 (mixMask5Ad) and key[1], reading
            // dataBytes[41].
            int step = i % 32;
            // Both bytes are sign-extended to int before the XOR, so the upper 24 bits are all
            // zeros or all ones. Worked: data byte 0x90 is 0xffffff90 and key byte 0x05 is
            // 0x00000005, giving 0xffffff95.
            int stepResult = key[i % 4] ^ dataBytes[i + 4];
            // i % 32 for a non-negative i lies in 0 to 31 and each of those has a case, so every
            // byte is transformed exactly once and no default branch is reached.
            switch (step) {
                case 0:
                    // mixMask02b handles bit 0x02 and the other bits through two different nested
                    // mixes.
                    stepResult = mixMask02b(stepResult);
                    break;
                case 1:
                    stepResult = mixMask57g(stepResult);
                    break;
                case 2:
                    stepResult = mixMask63(stepResult);
                    break;
                case 3:
                    stepResult = mixMask6Fc(stepResult);
                    break;
                case 4:
                    stepResult = mixMask41d(stepResult);
                    break;
                case 5:
                    stepResult = mixMask5Ad(stepResult);
                    break;
                case 6:
                    stepResult = mixMask0B(stepResult);
                    break;
                case 7:
                    stepResult = mixMask18d(stepResult);
                    break;
                case 8:
                    // mixMask10 sends bit 0x10 through mixMask61, which reduces to XOR with 5, and
                    // every other bit through mixMask7Bb.
                    stepResult = mixMask10(stepResult);
                    break;
                case 9:
                    stepResult = mixMask51(stepResult);
                    break;
                case 10:
                    // mixMask04f sends only bit 0x04 to mixMask2D, which reduces to XOR with 0x54,
                    // so that part is 0x54 for a clear bit and 0x50 for a set bit.
                    stepResult = mixMask04f(stepResult);
                    break;
                case 11:
                    stepResult = mixMask78b(stepResult);
                    break;
                case 12:
                    stepResult = mixMask34(stepResult);
                    break;
                case 13:
                    stepResult = mixMask37d(stepResult);
                    break;
                case 14:
                    stepResult = mixMask7D(stepResult);
                    break;
                case 15:
                    stepResult = mixMask34b(stepResult);
                    break;
                case 16:
                    stepResult = mixMask64c(stepResult);
                    break;
                case 17:
                    stepResult = mixMask55(stepResult);
                    break;
                case 18:
                    stepResult = mixMask68c(stepResult);
                    break;
                case 19:
                    stepResult = mixMask6F(stepResult);
                    break;
                case 20:
                    stepResult = mixMask7F(stepResult);
                    break;
                case 21:
                    // mixMask1Dc gives bits 0x1d to mixMask32, which reduces to XOR with 0x66, and
                    // the other bits to mixMask5Bc.
                    stepResult = mixMask1Dc(stepResult);
                    break;
                case 22:
                    stepResult = mixMask4C(stepResult);
                    break;
                case 23:
                    stepResult = mixMask1Db(stepResult);
                    break;
                case 24:
                    stepResult = mixMask55e(stepResult);
                    break;
                case 25:
                    stepResult = mixMask5Bb(stepResult);
                    break;
                case 26:
                    stepResult = mixMask70c(stepResult);
                    break;
                case 27:
                    stepResult = mixMask4Ac(stepResult);
                    break;
                case 28:
                    stepResult = mixMask7C(stepResult);
                    break;
                case 29:
                    stepResult = mixMask6C(stepResult);
                    break;
                case 30:
                    stepResult = mixMask64d(stepResult);
                    break;
                case 31:
                    stepResult = mixMask2Ac(stepResult);
                    break;
            }
            // The cast keeps only the low eight bits, so the inverted upper bits produced by the
            // sign-extended constants never reach the output.
            actualData[i] = (byte) stepResult;
        }

        // The type code is not checked here; any value other than 1, 2 or 3 makes deserialize read
        // an object.
        return deserialize(actualData, type);
    }

    public static int xorWith99(int i) {
        return i ^ 0xffffff99;
    }

    /**
     * Returns i ^ 0x72, since 0x97 ^ 0xe5 = 0x72 and the two upper all-ones parts cancel.
     */
    public static int mixMask17b(int i) {
        int part = xorWith97d(i & 0x17);
        return xorWithE5b(i & ~0x17) ^ part;
    }

    /**
     * Returns i ^ 0xffffff8a, as 0x7b ^ 0xf1 = 0x8a.
     */
    public static int mixMask16(int i) {
        int part = xorWith7Bd(i & ~0x16);
        return xorWithF1d(i & 0x16) ^ part;
    }

    /**
     * Both constants are small, giving i ^ 0x36 with the upper bits untouched.
     */
    public static int mixMask56(int i) {
        int part = xorWith79(i & 0x56);
        return xorWith4F(i & ~0x56) ^ part;
    }

    /**
     * Returns i ^ 0xffffff91, as 0xac ^ 0x3d = 0x91.
     */
    public static int mixMask4A(int i) {
        int part = xorWithACc(i & 0x4a);
        return xorWith3Dc(i & ~0x4a) ^ part;
    }

    /**
     * Chosen indirectly by step 25 through mixMask5Bb. mixMask30b reduces to i ^ 0xffffffc8 and
     * mixMask02 to i ^ 0xffffff86, so their inverted upper parts cancel and this returns i ^ 0x4e.
     */
    public static int mixMask55b(int i) {
        int part = mixMask30b(i & 0x55);
        return mixMask02(i & ~0x55) ^ part;
    }

    /**
     * Returns i ^ 0xffffffa2, as 0x6e ^ 0xcc = 0xa2.
     */
    public static int mixMask1B(int i) {
        int part = xorWith6E(i & 0x1b);
        return xorWithCCd(i & ~0x1b) ^ part;
    }

    public static int mixMask62(int i) {
        int part = xorWith58e(i & 0x62);
        return xorWithAEb(i & ~0x62) ^ part;
    }

    public static int xorWith34(int i) {
        return i ^ 0x34;
    }

    public static int xorWith9D(int i) {
        return i ^ 0xffffff9d;
    }

    /**
     * mixMask2A reduces to i ^ 0xfffffff5 and mixMask33d to i ^ 0xffffffe8, so this returns i ^
     * 0x1d.
     */
    public static int mixMask18(int i) {
        int part = mixMask2A(i & 0x18);
        return mixMask33d(i & ~0x18) ^ part;
    }

    public static int xorWithFA(int i) {
        return i ^ 0xfffffffa;
    }

    public static int xorWith97(int i) {
        return i ^ 0xffffff97;
    }

    public static int xorWithC1(int i) {
        return i ^ 0xffffffc1;
    }

    public static int xorWith24(int i) {
        return i ^ 0x24;
    }

    /**
     * mixMask47c reduces to i ^ 0x56 and mixMask42b to i ^ 0xffffffe8, giving i ^ 0xffffffbe;
     * mixMask44 relies on it for all bits outside 0x44.
     */
    public static int mixMask2Bb(int i) {
        int part = mixMask47c(i & 0x2b);
        return mixMask42b(i & ~0x2b) ^ part;
    }

    public static int xorWithE4b(int i) {
        return i ^ 0xffffffe4;
    }

    public static int xorWith12(int i) {
        return i ^ 0x12;
    }

    /**
     * Reads a serialized value from the given bytes.
     *
     * @param data serialized bytes
     * @param type 1 for an int, 2 for a long, 3 for a double, anything else for an object
     * @return the value read
     */
    public static Object deserialize(byte[] data, int type) {
        // The stream reads the array that decodeObject built and is closed in the finally block on
        // every exit path.
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
        try {
            // The ObjectInputStream constructor reads and checks the serialization stream header
            // first, so data that does not start with a valid header throws an IOException here,
            // before the type code is looked at; that includes the empty array from a four-byte
            // input.
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            // For codes 1 to 3 the primitive must have been written as primitive data, such as by
            // ObjectOutputStream.writeInt, writeLong or writeDouble; the returned primitive is
            // boxed to Integer, Long or Double.
            switch (type) {
                case 1:
                    return objectInputStream.readInt();
                case 2:
                    return objectInputStream.readLong();
                case 3:
                    return objectInputStream.readDouble();
                default:
                    return objectInputStream.readObject();
            }
        } catch (IOException e) {
            // Reading past the end, a corrupt stream or a primitive of the wrong kind all end here
            // and reach the caller of decodeObject as an unchecked exception with the original as
            // its cause.
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            // readObject throws this when the stream names a class that cannot be loaded; it is
            // wrapped the same way as an IOException.
            throw new RuntimeException(e);
        } finally {
            // Runs after the return value is computed as well as after a throw; an IOException
            // from close is discarded so it cannot replace the result or the exception already
            // thrown.
            try {
                byteArrayInputStream.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Both constants are sign-extended, so the result is i ^ 0x5c.
     */
    public static int mixMask73(int i) {
        int part = xorWithC6b(i & ~0x73);
        return xorWith9A(i & 0x73) ^ part;
    }

    /**
     * mixMask57b reduces to i ^ 0xffffff99 and mixMask25 to i ^ 0x42, so this returns i ^
     * 0xffffffdb.
     */
    public static int mixMask5D(int i) {
        int part = mixMask57b(i & ~0x5d);
        return mixMask25(i & 0x5d) ^ part;
    }

    public static int xorWith9Db(int i) {
        return i ^ 0xffffff9d;
    }

    public static int mixMask45(int i) {
        int part = mixMask6Ac(i & 0x45);
        return mixMask74h(i & ~0x45) ^ part;
    }

    public static int mixMask5A(int i) {
        int part = xorWith6Fd(i & 0x5a);
        return xorWithE0b(i & ~0x5a) ^ part;
    }

    /**
     * mixMask37c reduces to i ^ 0xffffffe4 and mixMask2B to i ^ 0x6d, giving i ^ 0xffffff89; only
     * the three lowest bits go to mixMask2B.
     */
    public static int mixMask07(int i) {
        int part = mixMask37c(i & ~7);
        return mixMask2B(i & 7) ^ part;
    }

    public static int xorWith01(int i) {
        return i ^ 1;
    }

    /**
     * Returns i ^ 0xffffff95, as 0xa0 ^ 0x35 = 0x95.
     */
    public static int mixMask0E(int i) {
        int part = xorWithA0b(i & ~0xe);
        return xorWith35(i & 0xe) ^ part;
    }

    public static int xorWith79(int i) {
        return i ^ 0x79;
    }

    public static int mixMask74b(int i) {
        int part = mixMask14(i & ~0x74);
        return mixMask75c(i & 0x74) ^ part;
    }

    /**
     * Returns i ^ 0x63; 0xfa ^ 0x99 = 0x63 and the upper parts cancel.
     */
    public static int mixMask77(int i) {
        int part = xorWithFAb(i & 0x77);
        return xorWith99b(i & ~0x77) ^ part;
    }

    /**
     * mixMask48b reduces to i ^ 0x55 and mixMask0Ec to i ^ 0x63, so this returns i ^ 0x36.
     */
    public static int mixMask4E(int i) {
        int part = mixMask48b(i & 0x4e);
        return mixMask0Ec(i & ~0x4e) ^ part;
    }

    public static int xorWithD3(int i) {
        return i ^ 0xffffffd3;
    }

    public static int xorWithC7(int i) {
        return i ^ 0xffffffc7;
    }

    public static int xorWith72(int i) {
        return i ^ 0x72;
    }

    public static int xorWithC6(int i) {
        return i ^ 0xffffffc6;
    }

    public static int xorWith67(int i) {
        return i ^ 0x67;
    }

    /**
     * Chosen by decodeObject at step 16. The bits 0x64 go to mixMask6Db and the others to
     * mixMask3Ed, which each mix again through further levels before reaching constant XORs.
     */
    public static int mixMask64c(int i) {
        int part = mixMask6Db(i & 0x64);
        return mixMask3Ed(i & ~0x64) ^ part;
    }

    public static int mixMask4Ab(int i) {
        int part = xorWithF9b(i & 0x4a);
        return xorWithBE(i & ~0x4a) ^ part;
    }

    /**
     * Returns i ^ 0x0a, since 0x67 ^ 0x6d = 0x0a; the upper bits are kept.
     */
    public static int mixMask42(int i) {
        int part = xorWith67b(i & ~0x42);
        return xorWith6Db(i & 0x42) ^ part;
    }

    public static int xorWith22(int i) {
        return i ^ 0x22;
    }

    public static int xorWith55b(int i) {
        return i ^ 0x55;
    }

    public static int xorWith6D(int i) {
        return i ^ 0x6d;
    }

    /**
     * Returns i ^ 0xffffffa7, as 0x38 ^ 0x9f = 0xa7.
     */
    public static int mixMask1A(int i) {
        int part = xorWith38b(i & ~0x1a);
        return xorWith9Fb(i & 0x1a) ^ part;
    }

    public static int mixMask45b(int i) {
        int part = xorWithD6(i & ~0x45);
        return xorWith03b(i & 0x45) ^ part;
    }

    public static int xorWith52(int i) {
        return i ^ 0x52;
    }

    /**
     * Returns i ^ 0x2f; the sign-extended constants 0xffffffd8 and 0xfffffff7 cancel above the low
     * byte.
     */
    public static int mixMask41(int i) {
        int part = xorWithD8c(i & ~0x41);
        return xorWithF7(i & 0x41) ^ part;
    }

    public static int mixMask13b(int i) {
        int part = mixMask6Ad(i & 0x13);
        return mixMask5Fe(i & ~0x13) ^ part;
    }

    public static int xorWith50(int i) {
        return i ^ 0x50;
    }

    /**
     * i & 8 is 0 or 8, so xorWithD8 yields 0xffffffd8 or 0xffffffd0; overall the method returns i
     * ^ 0xffffffaa.
     */
    public static int mixMask08(int i) {
        int part = xorWithD8(i & 8);
        return xorWith72b(i & ~8) ^ part;
    }

    public static int xorWith76(int i) {
        return i ^ 0x76;
    }

    /**
     * mixMask1Ab reduces to i ^ 0x6c and mixMask25d to i ^ 0xffffff9a, so this returns i ^
     * 0xfffffff6.
     */
    public static int mixMask07b(int i) {
        int part = mixMask1Ab(i & 7);
        return mixMask25d(i & ~7) ^ part;
    }

    public static int xorWith44b(int i) {
        return i ^ 0x44;
    }

    public static int xorWith6F(int i) {
        return i ^ 0x6f;
    }

    public static int xorWithB2(int i) {
        return i ^ 0xffffffb2;
    }

    public static int xorWith9F(int i) {
        return i ^ 0xffffff9f;
    }

    public static int xorWith27(int i) {
        return i ^ 0x27;
    }

    /**
     * A three-level mix. mixMask7Fb reduces to i ^ 0x33 because mixMask19 gives XOR 0x22 and
     * mixMask40 gives XOR 0x11; mixMask06 reduces to i ^ 0x36 because mixMask75b and mixMask5Ac
     * cancel in their upper bits. The result is i ^ 0x05, so mixMask10 gets 0x05 or 0x15 from its
     * bit 0x10.
     */
    public static int mixMask61(int i) {
        int part = mixMask7Fb(i & ~0x61);
        return mixMask06(i & 0x61) ^ part;
    }

    public static int xorWith33(int i) {
        return i ^ 0x33;
    }

    public static int xorWithA5(int i) {
        return i ^ 0xffffffa5;
    }

    public static int xorWith5F(int i) {
        return i ^ 0x5f;
    }

    public static int xorWithAA(int i) {
        return i ^ 0xffffffaa;
    }

    public static int xorWith91(int i) {
        return i ^ 0xffffff91;
    }

    public static int mixMask5Fb(int i) {
        int part = xorWithCDc(i & 0x5f);
        return xorWith84(i & ~0x5f) ^ part;
    }

    public static int xorWith82(int i) {
        return i ^ 0xffffff82;
    }

    /**
     * Returns i ^ 0xffffffd8, as 0x6d ^ 0xb5 = 0xd8.
     */
    public static int mixMask4B(int i) {
        int part = xorWith6Dc(i & 0x4b);
        return xorWithB5b(i & ~0x4b) ^ part;
    }

    public static int mixMask5Ab(int i) {
        int part = mixMask5Cb(i & ~0x5a);
        return mixMask42f(i & 0x5a) ^ part;
    }

    public static int mixMask36(int i) {
        int part = mixMask59(i & 0x36);
        return mixMask09e(i & ~0x36) ^ part;
    }

    public static int xorWithA0(int i) {
        return i ^ 0xffffffa0;
    }

    public static int xorWithEB(int i) {
        return i ^ 0xffffffeb;
    }

    public static int xorWithC8(int i) {
        return i ^ 0xffffffc8;
    }

    /**
     * mixMask17e reduces to i ^ 0xffffffc8 and mixMask0C to i ^ 0xfffffff3, so this returns i ^
     * 0x3b.
     */
    public static int mixMask39(int i) {
        int part = mixMask17e(i & 0x39);
        return mixMask0C(i & ~0x39) ^ part;
    }

    public static int mixMask03b(int i) {
        int part = xorWith43(i & ~3);
        return xorWithC5(i & 3) ^ part;
    }

    /**
     * Returns i ^ 0xfffffff5, as 0x44 ^ 0xb1 = 0xf5.
     */
    public static int mixMask2A(int i) {
        int part = xorWith44b(i & ~0x2a);
        return xorWithB1d(i & 0x2a) ^ part;
    }

    public static int xorWithE9(int i) {
        return i ^ 0xffffffe9;
    }

    /**
     * Returns i ^ 0x1b, as 0x22 ^ 0x39 = 0x1b. combineWithZero calls it with 0, so there it always
     * contributes the fixed value 0x1b.
     */
    public static int mixMask5Db(int i) {
        int part = xorWith22(i & ~0x5d);
        return xorWith39(i & 0x5d) ^ part;
    }

    public static int xorWithA5b(int i) {
        return i ^ 0xffffffa5;
    }

    public static int xorWithE3(int i) {
        return i ^ 0xffffffe3;
    }

    public static int mixMask42b(int i) {
        int part = xorWithC0b(i & 0x42);
        return xorWith28(i & ~0x42) ^ part;
    }

    public static int mixMask02c(int i) {
        int part = xorWith86(i & ~2);
        return xorWith1Eb(i & 2) ^ part;
    }

    public static int xorWith4A(int i) {
        return i ^ 0x4a;
    }

    public static int mixMask2Ab(int i) {
        int part = xorWith93b(i & 0x2a);
        return xorWith7C(i & ~0x2a) ^ part;
    }

    public static int xorWith93(int i) {
        return i ^ 0xffffff93;
    }

    public static int xorWith0D(int i) {
        return i ^ 0xd;
    }

    public static int xorWithB0(int i) {
        return i ^ 0xffffffb0;
    }

    public static int xorWith3E(int i) {
        return i ^ 0x3e;
    }

    public static int xorWith3F(int i) {
        return i ^ 0x3f;
    }

    public static int mixMask5Ac(int i) {
        int part = xorWith62c(i & 0x5a);
        return xorWithC7(i & ~0x5a) ^ part;
    }

    public static int mixMask29b(int i) {
        int part = xorWithA0d(i & 0x29);
        return xorWithCFc(i & ~0x29) ^ part;
    }

    /**
     * mixMask76d reduces to i ^ 0x45 and mixMask65c to i ^ 0x1b, so this returns i ^ 0x5e.
     */
    public static int mixMask7B(int i) {
        int part = mixMask76d(i & ~0x7b);
        return mixMask65c(i & 0x7b) ^ part;
    }

    public static int xorWithA3(int i) {
        return i ^ 0xffffffa3;
    }

    public static int xorWithB9(int i) {
        return i ^ 0xffffffb9;
    }

    public static int xorWithC2(int i) {
        return i ^ 0xffffffc2;
    }

    public static int xorWith9Fb(int i) {
        return i ^ 0xffffff9f;
    }

    public static int xorWith52b(int i) {
        return i ^ 0x52;
    }

    public static int xorWithDF(int i) {
        return i ^ 0xffffffdf;
    }

    public static int mixMask41b(int i) {
        int part = mixMask5Bf(i & ~0x41);
        return mixMask58c(i & 0x41) ^ part;
    }

    public static int mixMask7E(int i) {
        int part = xorWith3Fc(i & ~0x7e);
        return xorWith54(i & 0x7e) ^ part;
    }

    /**
     * Same as XOR with 0xffffffff: every bit flips, so 0x0f becomes 0xfffffff0. mixMask22i uses it
     * on all bits outside 0x22.
     */
    public static int invertBits(int i) {
        return ~i;
    }

    /**
     * mixMask75b reduces to i ^ 0xffffff93 and mixMask5Ac to i ^ 0xffffffa5; their upper parts
     * cancel, so this returns i ^ 0x36.
     */
    public static int mixMask06(int i) {
        int part = mixMask75b(i & ~6);
        return mixMask5Ac(i & 6) ^ part;
    }

    public static int xorWith40(int i) {
        return i ^ 0x40;
    }

    public static int mixMask58b(int i) {
        int part = xorWithD8b(i & 0x58);
        return xorWithAD(i & ~0x58) ^ part;
    }

    public static int xorWith44c(int i) {
        return i ^ 0x44;
    }

    public static int xorWith4Cb(int i) {
        return i ^ 0x4c;
    }

    public static int xorWithBF(int i) {
        return i ^ 0xffffffbf;
    }

    public static int xorWith2B(int i) {
        return i ^ 0x2b;
    }

    public static int xorWithA0b(int i) {
        return i ^ 0xffffffa0;
    }

    public static int xorWith68(int i) {
        return i ^ 0x68;
    }

    /**
     * mixMask61d reduces to i ^ 0xffffffd8 and mixMask22h to i ^ 0xffffffbe, giving i ^ 0x66;
     * mixMask1Dc passes it only the bits 0x1d.
     */
    public static int mixMask32(int i) {
        int part = mixMask61d(i & 0x32);
        return mixMask22h(i & ~0x32) ^ part;
    }

    public static int mixMask6A(int i) {
        int part = xorWithB4b(i & 0x6a);
        return xorWithE7(i & ~0x6a) ^ part;
    }

    public static int xorWith5A(int i) {
        return i ^ 0x5a;
    }

    public static int mixMask7Eb(int i) {
        int part = xorWith85f(i & 0x7e);
        return xorWith14(i & ~0x7e) ^ part;
    }

    public static int xorWith22b(int i) {
        return i ^ 0x22;
    }

    public static int xorWith8C(int i) {
        return i ^ 0xffffff8c;
    }

    public static int xorWith8A(int i) {
        return i ^ 0xffffff8a;
    }

    public static int xorWithD1(int i) {
        return i ^ 0xffffffd1;
    }

    public static int xorWith74(int i) {
        return i ^ 0x74;
    }

    public static int xorWith01b(int i) {
        return i ^ 1;
    }

    public static int mixMask34(int i) {
        int part = mixMask78(i & ~0x34);
        return mixMask7Cb(i & 0x34) ^ part;
    }

    public static int xorWith64(int i) {
        return i ^ 0x64;
    }

    public static int xorWith12b(int i) {
        return i ^ 0x12;
    }

    public static int mixMask37(int i) {
        int part = mixMask5Cc(i & 0x37);
        return mixMask22i(i & ~0x37) ^ part;
    }

    public static int mixMask24(int i) {
        int part = mixMask49c(i & ~0x24);
        return mixMask42c(i & 0x24) ^ part;
    }

    public static int mixMask7C(int i) {
        int part = mixMask48e(i & ~0x7c);
        return mixMask56b(i & 0x7c) ^ part;
    }

    public static int xorWithFC(int i) {
        return i ^ 0xfffffffc;
    }

    public static int xorWith4Fb(int i) {
        return i ^ 0x4f;
    }

    public static int xorWith2F(int i) {
        return i ^ 0x2f;
    }

    public static int mixMask6Ab(int i) {
        int part = mixMask45b(i & 0x6a);
        return mixMask19c(i & ~0x6a) ^ part;
    }

    public static int xorWith3A(int i) {
        return i ^ 0x3a;
    }

    public static int xorWithCD(int i) {
        return i ^ 0xffffffcd;
    }

    public static int mixMask34b(int i) {
        int part = mixMask2Ee(i & 0x34);
        return mixMask2Ce(i & ~0x34) ^ part;
    }

    public static int mixMask70(int i) {
        int part = xorWith03(i & 0x70);
        return xorWithD1b(i & ~0x70) ^ part;
    }

    public static int mixMask42c(int i) {
        int part = xorWith46b(i & 0x42);
        return xorWith0Fb(i & ~0x42) ^ part;
    }

    /**
     * xorCDInvert reduces to XOR with 0x32, so the bits 0x72 and the other bits combine into i ^
     * 0x0d.
     */
    public static int mixMask72(int i) {
        int part = xorCDInvert(i & 0x72);
        return xorWith3F(i & ~0x72) ^ part;
    }

    public static int xorWith2Bb(int i) {
        return i ^ 0x2b;
    }

    public static int mixMask13c(int i) {
        int part = mixMask4Af(i & ~0x13);
        return mixMask2Bc(i & 0x13) ^ part;
    }

    public static int xorWithA0c(int i) {
        return i ^ 0xffffffa0;
    }

    public static int mixMask32b(int i) {
        int part = mixMask6Ae(i & 0x32);
        return mixMask37b(i & ~0x32) ^ part;
    }

    /**
     * Inverting and then XORing with 0xffffffd8 cancels the upper bits, so this is i ^ 0x27; for
     * example 0 becomes 0x27.
     */
    public static int invertXorD8(int i) {
        return ~i ^ 0xffffffd8;
    }

    public static int xorWith14(int i) {
        return i ^ 0x14;
    }

    public static int xorWith87(int i) {
        return i ^ 0xffffff87;
    }

    public static int xorWithAAb(int i) {
        return i ^ 0xffffffaa;
    }

    public static int mixMask12(int i) {
        int part = xorWithF5c(i & ~0x12);
        return xorWithF0(i & 0x12) ^ part;
    }

    public static int xorWith30b(int i) {
        return i ^ 0x30;
    }

    public static int xorWith8B(int i) {
        return i ^ 0xffffff8b;
    }

    public static int xorWithCC(int i) {
        return i ^ 0xffffffcc;
    }

    public static int mixMask74c(int i) {
        int part = xorWith02b(i & 0x74);
        return xorWithD4b(i & ~0x74) ^ part;
    }

    public static int mixMask21(int i) {
        int part = mixMask69b(i & ~0x21);
        return mixMask05(i & 0x21) ^ part;
    }

    public static int mixMask57(int i) {
        int part = mixMask74f(i & 0x57);
        return mixMask40b(i & ~0x57) ^ part;
    }

    /**
     * mixMask74i reduces to i ^ 0x40 and mixMask72 to i ^ 0x0d, so this returns i ^ 0x4d.
     */
    public static int mixMask37b(int i) {
        int part = mixMask74i(i & ~0x37);
        return mixMask72(i & 0x37) ^ part;
    }

    public static int xorWithF5(int i) {
        return i ^ 0xfffffff5;
    }

    public static int xorWithA8(int i) {
        return i ^ 0xffffffa8;
    }

    public static int mixMask6D(int i) {
        int part = xorWithF0b(i & 0x6d);
        return xorWithA8b(i & ~0x6d) ^ part;
    }

    public static int mixMask37c(int i) {
        int part = xorWith33d(i & 0x37);
        return xorWithD7(i & ~0x37) ^ part;
    }

    public static int mixMask55c(int i) {
        int part = xorWith40(i & ~0x55);
        return xorWith83(i & 0x55) ^ part;
    }

    public static int mixMask49(int i) {
        int part = xorWith41b(i & 0x49);
        return xorWith65b(i & ~0x49) ^ part;
    }

    public static int mixMask75(int i) {
        int part = xorWith17c(i & 0x75);
        return xorWith95c(i & ~0x75) ^ part;
    }

    public static int xorWith1F(int i) {
        return i ^ 0x1f;
    }

    public static int mixMask0Eb(int i) {
        int part = mixMask73d(i & ~0xe);
        return mixMask23b(i & 0xe) ^ part;
    }

    public static int xorWith49(int i) {
        return i ^ 0x49;
    }

    public static int xorWith0A(int i) {
        return i ^ 0xa;
    }

    /**
     * mixMask17b reduces to i ^ 0x72 and mixMask58 to i ^ 0xffffff90, so this returns i ^
     * 0xffffffe2.
     */
    public static int mixMask71b(int i) {
        int part = mixMask17b(i & 0x71);
        return mixMask58(i & ~0x71) ^ part;
    }

    public static int xorWith93b(int i) {
        return i ^ 0xffffff93;
    }

    /**
     * mixMask1C reduces to i ^ 0xffffffbe and mixMask53b to i ^ 0xffffffe4, so this returns i ^
     * 0x5a.
     */
    public static int mixMask68(int i) {
        int part = mixMask1C(i & ~0x68);
        return mixMask53b(i & 0x68) ^ part;
    }

    public static int mixMask73b(int i) {
        int part = xorWith9Dc(i & 0x73);
        return xorWithADd(i & ~0x73) ^ part;
    }

    public static int mixMask7Cb(int i) {
        int part = mixMask5Fd(i & 0x7c);
        return mixMask1Bf(i & ~0x7c) ^ part;
    }

    public static int xorWith2C(int i) {
        return i ^ 0x2c;
    }

    /**
     * mixMask3Fb reduces to i ^ 0xffffffb2 and mixMask55c to i ^ 0xffffffc3, so this returns i ^
     * 0x71.
     */
    public static int mixMask6B(int i) {
        int part = mixMask3Fb(i & ~0x6b);
        return mixMask55c(i & 0x6b) ^ part;
    }

    public static int xorWith5B(int i) {
        return i ^ 0x5b;
    }

    public static int mixMask41c(int i) {
        int part = xorWithA0c(i & ~0x41);
        return xorWith50(i & 0x41) ^ part;
    }

    /**
     * Chosen by decodeObject at step 8. i & 0x10 is 0 or 0x10, and mixMask61 turns that into 0x05
     * or 0x15; all other bits go through mixMask7Bb.
     */
    public static int mixMask10(int i) {
        int part = mixMask61(i & 0x10);
        return mixMask7Bb(i & ~0x10) ^ part;
    }

    public static int xorWith3D(int i) {
        return i ^ 0x3d;
    }

    public static int mixMask09b(int i) {
        int part = xorWith2Eb(i & ~9);
        return xorWith2F(i & 9) ^ part;
    }

    public static int xorWith5C(int i) {
        return i ^ 0x5c;
    }

    public static int xorWith3C(int i) {
        return i ^ 0x3c;
    }

    public static int xorWith46(int i) {
        return i ^ 0x46;
    }

    public static int xorWithA0d(int i) {
        return i ^ 0xffffffa0;
    }

    public static int xorWithA1(int i) {
        return i ^ 0xffffffa1;
    }

    public static int mixMask7Cc(int i) {
        int part = xorWith49d(i & 0x7c);
        return xorWith12e(i & ~0x7c) ^ part;
    }

    public static int mixMask58c(int i) {
        int part = mixMask35(i & 0x58);
        return mixMask1Df(i & ~0x58) ^ part;
    }

    public static int xorWithB7(int i) {
        return i ^ 0xffffffb7;
    }

    public static int xorWith21(int i) {
        return i ^ 0x21;
    }

    public static int xorWithAB(int i) {
        return i ^ 0xffffffab;
    }

    public static int xorWithE0(int i) {
        return i ^ 0xffffffe0;
    }

    public static int mixMask72b(int i) {
        int part = mixMask42e(i & ~0x72);
        return mixMask72c(i & 0x72) ^ part;
    }

    public static int mixMask1F(int i) {
        int part = xorWithB5d(i & ~0x1f);
        return xorWithCFb(i & 0x1f) ^ part;
    }

    public static int xorWith08(int i) {
        return i ^ 8;
    }

    public static int xorWith26(int i) {
        return i ^ 0x26;
    }

    public static int xorWith73(int i) {
        return i ^ 0x73;
    }

    /**
     * mixMask09b reduces to i ^ 0x01 and mixMask01d to i ^ 0x6a, so this returns i ^ 0x6b.
     */
    public static int mixMask01(int i) {
        int part = mixMask09b(i & 1);
        return mixMask01d(i & ~1) ^ part;
    }

    public static int mixMask48(int i) {
        int part = xorWithDB(i & ~0x48);
        return xorWith7A(i & 0x48) ^ part;
    }

    public static int mixMask5C(int i) {
        int part = xorWithDEb(i & 0x5c);
        return xorWith33(i & ~0x5c) ^ part;
    }

    /**
     * combineWithZero reduces to XOR with 0xffffff9d and mixMask36 to XOR with 0xffffffc9, because
     * mixMask59 gives 0x4a and mixMask09e gives 0xffffff83. Their upper parts cancel, so this
     * returns i ^ 0x54. Worked: i = 4 gives 0x50.
     */
    public static int mixMask2D(int i) {
        int part = combineWithZero(i & ~0x2d);
        return mixMask36(i & 0x2d) ^ part;
    }

    public static int xorWith6A(int i) {
        return i ^ 0x6a;
    }

    public static int mixMask35c(int i) {
        int part = mixMask1D(i & ~0x35);
        return mixMask0E(i & 0x35) ^ part;
    }

    public static int mixMask1Bb(int i) {
        int part = mixMask0Cb(i & 0x1b);
        return mixMask6A(i & ~0x1b) ^ part;
    }

    public static int xorWith3Fb(int i) {
        return i ^ 0x3f;
    }

    public static int mixMask2C(int i) {
        int part = xorWith37(i & 0x2c);
        return xorWith34b(i & ~0x2c) ^ part;
    }

    public static int mixMask04b(int i) {
        int part = xorWith3B(i & 4);
        return xorWithB5(i & ~4) ^ part;
    }

    public static int xorWith33b(int i) {
        return i ^ 0x33;
    }

    public static int xorWith56(int i) {
        return i ^ 0x56;
    }

    public static int xorWith33c(int i) {
        return i ^ 0x33;
    }

    public static int mixMask64d(int i) {
        int part = mixMask0Eb(i & 0x64);
        return mixMask10d(i & ~0x64) ^ part;
    }

    public static int mixMask3A(int i) {
        int part = xorWithC2(i & 0x3a);
        return xorWith52(i & ~0x3a) ^ part;
    }

    public static int mixMask49b(int i) {
        int part = xorWith46(i & ~0x49);
        return xorWithD7b(i & 0x49) ^ part;
    }

    public static int mixMask5B(int i) {
        int part = xorWith08(i & ~0x5b);
        return xorWith8Fb(i & 0x5b) ^ part;
    }

    public static int xorWithCCb(int i) {
        return i ^ 0xffffffcc;
    }

    public static int mixMask53(int i) {
        int part = mixMask13e(i & ~0x53);
        return mixMask5B(i & 0x53) ^ part;
    }

    public static int xorWith25(int i) {
        return i ^ 0x25;
    }

    public static int mixMask0C(int i) {
        int part = xorWith92(i & 0xc);
        return xorWith61b(i & ~0xc) ^ part;
    }

    public static int xorWith95b(int i) {
        return i ^ 0xffffff95;
    }

    public static int xorWith6Fb(int i) {
        return i ^ 0x6f;
    }

    public static int xorWith4D(int i) {
        return i ^ 0x4d;
    }

    public static int xorWith1E(int i) {
        return i ^ 0x1e;
    }

    public static int mixMask01b(int i) {
        int part = xorWith3A(i & ~1);
        return xorWith55c(i & 1) ^ part;
    }

    public static int xorWith0Ab(int i) {
        return i ^ 0xa;
    }

    public static int xorWith6Fc(int i) {
        return i ^ 0x6f;
    }

    public static int xorWithE3b(int i) {
        return i ^ 0xffffffe3;
    }

    public static int mixMask53b(int i) {
        int part = xorWithED(i & ~0x53);
        return xorWith09(i & 0x53) ^ part;
    }

    public static int mixMask43(int i) {
        int part = xorWithC8b(i & 0x43);
        return xorWith6Ab(i & ~0x43) ^ part;
    }

    public static int xorWithC7b(int i) {
        return i ^ 0xffffffc7;
    }

    public static int xorWithAAc(int i) {
        return i ^ 0xffffffaa;
    }

    public static int mixMask2Bc(int i) {
        int part = mixMask63b(i & ~0x2b);
        return mixMask28c(i & 0x2b) ^ part;
    }

    /**
     * invertXor34 is XOR with 0xffffffcb, so with xorWith58d this returns i ^ 0xffffff93.
     */
    public static int mixMask75b(int i) {
        int part = xorWith58d(i & ~0x75);
        return invertXor34(i & 0x75) ^ part;
    }

    public static int mixMask51(int i) {
        int part = mixMask2Bf(i & ~0x51);
        return mixMask0Cd(i & 0x51) ^ part;
    }

    public static int mixMask1Bc(int i) {
        int part = mixMask29(i & ~0x1b);
        return mixMask2C(i & 0x1b) ^ part;
    }

    public static int mixMask24b(int i) {
        int part = mixMask28(i & ~0x24);
        return mixMask73c(i & 0x24) ^ part;
    }

    public static int mixMask75c(int i) {
        int part = xorWith59(i & ~0x75);
        return xorWithBA(i & 0x75) ^ part;
    }

    public static int xorWithAF(int i) {
        return i ^ 0xffffffaf;
    }

    public static int xorWith5Fb(int i) {
        return i ^ 0x5f;
    }

    public static int xorWith23(int i) {
        return i ^ 0x23;
    }

    public static int xorWith7B(int i) {
        return i ^ 0x7b;
    }

    public static int xorWith46b(int i) {
        return i ^ 0x46;
    }

    public static int xorWithAEb(int i) {
        return i ^ 0xffffffae;
    }

    public static int xorWith14b(int i) {
        return i ^ 0x14;
    }

    public static int xorWithEE(int i) {
        return i ^ 0xffffffee;
    }

    public static int mixMask65(int i) {
        int part = xorWithEEc(i & 0x65);
        return xorWithB0b(i & ~0x65) ^ part;
    }

    public static int xorWithF9b(int i) {
        return i ^ 0xfffffff9;
    }

    public static int mixMask09c(int i) {
        int part = mixMask06c(i & 9);
        return mixMask13b(i & ~9) ^ part;
    }

    public static int mixMask50(int i) {
        int part = xorWith1Db(i & ~0x50);
        return xorWith80(i & 0x50) ^ part;
    }

    public static int xorWithB0b(int i) {
        return i ^ 0xffffffb0;
    }

    /**
     * mixMask03c reduces to i ^ 0xfffffffc, and mixMask66 reduces to i ^ 0x48 from mixMask56e (XOR
     * 0x57) and mixMask58d (XOR 0x1f). Together this returns i ^ 0xffffffb4.
     */
    public static int mixMask78(int i) {
        int part = mixMask03c(i & ~0x78);
        return mixMask66(i & 0x78) ^ part;
    }

    public static int xorWithE3c(int i) {
        return i ^ 0xffffffe3;
    }

    public static int mixMask72c(int i) {
        int part = xorWith36(i & ~0x72);
        return xorWith24b(i & 0x72) ^ part;
    }

    public static int mixMask47(int i) {
        int part = xorWith24c(i & 0x47);
        return xorWithEEd(i & ~0x47) ^ part;
    }

    public static int mixMask48b(int i) {
        int part = xorWith5Ac(i & ~0x48);
        return xorWith0Fc(i & 0x48) ^ part;
    }

    public static int mixMask2E(int i) {
        int part = mixMask2Ae(i & ~0x2e);
        return mixMask48d(i & 0x2e) ^ part;
    }

    public static int xorWithBE(int i) {
        return i ^ 0xffffffbe;
    }

    public static int mixMask19(int i) {
        int part = xorWith0Ab(i & 0x19);
        return xorWith28c(i & ~0x19) ^ part;
    }

    public static int mixMask75d(int i) {
        int part = mixMask53(i & 0x75);
        return mixMask67d(i & ~0x75) ^ part;
    }

    public static int mixMask5Dc(int i) {
        int part = xorWithC7e(i & 0x5d);
        return xorWithE4b(i & ~0x5d) ^ part;
    }

    public static int mixMask3Eb(int i) {
        int part = mixMask68d(i & 0x3e);
        return mixMask63e(i & ~0x3e) ^ part;
    }

    public static int xorWith62(int i) {
        return i ^ 0x62;
    }

    public static int xorWith85(int i) {
        return i ^ 0xffffff85;
    }

    public static int xorWith5Ab(int i) {
        return i ^ 0x5a;
    }

    public static int xorWith49b(int i) {
        return i ^ 0x49;
    }

    public static int xorWith7F(int i) {
        return i ^ 0x7f;
    }

    public static int xorWithCF(int i) {
        return i ^ 0xffffffcf;
    }

    public static int xorWith99b(int i) {
        return i ^ 0xffffff99;
    }

    public static int xorWithD6(int i) {
        return i ^ 0xffffffd6;
    }

    public static int xorWith26b(int i) {
        return i ^ 0x26;
    }

    public static int mixMask7Bb(int i) {
        int part = mixMask2Db(i & ~0x7b);
        return mixMask41e(i & 0x7b) ^ part;
    }

    public static int mixMask18b(int i) {
        int part = mixMask5F(i & 0x18);
        return mixMask03b(i & ~0x18) ^ part;
    }

    public static int mixMask47b(int i) {
        int part = mixMask1A(i & 0x47);
        return mixMask2Ab(i & ~0x47) ^ part;
    }

    public static int xorWithE5b(int i) {
        return i ^ 0xffffffe5;
    }

    public static int mixMask53c(int i) {
        int part = mixMask67c(i & 0x53);
        return mixMask14b(i & ~0x53) ^ part;
    }

    public static int mixMask2Eb(int i) {
        int part = xorWith6Fc(i & 0x2e);
        return xorWith99d(i & ~0x2e) ^ part;
    }

    public static int xorWith2E(int i) {
        return i ^ 0x2e;
    }

    public static int xorWith8D(int i) {
        return i ^ 0xffffff8d;
    }

    public static int mixMask7Db(int i) {
        int part = xorWithBD(i & 0x7d);
        return xorWithADb(i & ~0x7d) ^ part;
    }

    public static int xorWith9Dc(int i) {
        return i ^ 0xffffff9d;
    }

    public static int xorWithF1(int i) {
        return i ^ 0xfffffff1;
    }

    public static int xorWithD9(int i) {
        return i ^ 0xffffffd9;
    }

    public static int xorWith9A(int i) {
        return i ^ 0xffffff9a;
    }

    public static int xorWithDD(int i) {
        return i ^ 0xffffffdd;
    }

    public static int mixMask56b(int i) {
        int part = mixMask4Db(i & ~0x56);
        return mixMask56c(i & 0x56) ^ part;
    }

    public static int xorWith9Ab(int i) {
        return i ^ 0xffffff9a;
    }

    public static int xorWith14c(int i) {
        return i ^ 0x14;
    }

    public static int mixMask04c(int i) {
        int part = mixMask5Fc(i & 4);
        return mixMask09d(i & ~4) ^ part;
    }

    public static int xorWithADb(int i) {
        return i ^ 0xffffffad;
    }

    public static int xorWith3Db(int i) {
        return i ^ 0x3d;
    }

    public static int xorWithF4(int i) {
        return i ^ 0xfffffff4;
    }

    public static int xorWith81(int i) {
        return i ^ 0xffffff81;
    }

    /**
     * Chosen by decodeObject at step 23. The bits 0x1d go to mixMask13d and the rest to
     * mixMask62c, each nesting further mixes.
     */
    public static int mixMask1Db(int i) {
        int part = mixMask13d(i & 0x1d);
        return mixMask62c(i & ~0x1d) ^ part;
    }

    public static int xorWith8F(int i) {
        return i ^ 0xffffff8f;
    }

    public static int xorWith0C(int i) {
        return i ^ 0xc;
    }

    public static int xorWith78(int i) {
        return i ^ 0x78;
    }

    public static int mixMask67(int i) {
        int part = xorWithE3c(i & ~0x67);
        return xorWithD1c(i & 0x67) ^ part;
    }

    public static int mixMask39b(int i) {
        int part = xorWith08b(i & 0x39);
        return xorWith91(i & ~0x39) ^ part;
    }

    public static int mixMask31(int i) {
        int part = xorWith06b(i & ~0x31);
        return xorWith5C(i & 0x31) ^ part;
    }

    public static int xorWithC6b(int i) {
        return i ^ 0xffffffc6;
    }

    public static int xorWith08b(int i) {
        return i ^ 8;
    }

    public static int xorWith56b(int i) {
        return i ^ 0x56;
    }

    public static int mixMask53d(int i) {
        int part = xorWith8A(i & 0x53);
        return xorWith0E(i & ~0x53) ^ part;
    }

    public static int mixMask5Fc(int i) {
        int part = xorWithB1b(i & 0x5f);
        return xorWith9E(i & ~0x5f) ^ part;
    }

    public static int mixMask67b(int i) {
        int part = xorWithF4b(i & ~0x67);
        return xorWithADc(i & 0x67) ^ part;
    }

    public static int mixMask41d(int i) {
        int part = mixMask39c(i & 0x41);
        return mixMask75d(i & ~0x41) ^ part;
    }

    public static int xorWith2Fb(int i) {
        return i ^ 0x2f;
    }

    public static int mixMask6Bb(int i) {
        int part = xorWith64(i & ~0x6b);
        return xorWith0Eb(i & 0x6b) ^ part;
    }

    public static int xorWithCDb(int i) {
        return i ^ 0xffffffcd;
    }

    public static int mixMask76b(int i) {
        int part = xorWith7D(i & 0x76);
        return xorWith02c(i & ~0x76) ^ part;
    }

    public static int xorWith75(int i) {
        return i ^ 0x75;
    }

    public static int mixMask21b(int i) {
        int part = mixMask7Ec(i & ~0x21);
        return mixMask30c(i & 0x21) ^ part;
    }

    public static int mixMask4Bb(int i) {
        int part = xorWith9Fc(i & ~0x4b);
        return xorWith19(i & 0x4b) ^ part;
    }

    public static int mixMask23(int i) {
        int part = xorWith33b(i & ~0x23);
        return xorWith63(i & 0x23) ^ part;
    }

    public static int xorWithEBb(int i) {
        return i ^ 0xffffffeb;
    }

    public static int xorWith45(int i) {
        return i ^ 0x45;
    }

    public static int mixMask55d(int i) {
        int part = xorWith0C(i & ~0x55);
        return xorWith6Fb(i & 0x55) ^ part;
    }

    public static int mixMask18c(int i) {
        int part = xorWith93(i & ~0x18);
        return xorWith6D(i & 0x18) ^ part;
    }

    public static int xorWithB4(int i) {
        return i ^ 0xffffffb4;
    }

    public static int xorWith77(int i) {
        return i ^ 0x77;
    }

    public static int mixMask26b(int i) {
        int part = mixMask74d(i & 0x26);
        return mixMask7Cd(i & ~0x26) ^ part;
    }

    public static int xorWith87b(int i) {
        return i ^ 0xffffff87;
    }

    public static int mixMask56c(int i) {
        int part = mixMask46d(i & ~0x56);
        return mixMask59d(i & 0x56) ^ part;
    }

    public static int xorWith26c(int i) {
        return i ^ 0x26;
    }

    public static int xorWith27b(int i) {
        return i ^ 0x27;
    }

    public static int mixMask0D(int i) {
        int part = mixMask5Cd(i & ~0xd);
        return mixMask77(i & 0xd) ^ part;
    }

    public static int xorWith87c(int i) {
        return i ^ 0xffffff87;
    }

    public static int mixMask0Cb(int i) {
        int part = xorWith41(i & ~0xc);
        return xorWithFB(i & 0xc) ^ part;
    }

    public static int mixMask56d(int i) {
        int part = mixMask2Cd(i & 0x56);
        return mixMask22c(i & ~0x56) ^ part;
    }

    public static int mixMask4D(int i) {
        int part = xorWithAE(i & 0x4d);
        return xorWith89(i & ~0x4d) ^ part;
    }

    public static int mixMask08b(int i) {
        int part = mixMask1De(i & 8);
        return mixMask7B(i & ~8) ^ part;
    }

    public static int mixMask5Cb(int i) {
        int part = mixMask0Db(i & ~0x5c);
        return mixMask20(i & 0x5c) ^ part;
    }

    public static int mixMask25(int i) {
        int part = xorWith55(i & 0x25);
        return xorWith17b(i & ~0x25) ^ part;
    }

    public static int xorWith83(int i) {
        return i ^ 0xffffff83;
    }

    public static int xorWithC8b(int i) {
        return i ^ 0xffffffc8;
    }

    public static int mixMask47c(int i) {
        int part = xorWith70c(i & 0x47);
        return xorWith26d(i & ~0x47) ^ part;
    }

    public static int xorWith7Bb(int i) {
        return i ^ 0x7b;
    }

    public static int mixMask4Db(int i) {
        int part = mixMask70f(i & ~0x4d);
        return mixMask79(i & 0x4d) ^ part;
    }

    public static int mixMask7Dc(int i) {
        int part = mixMask02c(i & 0x7d);
        return mixMask47d(i & ~0x7d) ^ part;
    }

    public static int xorWithE3d(int i) {
        return i ^ 0xffffffe3;
    }

    public static int xorWith8Ab(int i) {
        return i ^ 0xffffff8a;
    }

    public static int mixMask7Ec(int i) {
        int part = xorWith48(i & ~0x7e);
        return xorWithE9(i & 0x7e) ^ part;
    }

    public static int mixMask18d(int i) {
        int part = mixMask3Bc(i & 0x18);
        return mixMask26b(i & ~0x18) ^ part;
    }

    public static int mixMask2F(int i) {
        int part = mixMask6Af(i & ~0x2f);
        return mixMask75f(i & 0x2f) ^ part;
    }

    public static int xorWith61(int i) {
        return i ^ 0x61;
    }

    public static int mixMask04d(int i) {
        int part = mixMask21b(i & 4);
        return mixMask68(i & ~4) ^ part;
    }

    public static int mixMask71c(int i) {
        int part = mixMask49(i & 0x71);
        return mixMask12c(i & ~0x71) ^ part;
    }

    public static int mixMask3Ec(int i) {
        int part = mixMask0Cc(i & 0x3e);
        return mixMask75(i & ~0x3e) ^ part;
    }

    public static int mixMask22c(int i) {
        int part = xorWith3E(i & ~0x22);
        return xorWith88c(i & 0x22) ^ part;
    }

    public static int xorWithCCc(int i) {
        return i ^ 0xffffffcc;
    }

    public static int mixMask6F(int i) {
        int part = mixMask13(i & 0x6f);
        return mixMask06d(i & ~0x6f) ^ part;
    }

    public static int mixMask65b(int i) {
        int part = mixMask71b(i & ~0x65);
        return mixMask21(i & 0x65) ^ part;
    }

    public static int mixMask70b(int i) {
        int part = mixMask5Ff(i & ~0x70);
        return mixMask7Bc(i & 0x70) ^ part;
    }

    public static int mixMask64e(int i) {
        int part = xorWith84b(i & 0x64);
        return xorWith67c(i & ~0x64) ^ part;
    }

    public static int mixMask74d(int i) {
        int part = mixMask16(i & ~0x74);
        return mixMask18c(i & 0x74) ^ part;
    }

    public static int xorWith4E(int i) {
        return i ^ 0x4e;
    }

    public static int xorWithD8b(int i) {
        return i ^ 0xffffffd8;
    }

    public static int xorWithED(int i) {
        return i ^ 0xffffffed;
    }

    public static int xorWithCFb(int i) {
        return i ^ 0xffffffcf;
    }

    public static int mixMask68b(int i) {
        int part = mixMask1Bb(i & ~0x68);
        return mixMask3Ec(i & 0x68) ^ part;
    }

    public static int mixMask59(int i) {
        int part = xorWith61(i & 0x59);
        return xorWith2Bb(i & ~0x59) ^ part;
    }

    public static int mixMask23b(int i) {
        int part = mixMask5Dd(i & ~0x23);
        return mixMask45c(i & 0x23) ^ part;
    }

    public static int mixMask3F(int i) {
        int part = xorWithA5d(i & ~0x3f);
        return xorWithB4d(i & 0x3f) ^ part;
    }

    public static int xorWithD2(int i) {
        return i ^ 0xffffffd2;
    }

    public static int xorWith34b(int i) {
        return i ^ 0x34;
    }

    public static int mixMask4Bc(int i) {
        int part = mixMask18b(i & 0x4b);
        return mixMask4Ae(i & ~0x4b) ^ part;
    }

    public static int xorWith85b(int i) {
        return i ^ 0xffffff85;
    }

    public static int xorWithC0(int i) {
        return i ^ 0xffffffc0;
    }

    public static int xorWithDDb(int i) {
        return i ^ 0xffffffdd;
    }

    public static int xorWith05b(int i) {
        return i ^ 5;
    }

    public static int xorWith5Fc(int i) {
        return i ^ 0x5f;
    }

    public static int xorWithEDb(int i) {
        return i ^ 0xffffffed;
    }

    public static int mixMask58d(int i) {
        int part = xorWithEEb(i & ~0x58);
        return xorWithF1e(i & 0x58) ^ part;
    }

    public static int xorWith8Ac(int i) {
        return i ^ 0xffffff8a;
    }

    public static int mixMask41e(int i) {
        int part = mixMask79c(i & 0x41);
        return mixMask1F(i & ~0x41) ^ part;
    }

    public static int mixMask44b(int i) {
        int part = xorWithF3(i & 0x44);
        return xorWithEC(i & ~0x44) ^ part;
    }

    public static int mixMask16b(int i) {
        int part = xorWith6F(i & 0x16);
        return xorWithB3(i & ~0x16) ^ part;
    }

    public static int xorWith9E(int i) {
        return i ^ 0xffffff9e;
    }

    public static int mixMask6E(int i) {
        int part = mixMask74c(i & 0x6e);
        return mixMask15(i & ~0x6e) ^ part;
    }

    public static int xorWith0F(int i) {
        return i ^ 0xf;
    }

    public static int mixMask2Bd(int i) {
        int part = mixMask30(i & ~0x2b);
        return mixMask77c(i & 0x2b) ^ part;
    }

    public static int xorWith88(int i) {
        return i ^ 0xffffff88;
    }

    public static int xorWith13(int i) {
        return i ^ 0x13;
    }

    public static int xorWith02(int i) {
        return i ^ 2;
    }

    public static int mixMask54(int i) {
        int part = xorWith9D(i & 0x54);
        return xorWith85d(i & ~0x54) ^ part;
    }

    /**
     * Chosen by decodeObject at step 21. mixMask5Bc handles the bits outside 0x1d by combining
     * mixMask18 (XOR 0x1d) and mixMask5D (XOR 0xffffffdb).
     */
    public static int mixMask1Dc(int i) {
        int part = mixMask5Bc(i & ~0x1d);
        return mixMask32(i & 0x1d) ^ part;
    }

    public static int xorWith4Cc(int i) {
        return i ^ 0x4c;
    }

    public static int xorWithF5b(int i) {
        return i ^ 0xfffffff5;
    }

    public static int mixMask6Eb(int i) {
        int part = xorWithFC(i & 0x6e);
        return xorWithC4(i & ~0x6e) ^ part;
    }

    public static int mixMask2Ac(int i) {
        int part = mixMask01c(i & 0x2a);
        return mixMask69c(i & ~0x2a) ^ part;
    }

    public static int mixMask4Ac(int i) {
        int part = mixMask24b(i & ~0x4a);
        return mixMask05d(i & 0x4a) ^ part;
    }

    public static int mixMask2Cb(int i) {
        int part = mixMask58e(i & 0x2c);
        return mixMask16c(i & ~0x2c) ^ part;
    }

    public static int mixMask59b(int i) {
        int part = mixMask65(i & 0x59);
        return mixMask4Bb(i & ~0x59) ^ part;
    }

    public static int mixMask6Bc(int i) {
        int part = xorWith66(i & ~0x6b);
        return xorWithB0(i & 0x6b) ^ part;
    }

    public static int mixMask2Db(int i) {
        int part = mixMask50(i & 0x2d);
        return mixMask55d(i & ~0x2d) ^ part;
    }

    public static int xorWithB5b(int i) {
        return i ^ 0xffffffb5;
    }

    public static int mixMask6Fb(int i) {
        int part = xorWith23c(i & 0x6f);
        return xorWith95(i & ~0x6f) ^ part;
    }

    public static int mixMask75e(int i) {
        int part = mixMask4F(i & ~0x75);
        return mixMask27c(i & 0x75) ^ part;
    }

    public static int xorWith41(int i) {
        return i ^ 0x41;
    }

    public static int mixMask4C(int i) {
        int part = mixMask22d(i & ~0x4c);
        return mixMask4Ad(i & 0x4c) ^ part;
    }

    public static int mixMask22d(int i) {
        int part = mixMask2Fe(i & 0x22);
        return mixMask35c(i & ~0x22) ^ part;
    }

    public static int xorWithBC(int i) {
        return i ^ 0xffffffbc;
    }

    public static int xorWith96(int i) {
        return i ^ 0xffffff96;
    }

    public static int xorWith1Eb(int i) {
        return i ^ 0x1e;
    }

    public static int mixMask1Dd(int i) {
        int part = xorWith30(i & ~0x1d);
        return xorWith4Fd(i & 0x1d) ^ part;
    }

    /**
     * XOR with 0xffffffe8 followed by a full inversion cancels the upper bits, so this is i ^
     * 0x17; mixMask6Af uses it on bits 0x6a.
     */
    public static int xorE8Invert(int i) {
        return ~(i ^ 0xffffffe8);
    }

    public static int xorWith6Db(int i) {
        return i ^ 0x6d;
    }

    public static int xorWith7A(int i) {
        return i ^ 0x7a;
    }

    public static int mixMask70c(int i) {
        int part = mixMask45(i & ~0x70);
        return mixMask68b(i & 0x70) ^ part;
    }

    public static int xorWith02b(int i) {
        return i ^ 2;
    }

    public static int xorWithD4(int i) {
        return i ^ 0xffffffd4;
    }

    public static int xorWith9Ac(int i) {
        return i ^ 0xffffff9a;
    }

    public static int xorWithEF(int i) {
        return i ^ 0xffffffef;
    }

    /**
     * Returns i ^ 0xffffffbe, as 0x1f ^ 0xa1 = 0xbe.
     */
    public static int mixMask1C(int i) {
        int part = xorWith1F(i & 0x1c);
        return xorWithA1b(i & ~0x1c) ^ part;
    }

    public static int xorWithEC(int i) {
        return i ^ 0xffffffec;
    }

    public static int mixMask28(int i) {
        int part = mixMask05c(i & ~0x28);
        return mixMask12d(i & 0x28) ^ part;
    }

    public static int mixMask6Db(int i) {
        int part = mixMask62b(i & ~0x6d);
        return mixMask2Bd(i & 0x6d) ^ part;
    }

    public static int mixMask67c(int i) {
        int part = xorWith26c(i & 0x67);
        return xorWith67(i & ~0x67) ^ part;
    }

    public static int xorWithBD(int i) {
        return i ^ 0xffffffbd;
    }

    public static int xorWith70b(int i) {
        return i ^ 0x70;
    }

    public static int xorWith87d(int i) {
        return i ^ 0xffffff87;
    }

    public static int mixMask22e(int i) {
        int part = mixMask3F(i & 0x22);
        return mixMask2Eb(i & ~0x22) ^ part;
    }

    public static int xorWith5D(int i) {
        return i ^ 0x5d;
    }

    public static int xorWith64b(int i) {
        return i ^ 0x64;
    }

    public static int mixMask42d(int i) {
        int part = mixMask73b(i & 0x42);
        return mixMask10b(i & ~0x42) ^ part;
    }

    public static int mixMask5Dd(int i) {
        int part = xorWithC8c(i & ~0x5d);
        return xorWith12b(i & 0x5d) ^ part;
    }

    public static int mixMask68c(int i) {
        int part = mixMask3C(i & 0x68);
        return mixMask57e(i & ~0x68) ^ part;
    }

    public static int xorWith68b(int i) {
        return i ^ 0x68;
    }

    public static int mixMask22f(int i) {
        int part = mixMask1Dd(i & ~0x22);
        return mixMask32c(i & 0x22) ^ part;
    }

    public static int xorWithADc(int i) {
        return i ^ 0xffffffad;
    }

    public static int xorWith12c(int i) {
        return i ^ 0x12;
    }

    public static int xorWith43(int i) {
        return i ^ 0x43;
    }

    public static int mixMask05(int i) {
        int part = xorWithB9(i & ~5);
        return xorWith7Bc(i & 5) ^ part;
    }

    public static int xorWithD2b(int i) {
        return i ^ 0xffffffd2;
    }

    public static int xorWith65(int i) {
        return i ^ 0x65;
    }

    public static int mixMask0Ec(int i) {
        int part = xorWithA8(i & ~0xe);
        return xorWithCB(i & 0xe) ^ part;
    }

    public static int xorWithF5c(int i) {
        return i ^ 0xfffffff5;
    }

    public static int xorWithD1b(int i) {
        return i ^ 0xffffffd1;
    }

    public static int xorWithEEb(int i) {
        return i ^ 0xffffffee;
    }

    public static int xorWithBDb(int i) {
        return i ^ 0xffffffbd;
    }

    public static int xorWith1A(int i) {
        return i ^ 0x1a;
    }

    public static int mixMask74e(int i) {
        int part = xorWith0F(i & 0x74);
        return xorWith8Ab(i & ~0x74) ^ part;
    }

    public static int mixMask5Bb(int i) {
        int part = mixMask55b(i & ~0x5b);
        return mixMask44(i & 0x5b) ^ part;
    }

    public static int xorWith86(int i) {
        return i ^ 0xffffff86;
    }

    public static int xorWithB1(int i) {
        return i ^ 0xffffffb1;
    }

    public static int mixMask38c(int i) {
        int part = mixMask67e(i & ~0x38);
        return mixMask51d(i & 0x38) ^ part;
    }

    public static int mixMask47d(int i) {
        int part = xorWith5D(i & 0x47);
        return xorWith65(i & ~0x47) ^ part;
    }

    public static int mixMask06b(int i) {
        int part = xorWith81(i & 6);
        return xorWithBCb(i & ~6) ^ part;
    }

    public static int mixMask19b(int i) {
        int part = mixMask55f(i & 0x19);
        return mixMask06b(i & ~0x19) ^ part;
    }

    public static int mixMask25b(int i) {
        // mixMask42 reduces to i ^ 0x0a and mixMask7Db to i ^ 0x10, so this returns i ^ 0x1a.
        int part = mixMask42(i & 0x25);
        return mixMask7Db(i & ~0x25) ^ part;
    }

    public static int xorWith28(int i) {
        return i ^ 0x28;
    }

    public static int xorWithECb(int i) {
        return i ^ 0xffffffec;
    }

    public static int mixMask5Bc(int i) {
        int part = mixMask18(i & ~0x5b);
        return mixMask5D(i & 0x5b) ^ part;
    }

    /**
     * xorBDInvert reduces to XOR with 0x42, so with xorWith12c this returns i ^ 0x50.
     */
    public static int mixMask2Dc(int i) {
        int part = xorBDInvert(i & ~0x2d);
        return xorWith12c(i & 0x2d) ^ part;
    }

    public static int mixMask35d(int i) {
        int part = mixMask37(i & ~0x35);
        return mixMask7Fd(i & 0x35) ^ part;
    }

    public static int xorWithBCb(int i) {
        return i ^ 0xffffffbc;
    }

    public static int mixMask4Cb(int i) {
        int part = xorWithE4c(i & 0x4c);
        return xorWith77(i & ~0x4c) ^ part;
    }

    public static int xorWithF5d(int i) {
        return i ^ 0xfffffff5;
    }

    public static int xorWith62b(int i) {
        return i ^ 0x62;
    }

    public static int xorWith6B(int i) {
        return i ^ 0x6b;
    }

    public static int mixMask29c(int i) {
        int part = mixMask3E(i & ~0x29);
        return mixMask3Db(i & 0x29) ^ part;
    }

    public static int mixMask57b(int i) {
        int part = xorWith74(i & ~0x57);
        return xorWithEDb(i & 0x57) ^ part;
    }

    public static int xorWith62c(int i) {
        return i ^ 0x62;
    }

    public static int mixMask46(int i) {
        int part = xorWith52c(i & 0x46);
        return xorWithF6(i & ~0x46) ^ part;
    }

    public static int xorWith7Bc(int i) {
        return i ^ 0x7b;
    }

    public static int xorWithADd(int i) {
        return i ^ 0xffffffad;
    }

    public static int mixMask1Fb(int i) {
        int part = xorWithEFc(i & ~0x1f);
        return xorWithEEg(i & 0x1f) ^ part;
    }

    public static int mixMask7A(int i) {
        int part = xorWithD8d(i & ~0x7a);
        return xorWithB4(i & 0x7a) ^ part;
    }

    /**
     * Unlike the mixMask methods, this does not split i: it passes the whole value to mixMask22j
     * and XORs in mixMask5Db(0). mixMask22j reduces to i ^ 0xffffff86 and mixMask5Db(0) is 0x1b,
     * so the result is i ^ 0xffffff9d. Worked: i = 0 gives 0xffffff9d. mixMask2D calls it with the
     * bits outside 0x2d.
     */
    public static int combineWithZero(int i) {
        return mixMask22j(i) ^ mixMask5Db(0);
    }

    public static int xorWith84(int i) {
        return i ^ 0xffffff84;
    }

    public static int xorWithF0(int i) {
        return i ^ 0xfffffff0;
    }

    public static int xorWith8Fb(int i) {
        return i ^ 0xffffff8f;
    }

    public static int xorWith26d(int i) {
        return i ^ 0x26;
    }

    public static int mixMask7Cd(int i) {
        int part = mixMask22(i & 0x7c);
        return mixMask58b(i & ~0x7c) ^ part;
    }

    public static int mixMask64f(int i) {
        int part = mixMask6E(i & ~0x64);
        return mixMask0D(i & 0x64) ^ part;
    }

    public static int xorWithFE(int i) {
        return i ^ 0xfffffffe;
    }

    public static int mixMask03c(int i) {
        int part = mixMask4Bd(i & ~3);
        return mixMask1Cb(i & 3) ^ part;
    }

    public static int xorWith19(int i) {
        return i ^ 0x19;
    }

    public static int xorWithEFb(int i) {
        return i ^ 0xffffffef;
    }

    public static int mixMask06c(int i) {
        int part = mixMask71d(i & 6);
        return mixMask1B(i & ~6) ^ part;
    }

    public static int xorWithB4b(int i) {
        return i ^ 0xffffffb4;
    }

    public static int xorWithCFc(int i) {
        return i ^ 0xffffffcf;
    }

    public static int xorWithD2c(int i) {
        return i ^ 0xffffffd2;
    }

    public static int xorWith29(int i) {
        return i ^ 0x29;
    }

    public static int mixMask01c(int i) {
        int part = mixMask51b(i & 1);
        return mixMask1Bc(i & ~1) ^ part;
    }

    public static int xorWith49c(int i) {
        return i ^ 0x49;
    }

    public static int mixMask57c(int i) {
        int part = xorWith75(i & 0x57);
        return xorWith98(i & ~0x57) ^ part;
    }

    public static int xorWith0E(int i) {
        return i ^ 0xe;
    }

    public static int mixMask12b(int i) {
        int part = xorWith87(i & ~0x12);
        return xorWith69(i & 0x12) ^ part;
    }

    public static int xorWithCB(int i) {
        return i ^ 0xffffffcb;
    }

    public static int xorWithA5c(int i) {
        return i ^ 0xffffffa5;
    }

    public static int xorWith01c(int i) {
        return i ^ 1;
    }

    public static int xorWithFAb(int i) {
        return i ^ 0xfffffffa;
    }

    public static int xorWith47(int i) {
        return i ^ 0x47;
    }

    public static int xorWith6Ab(int i) {
        return i ^ 0x6a;
    }

    public static int mixMask2Cc(int i) {
        int part = mixMask10c(i & ~0x2c);
        return mixMask4Cb(i & 0x2c) ^ part;
    }

    public static int xorWithEEc(int i) {
        return i ^ 0xffffffee;
    }

    public static int mixMask14(int i) {
        int part = xorWith99(i & ~0x14);
        return xorWith56(i & 0x14) ^ part;
    }

    public static int mixMask2Ec(int i) {
        int part = xorWith7Bb(i & 0x2e);
        return xorWith7Db(i & ~0x2e) ^ part;
    }

    public static int xorWithB1b(int i) {
        return i ^ 0xffffffb1;
    }

    public static int mixMask63(int i) {
        int part = mixMask29c(i & 0x63);
        return mixMask5Ab(i & ~0x63) ^ part;
    }

    public static int mixMask6C(int i) {
        int part = mixMask08b(i & 0x6c);
        return mixMask32b(i & ~0x6c) ^ part;
    }

    public static int mixMask74f(int i) {
        int part = xorWithB9b(i & ~0x74);
        return xorWithC6c(i & 0x74) ^ part;
    }

    public static int xorWithC5(int i) {
        return i ^ 0xffffffc5;
    }

    public static int xorWithB4c(int i) {
        return i ^ 0xffffffb4;
    }

    public static int mixMask1Ab(int i) {
        int part = xorWith8C(i & ~0x1a);
        return xorWithE0(i & 0x1a) ^ part;
    }

    public static int xorWithEA(int i) {
        return i ^ 0xffffffea;
    }

    public static int xorWithC9(int i) {
        return i ^ 0xffffffc9;
    }

    public static int xorWithD8c(int i) {
        return i ^ 0xffffffd8;
    }

    public static int mixMask14b(int i) {
        int part = xorWith7E(i & 0x14);
        return xorWithA7(i & ~0x14) ^ part;
    }

    public static int xorWith58(int i) {
        return i ^ 0x58;
    }

    public static int mixMask33(int i) {
        int part = xorWithEAb(i & 0x33);
        return xorWithAEc(i & ~0x33) ^ part;
    }

    public static int xorWith9B(int i) {
        return i ^ 0xffffff9b;
    }

    public static int mixMask2Ad(int i) {
        int part = mixMask27b(i & 0x2a);
        return mixMask3Ee(i & ~0x2a) ^ part;
    }

    public static int mixMask62b(int i) {
        int part = mixMask46c(i & 0x62);
        return mixMask1Bd(i & ~0x62) ^ part;
    }

    public static int mixMask51b(int i) {
        int part = mixMask76b(i & ~0x51);
        return mixMask63d(i & 0x51) ^ part;
    }

    public static int xorWithA1b(int i) {
        return i ^ 0xffffffa1;
    }

    public static int mixMask78b(int i) {
        int part = mixMask09c(i & ~0x78);
        return mixMask65b(i & 0x78) ^ part;
    }

    public static int xorWithF4b(int i) {
        return i ^ 0xfffffff4;
    }

    public static int xorWithF0b(int i) {
        return i ^ 0xfffffff0;
    }

    public static int mixMask25c(int i) {
        int part = xorWith8B(i & 0x25);
        return xorWithE5(i & ~0x25) ^ part;
    }

    public static int xorWithC7c(int i) {
        return i ^ 0xffffffc7;
    }

    public static int mixMask7F(int i) {
        int part = mixMask22g(i & ~0x7f);
        return mixMask43b(i & 0x7f) ^ part;
    }

    public static int mixMask79b(int i) {
        int part = mixMask2Ec(i & ~0x79);
        return mixMask41(i & 0x79) ^ part;
    }

    public static int xorWith3B(int i) {
        return i ^ 0x3b;
    }

    public static int mixMask70d(int i) {
        int part = xorWithEEf(i & ~0x70);
        return xorWith31b(i & 0x70) ^ part;
    }

    public static int xorWith94(int i) {
        return i ^ 0xffffff94;
    }

    public static int mixMask3B(int i) {
        int part = xorWithC1(i & ~0x3b);
        return xorWith97c(i & 0x3b) ^ part;
    }

    public static int xorWith0Fb(int i) {
        return i ^ 0xf;
    }

    public static int mixMask16c(int i) {
        int part = mixMask33b(i & ~0x16);
        return mixMask38(i & 0x16) ^ part;
    }

    public static int xorWith07(int i) {
        return i ^ 7;
    }

    public static int xorWith5Cb(int i) {
        return i ^ 0x5c;
    }

    public static int mixMask2Cd(int i) {
        int part = xorWith96(i & 0x2c);
        return xorWithEA(i & ~0x2c) ^ part;
    }

    public static int xorWithAFb(int i) {
        return i ^ 0xffffffaf;
    }

    public static int xorWith57(int i) {
        return i ^ 0x57;
    }

    public static int mixMask15(int i) {
        int part = xorWith82b(i & ~0x15);
        return xorWithA5b(i & 0x15) ^ part;
    }

    public static int mixMask74g(int i) {
        int part = xorWith4A(i & 0x74);
        return xorWithA0(i & ~0x74) ^ part;
    }

    public static int xorWith97b(int i) {
        return i ^ 0xffffff97;
    }

    public static int mixMask11(int i) {
        int part = xorWith44f(i & 0x11);
        return xorWith0A(i & ~0x11) ^ part;
    }

    public static int xorWithFB(int i) {
        return i ^ 0xfffffffb;
    }

    public static int mixMask3Ed(int i) {
        int part = mixMask03(i & 0x3e);
        return mixMask22f(i & ~0x3e) ^ part;
    }

    public static int xorWith34c(int i) {
        return i ^ 0x34;
    }

    public static int xorWith17(int i) {
        return i ^ 0x17;
    }

    public static int xorWith1Fb(int i) {
        return i ^ 0x1f;
    }

    public static int mixMask4Ad(int i) {
        int part = mixMask0F(i & ~0x4a);
        return mixMask47b(i & 0x4a) ^ part;
    }

    public static int mixMask1Bd(int i) {
        int part = xorWith85(i & ~0x1b);
        return xorWithAFb(i & 0x1b) ^ part;
    }

    public static int xorWith7D(int i) {
        return i ^ 0x7d;
    }

    public static int mixMask11b(int i) {
        int part = xorWith76(i & ~0x11);
        return xorWithC7c(i & 0x11) ^ part;
    }

    public static int mixMask2Be(int i) {
        int part = xorWith76b(i & 0x2b);
        return xorWith84d(i & ~0x2b) ^ part;
    }

    public static int mixMask0F(int i) {
        int part = mixMask57f(i & ~0xf);
        return mixMask2Be(i & 0xf) ^ part;
    }

    public static int xorWith38(int i) {
        return i ^ 0x38;
    }

    public static int xorWith95c(int i) {
        return i ^ 0xffffff95;
    }

    public static int mixMask1De(int i) {
        int part = mixMask6Dd(i & 0x1d);
        return mixMask6D(i & ~0x1d) ^ part;
    }

    public static int xorWithEFc(int i) {
        return i ^ 0xffffffef;
    }

    public static int xorWith89(int i) {
        return i ^ 0xffffff89;
    }

    public static int mixMask74h(int i) {
        int part = mixMask7A(i & ~0x74);
        return mixMask5Bd(i & 0x74) ^ part;
    }

    public static int xorWithB1c(int i) {
        return i ^ 0xffffffb1;
    }

    public static int xorWith91b(int i) {
        return i ^ 0xffffff91;
    }

    public static int xorWithD1c(int i) {
        return i ^ 0xffffffd1;
    }

    public static int mixMask20(int i) {
        int part = xorWith13(i & ~0x20);
        return xorWithCD(i & 0x20) ^ part;
    }

    /**
     * mixMask2Fd reduces to i ^ 0xffffff94 and mixMask2Fb to i ^ 0x25, so this returns i ^
     * 0xffffffb1.
     */
    public static int mixMask22g(int i) {
        int part = mixMask2Fd(i & 0x22);
        return mixMask2Fb(i & ~0x22) ^ part;
    }

    public static int mixMask6Ac(int i) {
        int part = mixMask64b(i & 0x6a);
        return mixMask74g(i & ~0x6a) ^ part;
    }

    public static int mixMask42e(int i) {
        int part = xorWith4Cb(i & ~0x42);
        return xorWith84c(i & 0x42) ^ part;
    }

    public static int mixMask3Ab(int i) {
        int part = mixMask5De(i & 0x3a);
        return mixMask74(i & ~0x3a) ^ part;
    }

    public static int mixMask70e(int i) {
        int part = xorWith05b(i & 0x70);
        return xorWith72(i & ~0x70) ^ part;
    }

    public static int xorWith28b(int i) {
        return i ^ 0x28;
    }

    public static int mixMask4F(int i) {
        int part = mixMask6Be(i & ~0x4f);
        return mixMask6De(i & 0x4f) ^ part;
    }

    public static int mixMask2Ed(int i) {
        int part = xorWith47b(i & ~0x2e);
        return xorWithD4(i & 0x2e) ^ part;
    }

    public static int xorWith2Fc(int i) {
        return i ^ 0x2f;
    }

    public static int mixMask57d(int i) {
        int part = mixMask3B(i & ~0x57);
        return mixMask44b(i & 0x57) ^ part;
    }

    public static int xorWithC7d(int i) {
        return i ^ 0xffffffc7;
    }

    public static int xorWith52c(int i) {
        return i ^ 0x52;
    }

    public static int mixMask57e(int i) {
        int part = mixMask56d(i & ~0x57);
        return mixMask75g(i & 0x57) ^ part;
    }

    public static int mixMask10b(int i) {
        int part = xorWith48b(i & 0x10);
        return xorWith88(i & ~0x10) ^ part;
    }

    public static int mixMask77b(int i) {
        int part = xorWith45(i & 0x77);
        return xorWith8F(i & ~0x77) ^ part;
    }

    public static int xorWith88b(int i) {
        return i ^ 0xffffff88;
    }

    public static int mixMask39c(int i) {
        int part = mixMask26c(i & ~0x39);
        return mixMask38c(i & 0x39) ^ part;
    }

    public static int mixMask13d(int i) {
        int part = mixMask61b(i & 0x13);
        return mixMask35b(i & ~0x13) ^ part;
    }

    public static int mixMask2Bf(int i) {
        int part = mixMask3Ab(i & 0x2b);
        return mixMask5Be(i & ~0x2b) ^ part;
    }

    public static int mixMask24c(int i) {
        int part = mixMask43c(i & ~0x24);
        return mixMask6Ab(i & 0x24) ^ part;
    }

    public static int mixMask05b(int i) {
        int part = xorWith37b(i & ~5);
        return xorWithA0e(i & 5) ^ part;
    }

    public static int xorWithC7e(int i) {
        return i ^ 0xffffffc7;
    }

    public static int xorWith71(int i) {
        return i ^ 0x71;
    }

    public static int xorWith50b(int i) {
        return i ^ 0x50;
    }

    public static int mixMask57f(int i) {
        int part = xorWith5A(i & ~0x57);
        return xorWithC7d(i & 0x57) ^ part;
    }

    /**
     * mixMask2Dc reduces to i ^ 0x50 and mixMask12b to i ^ 0xffffffee, so this returns i ^
     * 0xffffffbe.
     */
    public static int mixMask22h(int i) {
        int part = mixMask2Dc(i & ~0x22);
        return mixMask12b(i & 0x22) ^ part;
    }

    public static int mixMask31b(int i) {
        int part = mixMask3Ac(i & ~0x31);
        return mixMask77b(i & 0x31) ^ part;
    }

    public static int xorWith12d(int i) {
        return i ^ 0x12;
    }

    public static int xorWithC6c(int i) {
        return i ^ 0xffffffc6;
    }

    public static int mixMask10c(int i) {
        int part = xorWithD5(i & ~0x10);
        return xorWith49(i & 0x10) ^ part;
    }

    public static int xorWithC7f(int i) {
        return i ^ 0xffffffc7;
    }

    public static int mixMask4Ae(int i) {
        int part = mixMask30d(i & 0x4a);
        return mixMask7Eb(i & ~0x4a) ^ part;
    }

    public static int xorWith31(int i) {
        return i ^ 0x31;
    }

    public static int mixMask2Ee(int i) {
        int part = mixMask71c(i & ~0x2e);
        return mixMask07b(i & 0x2e) ^ part;
    }

    public static int xorWith6Dc(int i) {
        return i ^ 0x6d;
    }

    public static int mixMask4Fb(int i) {
        int part = xorWith44(i & 0x4f);
        return xorWithA9(i & ~0x4f) ^ part;
    }

    public static int mixMask50b(int i) {
        int part = xorWithCDd(i & 0x50);
        return xorWith9Ac(i & ~0x50) ^ part;
    }

    /**
     * mixMask31b reduces to i ^ 0x77 from mixMask3Ac and mixMask77b, and mixMask38f reduces to i ^
     * 0x45 from mixMask70e and mixMask67. Together this returns i ^ 0x32.
     */
    public static int mixMask10d(int i) {
        int part = mixMask31b(i & 0x10);
        return mixMask38f(i & ~0x10) ^ part;
    }

    public static int xorWith6Fd(int i) {
        return i ^ 0x6f;
    }

    public static int xorWith7C(int i) {
        return i ^ 0x7c;
    }

    public static int xorWith48(int i) {
        return i ^ 0x48;
    }

    public static int xorWith5Bb(int i) {
        return i ^ 0x5b;
    }

    public static int xorWithB9b(int i) {
        return i ^ 0xffffffb9;
    }

    public static int mixMask47e(int i) {
        int part = xorWithD2c(i & ~0x47);
        return xorWith68b(i & 0x47) ^ part;
    }

    /**
     * mixMask59c reduces to i ^ 0x38 and mixMask71 to i ^ 0x1d, so this returns i ^ 0x25.
     */
    public static int mixMask2Fb(int i) {
        int part = mixMask59c(i & 0x2f);
        return mixMask71(i & ~0x2f) ^ part;
    }

    public static int xorWith24b(int i) {
        return i ^ 0x24;
    }

    public static int mixMask10e(int i) {
        int part = mixMask4Dc(i & ~0x10);
        return mixMask17c(i & 0x10) ^ part;
    }

    public static int mixMask04e(int i) {
        int part = mixMask38d(i & ~4);
        return mixMask38e(i & 4) ^ part;
    }

    public static int xorWith38b(int i) {
        return i ^ 0x38;
    }

    public static int xorWith85c(int i) {
        return i ^ 0xffffff85;
    }

    public static int xorWith93c(int i) {
        return i ^ 0xffffff93;
    }

    public static int mixMask55e(int i) {
        int part = mixMask41f(i & ~0x55);
        return mixMask13c(i & 0x55) ^ part;
    }

    public static int xorWithD4b(int i) {
        return i ^ 0xffffffd4;
    }

    public static int mixMask59c(int i) {
        int part = xorWith0Fd(i & 0x59);
        return xorWith37c(i & ~0x59) ^ part;
    }

    public static int xorWith65b(int i) {
        return i ^ 0x65;
    }

    public static int xorWith9Bb(int i) {
        return i ^ 0xffffff9b;
    }

    public static int xorWithB5c(int i) {
        return i ^ 0xffffffb5;
    }

    public static int mixMask6Bd(int i) {
        int part = mixMask3D(i & 0x6b);
        return mixMask59b(i & ~0x6b) ^ part;
    }

    public static int xorWith7E(int i) {
        return i ^ 0x7e;
    }

    public static int xorWith98(int i) {
        return i ^ 0xffffff98;
    }

    public static int mixMask28b(int i) {
        int part = xorWith2Fc(i & 0x28);
        return xorWith4Cc(i & ~0x28) ^ part;
    }

    public static int xorWithA9(int i) {
        return i ^ 0xffffffa9;
    }

    public static int mixMask17c(int i) {
        int part = xorWith83b(i & ~0x17);
        return xorWith64b(i & 0x17) ^ part;
    }

    public static int xorWithB1d(int i) {
        return i ^ 0xffffffb1;
    }

    public static int mixMask7Fb(int i) {
        int part = mixMask19(i & 0x7f);
        return mixMask40(i & ~0x7f) ^ part;
    }

    public static int mixMask66(int i) {
        int part = mixMask56e(i & ~0x66);
        return mixMask58d(i & 0x66) ^ part;
    }

    public static int mixMask69b(int i) {
        int part = xorWithC7f(i & 0x69);
        return xorWith3Db(i & ~0x69) ^ part;
    }

    public static int mixMask63b(int i) {
        int part = xorWith1D(i & 0x63);
        return xorWith2C(i & ~0x63) ^ part;
    }

    public static int xorWith0Fc(int i) {
        return i ^ 0xf;
    }

    public static int xorWith85d(int i) {
        return i ^ 0xffffff85;
    }

    public static int mixMask7Dd(int i) {
        int part = xorWith21(i & 0x7d);
        return xorWith1C(i & ~0x7d) ^ part;
    }

    public static int mixMask30c(int i) {
        int part = xorWith9Bc(i & 0x30);
        return xorWithD2(i & ~0x30) ^ part;
    }

    public static int xorWith28c(int i) {
        return i ^ 0x28;
    }

    public static int mixMask2Fc(int i) {
        int part = xorWith73(i & 0x2f);
        return xorWith27(i & ~0x2f) ^ part;
    }

    /**
     * invertBitsB flips every bit of its part, and xorWithB7 flips the upper bits of the other
     * part, so the upper flips cancel and this returns i ^ 0x48.
     */
    public static int mixMask1Ac(int i) {
        int part = invertBitsB(i & 0x1a);
        return xorWithB7(i & ~0x1a) ^ part;
    }

    public static int mixMask27(int i) {
        int part = mixMask6Fb(i & 0x27);
        return mixMask04(i & ~0x27) ^ part;
    }

    /**
     * invertXorDB reduces to XOR with 0x24, so with xorWith6B this returns i ^ 0x4f.
     */
    public static int mixMask0Cc(int i) {
        int part = xorWith6B(i & 0xc);
        return invertXorDB(i & ~0xc) ^ part;
    }

    public static int xorWith06(int i) {
        return i ^ 6;
    }

    public static int mixMask61b(int i) {
        int part = mixMask26(i & ~0x61);
        return mixMask6Eb(i & 0x61) ^ part;
    }

    public static int mixMask65c(int i) {
        int part = xorWith70(i & 0x65);
        return xorWith6Bb(i & ~0x65) ^ part;
    }

    public static int mixMask4Af(int i) {
        int part = mixMask17(i & 0x4a);
        return mixMask4Dd(i & ~0x4a) ^ part;
    }

    public static int mixMask70f(int i) {
        int part = xorWith22b(i & ~0x70);
        return xorWith8D(i & 0x70) ^ part;
    }

    public static int xorWith73b(int i) {
        return i ^ 0x73;
    }

    public static int mixMask4Dc(int i) {
        int part = xorWithEE(i & ~0x4d);
        return xorWith1A(i & 0x4d) ^ part;
    }

    public static int mixMask55f(int i) {
        int part = xorWith7Fb(i & ~0x55);
        return xorWith5Fc(i & 0x55) ^ part;
    }

    public static int xorWithADe(int i) {
        return i ^ 0xffffffad;
    }

    public static int mixMask58e(int i) {
        int part = mixMask49b(i & 0x58);
        return mixMask42g(i & ~0x58) ^ part;
    }

    public static int mixMask25d(int i) {
        int part = xorWith6Fe(i & ~0x25);
        return xorWithF5b(i & 0x25) ^ part;
    }

    public static int xorWith3Cb(int i) {
        return i ^ 0x3c;
    }

    public static int mixMask63c(int i) {
        int part = xorWithB8(i & ~0x63);
        return xorWithA5c(i & 0x63) ^ part;
    }

    public static int xorWith37(int i) {
        return i ^ 0x37;
    }

    public static int mixMask17d(int i) {
        int part = xorWith5Cb(i & 0x17);
        return xorWithE6b(i & ~0x17) ^ part;
    }

    public static int xorWith17b(int i) {
        return i ^ 0x17;
    }

    public static int xorWithB8(int i) {
        return i ^ 0xffffffb8;
    }

    public static int mixMask3Db(int i) {
        int part = mixMask1Be(i & ~0x3d);
        return mixMask23(i & 0x3d) ^ part;
    }

    public static int xorWith49d(int i) {
        return i ^ 0x49;
    }

    public static int xorWith41b(int i) {
        return i ^ 0x41;
    }

    /**
     * invertBits is XOR with 0xffffffff, so with xorWith62 this returns i ^ 0xffffff9d.
     */
    public static int mixMask22i(int i) {
        int part = xorWith62(i & 0x22);
        return invertBits(i & ~0x22) ^ part;
    }

    public static int xorWithDC(int i) {
        return i ^ 0xffffffdc;
    }

    public static int xorWith09(int i) {
        return i ^ 9;
    }

    public static int mixMask49c(int i) {
        int part = xorWith2Fb(i & ~0x49);
        return xorWith30b(i & 0x49) ^ part;
    }

    public static int mixMask3Ac(int i) {
        int part = xorWithE5c(i & ~0x3a);
        return xorWith58c(i & 0x3a) ^ part;
    }

    public static int mixMask46b(int i) {
        int part = xorWith87b(i & 0x46);
        return xorWith12d(i & ~0x46) ^ part;
    }

    public static int xorWithEEd(int i) {
        return i ^ 0xffffffee;
    }

    public static int xorWithA7(int i) {
        return i ^ 0xffffffa7;
    }

    public static int xorWithF1b(int i) {
        return i ^ 0xfffffff1;
    }

    public static int xorWith6Fe(int i) {
        return i ^ 0x6f;
    }

    public static int mixMask63d(int i) {
        int part = xorWithB1c(i & ~0x63);
        return xorWithFA(i & 0x63) ^ part;
    }

    public static int xorWithA0e(int i) {
        return i ^ 0xffffffa0;
    }

    /**
     * mixMask79b reduces to i ^ 0x29, and mixMask57 to i ^ 0x2c from mixMask74f (XOR 0x7f) and
     * mixMask40b (XOR 0x53). Together this returns i ^ 0x05.
     */
    public static int mixMask3C(int i) {
        int part = mixMask79b(i & ~0x3c);
        return mixMask57(i & 0x3c) ^ part;
    }

    public static int xorWith4Fc(int i) {
        return i ^ 0x4f;
    }

    /**
     * Chosen by decodeObject at step 1. The bits 0x57 go to mixMask2Cb, which reduces to XOR with
     * 0x0a, and the rest to mixMask76c.
     */
    public static int mixMask57g(int i) {
        int part = mixMask76c(i & ~0x57);
        return mixMask2Cb(i & 0x57) ^ part;
    }

    public static int mixMask26c(int i) {
        int part = mixMask28b(i & ~0x26);
        return mixMask5Dc(i & 0x26) ^ part;
    }

    public static int xorWith94b(int i) {
        return i ^ 0xffffff94;
    }

    public static int mixMask7De(int i) {
        int part = xorWith01b(i & 0x7d);
        return xorWith08c(i & ~0x7d) ^ part;
    }

    public static int xorWith0Fd(int i) {
        return i ^ 0xf;
    }

    public static int mixMask61c(int i) {
        int part = xorWithB1(i & 0x61);
        return xorWithB2(i & ~0x61) ^ part;
    }

    public static int mixMask6Dc(int i) {
        int part = mixMask38b(i & 0x6d);
        return mixMask69(i & ~0x6d) ^ part;
    }

    public static int xorWith8Ad(int i) {
        return i ^ 0xffffff8a;
    }

    public static int mixMask5Cc(int i) {
        int part = xorWith6A(i & ~0x5c);
        return xorWith8Ac(i & 0x5c) ^ part;
    }

    public static int xorWith97c(int i) {
        return i ^ 0xffffff97;
    }

    public static int xorWithCDc(int i) {
        return i ^ 0xffffffcd;
    }

    public static int xorWith84b(int i) {
        return i ^ 0xffffff84;
    }

    public static int xorWith80(int i) {
        return i ^ 0xffffff80;
    }

    public static int xorWith7Db(int i) {
        return i ^ 0x7d;
    }

    public static int mixMask7Fc(int i) {
        int part = xorWith17(i & ~0x7f);
        return xorWith71b(i & 0x7f) ^ part;
    }

    public static int xorWith37b(int i) {
        return i ^ 0x37;
    }

    public static int mixMask73c(int i) {
        int part = mixMask53d(i & ~0x73);
        return mixMask51c(i & 0x73) ^ part;
    }

    public static int mixMask68d(int i) {
        int part = mixMask48(i & 0x68);
        return mixMask4B(i & ~0x68) ^ part;
    }

    public static int mixMask18e(int i) {
        int part = mixMask19b(i & 0x18);
        return mixMask2Ad(i & ~0x18) ^ part;
    }

    public static int xorWith85e(int i) {
        return i ^ 0xffffff85;
    }

    public static int mixMask42f(int i) {
        int part = mixMask25c(i & 0x42);
        return mixMask3A(i & ~0x42) ^ part;
    }

    public static int mixMask0B(int i) {
        int part = mixMask56f(i & 0xb);
        return mixMask64f(i & ~0xb) ^ part;
    }

    public static int xorWith9Fc(int i) {
        return i ^ 0xffffff9f;
    }

    public static int xorWith03b(int i) {
        return i ^ 3;
    }

    public static int mixMask32c(int i) {
        int part = xorWith58(i & ~0x32);
        return xorWithAAc(i & 0x32) ^ part;
    }

    public static int xorWith55c(int i) {
        return i ^ 0x55;
    }

    public static int mixMask19c(int i) {
        int part = xorWithE3e(i & ~0x19);
        return xorWithF1c(i & 0x19) ^ part;
    }

    public static int mixMask2Ce(int i) {
        int part = mixMask0Dc(i & ~0x2c);
        return mixMask21c(i & 0x2c) ^ part;
    }

    public static int xorWith30c(int i) {
        return i ^ 0x30;
    }

    public static int mixMask17e(int i) {
        int part = xorWithCC(i & 0x17);
        return xorWith04(i & ~0x17) ^ part;
    }

    public static int xorWithD2d(int i) {
        return i ^ 0xffffffd2;
    }

    public static int mixMask50c(int i) {
        int part = mixMask76(i & 0x50);
        return mixMask6Dc(i & ~0x50) ^ part;
    }

    public static int xorWith12e(int i) {
        return i ^ 0x12;
    }

    public static int mixMask6Be(int i) {
        int part = xorWithF1b(i & ~0x6b);
        return xorWithECc(i & 0x6b) ^ part;
    }

    public static int mixMask5Bd(int i) {
        int part = xorWith64c(i & ~0x5b);
        return xorWithE3d(i & 0x5b) ^ part;
    }

    public static int mixMask37d(int i) {
        int part = mixMask3Eb(i & ~0x37);
        return mixMask19d(i & 0x37) ^ part;
    }

    public static int xorWithEEe(int i) {
        return i ^ 0xffffffee;
    }

    public static int xorWith82b(int i) {
        return i ^ 0xffffff82;
    }

    public static int xorWithB5d(int i) {
        return i ^ 0xffffffb5;
    }

    public static int xorWithE0b(int i) {
        return i ^ 0xffffffe0;
    }

    public static int mixMask1Be(int i) {
        int part = xorWithF9(i & 0x1b);
        return xorWith2A(i & ~0x1b) ^ part;
    }

    public static int mixMask28c(int i) {
        int part = xorWith94(i & ~0x28);
        return xorWith4Fb(i & 0x28) ^ part;
    }

    public static int xorWith6E(int i) {
        return i ^ 0x6e;
    }

    public static int mixMask5Be(int i) {
        int part = mixMask74e(i & ~0x5b);
        return mixMask4Ab(i & 0x5b) ^ part;
    }

    public static int xorWithF7(int i) {
        return i ^ 0xfffffff7;
    }

    public static int mixMask6Ad(int i) {
        int part = xorWith9Bb(i & ~0x6a);
        return xorWithDE(i & 0x6a) ^ part;
    }

    public static int xorWith67b(int i) {
        return i ^ 0x67;
    }

    public static int mixMask30d(int i) {
        int part = xorWith38c(i & 0x30);
        return xorWithEDc(i & ~0x30) ^ part;
    }

    public static int xorWithE5c(int i) {
        return i ^ 0xffffffe5;
    }

    public static int xorWith58b(int i) {
        return i ^ 0x58;
    }

    public static int mixMask33b(int i) {
        int part = xorWithC0(i & ~0x33);
        return xorWith57(i & 0x33) ^ part;
    }

    public static int xorWith48b(int i) {
        return i ^ 0x48;
    }

    public static int xorWithF1c(int i) {
        return i ^ 0xfffffff1;
    }

    public static int xorWithDB(int i) {
        return i ^ 0xffffffdb;
    }

    public static int xorWithFEb(int i) {
        return i ^ 0xfffffffe;
    }

    public static int xorWithE4c(int i) {
        return i ^ 0xffffffe4;
    }

    public static int xorWithB5e(int i) {
        return i ^ 0xffffffb5;
    }

    public static int xorWith66(int i) {
        return i ^ 0x66;
    }

    public static int mixMask1Df(int i) {
        int part = xorWithA3(i & 0x1d);
        return xorWith5Bb(i & ~0x1d) ^ part;
    }

    public static int xorWith76b(int i) {
        return i ^ 0x76;
    }

    public static int xorWith85f(int i) {
        return i ^ 0xffffff85;
    }

    public static int xorWith5Ac(int i) {
        return i ^ 0x5a;
    }

    public static int xorWith4Fd(int i) {
        return i ^ 0x4f;
    }

    public static int xorWith24c(int i) {
        return i ^ 0x24;
    }

    public static int xorWith7Bd(int i) {
        return i ^ 0x7b;
    }

    public static int xorWith18(int i) {
        return i ^ 0x18;
    }

    public static int mixMask07c(int i) {
        int part = mixMask64(i & 7);
        return mixMask6Bb(i & ~7) ^ part;
    }

    public static int mixMask53e(int i) {
        int part = mixMask7Dc(i & 0x53);
        return mixMask2E(i & ~0x53) ^ part;
    }

    public static int mixMask42g(int i) {
        int part = xorWith55b(i & ~0x42);
        return xorWith8Ad(i & 0x42) ^ part;
    }

    public static int xorWithF3(int i) {
        return i ^ 0xfffffff3;
    }

    public static int mixMask3Bb(int i) {
        int part = xorWith2B(i & 0x3b);
        return xorWithA1(i & ~0x3b) ^ part;
    }

    public static int mixMask15b(int i) {
        int part = xorWith7Ab(i & ~0x15);
        return xorWith55d(i & 0x15) ^ part;
    }

    public static int xorWith44d(int i) {
        return i ^ 0x44;
    }

    public static int mixMask0Db(int i) {
        int part = xorWithAB(i & 0xd);
        return xorWith85c(i & ~0xd) ^ part;
    }

    public static int mixMask33c(int i) {
        int part = mixMask70b(i & ~0x33);
        return mixMask24(i & 0x33) ^ part;
    }

    public static int mixMask45c(int i) {
        int part = xorWith4Fc(i & 0x45);
        return xorWithDD(i & ~0x45) ^ part;
    }

    public static int mixMask75f(int i) {
        int part = xorWithAF(i & 0x75);
        return xorWith7F(i & ~0x75) ^ part;
    }

    public static int mixMask01d(int i) {
        int part = xorWith12(i & ~1);
        return xorWith78(i & 1) ^ part;
    }

    public static int xorWith7Ab(int i) {
        return i ^ 0x7a;
    }

    public static int xorWith58c(int i) {
        return i ^ 0x58;
    }

    /**
     * XOR with 0xffffffcd followed by a full inversion equals XOR with 0x32, so 0 becomes 0x32.
     */
    public static int xorCDInvert(int i) {
        return ~(i ^ 0xffffffcd);
    }

    public static int mixMask27b(int i) {
        int part = xorWithEF(i & 0x27);
        return xorWith4D(i & ~0x27) ^ part;
    }

    public static int mixMask5Ad(int i) {
        int part = mixMask53e(i & ~0x5a);
        return mixMask50c(i & 0x5a) ^ part;
    }

    public static int xorWith71b(int i) {
        return i ^ 0x71;
    }

    public static int xorWithD7(int i) {
        return i ^ 0xffffffd7;
    }

    public static int mixMask49d(int i) {
        int part = xorWith07(i & ~0x49);
        return xorWith47(i & 0x49) ^ part;
    }

    public static int mixMask38d(int i) {
        int part = xorWithC6d(i & ~0x38);
        return xorWith70b(i & 0x38) ^ part;
    }

    public static int xorWith1D(int i) {
        return i ^ 0x1d;
    }

    public static int mixMask3Bc(int i) {
        int part = mixMask25b(i & 0x3b);
        return mixMask07(i & ~0x3b) ^ part;
    }

    public static int mixMask46c(int i) {
        int part = xorWithECb(i & ~0x46);
        return xorWith30d(i & 0x46) ^ part;
    }

    public static int xorWith39(int i) {
        return i ^ 0x39;
    }

    public static int mixMask18f(int i) {
        int part = xorWith7B(i & ~0x18);
        return xorWith2D(i & 0x18) ^ part;
    }

    public static int mixMask51c(int i) {
        int part = xorWithDCb(i & 0x51);
        return xorWith9B(i & ~0x51) ^ part;
    }

    public static int invertBitsB(int i) {
        return ~i;
    }

    public static int mixMask2Fd(int i) {
        int part = mixMask16b(i & 0x2f);
        return mixMask1Ac(i & ~0x2f) ^ part;
    }

    public static int mixMask2Fe(int i) {
        int part = mixMask47(i & ~0x2f);
        return mixMask52(i & 0x2f) ^ part;
    }

    public static int xorWith54(int i) {
        return i ^ 0x54;
    }

    /**
     * Inversion then XOR with 0x34 equals XOR with 0xffffffcb, so the upper bits end up inverted.
     */
    public static int invertXor34(int i) {
        return ~i ^ 0x34;
    }

    public static int invertBitsC(int i) {
        return ~i;
    }

    public static int xorWith18b(int i) {
        return i ^ 0x18;
    }

    public static int xorWith33d(int i) {
        return i ^ 0x33;
    }

    public static int xorWithE3e(int i) {
        return i ^ 0xffffffe3;
    }

    /**
     * Inversion then XOR with 0xffffffdb cancels the upper bits, giving i ^ 0x24.
     */
    public static int invertXorDB(int i) {
        return ~i ^ 0xffffffdb;
    }

    public static int mixMask6Cb(int i) {
        int part = mixMask3Bb(i & 0x6c);
        return mixMask61c(i & ~0x6c) ^ part;
    }

    public static int xorWith47b(int i) {
        return i ^ 0x47;
    }

    public static int xorWithC6d(int i) {
        return i ^ 0xffffffc6;
    }

    public static int xorWithDE(int i) {
        return i ^ 0xffffffde;
    }

    public static int mixMask67d(int i) {
        int part = mixMask46(i & ~0x67);
        return mixMask2Ed(i & 0x67) ^ part;
    }

    public static int xorWith59(int i) {
        return i ^ 0x59;
    }

    public static int mixMask74i(int i) {
        int part = xorWith5Fb(i & 0x74);
        return xorWith1Fb(i & ~0x74) ^ part;
    }

    public static int xorWith07b(int i) {
        return i ^ 7;
    }

    public static int mixMask0Cd(int i) {
        int part = mixMask42d(i & ~0xc);
        return mixMask53c(i & 0xc) ^ part;
    }

    public static int mixMask38e(int i) {
        int part = xorWith9Ab(i & ~0x38);
        return xorWith3D(i & 0x38) ^ part;
    }

    public static int mixMask6Fc(int i) {
        int part = mixMask6Bd(i & 0x6f);
        return mixMask18e(i & ~0x6f) ^ part;
    }

    public static int mixMask16d(int i) {
        int part = xorWith88b(i & 0x16);
        return xorWith1E(i & ~0x16) ^ part;
    }

    public static int xorWith5E(int i) {
        return i ^ 0x5e;
    }

    public static int xorWith23b(int i) {
        return i ^ 0x23;
    }

    public static int xorWith02c(int i) {
        return i ^ 2;
    }

    public static int mixMask76c(int i) {
        int part = mixMask57d(i & 0x76);
        return mixMask04c(i & ~0x76) ^ part;
    }

    public static int xorWithEEf(int i) {
        return i ^ 0xffffffee;
    }

    public static int mixMask5Fd(int i) {
        int part = mixMask08(i & ~0x5f);
        return mixMask11b(i & 0x5f) ^ part;
    }

    public static int xorWithAC(int i) {
        return i ^ 0xffffffac;
    }

    public static int mixMask63e(int i) {
        int part = mixMask16d(i & ~0x63);
        return mixMask12(i & 0x63) ^ part;
    }

    public static int xorWithE7(int i) {
        return i ^ 0xffffffe7;
    }

    public static int mixMask56e(int i) {
        int part = xorWithE2(i & 0x56);
        return xorWithB5e(i & ~0x56) ^ part;
    }

    public static int mixMask73d(int i) {
        int part = mixMask15b(i & 0x73);
        return mixMask54(i & ~0x73) ^ part;
    }

    public static int mixMask79c(int i) {
        int part = xorWithF5d(i & 0x79);
        return xorWith49c(i & ~0x79) ^ part;
    }

    public static int mixMask20b(int i) {
        int part = xorWith1Cb(i & 0x20);
        return xorWithEB(i & ~0x20) ^ part;
    }

    public static int xorWith1Cb(int i) {
        return i ^ 0x1c;
    }

    public static int xorWith7Ac(int i) {
        return i ^ 0x7a;
    }

    public static int mixMask44c(int i) {
        int part = mixMask39b(i & 0x44);
        return mixMask50b(i & ~0x44) ^ part;
    }

    public static int xorWith2Eb(int i) {
        return i ^ 0x2e;
    }

    public static int mixMask38f(int i) {
        int part = mixMask70e(i & ~0x38);
        return mixMask67(i & 0x38) ^ part;
    }

    public static int mixMask43b(int i) {
        int part = mixMask6B(i & 0x43);
        return mixMask3Ef(i & ~0x43) ^ part;
    }

    public static int xorWithD8d(int i) {
        return i ^ 0xffffffd8;
    }

    public static int mixMask1Fc(int i) {
        int part = xorWithD2b(i & 0x1f);
        return xorWithDBb(i & ~0x1f) ^ part;
    }

    public static int xorWith79b(int i) {
        return i ^ 0x79;
    }

    public static int mixMask56f(int i) {
        int part = mixMask27(i & 0x56);
        return mixMask22e(i & ~0x56) ^ part;
    }

    public static int mixMask7Ce(int i) {
        int part = mixMask64e(i & 0x7c);
        return mixMask31(i & ~0x7c) ^ part;
    }

    public static int mixMask51d(int i) {
        int part = xorWith95b(i & ~0x51);
        return xorWith56b(i & 0x51) ^ part;
    }

    public static int xorWith97d(int i) {
        return i ^ 0xffffff97;
    }

    public static int xorWith36b(int i) {
        return i ^ 0x36;
    }

    public static int mixMask2Ae(int i) {
        int part = xorWith31(i & 0x2a);
        return xorWith91b(i & ~0x2a) ^ part;
    }

    public static int xorWith7Fb(int i) {
        return i ^ 0x7f;
    }

    public static int xorWith06b(int i) {
        return i ^ 6;
    }

    public static int mixMask27c(int i) {
        int part = mixMask5Fb(i & 0x27);
        return mixMask7Dd(i & ~0x27) ^ part;
    }

    public static int mixMask75g(int i) {
        int part = mixMask56(i & ~0x75);
        return mixMask01b(i & 0x75) ^ part;
    }

    public static int mixMask09d(int i) {
        int part = xorWithE3(i & 9);
        return xorWithC7b(i & ~9) ^ part;
    }

    public static int xorWith16(int i) {
        return i ^ 0x16;
    }

    public static int xorWithEBc(int i) {
        return i ^ 0xffffffeb;
    }

    public static int xorWith92(int i) {
        return i ^ 0xffffff92;
    }

    public static int mixMask49e(int i) {
        int part = xorWith58b(i & ~0x49);
        return xorWith79b(i & 0x49) ^ part;
    }

    /**
     * invertBitsC flips all bits of i & 0x40 and xorWithAC flips the upper bits of the rest, so
     * the upper flips cancel and this returns i ^ 0x53.
     */
    public static int mixMask40b(int i) {
        int part = invertBitsC(i & 0x40);
        return xorWithAC(i & ~0x40) ^ part;
    }

    public static int mixMask5Fe(int i) {
        int part = xorWith99c(i & 0x5f);
        return xorWith23b(i & ~0x5f) ^ part;
    }

    public static int mixMask6Dd(int i) {
        int part = xorWith3Cb(i & ~0x6d);
        return xorWith18(i & 0x6d) ^ part;
    }

    public static int mixMask52(int i) {
        int part = xorWithC6(i & ~0x52);
        return xorWith4C(i & 0x52) ^ part;
    }

    public static int mixMask13e(int i) {
        int part = xorWithEBb(i & ~0x13);
        return xorWith49b(i & 0x13) ^ part;
    }

    public static int mixMask74j(int i) {
        int part = mixMask29b(i & ~0x74);
        return mixMask20b(i & 0x74) ^ part;
    }

    public static int mixMask6Ae(int i) {
        int part = mixMask6Bc(i & ~0x6a);
        return mixMask7De(i & 0x6a) ^ part;
    }

    public static int mixMask3Ee(int i) {
        int part = xorWithBF(i & 0x3e);
        return xorWith97b(i & ~0x3e) ^ part;
    }

    public static int mixMask41f(int i) {
        int part = mixMask04e(i & 0x41);
        return mixMask2Cc(i & ~0x41) ^ part;
    }

    public static int xorWithAEc(int i) {
        return i ^ 0xffffffae;
    }

    public static int mixMask48c(int i) {
        int part = mixMask41c(i & 0x48);
        return mixMask33(i & ~0x48) ^ part;
    }

    public static int xorWithACb(int i) {
        return i ^ 0xffffffac;
    }

    public static int mixMask12c(int i) {
        int part = xorWith01(i & 0x12);
        return xorWithEEe(i & ~0x12) ^ part;
    }

    public static int mixMask43c(int i) {
        int part = mixMask7Cc(i & ~0x43);
        return mixMask57c(i & 0x43) ^ part;
    }

    public static int xorWith64c(int i) {
        return i ^ 0x64;
    }

    public static int xorWith08c(int i) {
        return i ^ 8;
    }

    public static int xorWith58d(int i) {
        return i ^ 0x58;
    }

    public static int mixMask7Fd(int i) {
        int part = mixMask4D(i & ~0x7f);
        return mixMask4Fb(i & 0x7f) ^ part;
    }

    public static int xorWithC0b(int i) {
        return i ^ 0xffffffc0;
    }

    /**
     * invertXorD8 reduces to XOR with 0x27, so with xorWithBDb this returns i ^ 0xffffff9a.
     */
    public static int mixMask05c(int i) {
        int part = xorWithBDb(i & ~5);
        return invertXorD8(i & 5) ^ part;
    }

    public static int xorWithE6b(int i) {
        return i ^ 0xffffffe6;
    }

    public static int mixMask2Dd(int i) {
        int part = mixMask01e(i & ~0x2d);
        return mixMask22b(i & 0x2d) ^ part;
    }

    public static int xorWith6Bb(int i) {
        return i ^ 0x6b;
    }

    public static int xorWith58e(int i) {
        return i ^ 0x58;
    }

    public static int xorWithA8b(int i) {
        return i ^ 0xffffffa8;
    }

    public static int mixMask67e(int i) {
        int part = xorWithEBd(i & ~0x67);
        return xorWith9Db(i & 0x67) ^ part;
    }

    public static int xorWith1Cc(int i) {
        return i ^ 0x1c;
    }

    public static int xorWithDEb(int i) {
        return i ^ 0xffffffde;
    }

    public static int xorWith2D(int i) {
        return i ^ 0x2d;
    }

    public static int xorWith67c(int i) {
        return i ^ 0x67;
    }

    public static int xorWithD7b(int i) {
        return i ^ 0xffffffd7;
    }

    public static int mixMask77c(int i) {
        int part = xorWithF1(i & ~0x77);
        return xorWithEFb(i & 0x77) ^ part;
    }

    public static int xorWithDEc(int i) {
        return i ^ 0xffffffde;
    }

    public static int mixMask61d(int i) {
        int part = mixMask18f(i & 0x61);
        return mixMask04b(i & ~0x61) ^ part;
    }

    public static int xorWithB4d(int i) {
        return i ^ 0xffffffb4;
    }

    public static int mixMask5Cd(int i) {
        int part = xorWith62b(i & 0x5c);
        return xorWith87d(i & ~0x5c) ^ part;
    }

    public static int xorWithEFd(int i) {
        return i ^ 0xffffffef;
    }

    public static int xorWith55d(int i) {
        return i ^ 0x55;
    }

    public static int mixMask01e(int i) {
        int part = xorWithEFd(i & ~1);
        return xorWithF5(i & 1) ^ part;
    }

    public static int xorWith3Fc(int i) {
        return i ^ 0x3f;
    }

    public static int xorWithB3(int i) {
        return i ^ 0xffffffb3;
    }

    public static int xorWithBA(int i) {
        return i ^ 0xffffffba;
    }

    /**
     * Chosen by decodeObject at step 10. Only bit 0x04 reaches mixMask2D, so that part is 0x54 or
     * 0x50; all other bits go through mixMask4Bc.
     */
    public static int mixMask04f(int i) {
        int part = mixMask4Bc(i & ~4);
        return mixMask2D(i & 4) ^ part;
    }

    /**
     * mixMask44c reduces to i ^ 0xffffffce and mixMask01 to i ^ 0x6b, so this returns i ^
     * 0xffffffa5.
     */
    public static int mixMask05d(int i) {
        int part = mixMask44c(i & 5);
        return mixMask01(i & ~5) ^ part;
    }

    public static int xorWith44e(int i) {
        return i ^ 0x44;
    }

    public static int mixMask74k(int i) {
        int part = mixMask44d(i & 0x74);
        return mixMask1Fb(i & ~0x74) ^ part;
    }

    public static int mixMask5De(int i) {
        int part = xorWith93c(i & ~0x5d);
        return xorWith3C(i & 0x5d) ^ part;
    }

    public static int mixMask44d(int i) {
        int part = xorWith0D(i & ~0x44);
        return xorWithADe(i & 0x44) ^ part;
    }

    public static int xorWithEDc(int i) {
        return i ^ 0xffffffed;
    }

    public static int xorWithC8c(int i) {
        return i ^ 0xffffffc8;
    }

    public static int xorWith0Eb(int i) {
        return i ^ 0xe;
    }

    public static int xorWith2A(int i) {
        return i ^ 0x2a;
    }

    public static int mixMask6De(int i) {
        int part = xorWith23(i & ~0x6d);
        return xorWith71(i & 0x6d) ^ part;
    }

    public static int xorWith7Dc(int i) {
        return i ^ 0x7d;
    }

    public static int xorWith38c(int i) {
        return i ^ 0x38;
    }

    public static int xorWithDCb(int i) {
        return i ^ 0xffffffdc;
    }

    public static int mixMask33d(int i) {
        int part = xorWith24(i & 0x33);
        return xorWithCCb(i & ~0x33) ^ part;
    }

    public static int mixMask3Ef(int i) {
        int part = mixMask73(i & ~0x3e);
        return mixMask47e(i & 0x3e) ^ part;
    }

    public static int xorWith70c(int i) {
        return i ^ 0x70;
    }

    public static int mixMask46d(int i) {
        int part = xorWith73b(i & 0x46);
        return xorWithF4(i & ~0x46) ^ part;
    }

    /**
     * xorE8Invert reduces to XOR with 0x17 and xorWithFE keeps the upper bits inverted, so this
     * returns i ^ 0xffffffe9.
     */
    public static int mixMask6Af(int i) {
        int part = xorE8Invert(i & 0x6a);
        return xorWithFE(i & ~0x6a) ^ part;
    }

    public static int mixMask62c(int i) {
        int part = mixMask2Dd(i & 0x62);
        return mixMask2F(i & ~0x62) ^ part;
    }

    public static int mixMask5Bf(int i) {
        int part = mixMask46b(i & ~0x5b);
        return mixMask70(i & 0x5b) ^ part;
    }

    public static int xorWith9Ad(int i) {
        return i ^ 0xffffff9a;
    }

    public static int xorWith23c(int i) {
        return i ^ 0x23;
    }

    public static int mixMask1Bf(int i) {
        int part = mixMask5A(i & ~0x1b);
        return mixMask70d(i & 0x1b) ^ part;
    }

    public static int xorWith83b(int i) {
        return i ^ 0xffffff83;
    }

    public static int xorWith88c(int i) {
        return i ^ 0xffffff88;
    }

    public static int xorWith31b(int i) {
        return i ^ 0x31;
    }

    public static int xorWith17c(int i) {
        return i ^ 0x17;
    }

    public static int mixMask12d(int i) {
        int part = xorWith3Fb(i & ~0x12);
        return xorWithAA(i & 0x12) ^ part;
    }

    public static int xorWithF0c(int i) {
        return i ^ 0xfffffff0;
    }

    public static int xorWithF1d(int i) {
        return i ^ 0xfffffff1;
    }

    public static int xorWithDBb(int i) {
        return i ^ 0xffffffdb;
    }

    public static int xorWith61b(int i) {
        return i ^ 0x61;
    }

    /**
     * mixMask62 reduces to i ^ 0xfffffff6 and mixMask63c to i ^ 0x1d, so this returns i ^
     * 0xffffffeb.
     */
    public static int mixMask0Dc(int i) {
        int part = mixMask62(i & 0xd);
        return mixMask63c(i & ~0xd) ^ part;
    }

    public static int xorWith30d(int i) {
        return i ^ 0x30;
    }

    public static int xorWith84c(int i) {
        return i ^ 0xffffff84;
    }

    public static int mixMask38g(int i) {
        int part = xorWith5B(i & ~0x38);
        return xorWith18b(i & 0x38) ^ part;
    }

    public static int mixMask09e(int i) {
        int part = xorWith85b(i & ~9);
        return xorWith06(i & 9) ^ part;
    }

    public static int xorWithEEg(int i) {
        return i ^ 0xffffffee;
    }

    public static int mixMask7Bc(int i) {
        int part = xorWith14b(i & 0x7b);
        return xorWithB4c(i & ~0x7b) ^ part;
    }

    public static int xorWith84d(int i) {
        return i ^ 0xffffff84;
    }

    public static int xorWithD5(int i) {
        return i ^ 0xffffffd5;
    }

    public static int mixMask48d(int i) {
        int part = xorWith44e(i & ~0x48);
        return xorWithDF(i & 0x48) ^ part;
    }

    public static int xorWith99c(int i) {
        return i ^ 0xffffff99;
    }

    public static int mixMask76d(int i) {
        int part = xorWith44d(i & 0x76);
        return xorWith01c(i & ~0x76) ^ part;
    }

    public static int xorWithCDd(int i) {
        return i ^ 0xffffffcd;
    }

    public static int mixMask1Cb(int i) {
        int part = xorWithE3b(i & 0x1c);
        return xorWith02(i & ~0x1c) ^ part;
    }

    public static int xorWith30e(int i) {
        return i ^ 0x30;
    }

    public static int xorWith99d(int i) {
        return i ^ 0xffffff99;
    }

    public static int xorWithCCd(int i) {
        return i ^ 0xffffffcc;
    }

    public static int xorWith3Dc(int i) {
        return i ^ 0x3d;
    }

    public static int mixMask48e(int i) {
        int part = mixMask72b(i & 0x48);
        return mixMask74k(i & ~0x48) ^ part;
    }

    public static int xorWith72b(int i) {
        return i ^ 0x72;
    }

    public static int mixMask4Bd(int i) {
        int part = xorWith25(i & ~0x4b);
        return xorWith38(i & 0x4b) ^ part;
    }

    public static int mixMask69c(int i) {
        int part = mixMask6Cb(i & 0x69);
        return mixMask74b(i & ~0x69) ^ part;
    }

    public static int xorWithF1e(int i) {
        return i ^ 0xfffffff1;
    }

    public static int mixMask19d(int i) {
        int part = mixMask74j(i & ~0x19);
        return mixMask4E(i & 0x19) ^ part;
    }

    public static int xorWithACc(int i) {
        return i ^ 0xffffffac;
    }

    public static int xorWith9Bc(int i) {
        return i ^ 0xffffff9b;
    }

    public static int mixMask22j(int i) {
        int part = xorWith33c(i & ~0x22);
        return xorWithB5c(i & 0x22) ^ part;
    }

    public static int mixMask71d(int i) {
        int part = xorWith7Ac(i & 0x71);
        return xorWithD9(i & ~0x71) ^ part;
    }

    public static int xorWith44f(int i) {
        return i ^ 0x44;
    }

    public static int xorWith1Db(int i) {
        return i ^ 0x1d;
    }

    public static int xorWith04(int i) {
        return i ^ 4;
    }

    public static int xorWithEAb(int i) {
        return i ^ 0xffffffea;
    }

    public static int xorWith7Cb(int i) {
        return i ^ 0x7c;
    }

    /**
     * Returns i ^ 0xffffff96, as 0x7d ^ 0xeb = 0x96.
     */
    public static int mixMask6Bf(int i) {
        int part = xorWith7Dc(i & 0x6b);
        return xorWithEBc(i & ~0x6b) ^ part;
    }

    public static int mixMask59d(int i) {
        int part = xorWith68(i & ~0x59);
        return xorWith5E(i & 0x59) ^ part;
    }

    public static int mixMask06d(int i) {
        int part = mixMask7Ce(i & 6);
        return mixMask48c(i & ~6) ^ part;
    }

    /**
     * mixMask11 reduces to i ^ 0x4e and mixMask38g to i ^ 0x43, so this returns i ^ 0x0d.
     */
    public static int mixMask21c(int i) {
        int part = mixMask11(i & 0x21);
        return mixMask38g(i & ~0x21) ^ part;
    }

    public static int mixMask4Dd(int i) {
        int part = xorWith97(i & 0x4d);
        return xorWith26(i & ~0x4d) ^ part;
    }

    public static int xorWithC7g(int i) {
        return i ^ 0xffffffc7;
    }

    public static int mixMask3Fb(int i) {
        int part = xorWith82(i & 0x3f);
        return xorWith30e(i & ~0x3f) ^ part;
    }

    public static int xorWithEBd(int i) {
        return i ^ 0xffffffeb;
    }

    /**
     * XOR with 0xffffffbd followed by a full inversion equals XOR with 0x42.
     */
    public static int xorBDInvert(int i) {
        return ~(i ^ 0xffffffbd);
    }

    /**
     * Both constants are small, so this returns i ^ 0x04 and the upper bits are left as they were.
     */
    public static int mixMask5Ff(int i) {
        int part = xorWith34c(i & 0x5f);
        return xorWith30c(i & ~0x5f) ^ part;
    }

    public static int xorWith37c(int i) {
        return i ^ 0x37;
    }

    public static int xorWithECc(int i) {
        return i ^ 0xffffffec;
    }

    public static int xorWith69(int i) {
        return i ^ 0x69;
    }

    /**
     * Gives the same result as xorWithA5, xorWithA5b and xorWithA5c, but each is a separate
     * method, so a change here reaches only callers of this name, such as mixMask3F.
     */
    public static int xorWithA5d(int i) {
        return i ^ 0xffffffa5;
    }
}

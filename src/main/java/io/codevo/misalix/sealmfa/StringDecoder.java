package io.codevo.misalix.sealmfa;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Decodes values embedded as Base64 text: a four byte XOR key, followed by bytes that are
 * unmasked with that key and a position dependent transform, then read back with Java serialization.
 *
 * The int transforms below are bitwise: xorXX flips bits with a constant, splitXor applies one
 * constant to the masked bits and another to the rest, mix combines two transforms over
 * complementary bit masks.
 */
public final class StringDecoder
{

    /**
     * Decodes one value. The Base64 text must hold a four byte key followed by a payload that,
     * once unmasked, is a Java serialization stream. The `type` argument is passed through
     * unchanged to readSerializedValue.
     */
    public static Object decodeSerialized(String input, int type) {
        // Malformed Base64 makes Base64.decode throw IllegalArgumentException. Nothing here
        // catches it, so it reaches the caller as is.
        byte[] encrypted = Base64.decode(input, Base64.DEFAULT);
        // The payload is everything after the four key bytes; a 12 byte decode gives an 8 byte
        // payload. Fewer than four decoded bytes gives a negative size and a
        // NegativeArraySizeException. Exactly four gives an empty payload, which later fails in
        // readSerializedValue with an EOFException wrapped in a RuntimeException.
        byte[] bytes = new byte[encrypted.length - 4];
        byte[] key = new byte[4];
        // The key is taken before the loop because every payload byte reads from it. Payload byte
        // i sits at encrypted[i + 4], so the two arrays are offset by the key length.
        System.arraycopy(encrypted, 0, key, 0, 4);
        for (int i = 0; i < bytes.length; i++)
        {
            int kii = key[i % 4];
            // This is also sign extended, so a stored 0x9A becomes 0xFFFFFF9A here. Only its low
            // eight bits reach the output byte.
            int outChar = encrypted[i + 4];

            // The key XOR comes before the position transform. Each transform checked below
            // reduces to XOR with a fixed constant, and XORs commute, so for those the order does
            // not change the result. A transform that is not a plain XOR would make the order
            // matter.
            outChar = outChar ^ kii;
            
            // the transform repeats every 32 bytes
            switch(i % 32)
            {
                // i is never negative, so i % 32 is always 0 to 31 and every value has its own
                // case; no byte skips the transform. Because 32 is a multiple of 4, the key index
                // and the case repeat together: byte 36 uses key[0] and case 4, just like byte 4.
                case 0: outChar = mix59(outChar); break;
                case 1: outChar = mix7F(outChar); break;
                case 2: outChar = mix59Alt(outChar); break;
                case 3: outChar = mix42Alt(outChar); break;
                case 4: outChar = mix0F(outChar); break;
                case 5: outChar = mix72Alt(outChar); break;
                case 6: outChar = mix17(outChar); break;
                case 7: outChar = mix26Alt(outChar); break;
                case 8: outChar = mix55Alt(outChar); break;
                case 9: outChar = mix54Alt(outChar); break;
                case 10: outChar = mix2EAlt(outChar); break;
                case 11: outChar = mix0D(outChar); break;
                case 12: outChar = mix52Alt(outChar); break;
                case 13: outChar = mix3E(outChar); break;
                case 14: outChar = mix57Alt(outChar); break;
                case 15: outChar = mix79Alt(outChar); break;
                case 16: outChar = mix63Alt(outChar); break;
                case 17: outChar = mix71Alt2(outChar); break;
                case 18: outChar = mix4F(outChar); break;
                case 19: outChar = mix2C(outChar); break;
                case 20: outChar = mix48Alt3(outChar); break;
                case 21: outChar = mix4E(outChar); break;
                case 22: outChar = mix30(outChar); break;
                case 23: outChar = mix39(outChar); break;
                case 24: outChar = mix7CAlt3(outChar); break;
                case 25: outChar = mix73Alt(outChar); break;
                case 26: outChar = mix7C(outChar); break;
                case 27: outChar = mix4B(outChar); break;
                case 28: outChar = mix42Alt2(outChar); break;
                case 29: outChar = mix7CAlt2(outChar); break;
                case 30: outChar = mix2CAlt3(outChar); break;
                case 31: outChar = mix6FAlt2(outChar); break;
            }
            // The cast keeps only the low eight bits. This is correct only because every step
            // above uses AND, XOR and NOT, which never move a bit between positions. As a result,
            // sign extended high bits from the key, the input byte or a negative constant cannot
            // reach the low byte. A shift, add or multiply inside a transform would break that.
            bytes[i] = (byte) outChar;
        }
        // The unmasked bytes are passed on without any length or content check. The serialization
        // reader is the only place a wrong key or a corrupt payload is detected.
        return readSerializedValue(bytes, type);
    }

    /**
     * Masks 44 and -45 are bitwise complements, so each input bit goes to exactly one side. Each
     * side only XORs its half with constants, and (i & m) ^ (i & ~m) == i. So the whole method
     * equals i XOR the two sides' net constants, and the same holds for every mix built this way.
     */
    public static int mix2C(int i) {
        return mix12Alt3(i & 44) ^ mix2FAlt2(i & -45);
    }

    /**
     * -30 has every bit above the low byte set. decodeSerialized's final byte cast drops those
     * bits, so only the low byte of the constant matters there.
     */
    public static int xorE2(int i) {
        return i ^ -30;
    }

    public static int xor4C(int i) {
        return i ^ 76;
    }

    public static int xor45(int i) {
        return i ^ 69;
    }

    public static int xorD3(int i) {
        return i ^ -45;
    }

    /**
     * Complementary masks 93 and -94. splitXor390166 nets 103 and splitXor1DB603 nets 3 ^ -74 =
     * -75, so mix5D(i) == i ^ (103 ^ -75) == i ^ -46.
     */
    public static int mix5D(int i) {
        return splitXor390166(i & 93) ^ splitXor1DB603(i & -94);
    }

    /**
     * Complementary masks -34 and 33. splitXor295227 nets 82 ^ 39 = 117 and splitXor614D12 nets 77
     * ^ 18 = 95, so mix21(i) == i ^ 42.
     */
    public static int mix21(int i) {
        return splitXor295227(i & -34) ^ splitXor614D12(i & 33);
    }

    public static int xor77(int i) {
        return i ^ 119;
    }

    public static int xorF9(int i) {
        return i ^ -7;
    }

    /**
     * Masks 48 and -49 cover all bits between them, so the two masked halves rebuild i. The result
     * is i ^ (-91 ^ -57) == i ^ 98; the high bits of the two negative constants cancel.
     */
    public static int splitXor30A5C7(int i) {
        return (i & 48) ^ -91 ^ ((i & -49) ^ -57);
    }

    /**
     * Net effect i ^ (72 ^ 55) == i ^ 127: the two constants together flip the low seven bits.
     */
    public static int splitXor393748(int i) {
        return (i & -58) ^ 72 ^ ((i & 57) ^ 55);
    }

    public static int mix5F(int i) {
        return splitXor55836F(i & -96) ^ splitXor115EA1(i & 95);
    }

    public static int xorAF(int i) {
        return i ^ -81;
    }

    public static int xor02(int i) {
        return i ^ 2;
    }

    public static int xorFB(int i) {
        return i ^ -5;
    }

    public static int xor69(int i) {
        return i ^ 105;
    }

    public static int xorB8(int i) {
        return i ^ -72;
    }

    public static int xor8B(int i) {
        return i ^ -117;
    }

    /**
     * Complementary masks -17 and 16. Both sides are mix methods that reduce to a constant XOR, so
     * mix10 is also one XOR with a fixed constant.
     */
    public static int mix10(int i) {
        return mix22(i & -17) ^ mix57(i & 16);
    }

    /**
     * Net effect i ^ (21 ^ 45) == i ^ 56. Splitting on bit 0 changes nothing because the two
     * halves are XORed back together.
     */
    public static int splitXor012D15(int i) {
        return (i & -2) ^ 21 ^ ((i & 1) ^ 45);
    }

    /**
     * ~i equals i ^ -1, so this is i ^ (-1 ^ -52) == i ^ 51.
     */
    public static int notXorCC(int i) {
        return ~i ^ -52;
    }

    /**
     * Net effect i ^ (-123 ^ 58) == i ^ -65; the low byte flips by 0xBF and the high bits are all
     * set.
     */
    public static int splitXor7F3A85(int i) {
        return (i & -128) ^ -123 ^ ((i & 127) ^ 58);
    }

    /**
     * Equals i ^ (-1 ^ 5) == i ^ -6.
     */
    public static int notXor05(int i) {
        return ~i ^ 5;
    }

    public static int xorD8(int i) {
        return i ^ -40;
    }

    public static int xor89(int i) {
        return i ^ -119;
    }

    public static int xor5C(int i) {
        return i ^ 92;
    }

    public static int xor05(int i) {
        return i ^ 5;
    }

    public static int xorAD(int i) {
        return i ^ -83;
    }

    /**
     * Net effect i ^ (-109 ^ -34) == i ^ 77; the sign extended high bits of the two constants
     * cancel.
     */
    public static int splitXor0893DE(int i) {
        return (i & -9) ^ -109 ^ ((i & 8) ^ -34);
    }

    public static int xor99(int i) {
        return i ^ -103;
    }

    /**
     * Net effect i ^ (102 ^ -11) == i ^ -109.
     */
    public static int splitXor1B66F5(int i) {
        return (i & 27) ^ 102 ^ ((i & -28) ^ -11);
    }

    public static int xor49(int i) {
        return i ^ 73;
    }

    public static int xor0E(int i) {
        return i ^ 14;
    }

    /**
     * Complementary masks 100 and -101. splitXor2B5C77 nets 119 ^ 92 = 43 and splitXor57B871 nets
     * -72 ^ 113 = -55, so mix64(i) == i ^ -30.
     */
    public static int mix64(int i) {
        return splitXor2B5C77(i & 100) ^ splitXor57B871(i & -101);
    }

    /**
     * Complementary masks -40 and 39. splitXor3C67F3 nets -13 ^ 103 = -108 and splitXor517A5B nets
     * 122 ^ 91 = 33, so mix27(i) == i ^ -75.
     */
    public static int mix27(int i) {
        return splitXor3C67F3(i & -40) ^ splitXor517A5B(i & 39);
    }

    /**
     * Net effect i ^ (-25 ^ -100) == i ^ 123.
     */
    public static int splitXor77E79C(int i) {
        return (i & 119) ^ -25 ^ ((i & -120) ^ -100);
    }

    /**
     * Net effect i ^ (-4 ^ -87) == i ^ 85.
     */
    public static int splitXor0EA9FC(int i) {
        return (i & -15) ^ -4 ^ ((i & 14) ^ -87);
    }

    public static int xor74(int i) {
        return i ^ 116;
    }

    /**
     * Net effect i ^ (-42 ^ 115) == i ^ -91.
     */
    public static int splitXor2773D6(int i) {
        return (i & -40) ^ -42 ^ ((i & 39) ^ 115);
    }

    /**
     * Complementary masks -23 and 22. splitXor7236A6 nets -90 ^ 54 = -112 and splitXor050B7B nets
     * 11 ^ 123 = 112, so mix16(i) == i ^ -32.
     */
    public static int mix16(int i) {
        return splitXor7236A6(i & -23) ^ splitXor050B7B(i & 22);
    }

    public static int xorB0(int i) {
        return i ^ -80;
    }

    /**
     * Net effect i ^ (-31 ^ 40) == i ^ -55.
     */
    public static int splitXor5428E1(int i) {
        return (i & 84) ^ -31 ^ ((i & -85) ^ 40);
    }

    public static int xor53(int i) {
        return i ^ 83;
    }

    public static int xorF5(int i) {
        return i ^ -11;
    }

    /**
     * Complementary masks -85 and 84. splitXor13AAE9 nets -86 ^ -23 = 67 and splitXor1E8546 nets
     * -123 ^ 70 = -61, so mix54(i) == i ^ -128; only the top bit of the low byte flips, plus the
     * high bits.
     */
    public static int mix54(int i) {
        return splitXor13AAE9(i & -85) ^ splitXor1E8546(i & 84);
    }

    /**
     * Net effect i ^ (-70 ^ 14) == i ^ -76.
     */
    public static int splitXor1B0EBA(int i) {
        return (i & -28) ^ -70 ^ ((i & 27) ^ 14);
    }

    public static int mix52(int i) {
        return mix2CAlt2(i & -83) ^ mix54Alt2(i & 82);
    }

    /**
     * Net effect i ^ (42 ^ -55) == i ^ -29.
     */
    public static int splitXor13C92A(int i) {
        return (i & -20) ^ 42 ^ ((i & 19) ^ -55);
    }

    public static int xor1E(int i) {
        return i ^ 30;
    }

    public static int mix63(int i) {
        return mix77(i & -100) ^ mix41Alt2(i & 99);
    }

    /**
     * Complementary masks 70 and -71. splitXor19BAC8 nets 114 and invertedSplit7E nets 43, so
     * mix46(i) == i ^ 89.
     */
    public static int mix46(int i) {
        return splitXor19BAC8(i & 70) ^ invertedSplit7E(i & -71);
    }

    /**
     * Complementary masks 14 and -15. splitXor26C467 nets 103 ^ -60 = -93 and splitXor33364F nets
     * 54 ^ 79 = 121, so mix0E(i) == i ^ -38.
     */
    public static int mix0E(int i) {
        return splitXor26C467(i & 14) ^ splitXor33364F(i & -15);
    }

    /**
     * Net effect i ^ (69 ^ -93) == i ^ -26.
     */
    public static int splitXor5545A3(int i) {
        return (i & 85) ^ 69 ^ ((i & -86) ^ -93);
    }

    public static int mix2E(int i) {
        return mix01Alt3(i & -47) ^ mix30Alt(i & 46);
    }

    /**
     * Net effect i ^ (27 ^ -117) == i ^ -112.
     */
    public static int splitXor308B1B(int i) {
        return (i & -49) ^ 27 ^ ((i & 48) ^ -117);
    }

    public static int mix24(int i) {
        return mix6FAlt(i & 36) ^ mix7CAlt(i & -37);
    }

    /**
     * Net effect i ^ (-78 ^ 83) == i ^ -31.
     */
    public static int splitXor0653B2(int i) {
        return (i & -7) ^ -78 ^ ((i & 6) ^ 83);
    }

    /**
     * Net effect i ^ (-65 ^ -79) == i ^ 14.
     */
    public static int splitXor5CBFB1(int i) {
        return (i & 92) ^ -65 ^ ((i & -93) ^ -79);
    }

    /**
     * Complementary masks -105 and 104. splitXor78E49F nets -28 ^ -97 = 123 and invertedSplit67
     * nets 113, so mix68(i) == i ^ 10.
     */
    public static int mix68(int i) {
        return splitXor78E49F(i & -105) ^ invertedSplit67(i & 104);
    }

    public static int xor9F(int i) {
        return i ^ -97;
    }

    public static int xorC4(int i) {
        return i ^ -60;
    }

    /**
     * Same constant as xor4C, so the two always return the same value.
     */
    public static int xor4CAlt(int i) {
        return i ^ 76;
    }

    public static int xor20(int i) {
        return i ^ 32;
    }

    public static int xor4CAlt2(int i) {
        return i ^ 76;
    }

    public static int mix0B(int i) {
        return mix68Alt3(i & -12) ^ mix5D(i & 11);
    }

    /**
     * Net effect i ^ (-50 ^ -122) == i ^ 72.
     */
    public static int splitXor33CE86(int i) {
        return (i & 51) ^ -50 ^ ((i & -52) ^ -122);
    }

    /**
     * Complementary masks -67 and 66. splitXor104A25 nets 74 ^ 37 = 111 and splitXor0B59AD nets
     * -83 ^ 89 = -12, so mix42(i) == i ^ -101.
     */
    public static int mix42(int i) {
        return splitXor104A25(i & -67) ^ splitXor0B59AD(i & 66);
    }

    public static int xorB1(int i) {
        return i ^ -79;
    }

    /**
     * Net effect i ^ (109 ^ 8) == i ^ 101.
     */
    public static int splitXor0E086D(int i) {
        return (i & -15) ^ 109 ^ ((i & 14) ^ 8);
    }

    public static int xor7C(int i) {
        return i ^ 124;
    }

    public static int xorE1(int i) {
        return i ^ -31;
    }

    /**
     * Complementary masks 64 and -65. splitXor16FACC nets -6 ^ -52 = 54 and splitXor2C8FC8 nets
     * -56 ^ -113 = 71, so mix40(i) == i ^ 113.
     */
    public static int mix40(int i) {
        return splitXor16FACC(i & 64) ^ splitXor2C8FC8(i & -65);
    }

    public static int xor4CAlt3(int i) {
        return i ^ 76;
    }

    public static int xor15(int i) {
        return i ^ 21;
    }

    /**
     * Net effect i ^ (82 ^ 39) == i ^ 117.
     */
    public static int splitXor295227(int i) {
        return (i & 41) ^ 82 ^ ((i & -42) ^ 39);
    }

    public static int xorD9(int i) {
        return i ^ -39;
    }

    /**
     * Net effect i ^ (-126 ^ 26) == i ^ -104.
     */
    public static int splitXor28821A(int i) {
        return (i & 40) ^ -126 ^ ((i & -41) ^ 26);
    }

    /**
     * Net effect i ^ (-78 ^ 4) == i ^ -74.
     */
    public static int splitXor0A04B2(int i) {
        return (i & -11) ^ -78 ^ ((i & 10) ^ 4);
    }

    /**
     * Net effect i ^ (44 ^ -119) == i ^ -91.
     */
    public static int splitXor30892C(int i) {
        return (i & -49) ^ 44 ^ ((i & 48) ^ -119);
    }

    public static int mix7C(int i) {
        return mix73(i & 124) ^ mix25Alt(i & -125);
    }

    public static int xorF0(int i) {
        return i ^ -16;
    }

    public static int xor55(int i) {
        return i ^ 85;
    }

    public static int xorE3(int i) {
        return i ^ -29;
    }

    public static int xor0A(int i) {
        return i ^ 10;
    }

    public static int mix7D(int i) {
        return mix7DAlt(i & 125) ^ mix21(i & -126);
    }

    /**
     * Net effect i ^ (-103 ^ -116) == i ^ 21.
     */
    public static int splitXor34998C(int i) {
        return (i & 52) ^ -103 ^ ((i & -53) ^ -116);
    }

    public static int xorCA(int i) {
        return i ^ -54;
    }

    /**
     * Net effect i ^ (-39 ^ -124) == i ^ 93.
     */
    public static int splitXor7C84D9(int i) {
        return (i & -125) ^ -39 ^ ((i & 124) ^ -124);
    }

    /**
     * Net effect i ^ (-20 ^ 35) == i ^ -49.
     */
    public static int splitXor0EEC23(int i) {
        return (i & 14) ^ -20 ^ ((i & -15) ^ 35);
    }

    /**
     * Net effect i ^ (-105 ^ 127) == i ^ -24.
     */
    public static int splitXor1C7F97(int i) {
        return (i & -29) ^ -105 ^ ((i & 28) ^ 127);
    }

    public static int xor87(int i) {
        return i ^ -121;
    }

    /**
     * Complementary masks 37 and -38. splitXor7CA6DB nets -90 ^ -37 = 125 and splitXor2AE348 nets
     * -29 ^ 72 = -85, so mix25(i) == i ^ -42.
     */
    public static int mix25(int i) {
        return splitXor7CA6DB(i & 37) ^ splitXor2AE348(i & -38);
    }

    public static int xor4D(int i) {
        return i ^ 77;
    }

    /**
     * Net effect i ^ (-62 ^ -60) == i ^ 6; the two constants differ only in bits 1 and 2.
     */
    public static int splitXor09C2C4(int i) {
        return (i & 9) ^ -62 ^ ((i & -10) ^ -60);
    }

    /**
     * Net effect i ^ (119 ^ 92) == i ^ 43.
     */
    public static int splitXor2B5C77(int i) {
        return (i & -44) ^ 119 ^ ((i & 43) ^ 92);
    }

    public static int mix63Alt(int i) {
        return mix52(i & 99) ^ mix7D(i & -100);
    }

    public static int xor66(int i) {
        return i ^ 102;
    }

    public static int mix71(int i) {
        return mix4CAlt(i & -114) ^ mix47(i & 113);
    }

    public static int xor5A(int i) {
        return i ^ 90;
    }

    public static int xor7A(int i) {
        return i ^ 122;
    }

    public static int mix76(int i) {
        return mix41Alt(i & 118) ^ mix09(i & -119);
    }

    public static int mix6E(int i) {
        return splitXor67BB77(i & -111) ^ splitXor07A7DB(i & 110);
    }

    public static int xorC6(int i) {
        return i ^ -58;
    }

    public static int xorD8Alt(int i) {
        return i ^ -40;
    }

    public static int mix2CAlt(int i) {
        return splitXor0D50D8(i & -45) ^ splitXor0CB17C(i & 44);
    }

    /**
     * Net effect i ^ (77 ^ 10) == i ^ 71.
     */
    public static int splitXor400A4D(int i) {
        return (i & -65) ^ 77 ^ ((i & 64) ^ 10);
    }

    /**
     * Net effect i ^ (8 ^ 45) == i ^ 37.
     */
    public static int splitXor7C2D08(int i) {
        return (i & -125) ^ 8 ^ ((i & 124) ^ 45);
    }

    public static int xor52(int i) {
        return i ^ 82;
    }

    public static int xor46(int i) {
        return i ^ 70;
    }

    public static int xorF8(int i) {
        return i ^ -8;
    }

    public static int mix73(int i) {
        return mix02(i & 115) ^ mix7FAlt2(i & -116);
    }

    /**
     * Complementary masks 34 and -35. splitXor0A04B2 nets -74 and splitXor6B2846 nets 40 ^ 70 =
     * 110, so mix22(i) == i ^ -40.
     */
    public static int mix22(int i) {
        return splitXor0A04B2(i & 34) ^ splitXor6B2846(i & -35);
    }

    public static int xor61(int i) {
        return i ^ 97;
    }

    /**
     * Net effect i ^ (113 ^ -117) == i ^ -6.
     */
    public static int splitXor718B71(int i) {
        return (i & -114) ^ 113 ^ ((i & 113) ^ -117);
    }

    public static int xor40(int i) {
        return i ^ 64;
    }

    public static int mix1A(int i) {
        return mix1EAlt(i & 26) ^ mix69Alt(i & -27);
    }

    public static int xor42(int i) {
        return i ^ 66;
    }

    public static int mix26(int i) {
        return mix49(i & 38) ^ mix48(i & -39);
    }

    /**
     * Net effect i ^ (85 ^ -11) == i ^ -96.
     */
    public static int splitXor0B55F5(int i) {
        return (i & 11) ^ 85 ^ ((i & -12) ^ -11);
    }

    public static int xorF0Alt(int i) {
        return i ^ -16;
    }

    public static int mix01(int i) {
        return mix6EAlt3(i & 1) ^ mix08Alt(i & -2);
    }

    public static int mix77(int i) {
        return splitXor453C7F(i & -120) ^ splitXor16D4A2(i & 119);
    }

    public static int mix29(int i) {
        return splitXor39E7DC(i & 41) ^ splitXor3CAAC7(i & -42);
    }

    public static int xor0C(int i) {
        return i ^ 12;
    }

    /**
     * Net effect i ^ (36 ^ 76) == i ^ 104.
     */
    public static int splitXor124C24(int i) {
        return (i & -19) ^ 36 ^ ((i & 18) ^ 76);
    }

    public static int mix6D(int i) {
        return mix51(i & 109) ^ mix0A(i & -110);
    }

    public static int xor49Alt(int i) {
        return i ^ 73;
    }

    /**
     * Net effect i ^ (-56 ^ -113) == i ^ 71.
     */
    public static int splitXor2C8FC8(int i) {
        return (i & -45) ^ -56 ^ ((i & 44) ^ -113);
    }

    /**
     * Net effect i ^ (76 ^ -3) == i ^ -79.
     */
    public static int splitXor5D4CFD(int i) {
        return (i & 93) ^ 76 ^ ((i & -94) ^ -3);
    }

    public static int xorAE(int i) {
        return i ^ -82;
    }

    public static int xor85(int i) {
        return i ^ -123;
    }

    /**
     * Net effect i ^ (107 ^ -82) == i ^ -59.
     */
    public static int splitXor4DAE6B(int i) {
        return (i & -78) ^ 107 ^ ((i & 77) ^ -82);
    }

    public static int mix44(int i) {
        return splitXor78AE42(i & -69) ^ splitXor1BE992(i & 68);
    }

    public static int xor1B(int i) {
        return i ^ 27;
    }

    public static int xor48(int i) {
        return i ^ 72;
    }

    public static int xorCC(int i) {
        return i ^ -52;
    }

    public static int xor99Alt(int i) {
        return i ^ -103;
    }

    public static int xor1A(int i) {
        return i ^ 26;
    }

    public static int xorFC(int i) {
        return i ^ -4;
    }

    /**
     * Net effect i ^ (21 ^ 87) == i ^ 66.
     */
    public static int splitXor425715(int i) {
        return (i & 66) ^ 21 ^ ((i & -67) ^ 87);
    }

    public static int xor93(int i) {
        return i ^ -109;
    }

    public static int xorC9(int i) {
        return i ^ -55;
    }

    /**
     * Net effect i ^ (20 ^ 92) == i ^ 72.
     */
    public static int splitXor53145C(int i) {
        return (i & 83) ^ 20 ^ ((i & -84) ^ 92);
    }

    /**
     * Leaves every bit unchanged, like identityAlt and identityAlt2.
     */
    public static int identity(int i) {
        return i;
    }

    public static int xor80(int i) {
        return i ^ -128;
    }

    public static int mix1AAlt(int i) {
        return mix25(i & -27) ^ mix78(i & 26);
    }

    public static int mix1C(int i) {
        return splitXor4E29E4(i & 28) ^ splitXor2BEE15(i & -29);
    }

    public static int xor4F(int i) {
        return i ^ 79;
    }

    public static int xor2F(int i) {
        return i ^ 47;
    }

    public static int xor10(int i) {
        return i ^ 16;
    }

    /**
     * Net effect i ^ (74 ^ 21) == i ^ 95.
     */
    public static int splitXor124A15(int i) {
        return (i & 18) ^ 74 ^ ((i & -19) ^ 21);
    }

    public static int xorFCAlt(int i) {
        return i ^ -4;
    }

    public static int splitXor5CC79A(int i) {
        return (i & 92) ^ -57 ^ ((i & -93) ^ -102);
    }

    public static int mix5FAlt(int i) {
        return splitXor6E38F5(i & -96) ^ splitXor167D5A(i & 95);
    }

    public static int xor98(int i) {
        return i ^ -104;
    }

    public static int xorB4(int i) {
        return i ^ -76;
    }

    public static int xorC8(int i) {
        return i ^ -56;
    }

    public static int xor8D(int i) {
        return i ^ -115;
    }

    public static int xor5CAlt(int i) {
        return i ^ 92;
    }

    public static int xor24(int i) {
        return i ^ 36;
    }

    public static int mix69(int i) {
        return splitXor286D53(i & -106) ^ splitXor6A99D4(i & 105);
    }

    public static int xor98Alt(int i) {
        return i ^ -104;
    }

    /**
     * Net effect i ^ (121 ^ 2) == i ^ 123.
     */
    public static int splitXor3F7902(int i) {
        return (i & 63) ^ 121 ^ ((i & -64) ^ 2);
    }

    /**
     * Used for byte position 0 of every 32. Both halves are mixes themselves, but with
     * complementary masks -90 and 89 the whole call is still a single XOR with a fixed constant.
     */
    public static int mix59(int i) {
        return mix1A(i & -90) ^ mix2E(i & 89);
    }

    public static int xorB1Alt(int i) {
        return i ^ -79;
    }

    public static int mix3E(int i) {
        return mix37(i & 62) ^ mix48Alt2(i & -63);
    }

    public static int xor85Alt(int i) {
        return i ^ -123;
    }

    public static int mix48(int i) {
        return splitXor221C7E(i & -73) ^ splitXor012D15(i & 72);
    }

    public static int xorB8Alt(int i) {
        return i ^ -72;
    }

    /**
     * Net effect i ^ (69 ^ 117) == i ^ 48.
     */
    public static int splitXor1C7545(int i) {
        return (i & -29) ^ 69 ^ ((i & 28) ^ 117);
    }

    public static int xor08(int i) {
        return i ^ 8;
    }

    public static int xor07(int i) {
        return i ^ 7;
    }

    public static int xor03(int i) {
        return i ^ 3;
    }

    /**
     * Net effect i ^ (-68 ^ -128) == i ^ 60.
     */
    public static int splitXor4EBC80(int i) {
        return (i & 78) ^ -68 ^ ((i & -79) ^ -128);
    }

    public static int xorAA(int i) {
        return i ^ -86;
    }

    public static int xor4CAlt4(int i) {
        return i ^ 76;
    }

    public static int xor46Alt(int i) {
        return i ^ 70;
    }

    public static int xor61Alt(int i) {
        return i ^ 97;
    }

    public static int xor51(int i) {
        return i ^ 81;
    }

    public static int xorA9(int i) {
        return i ^ -87;
    }

    public static int xorA7(int i) {
        return i ^ -89;
    }

    /**
     * Net effect i ^ (-118 ^ -35) == i ^ 87.
     */
    public static int splitXor07DD8A(int i) {
        return (i & -8) ^ -118 ^ ((i & 7) ^ -35);
    }

    // type 1 reads an int, 2 a long, 3 a double, anything else an object
    public static Object readSerializedValue(byte[] b, int type) 
    {
        ByteArrayInputStream bis = new ByteArrayInputStream(b);
        try {
            // The constructor reads and checks the stream header first. A payload without it,
            // including an empty one, fails here with an IOException before any value is read.
            ObjectInputStream ois = new ObjectInputStream(bis);
            switch(type) 
            {
                case 1:
                    // readInt needs four bytes of primitive data after the header, or it throws
                    // EOFException. The same applies to readLong and readDouble, which need eight.
                    // Bytes left after the value are never checked.
                    return ois.readInt();
                case 2:
                    return ois.readLong();
                case 3:
                    return ois.readDouble();
                default:
                    // readObject needs the named class to be loadable; otherwise it throws
                    // ClassNotFoundException, which is wrapped below.
                    return ois.readObject();
            }
        } catch (IOException e) {
            // Both checked failures become an unchecked RuntimeException carrying the original as
            // its cause. decodeSerialized can therefore declare no checked exceptions.
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        } finally {
            // The finally block runs after the return value is computed. The catch keeps a failing
            // close from replacing that value or the RuntimeException already being thrown.
            try{bis.close();}
            catch(IOException e){}
        }
    }

    public static int splitXor2B343B(int i) {
        // Net effect i ^ (59 ^ 52) == i ^ 15.
        return (i & -44) ^ 59 ^ ((i & 43) ^ 52);
    }

    public static int xor42Alt(int i) {
        return i ^ 66;
    }

    public static int xor17(int i) {
        return i ^ 23;
    }

    public static int mix46Alt(int i) {
        return splitXor470741(i & -71) ^ invertedSplit5A(i & 70);
    }

    public static int xor4A(int i) {
        return i ^ 74;
    }

    public static int mix09(int i) {
        return splitXor54E974(i & 9) ^ splitXor1C7F97(i & -10);
    }

    public static int splitXor78B8CA(int i) {
        // Net effect i ^ (-54 ^ -72) == i ^ 114.
        return (i & -121) ^ -54 ^ ((i & 120) ^ -72);
    }

    public static int xorE4(int i) {
        return i ^ -28;
    }

    public static int xorFE(int i) {
        return i ^ -2;
    }

    public static int xor15Alt(int i) {
        return i ^ 21;
    }

    public static int mix24Alt(int i) {
        return splitXor5CF56A(i & -37) ^ splitXor36EF95(i & 36);
    }

    public static int mix1F(int i) {
        return splitXor308B1B(i & -32) ^ splitXor383A3E(i & 31);
    }

    public static int xor86(int i) {
        return i ^ -122;
    }

    public static int splitXor692E87(int i) {
        // Net effect i ^ (46 ^ -121) == i ^ -87.
        return (i & 105) ^ 46 ^ ((i & -106) ^ -121);
    }

    public static int xor03Alt(int i) {
        return i ^ 3;
    }

    public static int splitXor47BFA0(int i) {
        // Net effect i ^ (-96 ^ -65) == i ^ 31.
        return (i & 71) ^ -96 ^ ((i & -72) ^ -65);
    }

    public static int splitXor390166(int i) {
        // Net effect i ^ (1 ^ 102) == i ^ 103.
        return (i & 57) ^ 1 ^ ((i & -58) ^ 102);
    }

    public static int splitXor6A99D4(int i) {
        // Net effect i ^ (-103 ^ -44) == i ^ 77.
        return (i & 106) ^ -103 ^ ((i & -107) ^ -44);
    }

    public static int xorC1(int i) {
        return i ^ -63;
    }

    public static int xorAFAlt(int i) {
        return i ^ -81;
    }

    public static int splitXor10AE1E(int i) {
        // Net effect i ^ (-82 ^ 30) == i ^ -80.
        return (i & 16) ^ -82 ^ ((i & -17) ^ 30);
    }

    public static int xor89Alt(int i) {
        return i ^ -119;
    }

    public static int splitXor617013(int i) {
        // Net effect i ^ (19 ^ 112) == i ^ 99.
        return (i & -98) ^ 19 ^ ((i & 97) ^ 112);
    }

    public static int xor06(int i) {
        return i ^ 6;
    }

    public static int splitXor3D3853(int i) {
        // Net effect i ^ (83 ^ 56) == i ^ 107.
        return (i & -62) ^ 83 ^ ((i & 61) ^ 56);
    }

    public static int mix7CAlt(int i) {
        return splitXor7C2D08(i & 124) ^ splitXor5DAFF8(i & -125);
    }

    public static int xorD0(int i) {
        return i ^ -48;
    }

    public static int xor78(int i) {
        return i ^ 120;
    }

    public static int xor85Alt2(int i) {
        return i ^ -123;
    }

    public static int xor0CAlt(int i) {
        return i ^ 12;
    }

    public static int splitXor0CB17C(int i) {
        // Net effect i ^ (-79 ^ 124) == i ^ -51.
        return (i & 12) ^ -79 ^ ((i & -13) ^ 124);
    }

    public static int splitXor64F007(int i) {
        // Net effect i ^ (-16 ^ 7) == i ^ -9.
        return (i & 100) ^ -16 ^ ((i & -101) ^ 7);
    }

    public static int identityAlt(int i) {
        return i;
    }

    public static int xorA0(int i) {
        return i ^ -96;
    }

    public static int xor65(int i) {
        return i ^ 101;
    }

    public static int xor13(int i) {
        return i ^ 19;
    }

    public static int splitXor19BAC8(int i) {
        // Net effect i ^ (-56 ^ -70) == i ^ 114.
        return (i & -26) ^ -56 ^ ((i & 25) ^ -70);
    }

    public static int mix37(int i) {
        return mixSplit11(i & 55) ^ mix6BAlt(i & -56);
    }

    public static int xor86Alt(int i) {
        return i ^ -122;
    }

    public static int mix11(int i) {
        return splitXor733621(i & -18) ^ splitXor458016(i & 17);
    }

    public static int xorAEAlt(int i) {
        return i ^ -82;
    }

    public static int xor7F(int i) {
        return i ^ 127;
    }

    public static int xor70(int i) {
        return i ^ 112;
    }

    public static int xorFA(int i) {
        return i ^ -6;
    }

    public static int xor1F(int i) {
        return i ^ 31;
    }

    public static int identityAlt2(int i) {
        return i;
    }

    public static int xor19(int i) {
        return i ^ 25;
    }

    public static int splitXor6C863C(int i) {
        return (i & 108) ^ 60 ^ ((i & -109) ^ -122);
    }

    public static int mix3C(int i) {
        return mix11(i & -61) ^ mix0C(i & 60);
    }

    public static int splitXor4D4C67(int i) {
        return (i & 77) ^ 76 ^ ((i & -78) ^ 103);
    }

    public static int splitXor33364F(int i) {
        return (i & 51) ^ 54 ^ ((i & -52) ^ 79);
    }

    public static int xorA2(int i) {
        return i ^ -94;
    }

    public static int splitXor383A3E(int i) {
        return (i & 56) ^ 58 ^ ((i & -57) ^ 62);
    }

    public static int xorB3(int i) {
        return i ^ -77;
    }

    public static int mix4C(int i) {
        return mix29Alt(i & -77) ^ mix56(i & 76);
    }

    public static int mix39(int i) {
        return mix4DAlt(i & 57) ^ mix6A(i & -58);
    }

    public static int splitXor78062D(int i) {
        return (i & -121) ^ 45 ^ ((i & 120) ^ 6);
    }

    public static int xor6D(int i) {
        return i ^ 109;
    }

    /**
     * Used for byte position 1 of every 32. Masks 127 and -128 split the low seven bits from the
     * rest; the result is still one XOR with a fixed constant.
     */
    public static int mix7F(int i) {
        return mix70(i & 127) ^ mix0EAlt2(i & -128);
    }

    public static int splitXor2BC1EE(int i) {
        return (i & 43) ^ -63 ^ ((i & -44) ^ -18);
    }

    public static int mix1FAlt(int i) {
        return mix12Alt2(i & -32) ^ mix60Alt(i & 31);
    }

    public static int mix65(int i) {
        return splitXor47BFA0(i & -102) ^ splitXor60E892(i & 101);
    }

    public static int mix01Alt(int i) {
        return splitXor6978A2(i & 1) ^ splitXor5BB8AB(i & -2);
    }

    public static int xor85Alt3(int i) {
        return i ^ -123;
    }

    public static int splitXor7C4D18(int i) {
        return (i & -125) ^ 24 ^ ((i & 124) ^ 77);
    }

    public static int xor66Alt(int i) {
        return i ^ 102;
    }

    public static int mix6A(int i) {
        return mix5FAlt2(i & 106) ^ mix7FAlt(i & -107);
    }

    public static int xor07Alt(int i) {
        return i ^ 7;
    }

    public static int xorC1Alt(int i) {
        return i ^ -63;
    }

    public static int xor57(int i) {
        return i ^ 87;
    }

    public static int splitXor430CF7(int i) {
        return (i & 67) ^ 12 ^ ((i & -68) ^ -9);
    }

    public static int xor30(int i) {
        return i ^ 48;
    }

    public static int splitXor7284AD(int i) {
        return (i & 114) ^ -124 ^ ((i & -115) ^ -83);
    }

    public static int xor81(int i) {
        return i ^ -127;
    }

    public static int xor9E(int i) {
        return i ^ -98;
    }

    public static int mix39Alt(int i) {
        return mix46Alt2(i & -58) ^ mix67(i & 57);
    }

    public static int xorFD(int i) {
        return i ^ -3;
    }

    public static int mix0A(int i) {
        return splitXor03D620(i & -11) ^ splitXor5CBFB1(i & 10);
    }

    public static int splitXor1764C0(int i) {
        return (i & 23) ^ 100 ^ ((i & -24) ^ -64);
    }

    public static int mix68Alt(int i) {
        return splitXor17BE62(i & 104) ^ splitXor45F7F4(i & -105);
    }

    public static int splitXor050B7B(int i) {
        return (i & 5) ^ 11 ^ ((i & -6) ^ 123);
    }

    public static int xor37(int i) {
        return i ^ 55;
    }

    public static int mix37Alt(int i) {
        return splitXor579ADA(i & -56) ^ splitXor01D789(i & 55);
    }

    public static int mix1CAlt(int i) {
        return mix22Alt(i & -29) ^ mix49Alt(i & 28);
    }

    public static int xorF8Alt(int i) {
        return i ^ -8;
    }

    public static int mix59Alt(int i) {
        return mix76(i & 89) ^ mix72(i & -90);
    }

    public static int mix1E(int i) {
        return splitXor430CF7(i & 30) ^ splitXor4AFD(i & -31);
    }

    public static int xor15Alt2(int i) {
        return i ^ 21;
    }

    public static int xor21(int i) {
        return i ^ 33;
    }

    public static int xorB2(int i) {
        return i ^ -78;
    }

    public static int mix60(int i) {
        return splitXor42218C(i & 96) ^ splitXor389851(i & -97);
    }

    public static int splitXor1A8A1B(int i) {
        return (i & 26) ^ -118 ^ ((i & -27) ^ 27);
    }

    public static int xor40Alt(int i) {
        return i ^ 64;
    }

    public static int xor22(int i) {
        return i ^ 34;
    }

    public static int splitXor0EF33F(int i) {
        return (i & -15) ^ 63 ^ ((i & 14) ^ -13);
    }

    public static int xorAEAlt2(int i) {
        return i ^ -82;
    }

    public static int splitXor4628D9(int i) {
        return (i & -71) ^ -39 ^ ((i & 70) ^ 40);
    }

    public static int splitXor3249DF(int i) {
        return (i & 50) ^ 73 ^ ((i & -51) ^ -33);
    }

    public static int xorADAlt(int i) {
        return i ^ -83;
    }

    public static int xor27(int i) {
        return i ^ 39;
    }

    public static int xorA3(int i) {
        return i ^ -93;
    }

    public static int splitXor67BB77(int i) {
        return (i & -104) ^ 119 ^ ((i & 103) ^ -69);
    }

    public static int mix22Alt(int i) {
        return invertedSplit74(i & -35) ^ splitXor65FB37(i & 34);
    }

    public static int mix65Alt(int i) {
        return splitXor13F063(i & 101) ^ splitXor18CDFB(i & -102);
    }

    public static int mix72(int i) {
        return mix31(i & -115) ^ mix68Alt(i & 114);
    }

    public static int xor92(int i) {
        return i ^ -110;
    }

    public static int xor73(int i) {
        return i ^ 115;
    }

    public static int xorA6(int i) {
        return i ^ -90;
    }

    public static int xorB7(int i) {
        return i ^ -73;
    }

    public static int splitXor55836F(int i) {
        return (i & -86) ^ 111 ^ ((i & 85) ^ -125);
    }

    public static int xorC1Alt2(int i) {
        return i ^ -63;
    }

    public static int mix60Alt(int i) {
        return splitXor13C92A(i & -97) ^ splitXor3866FC(i & 96);
    }

    public static int splitXor16FACC(int i) {
        return (i & 22) ^ -6 ^ ((i & -23) ^ -52);
    }

    public static int mix37Alt2(int i) {
        return mix0AAlt3(i & 55) ^ mix58(i & -56);
    }

    public static int xorD4(int i) {
        return i ^ -44;
    }

    public static int splitXor4AFD(int i) {
        // Only one constant here, so the net effect is i ^ -3. The masks -75 and 74 are
        // complements, so no bit is lost.
        return (i & -75) ^ ((i & 74) ^ -3);
    }

    public static int invertedSplit0C(int i) {
        // ~x equals x ^ -1, so this is i ^ 28 ^ -1 ^ -5 == i ^ 24.
        return ~((i & -13) ^ 28) ^ ((i & 12) ^ -5);
    }

    public static int splitXor1DB603(int i) {
        return (i & -30) ^ 3 ^ ((i & 29) ^ -74);
    }

    public static int splitXor1B4694(int i) {
        return (i & -28) ^ -108 ^ ((i & 27) ^ 70);
    }

    public static int xor46Alt2(int i) {
        return i ^ 70;
    }

    public static int xor5E(int i) {
        return i ^ 94;
    }

    public static int xorA0Alt(int i) {
        return i ^ -96;
    }

    public static int xor05Alt(int i) {
        return i ^ 5;
    }

    public static int splitXor2AE348(int i) {
        return (i & 42) ^ -29 ^ ((i & -43) ^ 72);
    }

    public static int splitXor7ABB22(int i) {
        return (i & 122) ^ -69 ^ ((i & -123) ^ 34);
    }

    public static int splitXor70A002(int i) {
        return (i & -113) ^ 2 ^ ((i & 112) ^ -96);
    }

    public static int splitXor06996C(int i) {
        return (i & 6) ^ -103 ^ ((i & -7) ^ 108);
    }

    public static int mix78(int i) {
        return splitXor3D3853(i & 120) ^ splitXor124A15(i & -121);
    }

    public static int xor33(int i) {
        return i ^ 51;
    }

    public static int xor0AAlt(int i) {
        return i ^ 10;
    }

    public static int splitXor1E8546(int i) {
        return (i & 30) ^ -123 ^ ((i & -31) ^ 70);
    }

    public static int splitXor22805A(int i) {
        return (i & 34) ^ -128 ^ ((i & -35) ^ 90);
    }

    public static int mix08(int i) {
        return mix65(i & 8) ^ mix5C(i & -9);
    }

    public static int xor6B(int i) {
        return i ^ 107;
    }

    public static int mix31(int i) {
        return splitXor070374(i & -50) ^ splitXor79265D(i & 49);
    }

    public static int xor6F(int i) {
        return i ^ 111;
    }

    public static int xor4FAlt(int i) {
        return i ^ 79;
    }

    public static int xor2D(int i) {
        return i ^ 45;
    }

    public static int splitXor104A25(int i) {
        return (i & 16) ^ 74 ^ ((i & -17) ^ 37);
    }

    public static int xorD4Alt(int i) {
        return i ^ -44;
    }

    public static int splitXor18DE33(int i) {
        return (i & -25) ^ 51 ^ ((i & 24) ^ -34);
    }

    public static int xor45Alt(int i) {
        return i ^ 69;
    }

    public static int xorDD(int i) {
        return i ^ -35;
    }

    public static int xor9C(int i) {
        return i ^ -100;
    }

    public static int xor3C(int i) {
        return i ^ 60;
    }

    public static int splitXor66121D(int i) {
        return (i & -103) ^ 29 ^ ((i & 102) ^ 18);
    }

    public static int xor3B(int i) {
        return i ^ 59;
    }

    public static int xor38(int i) {
        return i ^ 56;
    }

    public static int splitXor6E38F5(int i) {
        return (i & -111) ^ -11 ^ ((i & 110) ^ 56);
    }

    public static int xorBB(int i) {
        return i ^ -69;
    }

    public static int splitXor1646F9(int i) {
        return (i & -23) ^ -7 ^ ((i & 22) ^ 70);
    }

    public static int xor53Alt(int i) {
        return i ^ 83;
    }

    public static int mix5C(int i) {
        return splitXor33CE86(i & -93) ^ splitXor6461AF(i & 92);
    }

    public static int splitXor614D12(int i) {
        return (i & 97) ^ 77 ^ ((i & -98) ^ 18);
    }

    public static int splitXor2B3DAE(int i) {
        return (i & -44) ^ -82 ^ ((i & 43) ^ 61);
    }

    public static int xor14(int i) {
        return i ^ 20;
    }

    public static int xor7D(int i) {
        return i ^ 125;
    }

    public static int xor33Alt(int i) {
        return i ^ 51;
    }

    public static int xorBA(int i) {
        return i ^ -70;
    }

    public static int mix3D(int i) {
        return mix16(i & 61) ^ mix1B(i & -62);
    }

    public static int xor84(int i) {
        return i ^ -124;
    }

    public static int xor97(int i) {
        return i ^ -105;
    }

    public static int splitXor662F0C(int i) {
        return (i & 102) ^ 12 ^ ((i & -103) ^ 47);
    }

    public static int xor06Alt(int i) {
        return i ^ 6;
    }

    public static int mix6C(int i) {
        return mix28Alt(i & 108) ^ mix40(i & -109);
    }

    public static int splitXor1906(int i) {
        // The second constant is 0, so the net effect is i ^ 6.
        return (i & -26) ^ 6 ^ ((i & 25) ^ 0);
    }

    public static int xor8DAlt(int i) {
        return i ^ -115;
    }

    public static int xor28(int i) {
        return i ^ 40;
    }

    public static int splitXor60D467(int i) {
        return (i & 96) ^ 103 ^ ((i & -97) ^ -44);
    }

    public static int xorE8(int i) {
        return i ^ -24;
    }

    public static int xorBD(int i) {
        return i ^ -67;
    }

    public static int mix57(int i) {
        return splitXor56CE88(i & 87) ^ splitXor78062D(i & -88);
    }

    public static int splitXor78E49F(int i) {
        return (i & 120) ^ -28 ^ ((i & -121) ^ -97);
    }

    public static int splitXor4E29E4(int i) {
        return (i & -79) ^ -28 ^ ((i & 78) ^ 41);
    }

    public static int xor08Alt(int i) {
        return i ^ 8;
    }

    public static int mix7DAlt(int i) {
        return splitXor1F3B3B(i & -126) ^ splitXor41E8BA(i & 125);
    }

    public static int xorF5Alt(int i) {
        return i ^ -11;
    }

    public static int mix04(int i) {
        return splitXor16604F(i & 4) ^ invertedSplit02(i & -5);
    }

    public static int xorEF(int i) {
        return i ^ -17;
    }

    public static int mix67(int i) {
        return splitXor4B8620(i & -104) ^ splitXor1DDC4F(i & 103);
    }

    public static int mix5A(int i) {
        return splitXor132024(i & 90) ^ splitXor75C752(i & -91);
    }

    public static int mix3A(int i) {
        return mix46(i & -59) ^ mix12(i & 58);
    }

    public static int splitXor2B16EC(int i) {
        return (i & -44) ^ -20 ^ ((i & 43) ^ 22);
    }

    public static int splitXor066D1F(int i) {
        return (i & -7) ^ 31 ^ ((i & 6) ^ 109);
    }

    public static int xorD9Alt(int i) {
        return i ^ -39;
    }

    public static int xor78Alt(int i) {
        return i ^ 120;
    }

    public static int mix7CAlt2(int i) {
        return mix41(i & 124) ^ mix77Alt(i & -125);
    }

    public static int mix5DAlt(int i) {
        return splitXor70A002(i & 93) ^ splitXor0D05C9(i & -94);
    }

    public static int splitXor4E1017(int i) {
        return (i & 78) ^ 16 ^ ((i & -79) ^ 23);
    }

    public static int mix62(int i) {
        return splitXor44854C(i & -99) ^ splitXor747885(i & 98);
    }

    public static int xor76(int i) {
        return i ^ 118;
    }

    public static int xor50(int i) {
        return i ^ 80;
    }

    public static int splitXor043E99(int i) {
        return (i & -5) ^ -103 ^ ((i & 4) ^ 62);
    }

    public static int xor98Alt2(int i) {
        return i ^ -104;
    }

    public static int xorAEAlt3(int i) {
        return i ^ -82;
    }

    public static int splitXor415C4C(int i) {
        return (i & 65) ^ 92 ^ ((i & -66) ^ 76);
    }

    public static int mix6EAlt(int i) {
        return splitXor1C7545(i & 110) ^ splitXor3DD462(i & -111);
    }

    public static int xor6BAlt(int i) {
        return i ^ 107;
    }

    public static int mix54Alt(int i) {
        return mix5E(i & 84) ^ mix1CAlt(i & -85);
    }

    public static int mix09Alt(int i) {
        return splitXor2B16EC(i & 9) ^ splitXor09C2C4(i & -10);
    }

    public static int xorBBAlt(int i) {
        return i ^ -69;
    }

    public static int xorA2Alt(int i) {
        return i ^ -94;
    }

    public static int xor36(int i) {
        return i ^ 54;
    }

    public static int xor0B(int i) {
        return i ^ 11;
    }

    public static int xor20Alt(int i) {
        return i ^ 32;
    }

    public static int xor52Alt(int i) {
        return i ^ 82;
    }

    public static int xorBE(int i) {
        return i ^ -66;
    }

    public static int xorD4Alt2(int i) {
        return i ^ -44;
    }

    public static int mix12(int i) {
        return splitXor7ABB22(i & -19) ^ splitXor02A1A0(i & 18);
    }

    public static int mix0C(int i) {
        return splitXor30FCC1(i & 12) ^ splitXor5340BE(i & -13);
    }

    public static int splitXor1F3B3B(int i) {
        // Both constants are 59, so they cancel and the method returns i unchanged.
        return (i & 31) ^ 59 ^ ((i & -32) ^ 59);
    }

    public static int notXor1C(int i) {
        // Equals i ^ 28 ^ -1 == i ^ -29.
        return ~(i ^ 28);
    }

    public static int splitXor787810(int i) {
        // Net effect i ^ (16 ^ 120) == i ^ 104.
        return (i & 120) ^ 16 ^ ((i & -121) ^ 120);
    }

    public static int splitXor2BEE15(int i) {
        return (i & -44) ^ 21 ^ ((i & 43) ^ -18);
    }

    public static int mix2CAlt2(int i) {
        return splitXor6705(i & -45) ^ splitXor400A4D(i & 44);
    }

    public static int xor3F(int i) {
        return i ^ 63;
    }

    public static int mix30(int i) {
        return mix37Alt2(i & -49) ^ mix39Alt(i & 48);
    }

    public static int xor4DAlt(int i) {
        return i ^ 77;
    }

    public static int splitXor57B871(int i) {
        return (i & 87) ^ -72 ^ ((i & -88) ^ 113);
    }

    public static int xorA1(int i) {
        return i ^ -95;
    }

    public static int xor2FAlt(int i) {
        return i ^ 47;
    }

    public static int mix5FAlt2(int i) {
        return splitXor62F852(i & 95) ^ splitXor729349(i & -96);
    }

    public static int splitXor4808BB(int i) {
        return (i & -73) ^ -69 ^ ((i & 72) ^ 8);
    }

    public static int splitXor161AD0(int i) {
        return (i & -23) ^ -48 ^ ((i & 22) ^ 26);
    }

    public static int mix41(int i) {
        return mix4D(i & -66) ^ mix0AAlt2(i & 65);
    }

    public static int splitXor747885(int i) {
        return (i & 116) ^ 120 ^ ((i & -117) ^ -123);
    }

    public static int xorE8Alt(int i) {
        return i ^ -24;
    }

    public static int xor21Alt(int i) {
        return i ^ 33;
    }

    public static int xorC6Alt(int i) {
        return i ^ -58;
    }

    public static int xorA3Alt(int i) {
        return i ^ -93;
    }

    public static int mix17(int i) {
        return mix71Alt(i & 23) ^ mix63(i & -24);
    }

    public static int xorDF(int i) {
        return i ^ -33;
    }

    public static int mix3B(int i) {
        return splitXor712F42(i & 59) ^ splitXor0EA9FC(i & -60);
    }

    public static int xor6FAlt(int i) {
        return i ^ 111;
    }

    public static int xor2DAlt(int i) {
        return i ^ 45;
    }

    public static int xor03Alt2(int i) {
        return i ^ 3;
    }

    public static int xorA1Alt(int i) {
        return i ^ -95;
    }

    public static int splitXor34CC2F(int i) {
        return (i & -53) ^ 47 ^ ((i & 52) ^ -52);
    }

    public static int mix5FAlt3(int i) {
        return splitXor5AC646(i & -96) ^ splitXor7F3A85(i & 95);
    }

    public static int xor20Alt2(int i) {
        return i ^ 32;
    }

    public static int mix42Alt(int i) {
        return mix3F(i & 66) ^ mix05(i & -67);
    }

    public static int xorB8Alt2(int i) {
        return i ^ -72;
    }

    public static int xorADAlt2(int i) {
        return i ^ -83;
    }

    public static int mix12Alt(int i) {
        return mix4DAlt2(i & -19) ^ mix68(i & 18);
    }

    public static int xor2E(int i) {
        return i ^ 46;
    }

    public static int xorE5(int i) {
        return i ^ -27;
    }

    public static int splitXor6A7955(int i) {
        return (i & 106) ^ 121 ^ ((i & -107) ^ 85);
    }

    public static int splitXor627227(int i) {
        return (i & -99) ^ 39 ^ ((i & 98) ^ 114);
    }

    public static int xorBF(int i) {
        return i ^ -65;
    }

    public static int xor3BAlt(int i) {
        return i ^ 59;
    }

    public static int xorDC(int i) {
        return i ^ -36;
    }

    public static int mix57Alt(int i) {
        return mix18Alt2(i & 87) ^ mix34Alt(i & -88);
    }

    public static int splitXor54E974(int i) {
        return (i & 84) ^ -23 ^ ((i & -85) ^ 116);
    }

    public static int mix58(int i) {
        return splitXor787810(i & -89) ^ splitXor7CE44C(i & 88);
    }

    public static int xor5D(int i) {
        return i ^ 93;
    }

    public static int mix3F(int i) {
        return mix2FAlt(i & 63) ^ mix42Alt3(i & -64);
    }

    public static int splitXor443040(int i) {
        // Net effect i ^ (48 ^ 64) == i ^ 112.
        return (i & 68) ^ 48 ^ ((i & -69) ^ 64);
    }

    public static int xorC2(int i) {
        return i ^ -62;
    }

    public static int xor02Alt(int i) {
        return i ^ 2;
    }

    public static int splitXor42218C(int i) {
        return (i & 66) ^ 33 ^ ((i & -67) ^ -116);
    }

    public static int xor24Alt(int i) {
        return i ^ 36;
    }

    public static int mix6B(int i) {
        return mix65Alt(i & -108) ^ mix18Alt(i & 107);
    }

    public static int xorDCAlt(int i) {
        return i ^ -36;
    }

    public static int xorB5(int i) {
        return i ^ -75;
    }

    public static int xorAB(int i) {
        return i ^ -85;
    }

    public static int xor3A(int i) {
        return i ^ 58;
    }

    public static int xorFBAlt(int i) {
        return i ^ -5;
    }

    public static int splitXor102F5C(int i) {
        return (i & 16) ^ 47 ^ ((i & -17) ^ 92);
    }

    public static int xorCE(int i) {
        return i ^ -50;
    }

    public static int invert(int i) {
        // XOR with -1 flips every bit, so this returns the same value as invertAlt.
        return i ^ -1;
    }

    public static int splitXor5C055D(int i) {
        return (i & -93) ^ 93 ^ ((i & 92) ^ 5);
    }

    public static int splitXor3866FC(int i) {
        return (i & 56) ^ 102 ^ ((i & -57) ^ -4);
    }

    public static int mix46Alt2(int i) {
        return splitXor18DE33(i & 70) ^ splitXor3249DF(i & -71);
    }

    public static int splitXor07A7DB(int i) {
        return (i & -8) ^ -37 ^ ((i & 7) ^ -89);
    }

    public static int splitXor19C289(int i) {
        return (i & 25) ^ -62 ^ ((i & -26) ^ -119);
    }

    public static int mix47(int i) {
        return splitXor794428(i & 71) ^ splitXor1D28E8(i & -72);
    }

    public static int xorE4Alt(int i) {
        return i ^ -28;
    }

    public static int mix25Alt(int i) {
        return mix46Alt(i & 37) ^ mix45(i & -38);
    }

    public static int xorC0(int i) {
        return i ^ -64;
    }

    public static int xorADAlt3(int i) {
        return i ^ -83;
    }

    public static int xor73Alt(int i) {
        return i ^ 115;
    }

    public static int xor16(int i) {
        return i ^ 22;
    }

    public static int mix7CAlt3(int i) {
        return mix43(i & 124) ^ mix28(i & -125);
    }

    public static int xor8F(int i) {
        return i ^ -113;
    }

    public static int splitXor7FC112(int i) {
        return (i & 127) ^ -63 ^ ((i & -128) ^ 18);
    }

    public static int mixSplit11(int i) {
        // Bits in mask 17 pass straight through, and splitXor0708B8 nets -72 ^ 8 = -80 on the
        // rest. So the result is i ^ (23 ^ -80) == i ^ -89.
        return (i & 17) ^ 23 ^ splitXor0708B8(i & -18);
    }

    public static int xorB5Alt(int i) {
        return i ^ -75;
    }

    public static int xorEE(int i) {
        return i ^ -18;
    }

    public static int mix0D(int i) {
        return mix4AAlt(i & 13) ^ mix07(i & -14);
    }

    public static int splitXor132024(int i) {
        return (i & 19) ^ 32 ^ ((i & -20) ^ 36);
    }

    public static int xor9A(int i) {
        return i ^ -102;
    }

    public static int mix6DAlt(int i) {
        return splitXor7C84D9(i & -110) ^ splitXor425715(i & 109);
    }

    public static int splitXor733621(int i) {
        return (i & 115) ^ 54 ^ ((i & -116) ^ 33);
    }

    public static int mix7DAlt2(int i) {
        return splitXor16667F(i & 125) ^ splitXor5C055D(i & -126);
    }

    public static int mix43(int i) {
        return mix30Alt2(i & 67) ^ mix20(i & -68);
    }

    public static int xorB2Alt(int i) {
        return i ^ -78;
    }

    public static int splitXor62BCE1(int i) {
        return (i & -99) ^ -31 ^ ((i & 98) ^ -68);
    }

    public static int xor05Alt2(int i) {
        return i ^ 5;
    }

    public static int mix72Alt(int i) {
        return mix3D(i & -115) ^ mix7DAlt3(i & 114);
    }

    public static int splitXor5FD45D(int i) {
        return (i & 95) ^ -44 ^ ((i & -96) ^ 93);
    }

    public static int splitXor5CF56A(int i) {
        return (i & -93) ^ 106 ^ ((i & 92) ^ -11);
    }

    public static int mix1FAlt2(int i) {
        return mix27(i & 31) ^ mix20Alt(i & -32);
    }

    public static int xorB6(int i) {
        return i ^ -74;
    }

    public static int xor04(int i) {
        return i ^ 4;
    }

    public static int xor2FAlt2(int i) {
        return i ^ 47;
    }

    public static int xor4FAlt2(int i) {
        return i ^ 79;
    }

    public static int splitXor7AAECF(int i) {
        return (i & 122) ^ -82 ^ ((i & -123) ^ -49);
    }

    public static int splitXor48A9F5(int i) {
        return (i & -73) ^ -11 ^ ((i & 72) ^ -87);
    }

    public static int xorFAAlt(int i) {
        return i ^ -6;
    }

    public static int mix0EAlt(int i) {
        return splitXor415C4C(i & -15) ^ splitXor4D4C67(i & 14);
    }

    public static int mix78Alt(int i) {
        return splitXor1A8A1B(i & 120) ^ splitXor07DD8A(i & -121);
    }

    public static int xorA9Alt(int i) {
        return i ^ -87;
    }

    public static int invertedSplit5A(int i) {
        // ~(i & 90) flips only that half plus the bits outside the mask, so the whole is i ^ -75 ^
        // -1 == i ^ 74.
        return (i & -91) ^ -75 ^ (~(i & 90));
    }

    public static int mix7A(int i) {
        return splitXor14409E(i & -123) ^ splitXor2BC1EE(i & 122);
    }

    public static int splitXor5A4565(int i) {
        return (i & -91) ^ 101 ^ ((i & 90) ^ 69);
    }

    public static int xor23(int i) {
        return i ^ 35;
    }

    public static int splitXor69B7B4(int i) {
        return (i & 105) ^ -73 ^ ((i & -106) ^ -76);
    }

    public static int xor29(int i) {
        return i ^ 41;
    }

    public static int xorF3(int i) {
        return i ^ -13;
    }

    public static int xor66Alt2(int i) {
        return i ^ 102;
    }

    public static int splitXor6CE1E5(int i) {
        return (i & 108) ^ -31 ^ ((i & -109) ^ -27);
    }

    public static int splitXor2FB4AE(int i) {
        return (i & 47) ^ -76 ^ ((i & -48) ^ -82);
    }

    public static int xor28Alt(int i) {
        return i ^ 40;
    }

    public static int mix4D(int i) {
        return splitXor682061(i & 77) ^ splitXor4733B5(i & -78);
    }

    public static int mix25Alt2(int i) {
        return splitXor39984E(i & 37) ^ splitXor2BF579(i & -38);
    }

    public static int xor2A(int i) {
        return i ^ 42;
    }

    public static int xor85Alt4(int i) {
        return i ^ -123;
    }

    public static int mix51(int i) {
        return splitXor4808BB(i & -82) ^ splitXor64F007(i & 81);
    }

    public static int xorEFAlt(int i) {
        return i ^ -17;
    }

    public static int xor95(int i) {
        return i ^ -107;
    }

    public static int splitXor0FB6A6(int i) {
        return (i & -16) ^ -90 ^ ((i & 15) ^ -74);
    }

    public static int splitXor794428(int i) {
        return (i & -122) ^ 40 ^ ((i & 121) ^ 68);
    }

    public static int splitXor79D7AD(int i) {
        return (i & 121) ^ -41 ^ ((i & -122) ^ -83);
    }

    public static int xorBC(int i) {
        return i ^ -68;
    }

    public static int splitXor579ADA(int i) {
        return (i & -88) ^ -38 ^ ((i & 87) ^ -102);
    }

    public static int xor79(int i) {
        return i ^ 121;
    }

    public static int splitXor7CE44C(int i) {
        return (i & 124) ^ -28 ^ ((i & -125) ^ 76);
    }

    public static int xor4AAlt(int i) {
        return i ^ 74;
    }

    public static int xor89Alt2(int i) {
        return i ^ -119;
    }

    public static int mix4DAlt(int i) {
        return mix5A(i & -78) ^ mix42(i & 77);
    }

    public static int mix0AAlt(int i) {
        return splitXor4368B2(i & -11) ^ splitXor718B71(i & 10);
    }

    public static int splitXor4BC3B1(int i) {
        return (i & 75) ^ -61 ^ ((i & -76) ^ -79);
    }

    public static int xor1FAlt(int i) {
        return i ^ 31;
    }

    public static int xor0EAlt(int i) {
        return i ^ 14;
    }

    public static int mix1B(int i) {
        return splitXor64FA5F(i & 27) ^ splitXor34998C(i & -28);
    }

    public static int xor67(int i) {
        return i ^ 103;
    }

    public static int splitXor56B28A(int i) {
        return (i & 86) ^ -78 ^ ((i & -87) ^ -118);
    }

    public static int xor1BAlt(int i) {
        return i ^ 27;
    }

    public static int mix02(int i) {
        return splitXor0A0430(i & -3) ^ splitXor46EF57(i & 2);
    }

    public static int xorEEAlt(int i) {
        return i ^ -18;
    }

    public static int xor71(int i) {
        return i ^ 113;
    }

    public static int splitXor239F0C(int i) {
        return (i & 35) ^ -97 ^ ((i & -36) ^ 12);
    }

    public static int xor6DAlt(int i) {
        return i ^ 109;
    }

    public static int mix1CAlt2(int i) {
        return splitXor0FB6A6(i & 28) ^ splitXor34CC2F(i & -29);
    }

    public static int mix2F(int i) {
        return splitXor4628D9(i & -48) ^ splitXor0DCE6F(i & 47);
    }

    public static int splitXor0A0430(int i) {
        // Net effect i ^ (4 ^ 48) == i ^ 52.
        return (i & 10) ^ 4 ^ ((i & -11) ^ 48);
    }

    public static int splitXor0D05C9(int i) {
        return (i & -14) ^ -55 ^ ((i & 13) ^ 5);
    }

    public static int xor5AAlt(int i) {
        return i ^ 90;
    }

    public static int xor67Alt(int i) {
        return i ^ 103;
    }

    public static int xor48Alt(int i) {
        return i ^ 72;
    }

    public static int xor5F(int i) {
        return i ^ 95;
    }

    public static int mix48Alt(int i) {
        return splitXor5D4CFD(i & 72) ^ splitXor4D6949(i & -73);
    }

    public static int splitXor070374(int i) {
        return (i & -8) ^ 116 ^ ((i & 7) ^ 3);
    }

    public static int xorD4Alt3(int i) {
        return i ^ -44;
    }

    public static int mix3BAlt(int i) {
        return splitXor20813F(i & 59) ^ splitXor63B332(i & -60);
    }

    public static int xorC3(int i) {
        return i ^ -61;
    }

    public static int xorAFAlt2(int i) {
        return i ^ -81;
    }

    public static int mix2EAlt(int i) {
        return mix6F(i & -47) ^ mix01(i & 46);
    }

    public static int mix68Alt2(int i) {
        return mix04(i & 104) ^ mix1E(i & -105);
    }

    public static int splitXor20813F(int i) {
        return (i & 32) ^ -127 ^ ((i & -33) ^ 63);
    }

    public static int xorE9(int i) {
        return i ^ -23;
    }

    public static int splitXor6705(int i) {
        // Only one constant, so the net effect is i ^ 5.
        return (i & -104) ^ ((i & 103) ^ 5);
    }

    public static int xor3E(int i) {
        return i ^ 62;
    }

    public static int xorD7(int i) {
        return i ^ -41;
    }

    public static int xor55Alt(int i) {
        return i ^ 85;
    }

    public static int splitXor1BE992(int i) {
        return (i & 27) ^ -23 ^ ((i & -28) ^ -110);
    }

    public static int xor84Alt(int i) {
        return i ^ -124;
    }

    public static int xorE8Alt2(int i) {
        return i ^ -24;
    }

    public static int xorFCAlt2(int i) {
        return i ^ -4;
    }

    public static int xor71Alt(int i) {
        return i ^ 113;
    }

    public static int xorDB(int i) {
        return i ^ -37;
    }

    public static int xor74Alt(int i) {
        return i ^ 116;
    }

    public static int mix56(int i) {
        return splitXor62BCE1(i & 86) ^ splitXor1906(i & -87);
    }

    public static int xor8A(int i) {
        return i ^ -118;
    }

    public static int xor2FAlt3(int i) {
        return i ^ 47;
    }

    public static int mix49(int i) {
        return splitXor560333(i & -74) ^ splitXor5545A3(i & 73);
    }

    public static int mix6AAlt(int i) {
        return mix6EAlt(i & 106) ^ mix19(i & -107);
    }

    public static int xor19Alt(int i) {
        return i ^ 25;
    }

    public static int xor6C(int i) {
        return i ^ 108;
    }

    public static int xor79Alt(int i) {
        return i ^ 121;
    }

    public static int xor99Alt2(int i) {
        return i ^ -103;
    }

    public static int xorA6Alt(int i) {
        return i ^ -90;
    }

    public static int mix4CAlt(int i) {
        return splitXor1646F9(i & -77) ^ splitXor5428E1(i & 76);
    }

    public static int xor5CAlt2(int i) {
        return i ^ 92;
    }

    public static int splitXor64FA5F(int i) {
        return (i & 100) ^ -6 ^ ((i & -101) ^ 95);
    }

    public static int xorEFAlt2(int i) {
        return i ^ -17;
    }

    public static int xorE1Alt(int i) {
        return i ^ -31;
    }

    public static int xor27Alt(int i) {
        return i ^ 39;
    }

    public static int xor36Alt(int i) {
        return i ^ 54;
    }

    public static int splitXor6BFE0B(int i) {
        return (i & 107) ^ -2 ^ ((i & -108) ^ 11);
    }

    public static int xorA1Alt2(int i) {
        return i ^ -95;
    }

    public static int xor8AAlt(int i) {
        return i ^ -118;
    }

    public static int xorC7(int i) {
        return i ^ -57;
    }

    public static int splitXor5DAFF8(int i) {
        return (i & -94) ^ -8 ^ ((i & 93) ^ -81);
    }

    public static int mix20(int i) {
        return splitXor1764C0(i & 32) ^ splitXor0B55F5(i & -33);
    }

    public static int mix34(int i) {
        return splitXor66121D(i & 52) ^ splitXor6CE1E5(i & -53);
    }

    public static int xor3BAlt2(int i) {
        return i ^ 59;
    }

    public static int mix77Alt(int i) {
        return mix34(i & 119) ^ mix52Alt2(i & -120);
    }

    public static int xor3CAlt(int i) {
        return i ^ 60;
    }

    public static int xorFBAlt2(int i) {
        return i ^ -5;
    }

    public static int xorAAAlt(int i) {
        return i ^ -86;
    }

    public static int xor12(int i) {
        return i ^ 18;
    }

    public static int xor49Alt2(int i) {
        return i ^ 73;
    }

    public static int mix28(int i) {
        return mix29(i & 40) ^ mix0EAlt(i & -41);
    }

    public static int mix12Alt2(int i) {
        return splitXor692E87(i & -19) ^ splitXor4BC3B1(i & 18);
    }

    public static int xor08Alt2(int i) {
        return i ^ 8;
    }

    public static int xorFDAlt(int i) {
        return i ^ -3;
    }

    public static int mix34Alt(int i) {
        return mix37Alt(i & -53) ^ mix6DAlt(i & 52);
    }

    public static int splitXor3A0219(int i) {
        return (i & -59) ^ 25 ^ ((i & 58) ^ 2);
    }

    public static int splitXor14328D(int i) {
        return (i & -21) ^ -115 ^ ((i & 20) ^ 50);
    }

    public static int splitXor78AE42(int i) {
        return (i & -121) ^ 66 ^ ((i & 120) ^ -82);
    }

    public static int xorAC(int i) {
        return i ^ -84;
    }

    public static int mix22Alt2(int i) {
        return mix5FAlt(i & 34) ^ mix3B(i & -35);
    }

    public static int splitXor36EF95(int i) {
        return (i & 54) ^ -17 ^ ((i & -55) ^ -107);
    }

    public static int xorC5(int i) {
        return i ^ -59;
    }

    public static int xor2C(int i) {
        return i ^ 44;
    }

    public static int mix18(int i) {
        return mix5DAlt2(i & 24) ^ mix6E(i & -25);
    }

    public static int xorC7Alt(int i) {
        return i ^ -57;
    }

    public static int splitXor0DCE6F(int i) {
        return (i & 13) ^ -50 ^ ((i & -14) ^ 111);
    }

    public static int splitXor286D53(int i) {
        return (i & 40) ^ 109 ^ ((i & -41) ^ 83);
    }

    public static int mix6EAlt2(int i) {
        return mix60(i & 110) ^ mix69(i & -111);
    }

    public static int mix4E(int i) {
        return mix75(i & 78) ^ mix6EAlt2(i & -79);
    }

    public static int mix31Alt(int i) {
        return splitXor2FB4AE(i & -50) ^ splitXor0E086D(i & 49);
    }

    public static int splitXor3385C0(int i) {
        return (i & -52) ^ -64 ^ ((i & 51) ^ -123);
    }

    public static int mix7CAlt4(int i) {
        return splitXor59A3B1(i & 124) ^ splitXor066D1F(i & -125);
    }

    public static int xorB7Alt(int i) {
        return i ^ -73;
    }

    public static int splitXor50D3EF(int i) {
        return (i & 80) ^ -45 ^ ((i & -81) ^ -17);
    }

    public static int splitXor41E8BA(int i) {
        return (i & -66) ^ -70 ^ ((i & 65) ^ -24);
    }

    public static int mix3AAlt(int i) {
        return splitXor65C56B(i & 58) ^ splitXor7AAECF(i & -59);
    }

    public static int mix6BAlt(int i) {
        return splitXor1BD547(i & -108) ^ splitXor161AD0(i & 107);
    }

    public static int xorF5Alt2(int i) {
        return i ^ -11;
    }

    public static int splitXor526BB0(int i) {
        return (i & -83) ^ -80 ^ ((i & 82) ^ 107);
    }

    public static int splitXor3A485E(int i) {
        return (i & -59) ^ 94 ^ ((i & 58) ^ 72);
    }

    public static int mix71Alt(int i) {
        return mix1CAlt2(i & 113) ^ mix37Alt3(i & -114);
    }

    public static int mix29Alt(int i) {
        return splitXor0AD82F(i & 41) ^ splitXor6DD524(i & -42);
    }

    public static int splitXor03D620(int i) {
        return (i & 3) ^ -42 ^ ((i & -4) ^ 32);
    }

    public static int splitXor13AAE9(int i) {
        return (i & 19) ^ -86 ^ ((i & -20) ^ -23);
    }

    public static int xorC7Alt2(int i) {
        return i ^ -57;
    }

    public static int mix69Alt(int i) {
        return splitXor79D7AD(i & -106) ^ splitXor75F416(i & 105);
    }

    public static int splitXor3DD462(int i) {
        return (i & 61) ^ -44 ^ ((i & -62) ^ 98);
    }

    public static int xor8C(int i) {
        return i ^ -116;
    }

    public static int xorD8Alt2(int i) {
        return i ^ -40;
    }

    public static int xor5B(int i) {
        return i ^ 91;
    }

    public static int xor5EAlt(int i) {
        return i ^ 94;
    }

    public static int xorE9Alt(int i) {
        return i ^ -23;
    }

    public static int xor18(int i) {
        return i ^ 24;
    }

    public static int mix78Alt2(int i) {
        return splitXor526BB0(i & 120) ^ splitXor339757(i & -121);
    }

    public static int xor28Alt2(int i) {
        return i ^ 40;
    }

    public static int xorE4Alt2(int i) {
        return i ^ -28;
    }

    public static int xor66Alt3(int i) {
        return i ^ 102;
    }

    public static int xorC2Alt(int i) {
        return i ^ -62;
    }

    public static int xor3FAlt(int i) {
        return i ^ 63;
    }

    public static int splitXor6461AF(int i) {
        return (i & 100) ^ 97 ^ ((i & -101) ^ -81);
    }

    public static int xor07Alt2(int i) {
        return i ^ 7;
    }

    public static int splitXor39E7DC(int i) {
        return (i & 57) ^ -25 ^ ((i & -58) ^ -36);
    }

    public static int splitXor6B1DE4(int i) {
        return (i & 107) ^ 29 ^ ((i & -108) ^ -28);
    }

    public static int mix7FAlt(int i) {
        return splitXor221FAF(i & 127) ^ splitXor0EF33F(i & -128);
    }

    public static int mix49Alt(int i) {
        return splitXor53145C(i & -74) ^ splitXor0893DE(i & 73);
    }

    public static int xor73Alt2(int i) {
        return i ^ 115;
    }

    public static int mix03(int i) {
        return mix78Alt(i & -4) ^ mix3AAlt(i & 3);
    }

    public static int xorE1Alt2(int i) {
        return i ^ -31;
    }

    public static int xor35(int i) {
        return i ^ 53;
    }

    public static int xorF4(int i) {
        return i ^ -12;
    }

    public static int xor38Alt(int i) {
        return i ^ 56;
    }

    public static int xorD6(int i) {
        return i ^ -42;
    }

    public static int splitXor1D28E8(int i) {
        return (i & 29) ^ 40 ^ ((i & -30) ^ -24);
    }

    public static int mix5DAlt2(int i) {
        return splitXor443040(i & 93) ^ splitXor0D70C1(i & -94);
    }

    public static int splitXor18CDFB(int i) {
        return (i & -25) ^ -5 ^ ((i & 24) ^ -51);
    }

    public static int splitXor13F063(int i) {
        return (i & -20) ^ 99 ^ ((i & 19) ^ -16);
    }

    public static int xorB6Alt(int i) {
        return i ^ -74;
    }

    public static int xor2EAlt(int i) {
        return i ^ 46;
    }

    public static int xor94(int i) {
        return i ^ -108;
    }

    public static int mix18Alt(int i) {
        return splitXor28821A(i & 24) ^ splitXor124C24(i & -25);
    }

    public static int mix72Alt2(int i) {
        return mix31Alt(i & -115) ^ mix7AAlt(i & 114);
    }

    public static int invertAlt(int i) {
        return ~i;
    }

    public static int splitXor221C7E(int i) {
        return (i & -35) ^ 126 ^ ((i & 34) ^ 28);
    }

    public static int xor46Alt3(int i) {
        return i ^ 70;
    }

    public static int mix18Alt2(int i) {
        return mix5FAlt4(i & -25) ^ mix5FAlt3(i & 24);
    }

    public static int xor53Alt2(int i) {
        return i ^ 83;
    }

    public static int xorAEAlt4(int i) {
        return i ^ -82;
    }

    public static int invertedSplit74(int i) {
        // Equals i ^ 64 ^ -1 ^ 5 == i ^ -70.
        return (i & 116) ^ 64 ^ ((~(i & -117)) ^ 5);
    }

    public static int mix4B(int i) {
        return mix22Alt2(i & 75) ^ mix3A(i & -76);
    }

    public static int splitXor389851(int i) {
        return (i & -57) ^ 81 ^ ((i & 56) ^ -104);
    }

    public static int splitXor7236A6(int i) {
        return (i & -115) ^ -90 ^ ((i & 114) ^ 54);
    }

    public static int mix73Alt(int i) {
        return mix24(i & 115) ^ mix12Alt(i & -116);
    }

    public static int xor7FAlt(int i) {
        return i ^ 127;
    }

    public static int splitXor16D4A2(int i) {
        return (i & -23) ^ -94 ^ ((i & 22) ^ -44);
    }

    public static int splitXor560333(int i) {
        return (i & 86) ^ 3 ^ ((i & -87) ^ 51);
    }

    public static int xor4E(int i) {
        return i ^ 78;
    }

    public static int mix01Alt2(int i) {
        return mix65Alt2(i & -2) ^ mix5DAlt(i & 1);
    }

    public static int xor1D(int i) {
        return i ^ 29;
    }

    public static int splitXor46EF57(int i) {
        return (i & -71) ^ 87 ^ ((i & 70) ^ -17);
    }

    public static int mix24Alt2(int i) {
        return splitXor2B343B(i & -37) ^ splitXor7FC112(i & 36);
    }

    public static int xor8BAlt(int i) {
        return i ^ -117;
    }

    public static int xor70Alt(int i) {
        return i ^ 112;
    }

    public static int xorC8Alt(int i) {
        return i ^ -56;
    }

    public static int xorF5Alt3(int i) {
        return i ^ -11;
    }

    public static int splitXor4733B5(int i) {
        return (i & 71) ^ 51 ^ ((i & -72) ^ -75);
    }

    public static int splitXor75F416(int i) {
        return (i & -118) ^ 22 ^ ((i & 117) ^ -12);
    }

    public static int mix30Alt(int i) {
        return splitXor6B1DE4(i & -49) ^ splitXor54AECC(i & 48);
    }

    public static int xor23Alt(int i) {
        return i ^ 35;
    }

    public static int splitXor1BD547(int i) {
        return (i & -28) ^ 71 ^ ((i & 27) ^ -43);
    }

    public static int xor62(int i) {
        return i ^ 98;
    }

    public static int xorE7(int i) {
        return i ^ -25;
    }

    public static int splitXor44854C(int i) {
        return (i & 68) ^ -123 ^ ((i & -69) ^ 76);
    }

    public static int mix55(int i) {
        return splitXor416673(i & 85) ^ splitXor30892C(i & -86);
    }

    public static int splitXor5DB733(int i) {
        return (i & 93) ^ -73 ^ ((i & -94) ^ 51);
    }

    public static int xor25(int i) {
        return i ^ 37;
    }

    public static int xorD6Alt(int i) {
        return i ^ -42;
    }

    public static int xor30Alt(int i) {
        return i ^ 48;
    }

    public static int xor75(int i) {
        return i ^ 117;
    }

    public static int xor9AAlt(int i) {
        return i ^ -102;
    }

    public static int splitXor02A1A0(int i) {
        return (i & 2) ^ -95 ^ ((i & -3) ^ -96);
    }

    public static int splitXor221FAF(int i) {
        return (i & 34) ^ 31 ^ ((i & -35) ^ -81);
    }

    public static int splitXor70DD35(int i) {
        return (i & -113) ^ 53 ^ ((i & 112) ^ -35);
    }

    public static int xorF5Alt4(int i) {
        return i ^ -11;
    }

    public static int xorDBAlt(int i) {
        return i ^ -37;
    }

    public static int mix5E(int i) {
        return mix3BAlt(i & 94) ^ mix2F(i & -95);
    }

    public static int xorFCAlt3(int i) {
        return i ^ -4;
    }

    public static int mix0EAlt2(int i) {
        return mix54(i & 14) ^ mix09Alt2(i & -15);
    }

    public static int xorDE(int i) {
        return i ^ -34;
    }

    public static int mix52Alt(int i) {
        return mix01Alt2(i & 82) ^ mix26(i & -83);
    }

    public static int xor66Alt4(int i) {
        return i ^ 102;
    }

    public static int mix4A(int i) {
        return splitXor79E2BA(i & -75) ^ splitXor3F8DA1(i & 74);
    }

    public static int mix55Alt(int i) {
        return mix18(i & 85) ^ mix10(i & -86);
    }

    public static int xorEEAlt2(int i) {
        return i ^ -18;
    }

    public static int xor57Alt(int i) {
        return i ^ 87;
    }

    public static int xorAEAlt5(int i) {
        return i ^ -82;
    }

    public static int xor96(int i) {
        return i ^ -106;
    }

    public static int xor6BAlt2(int i) {
        return i ^ 107;
    }

    public static int splitXor54AECC(int i) {
        return (i & 84) ^ -82 ^ ((i & -85) ^ -52);
    }

    public static int xor71Alt2(int i) {
        return i ^ 113;
    }

    public static int splitXor3696C6(int i) {
        return (i & -55) ^ -58 ^ ((i & 54) ^ -106);
    }

    public static int xorB1Alt2(int i) {
        return i ^ -79;
    }

    public static int mix54Alt2(int i) {
        return splitXor102F5C(i & -85) ^ splitXor77E79C(i & 84);
    }

    public static int mix5FAlt4(int i) {
        return splitXor7284AD(i & -96) ^ splitXor4AABEF(i & 95);
    }

    public static int splitXor30C528(int i) {
        return (i & -49) ^ 40 ^ ((i & 48) ^ -59);
    }

    public static int mix05(int i) {
        return mix09Alt(i & 5) ^ mix79(i & -6);
    }

    public static int xor10Alt(int i) {
        return i ^ 16;
    }

    public static int splitXor712F42(int i) {
        return (i & 113) ^ 47 ^ ((i & -114) ^ 66);
    }

    public static int mix28Alt(int i) {
        return splitXor22805A(i & -41) ^ splitXor5FD45D(i & 40);
    }

    public static int xor72(int i) {
        return i ^ 114;
    }

    public static int xor2FAlt4(int i) {
        return i ^ 47;
    }

    public static int mix70(int i) {
        return mix44(i & -113) ^ mix55(i & 112);
    }

    public static int mix17Alt(int i) {
        return splitXor393748(i & 23) ^ splitXor18AC19(i & -24);
    }

    public static int splitXor2F9886(int i) {
        return (i & 47) ^ -104 ^ ((i & -48) ^ -122);
    }

    public static int xorC7Alt3(int i) {
        return i ^ -57;
    }

    public static int invertedSplit67(int i) {
        // ~(i & -104) ^ -52 contributes i's high half XOR 51, so the whole is i ^ (66 ^ 51) == i ^
        // 113.
        return (i & 103) ^ 66 ^ (~(i & -104) ^ -52);
    }

    public static int mix37Alt3(int i) {
        return splitXor10AE1E(i & 55) ^ splitXor4573FC(i & -56);
    }

    public static int xor78Alt2(int i) {
        return i ^ 120;
    }

    public static int xorAEAlt6(int i) {
        return i ^ -82;
    }

    public static int xor3AAlt(int i) {
        return i ^ 58;
    }

    public static int xorBCAlt(int i) {
        return i ^ -68;
    }

    public static int mix08Alt(int i) {
        return splitXor24EE20(i & 8) ^ splitXor662F0C(i & -9);
    }

    public static int splitXor3F8DA1(int i) {
        return (i & 63) ^ -115 ^ ((i & -64) ^ -95);
    }

    public static int xor02Alt2(int i) {
        return i ^ 2;
    }

    public static int mix48Alt2(int i) {
        return mix24Alt2(i & 72) ^ mix62(i & -73);
    }

    public static int xor11(int i) {
        return i ^ 17;
    }

    public static int xor47(int i) {
        return i ^ 71;
    }

    public static int xor5CAlt3(int i) {
        return i ^ 92;
    }

    public static int splitXor63B332(int i) {
        return (i & -100) ^ 50 ^ ((i & 99) ^ -77);
    }

    public static int xor0CAlt2(int i) {
        return i ^ 12;
    }

    public static int xor20Alt3(int i) {
        return i ^ 32;
    }

    public static int xorBEAlt(int i) {
        return i ^ -66;
    }

    public static int mix7FAlt2(int i) {
        return splitXor3A485E(i & -128) ^ splitXor239F0C(i & 127);
    }

    public static int mix01Alt3(int i) {
        return splitXor30C528(i & -2) ^ splitXor617013(i & 1);
    }

    public static int mix07(int i) {
        return mix24Alt(i & 7) ^ mix7A(i & -8);
    }

    public static int xorABAlt(int i) {
        return i ^ -85;
    }

    public static int xor63(int i) {
        return i ^ 99;
    }

    public static int xor67Alt2(int i) {
        return i ^ 103;
    }

    public static int splitXor7D360A(int i) {
        return (i & 125) ^ 54 ^ ((i & -126) ^ 10);
    }

    public static int mix2CAlt3(int i) {
        return mix1FAlt(i & 44) ^ mix1FAlt2(i & -45);
    }

    public static int splitXor0B59AD(int i) {
        return (i & -12) ^ -83 ^ ((i & 11) ^ 89);
    }

    public static int xorCCAlt(int i) {
        return i ^ -52;
    }

    public static int mix79(int i) {
        return splitXor2B3DAE(i & 121) ^ splitXor19C289(i & -122);
    }

    public static int xorAAAlt2(int i) {
        return i ^ -86;
    }

    public static int splitXor26C467(int i) {
        return (i & -39) ^ 103 ^ ((i & 38) ^ -60);
    }

    public static int splitXor54192E(int i) {
        return (i & -85) ^ 46 ^ ((i & 84) ^ 25);
    }

    public static int splitXor6DD524(int i) {
        return (i & -110) ^ 36 ^ ((i & 109) ^ -43);
    }

    public static int xor08Alt3(int i) {
        return i ^ 8;
    }

    public static int xor33Alt2(int i) {
        return i ^ 51;
    }

    public static int xor40Alt2(int i) {
        return i ^ 64;
    }

    public static int splitXor453C7F(int i) {
        return (i & 69) ^ 60 ^ ((i & -70) ^ 127);
    }

    public static int invertedSplit7E(int i) {
        // Equals i ^ 14 ^ ~(-38) == i ^ (14 ^ 37) == i ^ 43.
        return (i & 126) ^ 14 ^ (~((i & -127) ^ -38));
    }

    public static int xor46Alt4(int i) {
        return i ^ 70;
    }

    public static int xor3D(int i) {
        return i ^ 61;
    }

    public static int mix12Alt3(int i) {
        return mix01Alt(i & 18) ^ mix1F(i & -19);
    }

    public static int mix75(int i) {
        return mix1C(i & -118) ^ mix0E(i & 117);
    }

    public static int splitXor2BF579(int i) {
        return (i & 43) ^ -11 ^ ((i & -44) ^ 121);
    }

    public static int xor3EAlt(int i) {
        return i ^ 62;
    }

    public static int mix72Alt3(int i) {
        return splitXor70DD35(i & -115) ^ splitXor78B8CA(i & 114);
    }

    public static int xorEFAlt3(int i) {
        return i ^ -17;
    }

    public static int xorDEAlt(int i) {
        return i ^ -34;
    }

    public static int mix20Alt(int i) {
        return splitXor2F9886(i & 32) ^ splitXor54192E(i & -33);
    }

    public static int xorD5(int i) {
        return i ^ -43;
    }

    public static int xor69Alt(int i) {
        return i ^ 105;
    }

    public static int splitXor60E892(int i) {
        return (i & -97) ^ -110 ^ ((i & 96) ^ -24);
    }

    public static int mix2FAlt(int i) {
        return splitXor4CD8D0(i & -48) ^ splitXor758B18(i & 47);
    }

    public static int xor32(int i) {
        return i ^ 50;
    }

    public static int splitXor1DDC4F(int i) {
        return (i & -30) ^ 79 ^ ((i & 29) ^ -36);
    }

    public static int xor1DAlt(int i) {
        return i ^ 29;
    }

    public static int mix6F(int i) {
        return mix7CAlt4(i & 111) ^ mix78Alt2(i & -112);
    }

    public static int splitXor4D6949(int i) {
        return (i & -78) ^ 73 ^ ((i & 77) ^ 105);
    }

    public static int xor59(int i) {
        return i ^ 89;
    }

    public static int xor01(int i) {
        return i ^ 1;
    }

    public static int splitXor0708B8(int i) {
        // Net effect i ^ (-72 ^ 8) == i ^ -80.
        return (i & -8) ^ -72 ^ ((i & 7) ^ 8);
    }

    public static int mix68Alt3(int i) {
        return splitXor69B7B4(i & -105) ^ splitXor627227(i & 104);
    }

    public static int splitXor4CD8D0(int i) {
        return (i & 76) ^ -40 ^ ((i & -77) ^ -48);
    }

    public static int xorB2Alt2(int i) {
        return i ^ -78;
    }

    public static int mix0F(int i) {
        return mix72Alt2(i & 15) ^ mix6D(i & -16);
    }

    public static int xor42Alt2(int i) {
        return i ^ 66;
    }

    public static int splitXor59A3B1(int i) {
        return (i & 89) ^ -93 ^ ((i & -90) ^ -79);
    }

    public static int splitXor62F852(int i) {
        return (i & 98) ^ -8 ^ ((i & -99) ^ 82);
    }

    public static int xor93Alt(int i) {
        return i ^ -109;
    }

    public static int xor12Alt(int i) {
        return i ^ 18;
    }

    public static int xor16Alt(int i) {
        return i ^ 22;
    }

    public static int xorCD(int i) {
        return i ^ -51;
    }

    public static int xor1C(int i) {
        return i ^ 28;
    }

    public static int splitXor339757(int i) {
        return (i & 51) ^ -105 ^ ((i & -52) ^ 87);
    }

    public static int splitXor758B18(int i) {
        return (i & 117) ^ -117 ^ ((i & -118) ^ 24);
    }

    public static int splitXor167D5A(int i) {
        return (i & 22) ^ 125 ^ ((i & -23) ^ 90);
    }

    public static int xor57Alt2(int i) {
        return i ^ 87;
    }

    public static int xor28Alt3(int i) {
        return i ^ 40;
    }

    public static int xorA0Alt2(int i) {
        return i ^ -96;
    }

    public static int xor18Alt(int i) {
        return i ^ 24;
    }

    public static int splitXor4AABEF(int i) {
        return (i & 74) ^ -85 ^ ((i & -75) ^ -17);
    }

    public static int xor6A(int i) {
        return i ^ 106;
    }

    public static int xor20Alt4(int i) {
        return i ^ 32;
    }

    public static int xor6DAlt2(int i) {
        return i ^ 109;
    }

    public static int xorBAAlt(int i) {
        return i ^ -70;
    }

    public static int splitXor79265D(int i) {
        return (i & 121) ^ 38 ^ ((i & -122) ^ 93);
    }

    public static int xorD7Alt(int i) {
        return i ^ -41;
    }

    public static int xorE7Alt(int i) {
        return i ^ -25;
    }

    public static int xor2DAlt2(int i) {
        return i ^ 45;
    }

    public static int splitXor3C67F3(int i) {
        return (i & -61) ^ -13 ^ ((i & 60) ^ 103);
    }

    public static int xor17Alt(int i) {
        return i ^ 23;
    }

    public static int xorB4Alt(int i) {
        return i ^ -76;
    }

    public static int mix41Alt(int i) {
        return splitXor474623(i & 65) ^ splitXor30A5C7(i & -66);
    }

    public static int splitXor45F7F4(int i) {
        return (i & -70) ^ -12 ^ ((i & 69) ^ -9);
    }

    public static int xorFDAlt2(int i) {
        return i ^ -3;
    }

    public static int xor0BAlt(int i) {
        return i ^ 11;
    }

    public static int xorC4Alt(int i) {
        return i ^ -60;
    }

    public static int mix42Alt2(int i) {
        return mix1AAlt(i & 66) ^ mix6AAlt(i & -67);
    }

    public static int xor8AAlt2(int i) {
        return i ^ -118;
    }

    public static int mix45(int i) {
        return splitXor2773D6(i & -70) ^ splitXor50D3EF(i & 69);
    }

    public static int splitXor39984E(int i) {
        return (i & 57) ^ -104 ^ ((i & -58) ^ 78);
    }

    public static int xor83(int i) {
        return i ^ -125;
    }

    public static int mix0AAlt2(int i) {
        return splitXor6C863C(i & -11) ^ splitXor6BFE0B(i & 10);
    }

    public static int mix3EAlt(int i) {
        return splitXor4DAE6B(i & 62) ^ splitXor1B0EBA(i & -63);
    }

    public static int xorC9Alt(int i) {
        return i ^ -55;
    }

    public static int splitXor0AD82F(int i) {
        return (i & -11) ^ 47 ^ ((i & 10) ^ -40);
    }

    public static int xorF5Alt5(int i) {
        return i ^ -11;
    }

    public static int xor52Alt2(int i) {
        return i ^ 82;
    }

    public static int splitXor65FB37(int i) {
        return (i & -102) ^ 55 ^ ((i & 101) ^ -5);
    }

    public static int xor68(int i) {
        return i ^ 104;
    }

    public static int xor26(int i) {
        return i ^ 38;
    }

    public static int splitXor4368B2(int i) {
        return (i & 67) ^ 104 ^ ((i & -68) ^ -78);
    }

    public static int splitXor16604F(int i) {
        return (i & -23) ^ 79 ^ ((i & 22) ^ 96);
    }

    public static int mix19(int i) {
        return splitXor371D57(i & 25) ^ splitXor6A7955(i & -26);
    }

    public static int xor15Alt3(int i) {
        return i ^ 21;
    }

    public static int xor99Alt3(int i) {
        return i ^ -103;
    }

    public static int splitXor79E2BA(int i) {
        return (i & 121) ^ -30 ^ ((i & -122) ^ -70);
    }

    public static int xor36Alt2(int i) {
        return i ^ 54;
    }

    public static int mix4DAlt2(int i) {
        return splitXor7D360A(i & 77) ^ splitXor06996C(i & -78);
    }

    public static int splitXor01D789(int i) {
        return (i & 1) ^ -41 ^ ((i & -2) ^ -119);
    }

    public static int splitXor729349(int i) {
        return (i & 114) ^ -109 ^ ((i & -115) ^ 73);
    }

    public static int mix65Alt2(int i) {
        return splitXor1B11AD(i & 101) ^ splitXor0653B2(i & -102);
    }

    public static int xorCEAlt(int i) {
        return i ^ -50;
    }

    public static int xorF3Alt(int i) {
        return i ^ -13;
    }

    public static int xorD0Alt(int i) {
        return i ^ -48;
    }

    public static int mix26Alt(int i) {
        return mix71(i & -39) ^ mix6B(i & 38);
    }

    public static int xor1AAlt(int i) {
        return i ^ 26;
    }

    public static int xor41(int i) {
        return i ^ 65;
    }

    public static int mix4F(int i) {
        return mix6C(i & 79) ^ mix3C(i & -80);
    }

    public static int mix48Alt3(int i) {
        return mix11Alt(i & -73) ^ mix4C(i & 72);
    }

    public static int xorB8Alt3(int i) {
        return i ^ -72;
    }

    public static int xor7B(int i) {
        return i ^ 123;
    }

    public static int xorA6Alt2(int i) {
        return i ^ -90;
    }

    public static int mix71Alt2(int i) {
        return mix68Alt2(i & 113) ^ mix03(i & -114);
    }

    public static int mix7DAlt3(int i) {
        return mix17Alt(i & -126) ^ mix48Alt(i & 125);
    }

    public static int notXorDA(int i) {
        // Equals i ^ -38 ^ -1 == i ^ 37.
        return ~(i ^ -38);
    }

    public static int mix1EAlt(int i) {
        return splitXor043E99(i & -31) ^ splitXor4E1017(i & 30);
    }

    public static int xor5DAlt(int i) {
        return i ^ 93;
    }

    public static int xor28Alt4(int i) {
        return i ^ 40;
    }

    public static int xor92Alt(int i) {
        return i ^ -110;
    }

    public static int xor32Alt(int i) {
        return i ^ 50;
    }

    public static int mix0AAlt3(int i) {
        return splitXor48A9F5(i & 10) ^ splitXor3F7902(i & -11);
    }

    public static int xorD5Alt(int i) {
        return i ^ -43;
    }

    public static int xorF7(int i) {
        return i ^ -9;
    }

    public static int xor4DAlt2(int i) {
        return i ^ 77;
    }

    public static int xorCCAlt2(int i) {
        return i ^ -52;
    }

    public static int xorC5Alt(int i) {
        return i ^ -59;
    }

    public static int xor5DAlt2(int i) {
        return i ^ 93;
    }

    public static int xor37Alt(int i) {
        return i ^ 55;
    }

    public static int xor40Alt3(int i) {
        return i ^ 64;
    }

    public static int splitXor75C752(int i) {
        return (i & -118) ^ 82 ^ ((i & 117) ^ -57);
    }

    public static int xor57Alt3(int i) {
        return i ^ 87;
    }

    public static int xorBFAlt(int i) {
        return i ^ -65;
    }

    public static int mix6FAlt(int i) {
        return splitXor56B28A(i & 111) ^ splitXor4EBC80(i & -112);
    }

    public static int mix7AAlt(int i) {
        return splitXor60D467(i & 122) ^ splitXor1B66F5(i & -123);
    }

    public static int xor32Alt2(int i) {
        return i ^ 50;
    }

    public static int splitXor5340BE(int i) {
        return (i & -84) ^ -66 ^ ((i & 83) ^ 64);
    }

    public static int mix42Alt3(int i) {
        return splitXor5332FD(i & 66) ^ splitXor1B4694(i & -67);
    }

    public static int splitXor5BB8AB(int i) {
        return (i & -92) ^ -85 ^ ((i & 91) ^ -72);
    }

    public static int xor77Alt(int i) {
        return i ^ 119;
    }

    public static int splitXor0D70C1(int i) {
        return (i & -14) ^ -63 ^ ((i & 13) ^ 112);
    }

    public static int splitXor3CAAC7(int i) {
        return (i & 60) ^ -86 ^ ((i & -61) ^ -57);
    }

    public static int xorF7Alt(int i) {
        return i ^ -9;
    }

    public static int xorD4Alt4(int i) {
        return i ^ -44;
    }

    public static int xor28Alt5(int i) {
        return i ^ 40;
    }

    public static int mix4AAlt(int i) {
        return mix2CAlt(i & 74) ^ mix3EAlt(i & -75);
    }

    public static int mix6FAlt2(int i) {
        return mix54Alt3(i & -112) ^ mix0B(i & 111);
    }

    public static int xor33Alt3(int i) {
        return i ^ 51;
    }

    public static int splitXor18AC19(int i) {
        return (i & 24) ^ -84 ^ ((i & -25) ^ 25);
    }

    public static int xor48Alt2(int i) {
        return i ^ 72;
    }

    public static int splitXor030771(int i) {
        return (i & 3) ^ 7 ^ ((i & -4) ^ 113);
    }

    public static int invertedSplit02(int i) {
        // Equals i ^ -1 ^ 118 == i ^ -119.
        return (~(i & -3)) ^ ((i & 2) ^ 118);
    }

    public static int splitXor416673(int i) {
        return (i & -66) ^ 115 ^ ((i & 65) ^ 102);
    }

    public static int xor7E(int i) {
        return i ^ 126;
    }

    public static int splitXor4B8620(int i) {
        return (i & -76) ^ 32 ^ ((i & 75) ^ -122);
    }

    public static int splitXor5AC646(int i) {
        return (i & -91) ^ 70 ^ ((i & 90) ^ -58);
    }

    public static int xor67Alt3(int i) {
        return i ^ 103;
    }

    public static int xorEC(int i) {
        return i ^ -20;
    }

    public static int xor16Alt2(int i) {
        return i ^ 22;
    }

    public static int xor46Alt5(int i) {
        return i ^ 70;
    }

    public static int xor97Alt(int i) {
        return i ^ -105;
    }

    public static int xor86Alt2(int i) {
        return i ^ -122;
    }

    public static int xor4CAlt5(int i) {
        return i ^ 76;
    }

    public static int xorBAAlt2(int i) {
        return i ^ -70;
    }

    public static int xorE4Alt3(int i) {
        return i ^ -28;
    }

    public static int xorB2Alt3(int i) {
        return i ^ -78;
    }

    public static int splitXor474623(int i) {
        return (i & -72) ^ 35 ^ ((i & 71) ^ 70);
    }

    public static int xor1DAlt2(int i) {
        return i ^ 29;
    }

    public static int splitXor682061(int i) {
        return (i & -105) ^ 97 ^ ((i & 104) ^ 32);
    }

    public static int xor80Alt(int i) {
        return i ^ -128;
    }

    public static int mix11Alt(int i) {
        return mix5F(i & 17) ^ mix4A(i & -18);
    }

    public static int xorBBAlt2(int i) {
        return i ^ -69;
    }

    public static int xor82(int i) {
        return i ^ -126;
    }

    public static int mix54Alt3(int i) {
        return mix0AAlt(i & 84) ^ mix72Alt3(i & -85);
    }

    public static int splitXor0D50D8(int i) {
        return (i & -14) ^ -40 ^ ((i & 13) ^ 80);
    }

    public static int splitXor6978A2(int i) {
        return (i & 105) ^ 120 ^ ((i & -106) ^ -94);
    }

    public static int xorECAlt(int i) {
        return i ^ -20;
    }

    public static int mix30Alt2(int i) {
        return splitXor030771(i & -49) ^ splitXor14328D(i & 48);
    }

    public static int splitXor517A5B(int i) {
        return (i & 81) ^ 122 ^ ((i & -82) ^ 91);
    }

    public static int xorF4Alt(int i) {
        return i ^ -12;
    }

    public static int xor79Alt2(int i) {
        return i ^ 121;
    }

    public static int splitXor24EE20(int i) {
        return (i & 36) ^ -18 ^ ((i & -37) ^ 32);
    }

    public static int mix2FAlt2(int i) {
        return mix25Alt2(i & -48) ^ mixSplit0C(i & 47);
    }

    public static int xor24Alt2(int i) {
        return i ^ 36;
    }

    public static int splitXor7CA6DB(int i) {
        return (i & 124) ^ -90 ^ ((i & -125) ^ -37);
    }

    public static int splitXor458016(int i) {
        return (i & 69) ^ -128 ^ ((i & -70) ^ 22);
    }

    public static int mix09Alt2(int i) {
        return splitXor0EEC23(i & -10) ^ splitXor3385C0(i & 9);
    }

    public static int xorC1Alt3(int i) {
        return i ^ -63;
    }

    public static int xorBAAlt3(int i) {
        return i ^ -70;
    }

    public static int xor19Alt2(int i) {
        return i ^ 25;
    }

    public static int splitXor1B11AD(int i) {
        return (i & 27) ^ 17 ^ ((i & -28) ^ -83);
    }

    public static int xor74Alt2(int i) {
        return i ^ 116;
    }

    public static int splitXor4573FC(int i) {
        return (i & -70) ^ -4 ^ ((i & 69) ^ 115);
    }

    public static int xorCEAlt2(int i) {
        return i ^ -50;
    }

    public static int xor8CAlt(int i) {
        return i ^ -116;
    }

    public static int splitXor65C56B(int i) {
        return (i & -102) ^ 107 ^ ((i & 101) ^ -59);
    }

    public static int mix79Alt(int i) {
        return mix7B(i & 121) ^ mix08(i & -122);
    }

    public static int splitXor6B2846(int i) {
        return (i & 107) ^ 40 ^ ((i & -108) ^ 70);
    }

    public static int xor12Alt2(int i) {
        return i ^ 18;
    }

    public static int xor80Alt2(int i) {
        return i ^ -128;
    }

    public static int xor36Alt3(int i) {
        return i ^ 54;
    }

    public static int splitXor115EA1(int i) {
        return (i & -18) ^ -95 ^ ((i & 17) ^ 94);
    }

    public static int mixSplit0C(int i) {
        // Bits in mask 12 pass straight through, and splitXor5DB733 nets -73 ^ 51 = -124 on the
        // rest. So the result is i ^ (116 ^ -124) == i ^ -16.
        return (i & 12) ^ 116 ^ splitXor5DB733(i & -13);
    }

    public static int splitXor371D57(int i) {
        return (i & 55) ^ 29 ^ ((i & -56) ^ 87);
    }

    public static int xorE9Alt2(int i) {
        return i ^ -23;
    }

    public static int mix6EAlt3(int i) {
        return splitXor3A0219(i & 110) ^ splitXor5A4565(i & -111);
    }

    public static int xor86Alt3(int i) {
        return i ^ -122;
    }

    public static int splitXor5332FD(int i) {
        return (i & 83) ^ 50 ^ ((i & -84) ^ -3);
    }

    public static int mix7B(int i) {
        return mix64(i & 123) ^ mix7DAlt2(i & -124);
    }

    public static int xor44(int i) {
        return i ^ 68;
    }

    public static int xor64(int i) {
        return i ^ 100;
    }

    public static int xorCF(int i) {
        return i ^ -49;
    }

    public static int splitXor16667F(int i) {
        return (i & 22) ^ 102 ^ ((i & -23) ^ 127);
    }

    public static int mix52Alt2(int i) {
        return splitXor3696C6(i & -83) ^ invertedSplit0C(i & 82);
    }

    public static int xor1DAlt3(int i) {
        return i ^ 29;
    }

    public static int xorC0Alt(int i) {
        return i ^ -64;
    }

    public static int xorA5(int i) {
        return i ^ -91;
    }

    public static int splitXor56CE88(int i) {
        return (i & -87) ^ -120 ^ ((i & 86) ^ -50);
    }

    public static int xor9FAlt(int i) {
        return i ^ -97;
    }

    public static int xorDDAlt(int i) {
        return i ^ -35;
    }

    public static int splitXor30FCC1(int i) {
        return (i & -49) ^ -63 ^ ((i & 48) ^ -4);
    }

    public static int xorB1Alt3(int i) {
        return i ^ -79;
    }

    public static int xor45Alt2(int i) {
        return i ^ 69;
    }

    public static int splitXor470741(int i) {
        return (i & -72) ^ 65 ^ ((i & 71) ^ 7);
    }

    public static int splitXor17BE62(int i) {
        return (i & -24) ^ 98 ^ ((i & 23) ^ -66);
    }

    public static int xor7FAlt2(int i) {
        return i ^ 127;
    }

    public static int mix41Alt2(int i) {
        return splitXor5CC79A(i & 65) ^ splitXor7C4D18(i & -66);
    }

    public static int xor04Alt(int i) {
        return i ^ 4;
    }

    public static int xor60(int i) {
        return i ^ 96;
    }

    public static int xor88(int i) {
        return i ^ -120;
    }

    public static int xorDA(int i) {
        return i ^ -38;
    }

    public static int xor34(int i) {
        return i ^ 52;
    }

    public static int splitXor14409E(int i) {
        return (i & -21) ^ -98 ^ ((i & 20) ^ 64);
    }

    public static int xor8BAlt2(int i) {
        return i ^ -117;
    }

    public static int xor62Alt(int i) {
        return i ^ 98;
    }
}

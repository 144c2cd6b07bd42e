/*
 * Holds forty-four package-private EncodedString constants, all created together in one static
 * initializer the first time any of them is touched. Each value stays encoded until a caller
 * invokes decrypt and casts the raw result.
 */
package io.codevo.misalix.octopus.internal;

// Keys: textKey1, textKey2, textKey3, textKey4, textKey5, textKey6, textKey7, textKey8, textKey9, textKey10, textKey11, textKey12, textKey13, textKey14, textKey15, textKey16, textKey17, textKey18, textKey19, textKey20, textKey21, textKey22, textKey23, textKey24, textKey25, textKey26, textKey27, textKey28, textKey29, textKey30, textKey31, textKey32, textKey33, textKey34, textKey35, textKey36, textKey37, textKey38, textKey39, textKey40, textKey41, textKey42, textKey43, textKey44
final class TextStrings {
    public static final EncodedString textKey1;
    public static final EncodedString textKey2;
    public static final EncodedString textKey3;
    public static final EncodedString textKey4;
    public static final EncodedString textKey5;
    public static final EncodedString textKey6;
    public static final EncodedString textKey7;
    public static final EncodedString textKey8;
    public static final EncodedString textKey9;
    public static final EncodedString textKey10;
    public static final EncodedString textKey11;
    public static final EncodedString textKey12;
    public static final EncodedString textKey13;
    public static final EncodedString textKey14;
    public static final EncodedString textKey15;
    public static final EncodedString textKey16;
    public static final EncodedString textKey17;
    public static final EncodedString textKey18;
    public static final EncodedString textKey19;
    public static final EncodedString textKey20;
    public static final EncodedString textKey21;
    public static final EncodedString textKey22;
    public static final EncodedString textKey23;
    public static final EncodedString textKey24;
    public static final EncodedString textKey25;
    public static final EncodedString textKey26;
    public static final EncodedString textKey27;
    public static final EncodedString textKey28;
    public static final EncodedString textKey29;
    public static final EncodedString textKey30;
    public static final EncodedString textKey31;
    public static final EncodedString textKey32;
    public static final EncodedString textKey33;
    public static final EncodedString textKey34;
    public static final EncodedString textKey35;
    public static final EncodedString textKey36;
    public static final EncodedString textKey37;
    public static final EncodedString textKey38;
    public static final EncodedString textKey39;
    public static final EncodedString textKey40;
    public static final EncodedString textKey41;
    public static final EncodedString textKey42;
    public static final EncodedString textKey43;
    public static final EncodedString textKey44;

    static {
        // Every entry passes 0 as the second constructor argument; adding a key means declaring
        // the field above and assigning it in this block.
        textKey1 = new EncodedString<>("TMpN/Gxvh0DfWrmyFnovvcHn7Qko", 0);
        textKey2 = new EncodedString<>("LALE/AynDkC/kjbCO7CntLcgblQKmng=", 0);
        textKey3 = new EncodedString<>("tf+QnpVaWiImb2Sgolj91CnTJmvR", 0);
        textKey4 = new EncodedString<>("IB1DvAC4iQCzjbXyW5oJoe53qg==", 0);
        textKey5 = new EncodedString<>("l5lFkLc8jywECbWugAss2hGw6T+wQL2bmw==", 0);
        textKey6 = new EncodedString<>("dM1F2VRoj2XnXb2XOnwi06E=", 0);
        textKey7 = new EncodedString<>("b2iT+k/NWUb8+GC0NdLwufxJD1JFtSv1", 0);
        textKey8 = new EncodedString<>("psMtQoZm5/41U9gM3ntUCjjzgevGXw==", 0);
        textKey9 = new EncodedString<>("5IYvzcQj5XF3FsGD8RJNjWmthXKKY/2j6wjB", 0);
        textKey10 = new EncodedString<>("5i57B8aLsbt1vpVJupUTUXYD3PHK7YROpKCV", 0);
        textKey11 = new EncodedString<>("eafHWVkCDeXqNzUXMBe4CauIYftEP3s=", 0);
        textKey12 = new EncodedString<>("/cCMLN1lRpBuUH5i6CqhfXHhPd6dXD4=", 0);
        textKey13 = new EncodedString<>("M77Z0xMbE2+gLjftJAq7k76Vc2xQfCqFYTA3", 0);
        textKey14 = new EncodedString<>("6CpkSMiPrvR7upF2/54aAXIPxfqItg==", 0);
        textKey15 = new EncodedString<>("C0d1Hyviv6OY14whHOpBDdop", 0);
        textKey16 = new EncodedString<>("VVdX/nXynULGx6+qDfQyuc8=", 0);
        textKey17 = new EncodedString<>("LIvNawwuB9e/Gz8/dCioLLbvTN8DTz8=", 0);
        textKey18 = new EncodedString<>("blCmrk71bBL9wFT6NvPD6fQ0JwdBiFQ=", 0);
        textKey19 = new EncodedString<>("RGpYQWTPkv3X+qkVHMk9Bt4O0/t4uLkFEK8=", 0);
        textKey20 = new EncodedString<>("i0DskavlJi0Y0B7F0+OJ1hEkYiWhkxY=", 0);
        textKey21 = new EncodedString<>("dSKYvVWHUgHmsnXpLYH9+u9GFgdV4Wj5MPYp3GBh", 0);
        textKey22 = new EncodedString<>("xOnbxeRMEXlXeSuRnEq+gl6NW07ffwyiqw==", 0);
        textKey23 = new EncodedString<>("p6jZFocNE6o0OC9E7xS5VnilXg==", 0);
        textKey24 = new EncodedString<>("hlb0aabzPtUVxhs7zuqUKVlUXtyvhRA80p9eDg==", 0);
        textKey25 = new EncodedString<>("SCzGWmiJDObbvDUIAJCmGpc4d+5i7zML", 0);
        textKey26 = new EncodedString<>("i/WeD6tQVLMYZWpdw0n+T1TkLrG3", 0);
        textKey27 = new EncodedString<>("xawjeuUJ6cZWPNcojRBDOhq8gcb4", 0);
        textKey28 = new EncodedString<>("490cmsN41iZwTejIq2F82jzNpjHI", 0);
        textKey29 = new EncodedString<>("P+R0ux9BvgesdIDpd1gU++Do2BMF", 0);
        textKey30 = new EncodedString<>("ACxcDCCJlrCTvK5eSJA8TNEs2oEH2Y8=", 0);
        textKey31 = new EncodedString<>("PIpn8xwvrU+vGpKhdDYHs+2M62kgeA==", 0);
        textKey32 = new EncodedString<>("1FZZbfTzk9FHxqw/nOo5LQVQyPfUpA==", 0);
        textKey33 = new EncodedString<>("cuI0dFJH/sjhcsQmOl5UNKPutv14A+MDEQ==", 0);
        textKey34 = new EncodedString<>("hJT6o6QxMB8XBA/xzCia41WddjyPbg==", 0);
        textKey35 = new EncodedString<>("3/47Jv9b8ZpMbtd0l0JbZg73ubPEDuxArQutcP0=", 0);
        textKey36 = new EncodedString<>("Rfj2v2VdPAPWaAXtDUSW/5T/ZTFUDyLT", 0);
        textKey37 = new EncodedString<>("w+EnzuNE7XJQcdeci11HjhLmtEDSFvOi1w==", 0);
        textKey38 = new EncodedString<>("V28oWHfK4uTE/94KH9NIGIZirw==", 0);
        textKey39 = new EncodedString<>("NhMTzxa22XOlg/ydfq9zj+cRmVo/4Ne6QvqZiA==", 0);
        textKey40 = new EncodedString<>("QDnKG2CcAKfTqTlJCIWqW5EtW49K2h9q", 0);
        textKey41 = new EncodedString<>("dxcEEFeyzqzkh/BCP6tkUKYGlI5r", 0);
        textKey42 = new EncodedString<>("p3fmb4fSLNM05xI978uGL3ZnZPO6", 0);
        textKey43 = new EncodedString<>("KM6EvghrTgK7XnDsYHLk/vneHjUj", 0);
        textKey44 = new EncodedString<>("kQxhlrGpqyoCnJXE2bAB1kAA7R6L", 0);
    }
}

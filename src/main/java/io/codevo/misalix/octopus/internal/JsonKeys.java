/*
 * Holds twenty-two EncodedString constants; the class is public, so code outside the package can
 * read them. The fields use the raw EncodedString type, so decrypt returns an untyped value that
 * callers must cast, as DetectionResult2 does with (String).
 */
package io.codevo.misalix.octopus.internal;

// Keys: jsonKey1, jsonKey2, jsonKey3, jsonKey4, jsonKey5, jsonKey6, jsonKey7, jsonKey8, jsonKey9, jsonKey10, jsonKey11, jsonKey12, jsonKey13, jsonKey14, jsonKey15, jsonKey16, jsonKey17, jsonKey18, jsonKey19, jsonKey20, jsonKey21, jsonKey22
public final class JsonKeys {
    public static final EncodedString jsonKey1;
    public static final EncodedString jsonKey2;
    /**
     * Key under which DetectionResult2.getId writes the package name; changing it changes every id
     * that method produces.
     */
    public static final EncodedString jsonKey3;
    public static final EncodedString jsonKey4;
    /**
     * Key under which DetectionResult2.getId writes the version, in the same JSON object as
     * jsonKey3.
     */
    public static final EncodedString jsonKey5;
    public static final EncodedString jsonKey6;
    public static final EncodedString jsonKey7;
    public static final EncodedString jsonKey8;
    public static final EncodedString jsonKey9;
    public static final EncodedString jsonKey10;
    public static final EncodedString jsonKey11;
    public static final EncodedString jsonKey12;
    public static final EncodedString jsonKey13;
    public static final EncodedString jsonKey14;
    public static final EncodedString jsonKey15;
    public static final EncodedString jsonKey16;
    public static final EncodedString jsonKey17;
    public static final EncodedString jsonKey18;
    public static final EncodedString jsonKey19;
    public static final EncodedString jsonKey20;
    public static final EncodedString jsonKey21;
    public static final EncodedString jsonKey22;

    static {
        // All twenty-two values are constructed together when the class first loads, each with 0
        // as the second argument, so touching one key builds them all.
        jsonKey1 = new EncodedString<>("slTj85LxKU8hxBi228fC7w==", 0);
        jsonKey2 = new EncodedString<>("gueLN6JCQYsRd3tG0Vb1fBTHD4mvOnJbwA==", 0);
        jsonKey3 = new EncodedString<>("vPEIGJxUwqQvYf1u6EpjWTHluaqcMw==", 0);
        jsonKey4 = new EncodedString<>("ihSfmKqxVSQZhGr41qL43RI1EiKpxw==", 0);
        jsonKey5 = new EncodedString<>("JnwBTQbZy/G17O4vbsd5ALRdi/INpOMBZrWgLA==", 0);
        jsonKey6 = new EncodedString<>("mSJSErmHmK4KsqdgyJgxWyAP/b2y5g==", 0);
        jsonKey7 = new EncodedString<>("yLe5t+gScwtbJ0P/wFKM", 0);
        jsonKey8 = new EncodedString<>("TqMkXW4G7uHdM9kZPyU=", 0);
        jsonKey9 = new EncodedString<>("+lj96tr9N1ZpyAuOpv6amnxsWw==", 0);
        jsonKey10 = new EncodedString<>("mLWHArgQTb4LJXt7wQ==", 0);
        jsonKey11 = new EncodedString<>("9D1vTNSYpfBnrZ8vrJoVDXktzeTRx5Aapg==", 0);
        jsonKey12 = new EncodedString<>("VBAokXS14i3HgNHSIYQJh55i", 0);
        jsonKey13 = new EncodedString<>("cJ4yiFA7+DTjDsnLBQoTnQ==", 0);
        jsonKey14 = new EncodedString<>("/X8iad3a6NVu7980hJ8=", 0);
        jsonKey15 = new EncodedString<>("RxkopGe84hjUidHbGbhL8M0u", 0);
        jsonKey16 = new EncodedString<>("/mnA697MCldt+S6j7vOvu25ddkOdize9s4Bg", 0);
        jsonKey17 = new EncodedString<>("3jPc+/6WFkdNozOIjIv+uE4YeEz1qye/ivh9nA==", 0);
        jsonKey18 = new EncodedString<>("ZL8WTUQa3PH3L/s+Ngc0CPWfp/lDba4eJ3G2N3rp", 0);
        jsonKey19 = new EncodedString<>("mAUQ4big2l0LlfySyr0ypAogqVW4nfCh0MCum4k=", 0);
        jsonKey20 = new EncodedString<>("AZK+bSE3dNGSAlQeUyqcIYu3CtMmCkk4V18bDBrGCw==", 0);
        jsonKey21 = new EncodedString<>("sfmV+ZFcX0UiaXSK40G3riveeEORK3Gz/j1/i7G4euPIJKv6U9Y+MCYa", 0);
        jsonKey22 = new EncodedString<>("PopJlB4vgyitGqXnbDJryKiv5SIZErLYaEPu7D0=", 0);
    }
}

/*
 * Package-private holder of nine EncodedString constants, keyA through keyI, each created once at
 * class initialization with a second argument of 0. Callers decode them on demand through
 * decrypt() instead of reading the literal text, and the static final fields are shared by every
 * reader.
 */
package io.codevo.misalix.octopus.internal;

final class StorageKeys {

    public static final EncodedString keyA = new EncodedString<>("Y3f6VEPSMOjw5wYtOg==", 0);

    public static final EncodedString keyB = new EncodedString<>("Ie4oYAFL4tyyftIEZUtB", 0);

    public static final EncodedString keyC = new EncodedString<>("rUAe9o3l1Eo+0OiW4vx9oDtwpA==", 0);

    public static final EncodedString keyD = new EncodedString<>("MRiTRxG9WfuiiGo1YKL8CJsV", 0);

    public static final EncodedString keyE = new EncodedString<>("DDuaJSyeUJmfq2lRWI/6bpQ8NpA26GJ0", 0);

    public static final EncodedString keyF = new EncodedString<>("miUQILqA2pwJtetEzoRwYQ==", 0);

    public static final EncodedString keyG = new EncodedString<>("h71l6qcYr1YULZ+Y1QwQ", 0);

    public static final EncodedString keyH = new EncodedString<>("bTY9YU2T993+psQTJZdFKvwB", 0);

    public static final EncodedString keyI = new EncodedString<>("X/yFvn9ZTwLMbHHADV3g/Nn3KAZ0", 0);
}

package io.codevo.misalix.octopus.internal;

/**
 * Five encoded values, each decoded with mode 0 on every decrypt() call.
 */
final class KeyConstants {

    public static final EncodedString keyA = new EncodedString("pKWLxYQAQXk3NXGF1iPT");


    public static final EncodedString keyB = new EncodedString("vVMoLJ324pAuw9V7xdI=");

    public static final EncodedString keyC = new EncodedString("5X0YQsXY0v527eUCjfw=");

    public static final EncodedString keyD = new EncodedString("2v2GDPpYTLBJbX1MpnzJYA==");

    public static final EncodedString keyE = new EncodedString("bSqeVE2PVOj+umYAFbPXJNc=");
}

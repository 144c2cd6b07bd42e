package io.codevo.misalix.octopus.internal;

/**
 * Eight encoded values, all with mode 0. decrypt() decodes each one again on every call, so keep
 * the result if it is needed repeatedly.
 */
final class ConfigConstants {

    public static final EncodedString configA = new EncodedString("zgecie6iVjVdl2v6m7P8wVQtODc=");

    public static final EncodedString configB = new EncodedString("hOWEAKRATrwXdXFi3EH9QQjVIqmDNw==");

    public static final EncodedString configC = new EncodedString("2zFSJPuUmJhIoaVGk4oqaUkQ2Js=");

    public static final EncodedString configD = new EncodedString("fm9Bf17Ki8Pt/7YAIM4iK/RYy8A=");

    public static final EncodedString configE = new EncodedString("s9pvCpN/pbYgSpdv/WoRZyg=");

    public static final EncodedString configF = new EncodedString("q+wMV4tJxus4fPEi9Uk=");

    public static final EncodedString configG = new EncodedString("lf8QC7Va2rcGb+Bp3URoRgfenrWvO+9NwA==");

    public static final EncodedString configH = new EncodedString("qdPPkol2BS46Qzz2+3Og3h/5aiarDCrD");


}

/*
 * Holds a single EncodedString constant, read through decrypt() and a cast.
 */
package io.codevo.misalix.octopus.internal;

final class ReportKeys2 {
    public static final EncodedString probeKey = new EncodedString<>("SQwYfWmp0sHanOkOHLx3MsM4icN0yuE2HMk=", 0);
}

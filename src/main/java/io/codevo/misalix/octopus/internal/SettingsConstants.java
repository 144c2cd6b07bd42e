package io.codevo.misalix.octopus.internal;

/**
 * Holds one encoded setting value, decoded with mode 0 on demand.
 */
public final class SettingsConstants {


    public static final EncodedString settingKey = new EncodedString("YI8knUAq7iHzH9bSLShN3/q5gihNXME=");
}

package io.codevo.misalix.octopus.internal;

/**
 * Holds encoded values; each is decoded with mode 0 only when decrypt() is called.
 */
public final class EncryptedConstants {

    public static final EncodedString primaryKey = new EncodedString("unkW0prc3G4p6eOBw/o3pQYQ5DvZ/g==");

    public static final EncodedString secondaryKey = new EncodedString("UfGkL3FUbpPCYVF8KHKFWO2YVsYydQ==");


}

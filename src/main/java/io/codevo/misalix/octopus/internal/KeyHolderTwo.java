/*
 * Public holder of nine EncodedString constants, each built from an encoded literal with a second
 * argument of 0. Each is created once when the class loads. Callers obtain the value with get()
 * and cast it to the type they expect.
 */
package io.codevo.misalix.octopus.internal;

public final class KeyHolderTwo
{
    public static final EncodedString key1 = new EncodedString<>( "k6RfVLMBlegANKsH6id+Iy/NraLs", 0 );
    public static final EncodedString key2 = new EncodedString<>( "PRjwXx29OuOuiAQMRJvRKIFxAqlB", 0 );
    public static final EncodedString key3 = new EncodedString<>( "v9VkN59wrossRZBkxlZFQAO8lsHC", 0 );
    public static final EncodedString key4 = new EncodedString<>( "tcsDJ5VuyZsmW/d0zEgiUAmi8dHP", 0 );
    public static final EncodedString key5 = new EncodedString<>( "tbNnO5UWrYcmI5NozDBGTAnalc3O", 0 );
    public static final EncodedString key6 = new EncodedString<>( "+jPsR9qWJvtpoxgUg7DNMEZaHrGC", 0 );
    public static final EncodedString key7 = new EncodedString<>( "uIcEyJgiznQrF/CbwQQlvwTu9j7B", 0 );
    public static final EncodedString key8 = new EncodedString<>( "Zl9AWEb6iuT1z7QLH9xhL9o2sq4Q", 0 );
    public static final EncodedString key9 = new EncodedString<>( "XKLAcHwHCszPMjQjJSHhB+DLMoYr", 0 );
}

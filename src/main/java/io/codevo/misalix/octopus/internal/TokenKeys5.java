/*
 * Holds one static EncodedString constant for this package, read through decrypt().
 */
package io.codevo.misalix.octopus.internal;

final class TokenKeys5 {
    public static final EncodedString keyA = new EncodedString<>("G53BXzs4C+OJfz9cfQSnGpK4LOg0RTBUbkl3JQXLO5vRe2vAiq5M5PwNRz8mSM15kNkSqn9NJRNZXCg/Dt52U3EDpl2X3yXMmH9QNUM641E=", 0);
}

/*
 * Factory methods that wrap a MessageDigest, Signature or Mac in an OutputStream. Each call
 * returns a new wrapper around the engine object passed in.
 */
package io.codevo.misalix.sealmfa;

import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.Signature;

import javax.crypto.Mac;

public class DigestStreams {

    public static OutputStream digestOutput(final MessageDigest md) {
        return new MessageDigestOutputStream(md);
    }

    public static OutputStream signatureOutput(final Signature sig) {
        return new SignatureOutputStream(sig);
    }

    public static OutputStream macOutput(final Mac mac) {
        return new MacOutputStream(mac);
    }

}

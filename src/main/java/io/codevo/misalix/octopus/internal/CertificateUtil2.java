/*
 * Turns certificates into single-line Base64 strings and offers a simple string hash.
 * encodeCertificates maps a list through encodeCertificate, which reports an encoding failure as
 * null instead of throwing.
 */
package io.codevo.misalix.octopus.internal;

import android.util.Base64;

import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class CertificateUtil2 {

    /**
     * Starts at 7 and folds in each char as result*31 + char, with int overflow wrapping silently.
     * For example, "ab" gives (7*31+97)*31+98 = 9832, and an empty string gives 7.
     */
    public static int hashString(String s) {
        int result = 7;
        for (int i = 0; i < s.length(); i++) {
            result = result * 31 + s.charAt(i);
        }
        return result;
    }

    /** Base64-encodes a certificate payload. */
    public static String encodeCertificate(Certificate cert) {
        try {
            // NO_WRAP keeps the whole payload on one line with no line breaks.
            return Base64.encodeToString(cert.getEncoded(), Base64.NO_WRAP);
        } catch (CertificateEncodingException ignore) {
            return null;
        }
    }

    /** Encodes every certificate in the supplied chain. */
    public static List<String> encodeCertificates(List<Certificate> certs) {
        // A null list yields the immutable empty list, while any other input gets a new mutable
        // LinkedList.
        if (certs == null) {
            return Collections.emptyList();
        }
        List<String> encoded = new LinkedList<>();
        for (Certificate cert : certs) {
            String s = encodeCertificate(cert);
            // Certificates that failed to encode are dropped, so the result can be shorter than
            // the input.
            if (s != null) {
                encoded.add(s);
            }
        }
        return encoded;
    }
}

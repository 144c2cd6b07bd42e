/*
 * Holds a nonce, a cipher source, an optional token and a version. It renders them through one of
 * two format strings and Base64-encodes that text.
 */
package io.codevo.misalix.octopus.internal;

import android.util.Base64;

import java.util.Formatter;

public class ReportRecord {
    public String nonce;

    public CipherType source;

    public String token;
    public Integer version;

    public ReportRecord(String nonce, CipherType source) {
        this(nonce, source, null);
    }

    /**
     * Without a token, version defaults to 1 and token stays null.
     */
    public ReportRecord(String nonce, CipherType source, String token) {
        this(nonce, source, token, 1);
    }

    public ReportRecord(String nonce, CipherType source, String token, Integer version) {
        this.nonce = nonce;
        this.source = source;
        this.token = token;
        this.version = version;
    }

    public String encode() {
        // Encodes the toString text URL-safe with no line wrapping, using the platform's default
        // charset for the bytes.
        return Base64.encodeToString(this.toString().getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public String getToken() {
        return token;
    }

    public CipherType getSource() {
        return source;
    }

    public String getNonce() {
        return nonce;
    }

    @Override
    public String toString() {

        // A null token selects the two-argument format with the source code and nonce, and the
        // version is left out. Otherwise the four-argument format adds the token and version.
        if (token == null) {
            return new Formatter().format(SessionKeys4.secondKey.decrypt(), source.getCode(), nonce).toString();
        }

        return new Formatter().format(SessionKeys4.firstKey.decrypt(), source.getCode(), nonce, token, version).toString();


    }
}

/*
 * Mutable parameter holder for a checkup request. Each setter assigns one public field and returns
 * this, so calls can chain, and each getter reads the field back. Nothing is validated, so any
 * field stays null until it is set.
 */
package io.codevo.misalix.octopus.checkup;

import io.codevo.misalix.octopus.internal.CheckMarker;

import java.util.Map;

@CheckMarker
public class CheckupParams {

    public String identifier;
    public String locale;
    public String token;
    public String reference;
    /**
     * Declared as a raw Map. The setter and getter give it a String-to-String view, but direct
     * writes to the public field are not held to that view.
     */
    public Map headers;
    public Map parameters;
    public String nonce;

    public CheckupParams setReference(String reference) {
        this.reference = reference;
        return this;
    }

    public String getReference() {
        return reference;
    }

    public CheckupParams setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    public String getIdentifier() {
        return identifier;
    }

    public CheckupParams setLocale(String locale) {
        this.locale = locale;
        return this;
    }

    public String getLocale() {
        return locale;
    }

    public CheckupParams setToken(String token) {
        this.token = token;
        return this;
    }

    public String getToken() {
        return token;
    }

    /**
     * Stores the caller's map reference itself, so later changes the caller makes to that map show
     * through here.
     */
    public CheckupParams setParameters(Map<String, String> parameters) {
        this.parameters = parameters;
        return this;
    }

    /**
     * Unchecked conversion from the raw field: whatever map was stored is returned as it is,
     * including null.
     */
    public Map<String, String> getParameters() {
        return parameters;
    }

    public CheckupParams setNonce(String nonce) {
        this.nonce = nonce;
        return this;
    }

    public String getNonce() {
        return nonce;
    }

    public CheckupParams setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}

/*
 * Result holder whose constructors each fill one slot: MD and PaRes together, a payload string, or
 * a single value routed by a flag.
 */
package com.dorvano.core.domain.model.business;

public class AdyenResultBO {
    public String resultCode;
    public String type;
    public String payload;
    public String PaRes;
    public String MD;
    public String challengeResult;
    public String tds2Fingerprint;

    public AdyenResultBO(String md, String paRes) {
        this.MD = md;
        this.PaRes = paRes;
    }

    public AdyenResultBO(String payload) {
        this.payload = payload;
    }

    /**
     * A true flag stores tds in challengeResult and a false flag stores it in tds2Fingerprint; the
     * other field stays null.
     */
    public AdyenResultBO(boolean isFromChallenge, String tds) {
        if (isFromChallenge) {
            this.challengeResult = tds;
        } else {
            this.tds2Fingerprint = tds;
        }
    }
}

/*
 * Mutable holder for a consumer response: two date strings, several identifier strings, a
 * MerchantLogoInfo, two URL strings and a status flag, each behind a plain getter and setter.
 * Nothing is parsed or checked, so whatever a setter receives, null included, is exactly what its
 * getter returns. The fields are package-private, so classes in the same package can read and
 * write them without going through the accessors.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

public class ConsumerResponseInfo {

    /**
     * Dates stay strings; no format is enforced here.
     */
    String changingDate;
    String consumerId;
    String matchingDate;
    MerchantLogoInfo merchantLogoInfo;
    String mid;
    String redirectURL;
    String resultUrl;
    /**
     * Defaults to false until setStatus is called; its getter uses the isStatus form.
     */
    boolean status;
    String uid;

    public String getChangingDate() {
        return changingDate;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public String getMatchingDate() {
        return matchingDate;
    }

    public MerchantLogoInfo getMerchantLogoInfo() {
        return merchantLogoInfo;
    }

    public String getMid() {
        return mid;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public String getUid() {
        return uid;
    }

    public boolean isStatus() {
        return status;
    }

    public void setChangingDate(String changingDate) {
        this.changingDate = changingDate;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setMatchingDate(String matchingDate) {
        this.matchingDate = matchingDate;
    }

    public void setMerchantLogoInfo(MerchantLogoInfo merchantLogoInfo) {
        this.merchantLogoInfo = merchantLogoInfo;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

/*
 * Mutable result that MfsManager.post fills from the server's JSON or from a local error code, and
 * that MfsWebView builds afresh when a 3D Secure page finishes; flows pass it on to the host
 * through IMfsAction.
 */
package com.beldevex.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of one SDK call or one local check. result tells success; responseCode is the server's
 * code (e.g. "5001" asks for a PIN screen) or a local "E_..." code; lastScreen is the screen
 * number a flow reports through IMfsAction.onFragmentShown.
 */
public class MfsResponse {
    /**
     * Starts false, so a response on which nothing was set reads as a failure.
     */
    private boolean result;
    /**
     * Each string field starts as "" rather than null, so callers such as MfsWebView can call
     * isEmpty and startsWith on the 3D addresses without a null check, unless a setter stores
     * null.
     */
    private String responseCode = "";
    private String responseDescription = "";
    private String token = "";
    private String msisdn = "";
    /**
     * Not among the keys MfsManager.parse reads, so it stays 0 until a flow sets it.
     */
    private int lastScreen;
    private boolean pinTryCountExceeded;
    private String cardStatus = "";
    /**
     * Starts empty; MfsManager.parse replaces it with a fresh list, empty when the answer has no
     * cards array, and MfsManager.getCards relies on that empty list to spot an account without
     * cards.
     */
    private List<Card> cards = new ArrayList<>();
    private String url3D = "";
    private String url3DSuccess = "";
    private String url3DError = "";

    public boolean getResult() { return result; }
    public void setResult(boolean result) { this.result = result; }

    public String getResponseCode() { return responseCode; }
    public void setResponseCode(String responseCode) { this.responseCode = responseCode; }

    public String getResponseDescription() { return responseDescription; }
    public void setResponseDescription(String responseDescription) { this.responseDescription = responseDescription; }

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }

    public String getMsisdn() { return msisdn; }
    public void setMsisdn(String msisdn) { this.msisdn = msisdn; }

    public int getLastScreen() { return lastScreen; }
    public void setLastScreen(int lastScreen) { this.lastScreen = lastScreen; }

    public boolean getPinTryCountExceeded() { return pinTryCountExceeded; }
    public void setPinTryCountExceeded(boolean pinTryCountExceeded) { this.pinTryCountExceeded = pinTryCountExceeded; }

    public String getCardStatus() { return cardStatus; }
    public void setCardStatus(String cardStatus) { this.cardStatus = cardStatus; }

    public List<Card> getCards() { return cards; }
    public void setCards(List<Card> cards) { this.cards = cards; }

    public String getUrl3D() { return url3D; }
    public void setUrl3D(String url3D) { this.url3D = url3D; }

    public String getUrl3DSuccess() { return url3DSuccess; }
    public void setUrl3DSuccess(String url3DSuccess) { this.url3DSuccess = url3DSuccess; }

    public String getUrl3DError() { return url3DError; }
    public void setUrl3DError(String url3DError) { this.url3DError = url3DError; }
}

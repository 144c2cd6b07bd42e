/*
 * Serializable registration request that pairs account details (email, password, msisdn, welcome
 * message, terms and campaign-mail flags, channel, flow) with an optional nested CardAddRequest.
 * The eight-argument constructor routes every value through its setter and then sets
 * newSdkForFastPay to true. The no-argument constructor leaves every flag false and every
 * reference null. No constructor sets the card request, so it stays null until setAddCardRequest
 * is called.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import java.io.Serializable;

/**
 * Description: Registration With Card Request  file for BEX
 */
public class RegistrationWithCardRequest implements Serializable {


    boolean acceptTerms;
    CardAddRequest addCardRequest;
    String channel;
    String email;
    String flow;
    String msisdn;
    String password;
    String welcomeMessage;

    /**
     * True only after the eight-argument constructor or an explicit setter call.
     */
    boolean newSdkForFastPay;

    public boolean isNewSdkForFastPay() {
        return newSdkForFastPay;
    }

    public void setNewSdkForFastPay(boolean newSdkForFastPay) {
        this.newSdkForFastPay = newSdkForFastPay;
    }

    /**
     * Declared after the accessors above but still ordinary instance state, set by the
     * constructor.
     */
    boolean sendCampaignMail;

    /**
     * Parameter order differs from field order: password comes before msisdn, and the two booleans
     * precede channel and flow, so positional callers must follow this list.
     */
    public RegistrationWithCardRequest(String email, String password, String msisdn, String welcomeMessage, boolean acceptTerms, boolean sendCampaignMail, String channel, String flow) {
        setEmail(email);
        setPassword(password);
        setMsisdn(msisdn);
        setWelcomeMessage(welcomeMessage);
        setAcceptTerms(acceptTerms);
        setSendCampaignMail(sendCampaignMail);
        setChannel(channel);
        setFlow(flow);
        setNewSdkForFastPay(true);
    }

    public RegistrationWithCardRequest() {
    }

    public CardAddRequest getAddCardRequest() {
        return addCardRequest;
    }

    public String getChannel() {
        return channel;
    }

    public String getEmail() {
        return email;
    }

    public String getFlow() {
        return flow;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getPassword() {
        return password;
    }

    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    public boolean isAcceptTerms() {
        return acceptTerms;
    }

    public boolean isSendCampaignMail() {
        return sendCampaignMail;
    }

    public void setAcceptTerms(boolean acceptTerms) {
        this.acceptTerms = acceptTerms;
    }

    public void setAddCardRequest(CardAddRequest addCardRequest) {
        this.addCardRequest = addCardRequest;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSendCampaignMail(boolean sendCampaignMail) {
        this.sendCampaignMail = sendCampaignMail;
    }

    public void setWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }
}

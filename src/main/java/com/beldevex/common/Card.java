/*
 * Plain holder of one stored card's fields, filled by MfsManager.parse from each object of the
 * server's "cards" array and handed to hosts through MfsResponse.getCards.
 */
package com.beldevex.common;

/**
 * One card stored on the user's account, as listed by MfsManager.getCards.
 */
public class Card {
    /**
     * MfsManager.parse sets every string field with a default of "", so parsed cards hold no null
     * strings; a Card made with new Card() starts with nulls until its setters run.
     */
    private String cardName;
    private String cardNo;
    private String cardId;
    private String cardStatus;
    private String bankIca;
    private String loyaltyCode;
    private String productName;
    /**
     * Parsed with a default of false when the server's card object leaves the key out.
     */
    private boolean isMasterPass;
    private String eftCode;

    public String getCardName() { return cardName; }
    public void setCardName(String cardName) { this.cardName = cardName; }

    public String getCardNo() { return cardNo; }
    public void setCardNo(String cardNo) { this.cardNo = cardNo; }

    public String getCardId() { return cardId; }
    public void setCardId(String cardId) { this.cardId = cardId; }

    public String getCardStatus() { return cardStatus; }
    public void setCardStatus(String cardStatus) { this.cardStatus = cardStatus; }

    public String getBankIca() { return bankIca; }
    public void setBankIca(String bankIca) { this.bankIca = bankIca; }

    public String getLoyaltyCode() { return loyaltyCode; }
    public void setLoyaltyCode(String loyaltyCode) { this.loyaltyCode = loyaltyCode; }

    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }

    public boolean isMasterPass() { return isMasterPass; }
    public void setMasterPass(boolean masterPass) { isMasterPass = masterPass; }

    public String getEftCode() { return eftCode; }
    public void setEftCode(String eftCode) { this.eftCode = eftCode; }
}

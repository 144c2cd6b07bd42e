package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;

public class CardsResponse extends BaseResponse {
    CardsMWInfo[] cards;

    public CardsMWInfo[] getCards() {
        return cards;
    }
}

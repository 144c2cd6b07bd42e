package com.lantefen.bexandroidsdk.n.bexdomain;

import java.io.Serializable;

public class Brand implements Serializable {
    Card card;
    Installment[] insts;

    public Card getCard() {
        return card;
    }

    public Installment[] getInsts() {
        return insts;
    }

    public static class Card implements Serializable {
        String ccFirst6Digits;
        String ccLast4Digits;

        public String getCcFirst6Digits() {
            return ccFirst6Digits;
        }

        public String getCcLast4Digits() {
            return ccLast4Digits;
        }
    }
}

package com.lantefen.bexandroidsdk.n.bexresponses;

import java.io.Serializable;

/**
 * Answer to a completed payment: the csrf token for the next call and the attributes PosResult is
 * built from.
 */
public class PaymentCompleteResponse extends BaseResponse {
    String csrfToken;
    SuccessUrlAttribute successUrlAttribute;

    public String getCsrfToken() {
        return csrfToken;
    }

    public SuccessUrlAttribute getSuccessUrlAttribute() {
        return successUrlAttribute;
    }

    public static class SuccessUrlAttribute implements Serializable {
        public String posMessage;
        public String md;
        public String signature;
        public String timestamp;
        public String token;
        public String xid;
    }
}

package com.lantefen.bexandroidsdk.n.bexdomain;

import java.io.Serializable;

public class MerchantSTKInfo implements Serializable {
    String merchantId;
    String name;
    String logoUrl;

    public String getMerchantId() {
        return merchantId;
    }

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}

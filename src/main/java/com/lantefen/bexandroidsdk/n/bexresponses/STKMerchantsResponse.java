package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.n.bexdomain.MerchantSTKInfo;
import java.util.List;

public class STKMerchantsResponse extends BaseResponse {
    List<MerchantSTKInfo> merchantInfoList;

    public List<MerchantSTKInfo> getMerchantInfoList() {
        return merchantInfoList;
    }
}

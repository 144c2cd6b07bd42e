package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.n.bexdomain.BKMNameValuePair;

public class AppParametersResponse extends BaseResponse {
    BKMNameValuePair[] parameters;

    public String getValueByKey(String key) {
        if (parameters == null) return null;
        for (BKMNameValuePair pair : parameters) {
            if (key.equals(pair.getName())) return pair.getValue();
        }
        return null;
    }
}

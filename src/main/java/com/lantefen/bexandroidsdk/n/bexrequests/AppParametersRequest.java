package com.lantefen.bexandroidsdk.n.bexrequests;

import com.lantefen.bexandroidsdk.n.bexdomain.BKMNameValuePair;
import java.io.Serializable;

public class AppParametersRequest implements Serializable {
    BKMNameValuePair[] parameters;

    public AppParametersRequest(BKMNameValuePair[] parameters) {
        this.parameters = parameters;
    }
}

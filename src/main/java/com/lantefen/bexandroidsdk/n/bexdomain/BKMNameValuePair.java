package com.lantefen.bexandroidsdk.n.bexdomain;

import java.io.Serializable;

public class BKMNameValuePair implements Serializable {
    String name;
    String value;

    public BKMNameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}

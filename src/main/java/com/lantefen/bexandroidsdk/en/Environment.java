/*
 * Lists the three server environments, each with a numeric value (11, 12 or 13) and a display
 * label; ApiProvider switches on it to choose the base URL.
 */
package com.lantefen.bexandroidsdk.en;

import androidx.annotation.Keep;

@Keep
public enum Environment {

    TEST (11, "TEST ORTAMI"),
    PREPROD(12,"PREPROD ORTAMI"),
    PROD(13,"PROD ORTAMI");

    Environment(int value, String exp) {
        this.value = value;
        this.exp = exp;
    }

    private int value;
    private String exp;

    public String getExp() {
        return exp;
    }

    public int getValue() {
        return value;
    }

}

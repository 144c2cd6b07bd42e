/*
 * The constructor stores min and max as given, without ordering them.
 */
package com.dorvano.core.domain.model;

public class BasketSize {

    public BasketSize(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int min;
    public int max;
}

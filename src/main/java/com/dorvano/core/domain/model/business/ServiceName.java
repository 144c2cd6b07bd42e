/*
 * Pairs a piece of service-name text with a colour string.
 */
package com.dorvano.core.domain.model.business;

public class ServiceName {

    public String color;
    public String text;

    public ServiceName(String color, String text) {
        this.color = color;
        this.text = text;
    }
}

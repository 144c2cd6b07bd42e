/*
 * Serializable pairing of a label with the action it triggers.
 */
package com.dorvano.core.domain.model.business;

import java.io.Serializable;

public class DeeplinkActionButtonBO implements Serializable {
    public String text;
    public DeeplinkActionBO action;
}

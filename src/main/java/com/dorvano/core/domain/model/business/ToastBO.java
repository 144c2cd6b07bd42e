/*
 * Toast content with a title, a message, an icon URL, an icon id that defaults to -1, and a
 * priority.
 */
package com.dorvano.core.domain.model.business;

public class ToastBO {

    public String title;
    public String message;
    public String iconUrl;
    public int iconId = -1;
    public int priority;
}

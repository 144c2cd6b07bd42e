/*
 * Custom dialog row with a name, picture url, text and buttons. getButtons hands back the stored
 * list itself, so edits made through it change this item.
 */
package com.dorvano.core.domain.model.business;

import java.util.ArrayList;

public class DialogCustomItemBO {
    public String name;
    public String picURL;
    public String text;
    public ArrayList<DialogButtonBO> buttons;

    public ArrayList<DialogButtonBO> getButtons() {
        return buttons;
    }

    public String getName() {
        return name;
    }

    public String getPicURL() {
        return picURL;
    }

    public String getText() {
        return text;
    }
}

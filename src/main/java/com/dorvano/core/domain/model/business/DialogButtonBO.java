/*
 * Pairs an int action type with its action list; getActions returns the stored list itself, not a
 * copy.
 */
package com.dorvano.core.domain.model.business;

import java.util.ArrayList;

public class DialogButtonBO {
    public int actionType;
    public ArrayList<DialogButtonActionBO> actions;

    public int getActionType() {
        return actionType;
    }

    public ArrayList<DialogButtonActionBO> getActions() {
        return actions;
    }
}

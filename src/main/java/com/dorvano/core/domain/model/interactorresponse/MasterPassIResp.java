/*
 * Carries a dialog id, a screen title and card number and name hints; the hint holder is created
 * up front, so it starts non-null.
 */
package com.dorvano.core.domain.model.interactorresponse;

public class MasterPassIResp {

    public int newDialogId;
    public String screenTitle;
    public InputFieldHint inputFieldHint = new InputFieldHint();

    public static class InputFieldHint {
        public String cardNoHint;
        public String cardNameHint;
    }
}

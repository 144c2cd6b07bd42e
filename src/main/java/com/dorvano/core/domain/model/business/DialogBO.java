/*
 * Configuration for a dialog or bottom sheet. A value of -1 marks an unset icon id or layout, and
 * full-screen is on by default. Both buttons are created up front as empty ButtonBO instances, so
 * they are non-null until reassigned.
 */
package com.dorvano.core.domain.model.business;

import java.util.ArrayList;

public class DialogBO {
    public String id;
    public String iconUrl;
    public String imageUrl;
    public String title;
    public String spannableTitle;
    public String message;
    public int iconId = -1;
    public boolean isFullScreen = true;
    public String bigIconUrl;
    public int bigIconId = -1;
    public boolean isEditTextRequired = false;
    public boolean isEditText = false;
    public String editTextHint;
    public String doNotKnockCheckBoxText;
    public boolean doNotKnockStatus = false;
    public String dropOffCheckBoxText;
    public boolean dropOffEnabled = false;
    public boolean dropOffStatus = false;
    public boolean isBottomSheet = false;
    public int bottomSheetLayout = -1;
    public ButtonBO positiveButton = new ButtonBO();
    public ButtonBO negativeButton = new ButtonBO();
    /**
     * This list has no default and may be null.
     */
    public ArrayList<DialogCustomItemBO> customList;
    public String loadingFile;
}

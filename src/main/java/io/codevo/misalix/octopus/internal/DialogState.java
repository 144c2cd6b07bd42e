/*
 * Mutable holder for one settings dialog's state: its result code, the hosting Activity, the
 * dialog and a SettingsResponse listener. Every setter returns void except withListener, which
 * returns this so calls can be chained. Nothing is validated, and the fields start as 0 or null.
 */
package io.codevo.misalix.octopus.internal;

import android.app.Activity;
import android.content.DialogInterface;

public final class DialogState {

    public int resultCode;
    public Activity activity;
    public SettingsResponse listener;
    public DialogInterface dialog;

    public int getResultCode() {
        return resultCode;
    }

    public Activity getActivity() {
        return activity;
    }

    public DialogState withListener(SettingsResponse listener) {
        this.listener = listener;
        return this;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setDialog(DialogInterface dialog) {
        this.dialog = dialog;
    }

    public SettingsResponse getListener() {
        return listener;
    }

    public DialogInterface getDialog() {
        return dialog;
    }
}

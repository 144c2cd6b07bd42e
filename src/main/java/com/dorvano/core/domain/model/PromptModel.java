/*
 * Bundles a result code with a dialog, a list of toasts and, optionally, an error action code. The
 * constructors set every field; only the toasts can be replaced afterwards, through setToasts.
 */
package com.dorvano.core.domain.model;

import com.dorvano.core.domain.model.business.DialogBO;
import com.dorvano.core.domain.model.business.ToastBO;

import java.util.ArrayList;

public class PromptModel {

    private int mCode;
    private int mErrorAction;
    private DialogBO mDialog;
    private ArrayList<ToastBO> mToasts;

    /**
     * This constructor leaves mErrorAction at its default of 0, so getErrorAction returns 0 for
     * prompts built this way.
     */
    public PromptModel(int code, DialogBO dialog, ArrayList<ToastBO> toasts) {
        mCode = code;
        mDialog = dialog;
        mToasts = toasts;
    }

    public PromptModel(int code, int errorAction, DialogBO dialog, ArrayList<ToastBO> toasts) {
        mCode = code;
        mDialog = dialog;
        mToasts = toasts;
        mErrorAction = errorAction;
    }

    public int getCode() {
        return mCode;
    }

    public DialogBO getDialog() {
        return mDialog;
    }

    public int getErrorAction() {
        return mErrorAction;
    }

    public ArrayList<ToastBO> getToasts() {
        return mToasts;
    }

    public void setToasts(ArrayList<ToastBO> toasts) {
        this.mToasts = toasts;
    }
}

/*
 * Extends the platform Intent with navigation settings held in plain fields: finish the caller,
 * clear the stack, pop up or down, a request code and a transition bundle. These are read and
 * written only through the getters and setters, and none of the shown methods writes them into the
 * intent's extras. addFlag turns small integer codes into activity flags, and putExtras copies map
 * values of supported types into the extras.
 */
package com.dorvano.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

public class GAIntent extends Intent {
    // MEMBERS
    private boolean mShouldFinishCallerActivity = false;
    private boolean mShouldClearStack = false;
    private boolean mIsPopUp = false;
    private boolean mIsPopDown = false;
    private Bundle transitionBundle = null;

    /**
     * Stays at -1 until setRequestCode is called.
     */
    private int mRequestCode = -1;

    // CONSTRUCTOR
    public GAIntent() {
        super();

        // NOP
    }

    public GAIntent(Context context, Class<?> clazz) {
        super(context, clazz);
    }

    public GAIntent(String action, Uri uri) {
        super(action, uri);
    }

    // METHODS
    public void addFlag(int[] intentFlags) {
        // An empty array adds nothing, and a null array throws a NullPointerException here.
        for (int i = 0; i < intentFlags.length; i++) {
            int extraFlag;

            // Codes 1..4 select the activity flag to add; any other code is ignored
            switch (intentFlags[i]) {
                case 1:
                    extraFlag = Intent.FLAG_ACTIVITY_CLEAR_TASK;
                    break;
                case 2:
                    extraFlag = Intent.FLAG_ACTIVITY_NEW_TASK;
                    break;
                case 3:
                    extraFlag = Intent.FLAG_ACTIVITY_CLEAR_TOP;
                    break;
                case 4:
                    extraFlag = Intent.FLAG_ACTIVITY_SINGLE_TOP;
                    break;

                default:
                    extraFlag = -1;
            }

            // Because addFlags ORs into the existing flags, codes {2, 3} leave both
            // FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TOP set, and repeating a code changes
            // nothing.
            if (extraFlag != -1) {
                this.addFlags(extraFlag | getFlags());
            }
        }
    }

    public boolean getIsPopDown() {
        return mIsPopDown;
    }

    public boolean getIsPopUp() {
        return mIsPopUp;
    }

    public int getRequestCode() {
        return mRequestCode;
    }

    public boolean getShouldClearStack() {
        return mShouldClearStack;
    }

    public boolean getShouldFinish() {
        return mShouldFinishCallerActivity;
    }

    public Bundle getTransitionElements() {
        return transitionBundle;
    }

    public void putExtras(Map<String, Object> extras) {
        // A null map is ignored.
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object object = extras.get(key);

                // Only Integer, Float, Double, Boolean and String values are copied. Other types,
                // such as Long, and null values are skipped without notice, and a key already in
                // the extras is overwritten.
                if (object instanceof Integer) {
                    this.putExtra(key, (int) object);
                } else if (object instanceof Float) {
                    this.putExtra(key, (float) object);
                } else if (object instanceof Double) {
                    this.putExtra(key, (double) object);
                } else if (object instanceof Boolean) {
                    this.putExtra(key, (boolean) object);
                } else if (object instanceof String) {
                    this.putExtra(key, (String) object);
                }
            }
        }
    }

    public void setIsPopDown(boolean isPopDown) {
        mIsPopDown = isPopDown;
    }

    public void setIsPopUp(boolean isPopUp) {
        mIsPopUp = isPopUp;
    }

    public void setRequestCode(int requestCode) {
        mRequestCode = requestCode;
    }

    public void setShouldClearStack(boolean shouldClearStack) {
        mShouldClearStack = shouldClearStack;
    }

    public void setShouldFinish(boolean shouldFinish) {
        mShouldFinishCallerActivity = shouldFinish;
    }

    public void setTransitionElements(Bundle bundle) {
        transitionBundle = bundle;
    }

}

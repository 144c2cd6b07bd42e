package com.beldevex.mastercard.android;

import android.content.Context;

/**
 * Gives MfsManager the host application's context without holding an activity.
 */
public class MfsContextProvider {
    private final Context context;

    public MfsContextProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }

    public String getPackageName() {
        return context.getPackageName();
    }
}

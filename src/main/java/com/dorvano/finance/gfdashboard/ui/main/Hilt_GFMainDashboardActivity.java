/*
 * Base class for the main dashboard activity that fills its fields through Hilt once a context is
 * available. The constructor registers a listener whose only action is to call injectIfNecessary.
 * That method uses the injected flag so the injector runs at most once per instance.
 */
package com.dorvano.finance.gfdashboard.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GFMainDashboardActivity extends GFBaseActivity {

    public boolean injected = false;

    public Hilt_GFMainDashboardActivity() {
        // Done in the constructor, before any context can become available, so the callback is in
        // place when it fires.
        this.registerInjectionListener();
    }

    private void registerInjectionListener(){
        addOnContextAvailableListener(new OnContextAvailableListener(){
            @Override
            public void onContextAvailable(Context context){
                injectIfNecessary();
            }
        });
    }

    @Override
    public void injectIfNecessary(){
        if(!injected){
            // Set before injecting, so a later callback or direct call returns without injecting
            // again.
            injected = true;
            ((GFMainDashboardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((GFMainDashboardActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

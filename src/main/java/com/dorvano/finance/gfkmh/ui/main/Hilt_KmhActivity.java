/*
 * Injects KmhActivity's members through Hilt once the activity has a context. The constructor
 * registers a context-available listener that calls injectIfNecessary. That method casts the
 * activity to its component holder and calls KmhActivity_GeneratedInjector on it. The injected
 * flag keeps a repeated callback or a direct call from injecting twice.
 */
package com.dorvano.finance.gfkmh.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KmhActivity extends GFBaseActivity {

    public boolean injected = false;


    public Hilt_KmhActivity() {

        super();

        // Injection is deferred to the listener because no context exists while the constructor
        // runs.
        registerInjectionListener();

    }


    private void registerInjectionListener() {

        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {

                injectIfNecessary();

            }

        });

    }


    @Override
    public void injectIfNecessary() {

        if (!injected) {

            injected = true;

            ((KmhActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectKmhActivity((KmhActivity) UnsafeCasts.unsafeCast(this));

        }

    }

}

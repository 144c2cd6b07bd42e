/*
 * Base class for the profile activity that injects it through Hilt's activity component. The
 * constructor registers a listener that calls injectIfNecessary once a Context is available.
 * injectIfNecessary casts the component holder to ProfileActivity_GeneratedInjector and injects
 * this instance, and the injected flag limits this to the first call.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.activity;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

public abstract class Hilt_ProfileActivity extends GFBaseActivity {
    public boolean injected = false;

    public Hilt_ProfileActivity() {
        super();
        // Registered in the constructor so injection happens as soon as the context exists, not at
        // a later point that subclasses would have to arrange.
        registerInjectionListener();
    }
    // Injects the activity once its Context becomes available.
    private void registerInjectionListener() {
        addOnContextAvailableListener(
                new androidx.activity.contextaware.OnContextAvailableListener(){
                    @Override
                    public void onContextAvailable(android.content.Context context) {
                        injectIfNecessary();
                    }
                });
    }

    @Override
    public void injectIfNecessary() {
      if (!injected) {
        // Set before injecting, so a repeated context callback does not inject again.
        injected = true;
        ((com.dorvano.finance.gfdashboard.ui.profile.main.activity.ProfileActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProfileActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }
    }
}

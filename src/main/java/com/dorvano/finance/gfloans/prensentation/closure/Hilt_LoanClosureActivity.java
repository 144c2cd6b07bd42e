/*
 * Injects dependencies into LoanClosureActivity once, as soon as the activity's context becomes
 * available, by handing the activity to the injector of its Hilt component. The injected flag
 * stops a second injection. The casts in injectIfNecessary need the runtime object to be a
 * LoanClosureActivity that also holds a component manager.
 */
package com.dorvano.finance.gfloans.prensentation.closure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoanClosureActivity extends GFBaseActivity {

    /**
     * Set before the injector runs, so any later or nested call to injectIfNecessary skips
     * injection.
     */
    public boolean injected = false;

    public Hilt_LoanClosureActivity() {
        super();
        _initHiltInternal();
    }

    // Injects the activity as soon as a context becomes available.
    private void _initHiltInternal() {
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
            ((LoanClosureActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectActivity((LoanClosureActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

/*
 * Gives the loan details activity member injection once per instance. The constructor registers a
 * listener that runs when the activity gets its context. The listener calls injectIfNecessary,
 * which asks the activity's component for its LoanDetailsActivity injector and injects the
 * concrete subclass.
 */
package com.dorvano.finance.gfloans.prensentation.loan;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoanDetailsActivity extends GFBaseActivity {
    /**
     * Ensures injection runs at most once. It is set before the injector runs, so a second call
     * from the listener or a subclass does nothing, even if the first injection threw part way.
     */
    public boolean injected = false;

    public Hilt_LoanDetailsActivity() {
        this.registerInjectionListener();
    }

    // Injects the activity as soon as a context is available.
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_LoanDetailsActivity.this.injectIfNecessary();
            }
        });
    }

    @Override
    public void injectIfNecessary() {
        if (!this.injected) {
            this.injected = true;
            ((LoanDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectLoanDetailsActivity((LoanDetailsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

/*
 * The pop-up activity for invoice country options gets its dependencies from Hilt here, and a
 * saved-state holder follows the activity's lifecycle. A context-available listener registered in
 * the constructor triggers a one-time injection through a component manager that is created
 * lazily. onCreate obtains the holder from that manager and onDestroy clears it. ViewModel
 * creation goes through Hilt's activity factory layered over the default one.
 */
package com.dorvano.core.feature.invoicecountryoptions;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.core.base.CoreBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.NotNull;

public abstract class Hilt_InvoiceCountryPopUpActivity extends CoreBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first check in componentManager cannot observe a partly constructed
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped to true before the injector call, so a repeated call cannot inject a second time.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandle() {
        // If the application is not a GeneratedComponentManager, no holder is fetched and the
        // field remains null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // When the holder reports itself invalid, the default creation extras are handed to
            // it.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Second null check inside the lock stops two threads from each creating a
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (!this.injected) {
            this.injected = true;
            ((InvoiceCountryPopUpActivity_GeneratedInjector) generatedComponent()).injectInvoiceCountryPopUpActivity((InvoiceCountryPopUpActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory takes the superclass factory as its fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Placed after super.onCreate, by which time injection has already run through the context
        // listener.
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Guards against the null left when no holder was obtained.
        if (holder != null) {
            holder.clear();
        }
    }

    public Hilt_InvoiceCountryPopUpActivity() {
        // Registering here ensures injection is queued before any context is attached.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_InvoiceCountryPopUpActivity.this.injectActivity();
            }
        });
    }
}

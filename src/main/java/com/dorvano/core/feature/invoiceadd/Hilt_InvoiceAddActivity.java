/*
 * Hilt dependency injection is wired into InvoiceAddActivity here, and a saved-state holder is
 * tied to the activity's lifecycle. The constructor registers a listener that injects once through
 * a lazily built component manager. onCreate then fetches the holder from that manager, and
 * onDestroy clears it. ViewModels get Hilt's activity factory, wrapped around the default factory.
 */
package com.dorvano.core.feature.invoiceadd;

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

public abstract class Hilt_InvoiceAddActivity extends CoreBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked locking in componentManager sees a fully built manager
     * without taking the lock on every call.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so any later call to injectActivity does nothing.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandle() {
        // Only an application acting as a GeneratedComponentManager can supply the holder;
        // otherwise the field stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given the activity's default creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock because another thread may have created the manager
                // while this one waited.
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
            ((InvoiceAddActivity_GeneratedInjector) generatedComponent()).injectInvoiceAddActivity((InvoiceAddActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, when the context listener has already fired, so the component
        // manager exists.
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Null when initSavedStateHandle found no component-manager application.
        if (holder != null) {
            holder.clear();
        }
    }

    public Hilt_InvoiceAddActivity() {
        // Registered in the constructor so that injection happens as soon as a context first
        // becomes available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_InvoiceAddActivity.this.injectActivity();
            }
        });
    }
}

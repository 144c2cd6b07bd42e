/*
 * Injects dependencies into LanguagePopUpActivity the first time the activity gets a context, and
 * supplies view model factories backed by the same injection component. The constructor registers
 * a context-available listener that calls inject. inject reads the component from an
 * ActivityComponentManager that is created lazily. onCreate later takes the saved-state holder
 * from that manager and, if it is invalid, gives it the default creation extras; onDestroy clears
 * it.
 */
package com.dorvano.core.feature.language;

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

public abstract class Hilt_LanguagePopUpActivity extends CoreBaseActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so that a manager published under the lock is seen by threads that read this field
     * without the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_LanguagePopUpActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        this.addContextListener();
    }

    private void addContextListener() {
        this.addOnContextAvailableListener((OnContextAvailableListener)new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_LanguagePopUpActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        // The flag makes injection run at most once per instance, even if the listener fires more
        // than once.
        if (!this.injected) {
            this.injected = true;
            ((LanguagePopUpActivity_GeneratedInjector)this.generatedComponent()).injectActivity((LanguagePopUpActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view models the component knows are built through
        // it, and other view models fall back to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    private void initSavedStateHandle() {
        // The holder is only fetched when the application holds a component manager. Because the
        // assignment sits inside the condition, the field stays null otherwise, which is why
        // onDestroy checks for null.
        if (this.getApplication() instanceof GeneratedComponentManager && (this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

}

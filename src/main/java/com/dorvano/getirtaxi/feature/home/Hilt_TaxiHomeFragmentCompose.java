/*
 * Adds dependency injection to the base class of the Compose home fragment. Either onAttach
 * overload builds a context wrapper from the host through FragmentComponentManager and then
 * injects the fragment, cast to TaxiHomeFragmentCompose, through
 * TaxiHomeFragmentCompose_GeneratedInjector. The component manager is created once with
 * double-checked locking and backs generatedComponent. The wrapper, made lazily by
 * initializeComponentContext, is what getContext returns and what the cloned layout inflater uses,
 * while the default ViewModel factory is wrapped by DefaultViewModelFactories.
 */
package com.dorvano.getirtaxi.feature.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.getirtaxi.base.TaxiBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TaxiHomeFragmentCompose extends TaxiBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Set once and never cleared; it is the reference that onAttach(Activity) checks for a change
     * of host.
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Marked true before the injector runs, so repeat calls to inject do nothing, including the
     * second call when both attach overloads fire.
     */
    public boolean injected = false;
    /**
     * Read without the lock first, so it must be volatile for other threads to see the finished
     * manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager = null;
    public final Object componentManagerLock = new Object();

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach or when the same activity attaches again; a different
        // activity fails, because injected members belong to the old host.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Wrapper and flag are fixed from the first non-wrapped context the fragment receives.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = createComponentManager();
                }
            }
        }
        return this.fragmentComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((TaxiHomeFragmentCompose_GeneratedInjector) generatedComponent()).inject((TaxiHomeFragmentCompose) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A null base context means the fragment is detached; unless the fix is disabled, callers
        // get null instead of the cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone gives views inflated by this fragment the context from
        // FragmentComponentManager.createContextWrapper instead of the parent inflater's context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

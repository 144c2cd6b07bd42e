/*
 * Gives the address-search fragment its dependency injection when it attaches. On the first
 * attach, the host context is wrapped in a Hilt context wrapper, a FragmentComponentManager is
 * built lazily, and the fragment is passed to the generated injector only once. getContext and the
 * layout inflater both hand out that wrapper, so views and callers built from them can reach the
 * fragment's component. Both onAttach overloads follow the same order: create the wrapper, then
 * inject.
 */
package com.dorvano.getirtaxi.feature.address.search;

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

public abstract class Hilt_TaxiAddressSearchFragment extends TaxiBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on first use by componentManager(). It is volatile so that the double-checked lock
     * there publishes a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper componentContext;
    /**
     * Read once, when the wrapper is created. getContext uses it to decide whether to return null
     * after detach.
     */
    public boolean disableGetContextFix;
    /**
     * Guards injectIfNeeded. Both onAttach overloads may run during one attach, and the fields are
     * still injected at most once.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A null wrapper means this is the first attach and always passes. Otherwise the fragment
        // must be reattaching to the same activity it was first wrapped for.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper; later attaches reuse it, which is why the check
        // in onAttach(Activity) rejects a different activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            Object obj;
            obj = this.componentManagerLock;
            synchronized (obj) {
                // The second null check inside the lock stops two threads that both saw null above
                // from each creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call made during injection returns
            // without injecting again.
            this.injected = true;
            ((TaxiAddressSearchFragment_GeneratedInjector) generatedComponent()).injectFragment((TaxiAddressSearchFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // After detach the base context is null, so null is returned unless the fix is disabled.
        // If it is disabled, the wrapper kept from the earlier attach is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone get the component-aware wrapper as their context, not
        // the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

/*
 * Provides the Hilt base for WaterHomeTabFragment, connecting the fragment to Hilt's fragment
 * component. On attach it first lets the superclass attach, then wraps the host context once and
 * injects fields once through a FragmentComponentManager that is created lazily on first use. The
 * getContext and onGetLayoutInflater overrides hand out Hilt context wrappers, so lookups and
 * inflated views resolve through the component, and ViewModel creation goes through Hilt's
 * factory. The shared state is contextWrapper, the injected flag and the manager guarded by
 * componentLock. super.onAttach has to run before initializeContext, because the wrapper is built
 * from super.getContext().
 */
package com.dorvano.water.temp.features.home.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.common.feature.base.tab.GAMainHomeTabFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WaterHomeTabFragment extends GAMainHomeTabFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once on the first attach and reused afterwards; while it is null, initializeContext
     * treats the fragment as not yet set up.
     */
    public ContextWrapper contextWrapper;
    /**
     * Marked volatile so the unlocked first read in componentManager sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * Both onAttach overloads call inject, and this flag keeps the field injection to a single
     * run.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Read at the same moment the wrapper is built; when it is true, getContext keeps returning
     * the wrapper even after super.getContext() has gone null.
     */
    public boolean disableGetContextFix;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    private void initializeContext() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() rather than this.getContext(), because the override below
            // calls initializeContext and would otherwise recurse.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // After detach the superclass context is null, and unless the fix is disabled the stale
        // wrapper is hidden by returning null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment reattached to a different activity would still hold a wrapper bound to the
        // old one, so the attach fails here instead of reusing it.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: once the manager is set, no lock is taken, and the second null
        // check under componentLock stops two threads from each creating one.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = createComponentManager();
                }
            }
        }
        return this.fragmentComponentManager;
    }

    /**
     * Runs only from componentManager, under the lock, so at most one manager is built per
     * fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt wrapper around it, so views inflated for this fragment
        // can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt-provided ViewModels are served by Hilt, with
        // the original factory kept for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the component call, so a nested inject returns early, and a
        // failed injection is not retried by later calls.
        this.injected = true;
        ((WaterHomeTabFragment_GeneratedInjector) generatedComponent()).injectWaterHomeTabFragment((WaterHomeTabFragment) UnsafeCasts.unsafeCast(this));
    }
}

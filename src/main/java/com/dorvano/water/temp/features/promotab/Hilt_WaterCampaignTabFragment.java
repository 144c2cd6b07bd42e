/*
 * Connects a campaign tab fragment to Hilt dependency injection. On attach it builds a context
 * wrapper once, then injects the fragment's members once through the fragment component. The
 * component manager is created lazily under a lock, and both inject and generatedComponent share
 * it. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views
 * resolve against the fragment component, and the default ViewModel factory is replaced with
 * Hilt's. Both onAttach overloads call initContext before inject, so the wrapper exists before
 * injection runs.
 */
package com.dorvano.water.temp.features.promotab;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.common.feature.base.tab.GAMainCampaignTabFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WaterCampaignTabFragment extends GAMainCampaignTabFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked read in componentManager sees a fully built manager published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();
    /**
     * Set before the injector call, so a repeated onAttach never injects a second time.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    /**
     * Read once, on the first initContext; getContext uses it to decide whether a detached
     * fragment still returns the wrapper.
     */
    public boolean hasContextFix;

    public Hilt_WaterCampaignTabFragment() {
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean attachedToSameActivity = true;
        // A wrapper left from an earlier attach records its activity; attaching to a different
        // activity makes the check below fail instead of reusing a stale context.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    private void initContext() {
        // Only the first call builds the wrapper; later attaches keep it, which is the value the
        // activity check in onAttach compares against.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the fast path skips the lock once set, and the second check
        // under the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((WaterCampaignTabFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, this returns null as a detached fragment would;
        // otherwise it returns the wrapper, building it first if needed.
        if (super.getContext() == null && !this.hasContextFix) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a wrapper context so that views it inflates can reach this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

/*
 * Base class for a search-tab fragment derived from GAMainSearchTabFragment that connects it to
 * Hilt's fragment component. Each onAttach overload first makes sure a component context exists,
 * then injects the fragment once through MarketSearchTabFragment_GeneratedInjector. That injector
 * is obtained from a FragmentComponentManager created lazily under a lock. getContext returns the
 * wrapped component context, and onGetLayoutInflater clones the inflater onto a wrapped context.
 * ViewModels are created through a factory from DefaultViewModelFactories. componentContext,
 * componentManager and injected hold the one-time state shared by these steps.
 */
package com.dorvano.market.feature.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.common.feature.base.tab.GAMainSearchTabFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MarketSearchTabFragment extends GAMainSearchTabFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first need and never reset here, so it stays tied to the first host context.
     */
    public ContextWrapper componentContext;

    /**
     * Copied from FragmentGetContextFix.isFragmentGetContextFixDisabled; when it is false,
     * getContext returns null once the host context is gone.
     */
    public boolean contextFixApplied;

    /**
     * Volatile so that a thread skipping the lock in componentManager still reads a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Ensures members are injected only once, however many times onAttach runs.
     */
    public boolean injected = false;

    
    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds only if no component context has been built yet or FragmentComponentManager.findActivity of
        // it is this activity. Otherwise it fails with the retained-fragment message.
        Preconditions.checkState(((this.componentContext == null) || (FragmentComponentManager.findActivity(this.componentContext) == activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentContext();
        inject();
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Calls super.getContext() on purpose; calling the overridden getContext would call
            // back into this method while componentContext is still null and would loop.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check avoids locking after creation; the second, done under the lock, keeps
        // two racing threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
        if (!injected) {
            // Marked before injecting, so a nested call made during injection returns without
            // injecting again.
            injected = true;
            ((MarketSearchTabFragment_GeneratedInjector)generatedComponent()).inject((MarketSearchTabFragment)UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and contextFixApplied is false; in every
        // other case the cached wrapper is returned.
        if ((super.getContext() == null) && (!contextFixApplied)) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed in as the delegate wrapped by Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so layouts inflated here use the context from
        // FragmentComponentManager.createContextWrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}

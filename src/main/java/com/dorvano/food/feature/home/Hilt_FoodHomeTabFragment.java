/*
 * Injects dependencies into FoodHomeTabFragment when it attaches and gives it a context bound to
 * its fragment component. Both onAttach overloads create the context wrapper once and then call
 * inject, which casts the component to the home-tab entry point and injects the fragment at most
 * once. The FragmentComponentManager is built lazily with double-checked locking. The overridden
 * getContext, layout inflater and default ViewModel factory all point at that component, so views
 * and ViewModels resolve from it.
 */
package com.dorvano.food.feature.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.food.feature.common.FoodBaseTabsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FoodHomeTabFragment extends FoodBaseTabsFragment implements GeneratedComponentManagerHolder {
    /**
     * Created by the first initializeComponentContext call and kept afterwards; the attach check
     * compares its activity against later attaches.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile because componentManager reads it outside the lock before deciding whether to lock.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Captured from the host context together with the wrapper; it decides what getContext returns
     * once the fragment is detached.
     */
    public boolean disableGetContextFix;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject so the fields are written only on the first attach, not on each onAttach
     * overload call.
     */
    public boolean injected = false;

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
        ContextWrapper contextWrapper = componentContext;
        // Passes when no wrapper exists yet or when the wrapper's activity is the one now
        // attaching; re-attaching to a different activity fails here.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext twice so neither call goes through the overridden getContext,
            // which calls back into this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips the lock on the common path; the second check inside the lock
        // makes sure only one manager is ever stored.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Marked before calling the injector, so a nested call during injection is a no-op.
            injected = true;
            ((FoodHomeTabFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns the wrapper while attached, or while detached if the fix is disabled; a detached
        // fragment with the fix enabled gets null.
        if (super.getContext() != null || this.disableGetContextFix) {
            initializeComponentContext();
            return componentContext;
        }
        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so Hilt-registered ViewModels are built from the
        // component, while other ViewModels still go to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapper around the parent inflater, so inflated views get a
        // context that leads back to this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}

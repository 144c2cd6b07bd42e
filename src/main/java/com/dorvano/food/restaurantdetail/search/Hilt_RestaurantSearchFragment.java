/*
 * Wires a RestaurantSearchFragment into Hilt's fragment component. On attach it builds a context
 * wrapper tied to this fragment, then takes the component from the component manager, casts it to
 * RestaurantSearchFragment_GeneratedInjector and fills the fragment's fields. The wrapper is built
 * lazily and shared by getContext and both onAttach overloads, while onGetLayoutInflater wraps the
 * inflater so inflated views also see the component. Injection relies on onAttach running before
 * any injected field is read.
 */
package com.dorvano.food.restaurantdetail.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RestaurantSearchFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Set before the injector call, so repeated onAttach calls (either overload) inject only once
     * per instance.
     */
    public boolean injected = false;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the first
     * attach context; getContext returns null only while the superclass context is null and this
     * is false.
     */
    public boolean contextFixEnabled;

    private void initComponentContext() {
        // Runs only while no wrapper exists, so the wrapper and the flag stay fixed by the first
        // attach context.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(final Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @CallSuper
    @MainThread
    @Override public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = componentContext;
        // A wrapper left from an earlier attach must point at the same activity; attaching to a
        // different activity fails here instead of reusing a stale component context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentContext();
        injectFragment();
    }

    public Hilt_RestaurantSearchFragment() {}

    @Override public Context getContext() {
        // Before attach or after detach the superclass context is null; then null comes back
        // unless the flag is true, in which case the existing or a newly built wrapper is
        // returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    /**
     * volatile so the unlocked first check in componentManager sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();

    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from each creating one.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(
          this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped with this fragment's component, so they can reach
        // fragment-level bindings.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectFragment() {
        // The flag guards against a second injection when both onAttach overloads run for the same
        // attach.
        if (!injected) {
            injected = true;
            ((RestaurantSearchFragment_GeneratedInjector) this.generatedComponent()).injectFragment(UnsafeCasts.<RestaurantSearchFragment>unsafeCast(this));
        }
    }
}

/*
 * Base class for the trip detail fragment that connects it to dependency injection. On attach it
 * builds, once, a context wrapper around the host context and then calls inject(). inject() lazily
 * creates the FragmentComponentManager and has its component, cast to
 * TaxiPreviousTripHistoryTripDetailFragment_GeneratedInjector, fill the subclass's members.
 * getContext and onGetLayoutInflater hand out wrappers bound to this fragment instead of the plain
 * host context, and view models come through a factory that routes through the component.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.detail;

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

public abstract class Hilt_TaxiPreviousTripHistoryTripDetailFragment extends TaxiBaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Built once by ensureContext and never set back to null here, which is why a later attach to
     * a different activity fails the check in onAttach(Activity).
     */
    public ContextWrapper contextWrapper;

    /**
     * Holds the value of isFragmentGetContextFixDisabled for the host context; when the fragment
     * is detached, getContext reads it to choose between returning null and returning the wrapper.
     */
    public boolean contextFixEnabled;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // ensureContext and inject both return early once done, so if both attach overloads run
        // for one attach, the setup still happens only once.
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A context wrapper created earlier must belong to the activity being attached now.
        if (contextWrapper != null) {
            Preconditions.checkState(dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments "
                                    + "should not be retained.");
        }
        ensureContext();
        inject();
    }

    private void ensureContext() {
        // Uses super.getContext(), the host's own context, since this class's getContext would
        // return the wrapper being built.
        if (contextWrapper == null) {
            contextWrapper =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a component manager.  The default implementation returns
     * {@code new FragmentComponentManager(this)}.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((TaxiPreviousTripHistoryTripDetailFragment_GeneratedInjector)
                    generatedComponent())
                    .inject(UnsafeCasts.<TaxiPreviousTripHistoryTripDetailFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, returns null; otherwise it builds the wrapper
        // if needed, so a detached fragment with the flag true still gets the wrapper.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A new wrapper is made on each call and is not stored in contextWrapper.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clone the inflater into a context wrapper bound to this fragment.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

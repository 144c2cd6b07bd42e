/*
 * Adds dependency injection to MoovRouteWithAddressFragment as a base Fragment. Both onAttach
 * overloads build a context wrapper once and then call inject(). inject() gets the fragment
 * component from a lazily created FragmentComponentManager and passes this instance to
 * MoovRouteWithAddressFragment_GeneratedInjector, and the injected flag stops the second overload
 * from injecting again. getContext() and onGetLayoutInflater() return contexts wrapped with this
 * fragment, so code that reads the context or inflates views gets the wrapper instead of the bare
 * host context.
 */
package com.dorvano.getirmoov.feature.home.wheretogo;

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

public abstract class Hilt_MoovRouteWithAddressFragment extends Fragment implements GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager fragmentComponentManager;

    public ContextWrapper contextWrapper;

    /**
     * Read once from the base context when the wrapper is built; when it is false, getContext()
     * returns null while the fragment has no base context.
     */
    public boolean contextFixEnabled;

    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper kept from an earlier attach must belong to this same activity, so attaching
        // the instance to a different activity fails here with the given message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        // The wrapper is built only on the first call, so later attaches and calls to getContext()
        // reuse it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((MoovRouteWithAddressFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<MoovRouteWithAddressFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context, for example after detach, the result depends on contextFixEnabled:
        // false returns null, and true falls through and returns the wrapper.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper context tied to this fragment, so views inflated
        // through it resolve against that wrapper and not the plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            // Locks on componentLock, which is declared at the end of the class but initialised
            // with the other fields before any method runs, then checks again so only one manager
            // is built.
            synchronized(componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object componentLock = new Object();
}

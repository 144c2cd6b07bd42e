/*
 * Base class for the add-address page fragment that hooks it into Hilt's fragment component. On
 * attach it first wraps the host context in a ContextWrapper bound to this fragment and then asks
 * the component to inject the fragment's fields. Both onAttach overloads run these two steps in
 * the same order, so the wrapper exists before injection starts. getContext and
 * onGetLayoutInflater return that wrapper rather than the bare host context, so views built for
 * the fragment share it.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.addaddress;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfbase.ui.fragment.GFBaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MissingPartsAddAddressPageFragment extends GFBaseComposeFragment {
    public ContextWrapper componentContext;

    public boolean contextFixNeeded;

    /**
     * Guards injection: false until injectIfNecessary runs once, then true for the life of this
     * instance.
     */
    public boolean injected148;

    public Hilt_MissingPartsAddAddressPageFragment() {
        this.injected148 = false;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Re-attaching is allowed only to the same activity. If a wrapper from an earlier attach
        // resolves to a different activity, checkState throws rather than keep a wrapper tied to
        // the old host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper)
                == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    /**
     * Creates the wrapper only when none exists, so later attaches reuse the first one.
     * contextFixNeeded is recorded at that same moment and later decides what getContext returns
     * once the fragment is detached.
     */
    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        // The flag is set before the injector is called, so a later attach through either overload
        // skips injection.
        if (!injected148) {
            injected148 = true;
            ((MissingPartsAddAddressPageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(
                    (MissingPartsAddAddressPageFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // When super.getContext() is null, as after detach, this returns null unless
        // contextFixNeeded is true. With the flag set, the cached wrapper is still returned.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper of itself, so views it inflates get a context
        // bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

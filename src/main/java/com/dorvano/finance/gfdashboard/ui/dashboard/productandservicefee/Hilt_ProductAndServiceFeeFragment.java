/*
 * Base class for the product-and-service-fee fragment that fills the fragment's fields through
 * Hilt once it is attached. Both onAttach overloads first make a context wrapper tied to this
 * fragment, then call injectIfNecessary. That method asks the fragment's component for its
 * injector and injects the fragment. getContext and onGetLayoutInflater hand out wrapped contexts,
 * so lookups and views made through them can reach the fragment component. The shared
 * contextWrapper and the injected flag mean repeated attach calls build the wrapper and inject at
 * most once.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.productandservicefee;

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

public abstract class Hilt_ProductAndServiceFeeFragment extends GFBaseComposeFragment {

    /**
     * Built on the first attach and kept afterwards; getContext returns it and the activity check
     * in onAttach(Activity) compares against it.
     */
    public ContextWrapper contextWrapper;
    public boolean getContextFix;
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // On a first attach the wrapper is still null and the check passes. If a wrapper from an
        // earlier attach belongs to a different activity, this throws instead of reusing it.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read together with the wrapper from the same base context and never read again, so
            // it keeps the setting seen at first attach.
            getContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!injected) {
            // Set before the injector runs, so a second attach or a nested call does nothing.
            injected = true;
            ((ProductAndServiceFeeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .inject((ProductAndServiceFeeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // When the base context is null, as before attach, this returns null unless getContextFix
        // is set. Otherwise it returns the wrapper kept from attach, or one made now.
        if (super.getContext() == null && !getContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper around itself, so views inflated for this fragment
        // see the fragment component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}

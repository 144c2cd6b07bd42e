/*
 * Connects a LoanDocumentsFragment to Hilt's fragment component. On attach it wraps the host
 * context in a component-aware ContextWrapper, then runs field injection once through
 * LoanDocumentsFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out that
 * wrapper so lookups reach the fragment's component. Both onAttach overloads call
 * ensureContextWrapper before injectIfNecessary.
 */
package com.dorvano.finance.gfloans.prensentation.application.document;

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

public abstract class Hilt_LoanDocumentsFragment extends GFBaseComposeFragment {
    /**
     * Created on first need by ensureContextWrapper and then kept; a non-null value means an
     * earlier attach already happened.
     */
    public ContextWrapper componentContext;

    public boolean needsContextFix;

    /**
     * Set before the injector call, so any later onAttach skips injection.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A repeat attach must come from the same activity as the stored wrapper; otherwise
        // checkState fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!injected) {
            // The next call works only if this object is at run time both a
            // GeneratedComponentManagerHolder and a LoanDocumentsFragment; otherwise a cast throws
            // ClassCastException.
            injected = true;
            ((LoanDocumentsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((LoanDocumentsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no host context, null comes back unless the flag read in ensureContextWrapper is
        // true, in which case the stored wrapper is still returned.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater result = super.onGetLayoutInflater(bundle);
        // Views inflated with this inflater get a wrapper that reaches the fragment's component,
        // not the bare host context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}

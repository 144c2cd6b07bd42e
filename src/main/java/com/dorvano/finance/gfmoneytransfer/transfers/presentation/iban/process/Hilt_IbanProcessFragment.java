/*
 * Gives the IBAN process fragment Hilt field injection and a context tied to its Hilt component.
 * Each onAttach overload first builds the wrapped context through ensureContextWrapper and then
 * calls injectIfNecessary. Both steps do nothing once done, so whichever overload runs first does
 * the work. The three public fields carry state across attach, getContext and inflation.
 * getContext and onGetLayoutInflater hand out component-aware contexts instead of the plain host
 * context.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban.process;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.common.TransferInitModel;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferProcessFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferProcessViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IbanProcessFragment<R extends TransferInitModel, T extends TransferProcessViewModel<R>> extends TransferProcessFragment<R, T> {
    /**
     * Set only by ensureContextWrapper and never cleared here, so after the first attach it keeps
     * the wrapper built from the first host context.
     */
    public ContextWrapper componentContext;
    /**
     * Read at the same moment the wrapper is built; when true, getContext keeps returning the
     * wrapper even after the host context has gone.
     */
    public boolean disableGetContextFix;
    /**
     * Flipped to true before the injector runs; once set, every later injectIfNecessary call skips
     * injection.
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
        ContextWrapper contextWrapper = this.componentContext;
        // A null wrapper means this is the first attach, so the condition holds. On a later
        // attach, FragmentComponentManager.findActivity of the cached wrapper must be this exact activity
        // instance, or the check fails with the retained-fragment message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    /**
     * Acts only while componentContext is null, so later calls from getContext or a second attach
     * keep the first wrapper and the flag read with it.
     */
    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!this.injected) {
            // Setting the flag first means an injector that throws is not retried on the next
            // attach.
            this.injected = true;
            ((IbanProcessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectIbanProcessFragment((IbanProcessFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null; with the flag false this returns null,
        // with it true the cached wrapper comes back.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater inflates views with the context from FragmentComponentManager.createContextWrapper
        // instead of the inflater's own.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

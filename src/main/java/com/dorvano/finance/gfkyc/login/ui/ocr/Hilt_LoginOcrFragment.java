/*
 * Wraps the fragment's context in a Hilt component context and injects dependencies into
 * LoginOcrFragment when it attaches. Both onAttach overloads build the wrapper lazily and then
 * call injectIfNecessary, which injects once. getContext and onGetLayoutInflater return wrapped
 * contexts, and the two OCR callbacks are left abstract.
 */
package com.dorvano.finance.gfkyc.login.ui.ocr;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfbank.model.CardDetectionFailType;
import com.dorvano.finance.gfbank.model.GFCardType;
import com.dorvano.finance.gfkyc.base.ocr.main.OcrBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Hilt_LoginOcrFragment extends OcrBaseFragment {
    /**
     * Created once by ensureContextWrapper and reused by getContext and the attach checks.
     */
    public ContextWrapper componentContext;
    /**
     * Read only when the wrapper is created, from the same base context.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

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
        boolean z = true;
        // The check passes when no wrapper exists yet, or when the wrapper's activity is the one
        // now attaching; a different activity makes checkState throw.
        if (!(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity)) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public abstract void onCardDetectionFailed(@Nullable CardDetectionFailType failType);

    @Override
    public abstract void onCardImageCaptured(@Nullable String data, @NotNull GFCardType cardType);

    @Override
    public Context getContext() {
        // Once the fragment is detached, the base context is null, so this returns null instead of
        // the old wrapper, unless the fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets inflated views see the fragment's
        // component.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set before injecting, so a later onAttach call skips injection.
            this.injected = true;
            ((LoginOcrFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLoginOcrFragment((LoginOcrFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}

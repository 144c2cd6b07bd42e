/*
 * Base fragment that attaches an injection component to RestaurantDetailFragment. On attach it
 * builds a context wrapper once. It then injects the fragment once, through
 * RestaurantDetailFragment_GeneratedInjector taken from a FragmentComponentManager that is created
 * lazily. getContext and onGetLayoutInflater hand out wrapped contexts instead of the raw host
 * context. The view-model factory is routed through DefaultViewModelFactories. The Activity
 * overload of onAttach also rejects reattachment to a different activity.
 */
package com.dorvano.table.restaurantdetail;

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

public abstract class Hilt_RestaurantDetailFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Set on first attach or first getContext with a host context and never cleared, which is why
     * a later attach is checked against it.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixEnabled;
    /**
     * volatile so the unlocked null check in componentManager sees a fully built manager written
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_RestaurantDetailFragment() {
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity persistentAttr) {
        super.onAttach(persistentAttr);
        boolean attachAllowed;
        // On a first attach no wrapper exists yet, so any activity passes; after that, the
        // activity behind the existing wrapper must be this same one.
        if (this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == persistentAttr) {
            attachAllowed = true;
        } else {
            attachAllowed = false;
        }

        Preconditions.checkState(attachAllowed, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    @CallSuper
    public void onAttach(Context persistentAttr) {
        super.onAttach(persistentAttr);
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public void injectIfNeeded() {
        // Both onAttach overloads call this, and both can run during one attach, so the flag
        // limits injection to one time per instance.
        if (!this.injected) {
            this.injected = true;
            ((RestaurantDetailFragment_GeneratedInjector) this.generatedComponent())
                    .inject((RestaurantDetailFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the host context is null and contextFixEnabled is false, this returns null like the
        // base Fragment; otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from super is wrapped rather than replaced, so DefaultViewModelFactories
        // receives it alongside this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle persistentAttr) {
        LayoutInflater inflater = super.onGetLayoutInflater(persistentAttr);
        // The returned inflater is a clone bound to a context from createContextWrapper, so views
        // inflated through it get that wrapped context instead of the inflater's own.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}

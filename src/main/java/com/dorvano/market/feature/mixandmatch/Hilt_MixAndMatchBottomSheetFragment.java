/*
 * Connects Hilt dependency injection to a bottom-sheet dialog fragment. Either onAttach overload
 * first wraps the host context through FragmentComponentManager, then injects members once, using
 * the component manager that componentManager() creates lazily. getContext and the layout inflater
 * both hand out wrapped contexts, and the default ViewModel factory is routed through Hilt's
 * fragment factory, so view models come from the injected graph.
 */
package com.dorvano.market.feature.mixandmatch;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MixAndMatchBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the double-checked locking in componentManager() hands a fully built
     * manager to every thread that reads it.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean contextFixEnabled;

    /**
     * This is the source Context that has been wrapped by the FragmentComponentManager for injection.
     */
    public ContextWrapper contextWrapper;

    /**
     * Set before the injector runs, so a second onAttach call (the fragment has two overloads)
     * does not inject again. If injection throws, it is also not retried.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This is a Context so we can eagerly inject.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapped context must belong to the same activity as before.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Runs after the same-activity check, so an existing wrapper is reused only when it
        // belongs to this activity; otherwise checkState throws first.
        ensureContextWrapper();
        injectIfNeeded();
    }

    /**
     * Creates the wrapper only the first time; later calls, including those from getContext, keep
     * it. contextFixEnabled is read from the same super context at that moment.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to provide a custom
     * {@link FragmentComponentManager} or type for {@link #componentManager()}.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The cast assumes this instance is a MixAndMatchBottomSheetFragment, the only type
            // injectFragment accepts.
            injected = true;
            ((MixAndMatchBottomSheetFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // With no host context, this returns null unless contextFixEnabled was set; otherwise it
        // returns the stored wrapper, creating it if needed.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context built by FragmentComponentManager, so views inflated
        // through it get that wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

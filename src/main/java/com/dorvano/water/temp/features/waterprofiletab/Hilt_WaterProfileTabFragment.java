/*
 * Gives the water profile tab fragment its Hilt dependency injection and the context that carries
 * its Hilt component. The first attach creates a context wrapper around the host context. That
 * first attach also runs a single injection through the fragment's Hilt component, which a lazily
 * built component manager supplies. Later context lookups, layout inflation and the default
 * view-model factory are all routed through the same wrapper or component. The host may attach the
 * fragment again only to the same activity, because the wrapper is created once and never
 * replaced.
 */
package com.dorvano.water.temp.features.waterprofiletab;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.common.feature.base.tab.GAMainProfileTabFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WaterProfileTabFragment extends GAMainProfileTabFragment implements GeneratedComponentManagerHolder {

    /**
     * Wrapper around the host context that carries the fragment's Hilt component. It stays null
     * until the first attach or the first call to getContext.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read once when
     * the wrapper is created. getContext uses it to decide whether to return null while the
     * fragment is detached.
     */
    public boolean getContextFixEnabled;
    /**
     * Volatile so that the double-checked lazy creation in componentManager publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injection runs, so repeated onAttach calls inject only once.
     */
    public boolean injected = false;

    /**
     * Lazily creates the context wrapper for this Fragment.
     */
    private void ensureComponentContext() {
        // The null check means the wrapper and the flag are computed only once. A later attach
        // keeps the first wrapper, which is why onAttach(Activity) rejects a different activity.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixEnabled =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Injection follows ensureComponentContext, so the component is resolved against a
        // fragment that already has its wrapped context.
        inject();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // Fails the state check when a wrapper already exists whose underlying activity is not the
        // activity now attaching. In other words, the fragment was kept and reattached to a new
        // host.
        Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns the Hilt {@link dagger.hilt.android.internal.managers.FragmentComponentManager} that wraps this Fragment.
     *
     * <p>This will be created the first time it is called and stored for future calls.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The unsynchronized read serves later calls, and the lock makes
        // sure only one manager is ever created when threads race on the first call.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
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


    public void inject() {
        if (!injected) {
            injected = true;
            ((WaterProfileTabFragment_GeneratedInjector) generatedComponent())
                    .injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // When the fragment is detached and the flag is false, this returns null instead of the
        // cached wrapper. In every other case it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !getContextFixEnabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapped context so that views inflated for this fragment can
        // reach the fragment's Hilt component.
        return localInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory so that Hilt-aware view models can be created, and
        // falls back to the wrapped factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

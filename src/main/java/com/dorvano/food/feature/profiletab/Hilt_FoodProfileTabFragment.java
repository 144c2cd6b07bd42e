/*
 * Base fragment that injects FoodProfileTabFragment's fields through Hilt when the fragment
 * attaches. Both onAttach overloads wrap the host context in a ContextWrapper tied to this
 * fragment and then call inject(). inject() runs at most once and casts the lazily created
 * fragment component to FoodProfileTabFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater hand out wrapped contexts so that lookups and inflated views go through the
 * fragment's component. The default ViewModel factory is wrapped in the same way.
 */
package com.dorvano.food.feature.profiletab;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.food.feature.common.FoodBaseTabsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FoodProfileTabFragment extends FoodBaseTabsFragment implements GeneratedComponentManagerHolder {
    /**
     * Set once by initContext and then reused. onAttach(Activity) also uses it to check that a
     * later attach is to the same activity.
     */
    public ContextWrapper baseContext;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When true,
     * getContext returns the wrapper even after the fragment's own context is gone.
     */
    public boolean contextFixApplied;

    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Stops a second injection when onAttach(Context) and onAttach(Activity) both run during one
     * attach.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is wrapped before inject(), so getContext already returns the wrapper while
        // fields are being injected.
        initContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached to a different activity than the one its wrapper was
        // built for. A null baseContext means this is the first attach, so the check passes.
        Preconditions.checkState(
                baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContext();
        inject();
    }

    private void initContext() {
        if (this.baseContext == null) {
            // The wrapper and the flag are computed only on the first call; later calls keep the
            // first wrapper even if the host context changes.
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check avoids the lock once the manager exists. The inner check stops two
        // threads from each creating a manager.
        if (this.fragmentComponentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = this.createComponentManager();
                }
            }
        }

        return this.fragmentComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a re-entrant call during injection does nothing.
            injected = true;
            ((FoodProfileTabFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null. If contextFixApplied is false this
        // returns null, as an unwrapped fragment would; if it is true, the stored wrapper is
        // returned.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        } else {
            this.initContext();
            return this.baseContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper tied to this fragment, so inflated views get a
        // context that reaches the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

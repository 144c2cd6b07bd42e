/*
 * Base fragment that injects dependencies into the subscription cancellation reason fragment when
 * it attaches. Each onAttach overload calls initContext, which wraps the host context in a
 * component-aware ContextWrapper, and then calls inject(). inject() fetches the component from a
 * lazily created FragmentComponentManager and casts it to the
 * SubscriptionCancellationReasonFragment_GeneratedInjector entry point. getContext and
 * onGetLayoutInflater return wrapped contexts, so lookups and inflated views see the fragment's
 * component. The default view-model factory is wrapped through DefaultViewModelFactories.
 */
package com.dorvano.subscription.ui.cancellation;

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

public abstract class Hilt_SubscriptionCancellationReasonFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first attach and reused afterwards; getContext hands out this wrapper instead of
     * the raw host context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Set together with the wrapper; it decides what getContext returns after the fragment
     * detaches.
     */
    public boolean disableGetContextFix;

    /**
     * Assigned once under componentManagerLock; volatile so that unlocked reads see a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject() so members are injected at most once, although both onAttach overloads call
     * it.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Sets up the wrapper before injecting, so the component is looked up with the fragment
        // context in place.
        initContext();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, it must belong to the activity now attaching. Reattaching
        // the same instance to a different activity makes checkState throw.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    public Hilt_SubscriptionCancellationReasonFragment() {}

    private void initContext() {
        // Only the first call builds the wrapper; later attaches keep it, which is why
        // onAttach(Activity) checks the activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When detached this returns null, matching a plain Fragment. When the flag disables that
        // behavior, the wrapper cached at attach time is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context, so views inflated by this fragment resolve through the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        // The flag is set before injecting, so repeated attaches do nothing, and an injection that
        // throws is not attempted again.
        if (!injected) {
            injected = true;
            ((SubscriptionCancellationReasonFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}

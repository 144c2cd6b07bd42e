/*
 * Base for the water global search fragment that ties it to a Hilt fragment component. On attach,
 * it wraps the host context with FragmentComponentManager and injects the fragment once through
 * WaterGlobalSearchFragment_GeneratedInjector, using a lazily built component manager. getContext
 * and onGetLayoutInflater hand out the wrapped context instead of the raw one, and the ViewModel
 * factory wraps the superclass default. A fragment that attaches to an activity other than the one
 * its wrapper was made for is rejected.
 */
package com.dorvano.water.temp.features.globalsearch;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.core.feature.globalsearch.common.BaseGlobalSearchFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WaterGlobalSearchFragment extends BaseGlobalSearchFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext keeps
     * returning the wrapper even after the raw context is gone.
     */
    public boolean contextWrapperInitialized;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads call ensureContextWrapper and inject; the null check and the
        // injected flag make a second run during the same attach a no-op.
        ensureContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity than the one now attaching; a null wrapper means a first attach and
        // passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is built once and then reused across attaches, which is why
            // onAttach(Activity) checks that it still matches the host activity.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The same double-checked locking as in the activity base: the volatile field plus a
        // second check under the lock yield a single manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // Guarded by the flag, so whichever onAttach overload runs first does the only injection.
        if (!this.injected) {
            this.injected = true;
            ((WaterGlobalSearchFragment_GeneratedInjector) generatedComponent()).injectFragment((WaterGlobalSearchFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before any attach, contextWrapperInitialized is false and super returns null, so the
        // result is null. After detach, super is null again: with the fix disabled the flag is
        // true and the old wrapper is returned; otherwise the result is null.
        if (super.getContext() == null && !this.contextWrapperInitialized) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a context wrapped through FragmentComponentManager for this
        // fragment, so views inflated by it see that context rather than the bare activity one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

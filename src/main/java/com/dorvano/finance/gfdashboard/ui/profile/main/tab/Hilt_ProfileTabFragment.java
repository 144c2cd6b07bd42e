/*
 * Base class for the profile tab fragment that connects it to Hilt's fragment component when it is
 * attached. Either onAttach overload makes one component-aware ContextWrapper through
 * ensureContextWrapper and then calls injectIfNecessary. injectIfNecessary casts the component
 * holder to ProfileTabFragment_GeneratedInjector and injects this fragment once. getContext and
 * onGetLayoutInflater expose the component through the wrapper, so context lookups and inflated
 * views can reach the fragment component.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab;

public abstract class Hilt_ProfileTabFragment extends com.dorvano.finance.gfbase.ui.fragment.GFBaseComposeFragment {
    /**
     * Flipped before the injector call, so the second onAttach overload does not inject a second
     * time.
     */
    public boolean injected = false;
    // ContextWrapper, lazily initialized in ensureContextWrapper() and returned by getContext().
    public android.content.ContextWrapper componentContextWrapper;
    // When set, getContext() returns the wrapper even while super.getContext() is null.
    public boolean hasContextFix;

    /**
     * Called when a Fragment is first attached to its Context.
     * {@link Fragment#onCreate(Bundle)} will be called after this.
     */
    @Override
    @androidx.annotation.CallSuper
    public void onAttach(android.content.Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    @androidx.annotation.MainThread
    @SuppressWarnings("deprecation")
    @androidx.annotation.CallSuper
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);

        // A wrapper from an earlier attach must belong to this same activity. Otherwise the state
        // check throws instead of keeping a wrapper tied to a different activity.
        dagger.hilt.internal.Preconditions.checkState(
                componentContextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(
                                componentContextWrapper)
                                == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        // Created once per fragment instance, and later attaches reuse it.
        if (componentContextWrapper == null) {
            componentContextWrapper =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(),
                            this);
            // Fixed from the base context at the moment the wrapper is built.
            hasContextFix =
                    dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(
                            super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
      if (!injected) {
        injected = true;
        ((com.dorvano.finance.gfdashboard.ui.profile.main.tab.ProfileTabFragment_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProfileTabFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }
    }

    @Override
    public android.content.Context getContext() {
        // Returns null without a base context unless the flag was set, so code testing
        // getContext() for null behaves as with an unwrapped fragment.
        if (super.getContext() == null && !hasContextFix) {
            return null;
        }
        // Covers a getContext call that arrives with a base context before onAttach has built the
        // wrapper.
        ensureContextWrapper();
        return componentContextWrapper;
    }

    @androidx.annotation.NonNull
    @Override
    public android.view.LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around the inflater is made on each call, and cloneInContext returns an
        // inflater whose views see the fragment component.
        android.content.ContextWrapper componentContext =
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(componentContext);
    }
}

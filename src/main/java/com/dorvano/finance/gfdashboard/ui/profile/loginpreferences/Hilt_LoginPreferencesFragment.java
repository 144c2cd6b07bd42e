/*
 * Base class for the login preferences fragment that connects it to Hilt's fragment component when
 * it is attached. Both onAttach overloads call ensureContextWrapper to build one component-aware
 * ContextWrapper, then call injectIfNecessary. That method casts the component holder to
 * LoginPreferencesFragment_GeneratedInjector and injects this instance. getContext returns that
 * wrapper, and onGetLayoutInflater wraps the inflater the same way, so lookups through either
 * reach the fragment component. The injected flag and the null check on the wrapper limit this
 * work to the first attach.
 */
package com.dorvano.finance.gfdashboard.ui.profile.loginpreferences;

public abstract class Hilt_LoginPreferencesFragment extends com.dorvano.finance.gfbase.ui.fragment.GFBaseComposeFragment {
    /**
     * Set to true before the injector runs, so only the first call to injectIfNecessary injects,
     * even when both onAttach overloads fire.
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

        // When a wrapper already exists, the new activity must be the one it wraps. Attaching to a
        // different activity fails this state check with the message below, rather than silently
        // reusing a wrapper bound to the old activity.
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
        // The wrapper is built only once, and later attaches keep it, which is why
        // onAttach(Activity) checks that the activity still matches.
        if (componentContextWrapper == null) {
            componentContextWrapper =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(),
                            this);
            // Read from the same base context when the wrapper is made, and left unchanged after
            // that.
            hasContextFix =
                    dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(
                            super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
      if (!injected) {
        injected = true;
        ((com.dorvano.finance.gfdashboard.ui.profile.loginpreferences.LoginPreferencesFragment_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLoginPreferencesFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }
    }

    @Override
    public android.content.Context getContext() {
        // With no base context (before attach or after detach), this returns null, as a plain
        // fragment would, unless the flag was set when the wrapper was built.
        if (super.getContext() == null && !hasContextFix) {
            return null;
        }
        // Builds the wrapper on demand if getContext is called with a base context before onAttach
        // has created it.
        ensureContextWrapper();
        return componentContextWrapper;
    }

    @androidx.annotation.NonNull
    @Override
    public android.view.LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made around the inflater on every call instead of reusing
        // componentContextWrapper. The cloned inflater therefore gives inflated views a context
        // that reaches the fragment component.
        android.content.ContextWrapper componentContext =
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(componentContext);
    }
}

/*
 * Base Fragment that injects VerifyUpdatedPhoneFragment through Hilt and hands out a context,
 * layout inflater and ViewModel factory tied to the fragment's component. Either onAttach overload
 * first builds the wrapped context once and then injects once, and that order must hold. The
 * component manager is created lazily under a lock and backs both injection and the wrapped
 * contexts. The injected flag and the cached wrapper are shared state that stop repeated attach
 * calls from injecting or wrapping again.
 */
package com.dorvano.core.feature.updateclient.phoneverify;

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

/** Hilt base class for VerifyUpdatedPhoneFragment. */
public abstract class Hilt_VerifyUpdatedPhoneFragment extends Fragment
    implements GeneratedComponentManagerHolder {
  /**
   * Cached wrapper around the host context; it stays null until the first attach or getContext
   * call builds it, and is reused after that.
   */
  public ContextWrapper contextWrapper;

  /**
   * True when the library's context fix is disabled, which lets getContext keep returning the
   * wrapper after the host context is gone.
   */
  public boolean contextFixed;

  /**
   * Volatile so that the unlocked null check in componentManager sees a fully published instance.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting, so a second onAttach call skips injection.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment was attached before to a different activity, because the cached
    // wrapper would still point at the old one.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained."
    );
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // Returns null when detached, as a plain Fragment does, unless the fix is disabled.
    if (super.getContext() == null && !contextFixed) {
        return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((VerifyUpdatedPhoneFragment_GeneratedInjector) generatedComponent()).inject(
          (VerifyUpdatedPhoneFragment) UnsafeCasts.unsafeCast(this)
      );
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden if someone needs a custom
   * {@link FragmentComponentManager}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory()
    );
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this)
    );
  }
}

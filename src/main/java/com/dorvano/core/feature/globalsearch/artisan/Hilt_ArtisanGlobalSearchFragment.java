package com.dorvano.core.feature.globalsearch.artisan;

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

/**
 * Base for ArtisanGlobalSearchFragment. It fills that fragment's fields from the fragment
 * component on first attach and hands out a context wrapper tied to this fragment.
 */
public abstract class Hilt_ArtisanGlobalSearchFragment extends BaseGlobalSearchFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * {@inheritDoc}
   *
   * Overridden to ensure that this Fragment is only ever injected once.
   */
  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super runs first so that super.getContext() reflects the new host when the wrapper is built.
    // Injection comes last, once the wrapper exists.
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  /**
   * {@inheritDoc}
   *
   * <p>Verifies that the given {@code activity} is the one behind any {@link ContextWrapper}
   * stored by a previous attach.
   */
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is never rebuilt, so a fragment reattached to another activity would keep one
    // around the old activity. The condition holds only on first attach or for the same activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  private void ensureContextWrapper() {
    // The wrapper is built once and reused. Later attaches keep the first one, which is why
    // onAttach(Activity) checks its activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // volatile makes a manager published by one thread fully visible to others. The lock stops two
    // threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectFragment() {
    // The flag is set before the call, so whichever onAttach overload runs second skips injection.
    // It is never reset, so the fragment is injected at most once.
    if (!injected) {
      injected = true;
      ((ArtisanGlobalSearchFragment_GeneratedInjector) generatedComponent()).injectArtisanGlobalSearchFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * {@inheritDoc}
   *
   * <p>Returns null when the superclass has no context and {@code contextFixEnabled} is false;
   * otherwise returns the wrapped context.
   */
  @Override
  public Context getContext() {
    // A detached fragment reports null here instead of wrapping a null context. Once
    // contextFixEnabled is set, the wrapper already exists and is returned even after super loses
    // its context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Returns Hilt's default view model factory built around the superclass factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * {@inheritDoc}
   *
   * <p>Returns a clone of the superclass inflater whose context is wrapped for this Fragment.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning leaves the superclass inflater as it was, while views inflated through the clone get
    // a context wrapped around this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

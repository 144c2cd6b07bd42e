/*
 * Connects BannerFragment to Hilt's fragment component. On attach, it wraps the host context in a
 * component-bound ContextWrapper and then injects the fragment once through
 * BannerFragment_GeneratedInjector. The component manager is created lazily under double-checked
 * locking and is reached through componentManager() and generatedComponent(). getContext(), the
 * layout inflater and the default view model factory are overridden so that views and view models
 * see the component-aware context and Hilt's factory.
 */
package com.dorvano.banners.main.presentation;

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

/**
 * <p>The generated base class for {@link BannerFragment} that provides access to dependencies.</p>
 */
public abstract class Hilt_BannerFragment extends Fragment implements GeneratedComponentManagerHolder {
  
  /**
   * Both onAttach overloads call injectIfNecessary, and this flag limits injection to the first of
   * them.
   */
  public boolean injected = false;

  /**
   * Context wrapper bound to this fragment's component.
   */
  public ContextWrapper componentContext;

  /**
   * Result of the library's getContext fix check for the attached context.
   */
  public boolean contextFixEnabled;

  /**
   * Volatile so that the unlocked null check in componentManager() sees a fully published manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * <p>The lazily-generated injected component class for this Fragment.</p>
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * <p>Creates the component manager. This method can be overridden to create a custom
   * {@link FragmentComponentManager}.</p>
   *
   * @return FragmentComponentManager A unique {@link FragmentComponentManager} for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    // The wrapper is built only once, and later attaches keep it; the Activity overload compares
    // the activity it resolves to against the new one.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, this returns null instead of wrapping a null base
    // context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()  {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a component wrapper lets views inflated for this fragment reach
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation: the lock is taken only while the manager is still null, and the
    // second check stops two threads from each creating one.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNecessary();
  }

  
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Rejects a second attach to a different activity; a wrapper left from an earlier attach must
    // resolve to the same activity.
    Preconditions.checkState(
        wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }

  /**
   * Injects the fragment if it has not been injected.
   */
   public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before the inject call, so a reentrant call made during injection does
      // nothing.
      injected = true;
      ((BannerFragment_GeneratedInjector) generatedComponent()).injectBannerFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}

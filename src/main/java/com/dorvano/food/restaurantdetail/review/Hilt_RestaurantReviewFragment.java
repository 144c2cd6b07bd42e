/*
 * Base class for RestaurantReviewFragment that attaches it to Hilt's fragment component and
 * injects it once. On attach, it builds a context wrapper bound to this fragment and then runs the
 * injector. The component manager is created lazily under a lock and cached. getContext, the
 * layout inflater and the default ViewModel factory all route through Hilt, so views and
 * ViewModels resolve dependencies from this fragment's component.
 */
package com.dorvano.food.restaurantdetail.review;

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

public abstract class Hilt_RestaurantReviewFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Holds the value read from the host context when the wrapper was built; getContext uses it only
   * when the host context is null.
   */
  public boolean contextFixed;

  /**
   * Volatile, so a manager published inside the lock is seen fully built by threads that read it
   * without the lock.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  /**
   * Private monitor that guards the first creation of the component manager.
   */
  public final Object componentLock = new Object();

  /**
   * Guards against running the injector more than once, since both onAttach overloads call
   * injectFragment.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when a wrapper already exists for a different activity, which happens when the same
    // instance is attached to a second host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  public Hilt_RestaurantReviewFragment() {
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() because this class's getContext calls back into this method, and
      // the wrapper must be built from the host context.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectFragment() {
    if (!injected) {
      // Set before injecting, so a re-entrant call is a no-op; if injection throws, the flag stays
      // true and injection is not retried.
      injected = true;
      // Works only because the fragment component implements
      // RestaurantReviewFragment_GeneratedInjector through its InstallIn entry point.
      RestaurantReviewFragment_GeneratedInjector injector = ((RestaurantReviewFragment_GeneratedInjector) generatedComponent());
      RestaurantReviewFragment unsafeCasted = UnsafeCasts.<RestaurantReviewFragment>unsafeCast(this);
      injector.injectFragment(unsafeCasted);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without a host context, return null unless the FragmentGetContextFix flag is set.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a new wrapper on each call, so inflated views see a context that
    // resolves through this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    FragmentComponentManager result = null;
    Object componentLock;
    // Lock-free fast path; after the first creation, callers never enter the synchronized block.
    if (!(cachedComponentManager  == null)) {
      result = cachedComponentManager;
    } else {
      componentLock = this.componentLock;
      synchronized ((componentLock)) {
          // Checked again under the lock so that two threads racing past the first check create
          // only one manager.
          if (!(cachedComponentManager  == null)) {
                result = cachedComponentManager;
          } else {
                result = cachedComponentManager = createComponentManager();
          }
      }
    }
    return result;
  }

  /**
   * Overridable hook for supplying a different manager; it is called at most once, from inside the
   * lock.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}

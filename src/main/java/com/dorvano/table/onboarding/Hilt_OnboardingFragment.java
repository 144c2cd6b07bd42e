/*
 * Base fragment that connects OnboardingFragment to Hilt's fragment component. On attach, it wraps
 * the host context in a component-aware wrapper once, then injects the fragment's fields once
 * through the generated injector. The component manager is created lazily under a lock and backs
 * generatedComponent(). getContext and the layout inflater both hand out wrapped contexts, so
 * lookups made through them resolve against the fragment's component.
 */
package com.dorvano.table.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnboardingFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once by ensureComponentContext and then reused; getContext returns this wrapper rather
   * than the framework context.
   */
  public ContextWrapper componentContext;

  /**
   * Set together with the wrapper. When true, getContext keeps returning the wrapper even after
   * super.getContext() becomes null; when false, it returns null in that case.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so that a manager assigned under the lock is fully visible to threads that read it
   * without taking the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call injectMembers, so this flag keeps field injection to a single
   * time.
   */
  public boolean injected = false;

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectMembers();
  }

  @Override
  @CallSuper
  @MainThread
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is attached to a different activity than the one its existing
    // wrapper was built from; attaching again to the same activity passes.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectMembers();
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectMembers() {
    if (!injected) {
      injected = true;
      ((OnboardingFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<OnboardingFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @SuppressWarnings("deprecation")
  @Nullable()
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  @NonNull()
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the framework's default factory to Hilt's fragment factory as the delegate, so
    // ViewModels are created through Hilt's factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @NonNull()
  public LayoutInflater onGetLayoutInflater(@Nullable()
  Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views inflated for this fragment see the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation. The unlocked read skips the lock once a manager exists, and the
    // locked re-read stops two racing threads from each creating one.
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

  public Hilt_OnboardingFragment() {
  }
}

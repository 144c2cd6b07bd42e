/*
 * Base Fragment that injects its subclass with Hilt. Each onAttach overload first wraps the host
 * context once and then asks the fragment component to inject the fragment. That component comes
 * from a FragmentComponentManager, which is created lazily and shared across threads. getContext,
 * the default ViewModel factory and the layout inflater are all routed through the same component,
 * so inflated views and ViewModels resolve their dependencies from it.
 */
package com.dorvano.moov.damage.impl.presentation.takephoto;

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

public abstract class Hilt_MoovTakeVehicleDamagePhotoFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper baseContext;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = baseContext;
    // A retained fragment re-attached to a new Activity would keep the wrapper and component of
    // the old one. The check fails unless no wrapper exists yet or the wrapper belongs to this
    // activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The context must exist before injection, because building the component can need the wrapped
    // host context.
    ensureContext();
    injectFragment();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectFragment();
  }

  private void ensureContext() {
    // The wrapper is built only on the first attach, so repeated calls to getContext keep
    // returning the same object.
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read once, together with the wrapper, and later decides whether getContext may
      // return the wrapper after the fragment is detached.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectFragment() {
    // Both onAttach overloads can run for a single attach, so this flag ensures that fields are
    // injected at most once per instance.
    if (!injected) {
      injected = true;
      MoovTakeVehicleDamagePhotoFragment_GeneratedInjector injector = (MoovTakeVehicleDamagePhotoFragment_GeneratedInjector) generatedComponent();
      MoovTakeVehicleDamagePhotoFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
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
    // The lock is taken only while the manager is still null. The second check inside stops two
    // threads from each creating a manager, and the volatile field makes the finished manager
    // visible to other threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // When detached, the fragment normally reports no context, as a plain Fragment does. It
    // returns the stale wrapper only when the fix flag was disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a Hilt wrapper lets views inflated by this fragment find the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

/*
 * Gives the report-issue fragment its Hilt wiring: on attach it wraps the host context, then asks
 * the fragment-scoped component to inject PreviousTripReportIssueFragment. The component manager
 * is created lazily and shared by generatedComponent and injectFragment, so injection first goes
 * through componentManager. getContext and onGetLayoutInflater hand out wrapped contexts, and
 * getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's fragment factory,
 * with the base factory as fallback.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.reportissue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.getirtaxi.base.TaxiBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PreviousTripReportIssueFragment extends TaxiBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Wraps the host context with this fragment; built once in initContext and reused for the life
   * of this instance.
   */
  public ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning the
   * wrapper even after the fragment's own context is gone.
   */
  public boolean needsContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectFragment();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with the message when a wrapper already exists whose activity is not the one now
    // attaching, since the wrapper and the injected objects belong to the first host.
    Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check inside the lock stops two threads from each creating one.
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

  public void injectFragment() {
    if (!injected) {
      // Set before injecting, so later calls from either onAttach overload do nothing.
      injected = true;
      ((PreviousTripReportIssueFragment_GeneratedInjector) generatedComponent()).injectPreviousTripReportIssueFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a context wrapped with this fragment, so views inflated here see
    // the fragment's wrapper instead of the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

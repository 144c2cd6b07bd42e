/*
 * Hilt base for the retail product fragment. It creates a FragmentComponentManager on first use
 * and wraps the host context for Hilt lookups. On the first onAttach it injects the fragment
 * through ArtisanRetailProductFragment_GeneratedInjector. getContext and the layout inflater
 * expose wrapped contexts, and the default view-model factory is replaced with Hilt's so
 * registered view models are built by the component.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorvano.getirartisan.base.ArtisanBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_ArtisanRetailProductFragment<VB extends ViewBinding> extends ArtisanBaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Created from the base context on first need and kept, so later calls all return the same
   * wrapper.
   */
  public ContextWrapper contextWrapper;

  /**
   * Computed at the same moment as the wrapper. When true, getContext keeps returning the wrapper
   * after the base context turns null.
   */
  public boolean needsContextFix;

  /**
   * Volatile so other threads reading it outside the lock in componentManager() see a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call injectIfNeeded, and this flag keeps the fields from being
   * injected more than once.
   */
  public boolean injected = false;

  public Hilt_ArtisanRetailProductFragment(Function3 bindingInflater) {
    super(bindingInflater);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Only reached while the wrapper is null, so it is never rebuilt on a second attach.
      // onAttach(Activity) checks that such an attach is to the same activity.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first null check skips the lock once the manager exists. The second check, inside the
    // lock, keeps two racing threads from both creating one.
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

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A first attach passes because the wrapper is still null. A later attach must come from the
    // same activity the wrapper resolves to, or checkState throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is raised before injecting, so a reentrant call is a no-op. If injection fails,
      // the flag stays set and injection is not attempted again.
      injected = true;
      ((ArtisanRetailProductFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.<ArtisanRetailProductFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attaching, report no context unless the get-context fix is turned off
    if (super.getContext() == null && !needsContextFix) {
      // With the flag false, a null base context, such as after detach, returns null instead of
      // the wrapper from an earlier attach.
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds view models listed in its key set from the component and defers all
    // others to the wrapped default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a Hilt context wrapper so views inflated for this fragment can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

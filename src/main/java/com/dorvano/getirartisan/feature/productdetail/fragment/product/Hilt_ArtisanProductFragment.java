/*
 * Connects ArtisanProductFragment to Hilt's fragment component. Both onAttach overloads build a
 * context wrapper and then call inject, which the injected flag limits to one run. getContext and
 * the layout inflater hand out component-aware wrappers, the component manager is created lazily
 * under a lock, and the default ViewModel factory is wrapped so that Hilt view models resolve.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product;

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

public abstract class Hilt_ArtisanProductFragment<VB extends ViewBinding> extends ArtisanBaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built on first attach and reused afterwards. onAttach(Activity) compares its activity with the
   * new one.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix when the wrapper is first built. getContext reads it to decide
   * whether to return null when the superclass has no context.
   */
  public boolean getContextFixEnabled;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ArtisanProductFragment(Function3 viewBindingFactory) {
    super(viewBindingFactory);
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Rejects a second attach to a different activity, because the wrapper and component would
    // still be tied to the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContext();
    inject();
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, this returns null as a plain fragment would.
    // Otherwise it builds the wrapper if needed and returns it.
    if (super.getContext() == null && !getContextFixEnabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a component-aware wrapper so that views inflated for this fragment
    // can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ArtisanProductFragment_GeneratedInjector) generatedComponent()).injectArtisanProductFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}

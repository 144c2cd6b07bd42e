/*
 * Gives the shelf product list fragment a dependency-injection context. On attach it wraps the
 * host context in a component context, lazily builds one FragmentComponentManager, and injects the
 * fragment's members once through ShelfProductListFragment_GeneratedInjector. The same wrapper
 * backs getContext() and the layout inflater, so views and lookups resolve through this fragment's
 * component. View models from the default factory go through Hilt's fragment factory, layered over
 * the base fragment's factory. Both onAttach overloads set up the context first and only then call
 * inject().
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist;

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

public abstract class Hilt_ShelfProductListFragment<VB extends ViewBinding> extends ArtisanBaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, created on first attach and reused afterwards; a non-null
   * value means the fragment has been attached at least once.
   */
  public ContextWrapper componentContext;

  /**
   * Copied from FragmentGetContextFix when the wrapper is created; getContext() reads it to decide
   * whether to return null once the fragment has no host context.
   */
  public boolean contextFixEnabled;

  // Lazily initialized in componentManager().
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so member injection happens at most once, even though both onAttach overloads
   * call it.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);

    initComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment re-attached to a different activity would keep a wrapper tied to the old one. The
    // check therefore fails unless no wrapper exists yet or the wrapper's activity is the one
    // being attached.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initComponentContext();
    inject();
  }

  public Hilt_ShelfProductListFragment(Function3 aFun3) {
    super(aFun3);
  }

  private void initComponentContext() {
    // Only the first call builds the wrapper; later attaches and getContext() calls reuse it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects this fragment's members the first time it is called.
  public void inject() {
    if (!injected) {
      injected = true;
      ((ShelfProductListFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.<ShelfProductListFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When detached (super.getContext() is null) and the flag is false, null is returned as for a
    // plain fragment. Otherwise the wrapper is built if needed and returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that inflated views see a context wrapped with this fragment rather
    // than the bare host context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}

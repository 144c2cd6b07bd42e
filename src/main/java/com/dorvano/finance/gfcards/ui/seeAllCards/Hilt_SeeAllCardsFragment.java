/*
 * Gives SeeAllCardsFragment a component context and injects it when it is attached. Both onAttach
 * overloads first call ensureContextWrapper, which wraps the base context once and caches it in
 * componentContext. They then call injectIfNecessary, which injects through
 * SeeAllCardsFragment_GeneratedInjector at most once. getContext and onGetLayoutInflater hand out
 * the wrapped context, so the fragment's code and the views it inflates resolve through it. When
 * both overloads run during one attach, the null check and the flag make the second pass add
 * nothing.
 */
package com.dorvano.finance.gfcards.ui.seeAllCards;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfbase.ui.fragment.GFBaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SeeAllCardsFragment extends GFBaseComposeFragment {
  public ContextWrapper componentContext;

  public boolean contextFixEnabled;

  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper already exists for another activity: attach to
    // activity A and then to activity B, and the check fails.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Recorded only when the first wrapper is made; getContext reads it to decide what to return
      // after the base context is gone.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (injected) {
      return;
    }
    injected = true;
    SeeAllCardsFragment_GeneratedInjector injector = ((SeeAllCardsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
        .unsafeCast(this)).generatedComponent());
    injector.injectFragment(((SeeAllCardsFragment) UnsafeCasts.unsafeCast(this)));
  }

  @Override
  public Context getContext() {
    // After detach the base context is null, so this returns null unless contextFixEnabled is
    // true, in which case the cached wrapper is returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater's context anew, so views inflated here see the fragment's
    // component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

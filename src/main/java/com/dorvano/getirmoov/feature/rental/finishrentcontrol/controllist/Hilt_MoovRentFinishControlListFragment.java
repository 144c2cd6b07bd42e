/*
 * Hooks the control-list fragment, a plain androidx Fragment, into Hilt: on attach it wraps the
 * host context once and injects the fragment through
 * MoovRentFinishControlListFragment_GeneratedInjector. The FragmentComponentManager is created
 * lazily under componentLock and then cached. generatedComponent always comes from that manager,
 * so inject, getContext and the layout inflater all share one component. The injected and
 * componentContext fields limit wrapping and injection to a single run per instance.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.controllist;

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

public abstract class Hilt_MoovRentFinishControlListFragment extends Fragment implements GeneratedComponentManagerHolder {
   public volatile FragmentComponentManager cachedComponentManager;
   public final Object componentLock = new Object();
   public ContextWrapper componentContext;
   public boolean contextFixEnabled;
   public boolean injected = false;

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      // Passes when no wrapper exists yet or when the existing wrapper belongs to this same
      // activity; otherwise it fails, because the fragment would carry dependencies from a
      // previous activity.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }

   private void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public void inject() {
      if (!this.injected) {
         // The flag flips first, so a later call to inject, which both onAttach overloads make,
         // returns at once.
         this.injected = true;
         ((MoovRentFinishControlListFragment_GeneratedInjector)this.generatedComponent()).injectListFragment((MoovRentFinishControlListFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // When there is no host context and contextFixEnabled is false, this returns null as the
      // base Fragment would; otherwise the wrapper is created if needed and returned in place of
      // the raw context.
      if (super.getContext() == null && !this.contextFixEnabled) {
         return null;
      }
      this.ensureComponentContext();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater onto a wrapper so that views inflated by this fragment see a context
      // that can reach the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the unlocked read skips the lock once the cached manager is set,
      // and the second read under the lock stops two threads from each building a manager.
      if (this.cachedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = this.createComponentManager();
            }
         }
      }

      return this.cachedComponentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }
}

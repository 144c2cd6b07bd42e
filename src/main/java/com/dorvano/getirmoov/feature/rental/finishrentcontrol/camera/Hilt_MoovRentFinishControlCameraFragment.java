/*
 * Gives the camera fragment its Hilt dependency injection on attach and routes its Context, layout
 * inflater and view-model factory through a Hilt-aware wrapper. Either onAttach overload builds
 * the ContextWrapper once and then calls inject. inject takes the fragment component from the
 * lazily created FragmentComponentManager and hands the fragment to
 * MoovRentFinishControlCameraFragment_GeneratedInjector. The fields componentContext,
 * contextFixEnabled and injected are shared state that keep both steps to at most one run per
 * instance. Attaching again to the same activity therefore changes nothing, while attaching to a
 * different activity fails the state check.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.camera;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.getirmoov.presentation.base.MoovBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MoovRentFinishControlCameraFragment extends MoovBaseFragment implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that the double-checked read in componentManager sees a fully built manager from
    * any thread.
    */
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
      // A retained fragment re-attached to a new activity would keep a wrapper around the old one,
      // so the check fails with this message rather than injecting from that old activity's
      // component.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }

   private void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Set once, together with the wrapper; getContext reads it to decide whether to return
         // null when the fragment has no host context.
         this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public void inject() {
      if (!this.injected) {
         // Set before the injector call, so the second onAttach overload, which also calls inject,
         // does not inject twice.
         this.injected = true;
         ((MoovRentFinishControlCameraFragment_GeneratedInjector)this.generatedComponent()).injectCameraFragment((MoovRentFinishControlCameraFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final FragmentComponentManager componentManager() {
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

   @Override
   public Context getContext() {
      if (super.getContext() == null && !this.contextFixEnabled) {
         return null;
      }
      this.ensureComponentContext();
      return this.componentContext;
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}

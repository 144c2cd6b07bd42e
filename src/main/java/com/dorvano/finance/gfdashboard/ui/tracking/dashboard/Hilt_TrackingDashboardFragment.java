/*
 * Provides the abstract base for the tracking dashboard fragment: it wraps the host context so it
 * resolves the fragment component, then injects members once. Each onAttach overload builds the
 * wrapper before calling injectIfNecessary, which obtains
 * TrackingDashboardFragment_GeneratedInjector from this fragment's component. The wrapper and the
 * injected flag are shared state: the wrapper is built once and returned by getContext, and
 * inflation clones the inflater around the fragment component.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.dashboard;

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

public abstract class Hilt_TrackingDashboardFragment extends GFBaseComposeFragment {
   /**
    * Created lazily by componentContext() and never cleared, so detaching does not drop it.
    */
   public ContextWrapper componentContext;
   public boolean contextFixApplied;
   public boolean injected = false;

   // Wraps the base context once so Hilt can resolve the fragment component.
   private void componentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // Returns null only when there is no base context and the recorded flag is false; otherwise
      // the cached wrapper is returned, even after detach.
      if (super.getContext() == null && !this.contextFixApplied) {
         return null;
      }
      this.componentContext();
      return this.componentContext;
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.componentContext();
      this.injectIfNecessary();
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Checks that any existing wrapper was built for this same activity; a second attach from
      // another activity fails here.
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.componentContext();
      this.injectIfNecessary();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Wraps the inflater itself, so inflated views get a context from which the fragment
      // component can be found.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void injectIfNecessary() {
      if (!this.injected) {
         // The flag is flipped first, so a repeated call during the same attach skips the
         // injection.
         this.injected = true;
         ((TrackingDashboardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((TrackingDashboardFragment) UnsafeCasts.unsafeCast(this));
      }
   }
}

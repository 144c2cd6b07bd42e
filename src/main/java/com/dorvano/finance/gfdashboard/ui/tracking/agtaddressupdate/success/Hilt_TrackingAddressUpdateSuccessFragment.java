/*
 * Supplies an abstract fragment base that gives out a context tied to the fragment component and
 * injects the subclass's members on attach. Both onAttach overloads build the wrapped context
 * first, then call injectIfNecessary, which reaches the component through this fragment and
 * injects the concrete TrackingAddressUpdateSuccessFragment. getContext and onGetLayoutInflater
 * both hand out that wrapper, so lookups through either resolve against the fragment component.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.success;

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

public abstract class Hilt_TrackingAddressUpdateSuccessFragment extends GFBaseComposeFragment {
   /**
    * Null until first built, then reused for the fragment's whole life, so any later attach must
    * come from the same activity.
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
      // Before any wrap the flag is still false, so a fragment that was never attached returns
      // null instead of wrapping a null base context.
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
      // Fails only when a wrapper already exists and belongs to a different activity, as when a
      // retained fragment is re-attached to a new activity; a first attach, or a re-attach to the
      // same activity, passes.
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.componentContext();
      this.injectIfNecessary();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater around a wrapper of itself, so views this fragment inflates see the
      // fragment component rather than the bare activity.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void injectIfNecessary() {
      if (!this.injected) {
         // Set before injecting, so when both onAttach overloads run for one attach, the second
         // call does nothing and injection happens once.
         this.injected = true;
         ((TrackingAddressUpdateSuccessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((TrackingAddressUpdateSuccessFragment) UnsafeCasts.unsafeCast(this));
      }
   }
}

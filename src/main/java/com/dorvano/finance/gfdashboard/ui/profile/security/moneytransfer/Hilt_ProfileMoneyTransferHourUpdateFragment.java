/*
 * Base class for the money transfer hour update fragment. On attach it wraps the host context for
 * the fragment component and injects its fields one time. Each onAttach overload runs
 * ensureContextWrapper first and injectIfNecessary second, so injection always finds the wrapper.
 * getContext and onGetLayoutInflater return wrapped contexts, so lookups and inflated views reach
 * the component. The componentContext and injected fields hold this shared state, so attaching
 * again does not redo either step.
 */
package com.dorvano.finance.gfdashboard.ui.profile.security.moneytransfer;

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

public abstract class Hilt_ProfileMoneyTransferHourUpdateFragment extends GFBaseComposeFragment {
   /**
    * Built lazily on the first attach and reused; getContext returns it in place of the raw host
    * context.
    */
   public ContextWrapper componentContext;
   /**
    * Captured once with the wrapper; decides whether getContext returns null when there is no host
    * context.
    */
   public boolean disableGetContextFix;
   public boolean injected = false;

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.injectIfNecessary();
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // A null wrapper means this is the first attach; otherwise the wrapper's activity must be
      // the one being attached.
      if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Fails when a retained fragment is reattached to a different activity, since its wrapper
      // and injected objects still point at the old one.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectIfNecessary();
   }

   private void ensureContextWrapper() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Read once, at the same time as the wrapper is created.
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public void injectIfNecessary() {
      if (!this.injected) {
         // Set ahead of the injector call and never reset, so a second onAttach overload or a
         // later attach does not inject again.
         this.injected = true;
         ((ProfileMoneyTransferHourUpdateFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
               .generatedComponent()).injectProfileMoneyTransferHourUpdateFragment((ProfileMoneyTransferHourUpdateFragment) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      Context result;
      // Without a host context, for example after detach, this returns null unless the flag is
      // set; if it is set, the stored wrapper is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         result = null;
         return result;
      } else {
         this.ensureContextWrapper();
         result = this.componentContext;
         return result;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      Context wrapper = FragmentComponentManager.createContextWrapper(inflater, this);
      // Clones the inflater over a component wrapper, so views inflated for this fragment resolve
      // dependencies through it.
      return inflater.cloneInContext(wrapper);
   }
}

/*
 * Sets up dependency injection for the PIN-require fragment. On attach it wraps the host context
 * in a Hilt fragment-component context. It then injects the PinRequireFragment subclass once
 * through its entry point interface. getContext and onGetLayoutInflater both return that wrapper,
 * so later lookups and inflated views reach the fragment's component. The componentContext and
 * injected fields are set on the first attach and reused on every later one.
 */
package com.dorvano.finance.gflogin.ui.security.require.pin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gflogin.ui.security.require.base.BaseRequireFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PinRequireFragment extends BaseRequireFragment {
   public ContextWrapper componentContext;
   public boolean disableGetContextFix;
   public boolean injected = false;

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.inject();
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // A second attach to a different activity fails here: once a wrapper exists, the activity it
      // was built for must be the one passed in, or Preconditions throws.
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.inject();
   }

   private void ensureContext() {
      // The wrapper and the fix flag are built once, from the same base context. Later calls keep
      // the first values.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public void inject() {
      // Setting the flag before injecting turns repeat attaches into no-ops, so fields are filled
      // only on the first call.
      if (!this.injected) {
         this.injected = true;
         (( PinRequireFragment_GeneratedInjector )(( GeneratedComponentManagerHolder )UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(( PinRequireFragment) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      // With no base context, such as after detach, this returns null. The exception is when the
      // flag read at attach disabled the fix; then the existing wrapper is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureContext();
         return this.componentContext;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned onto a wrapper around itself, so views inflated for this fragment
      // resolve against its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}

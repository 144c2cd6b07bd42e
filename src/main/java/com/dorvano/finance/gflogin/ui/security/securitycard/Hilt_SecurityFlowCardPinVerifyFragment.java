/*
 * Sets up dependency injection for the security-card PIN verify fragment, which builds on
 * GFBaseComposeFragment. Attaching wraps the host context in a Hilt fragment-component context. It
 * then injects the SecurityFlowCardPinVerifyFragment subclass once through its entry point.
 * getContext and onGetLayoutInflater return that wrapper, so context lookups and inflated views
 * use the fragment's component. componentContext and injected are set on the first attach and
 * reused after it.
 */
package com.dorvano.finance.gflogin.ui.security.securitycard;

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

public abstract class Hilt_SecurityFlowCardPinVerifyFragment extends GFBaseComposeFragment {
   public ContextWrapper componentContext;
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
      // Re-attaching to a different activity throws here. An existing wrapper must belong to the
      // activity being passed in.
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectIfNecessary();
   }

   private void ensureContextWrapper() {
      // The wrapper and the fix flag are built together from the same base context, and only when
      // no wrapper exists yet.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public void injectIfNecessary() {
      // Setting the flag before the inject call means every later attach skips injection, so
      // fields are assigned at most once.
      if (!this.injected) {
         this.injected = true;
         (( SecurityFlowCardPinVerifyFragment_GeneratedInjector )(( GeneratedComponentManagerHolder )UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(( SecurityFlowCardPinVerifyFragment) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      // If the base context is gone, null is returned. The exception is when the fix was disabled
      // at attach, in which case the existing wrapper is still returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.componentContext;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The layout inflater is cloned with a wrapper around itself, so views it inflates can reach
      // this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}

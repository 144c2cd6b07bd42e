/*
 * Base class for the personal information fragment: when it attaches, it wraps its context for the
 * fragment component and injects the fragment's dependencies once. Both onAttach overloads call
 * ensureContextWrapper before injectIfNecessary, so the wrapper exists before injection runs.
 * getContext and onGetLayoutInflater then hand out wrapped contexts, so lookups and inflated views
 * go through the component. The componentContext and injected fields are shared by these methods
 * and make repeated attaches harmless.
 */
package com.dorvano.finance.gfdashboard.ui.profile.personalinfo;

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

public abstract class Hilt_PersonalInformationFragment extends GFBaseComposeFragment {
   /**
    * Created on the first attach and kept afterwards; getContext returns it in place of the plain
    * host context.
    */
   public ContextWrapper componentContext;
   /**
    * Read once, together with the wrapper; decides whether getContext returns null once the host
    * context is gone.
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
      // On the first attach componentContext is null and the check passes; on later attaches the
      // stored wrapper must belong to this same activity.
      if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Fails when a retained fragment is attached to a new activity, because its wrapper and
      // injected objects would still belong to the old one.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectIfNecessary();
   }

   private void ensureContextWrapper() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Stored alongside the wrapper, so the flag is read only once for the fragment's
         // lifetime.
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public void injectIfNecessary() {
      if (!this.injected) {
         // The flag is set before the injector call and never cleared, so the second onAttach
         // overload or a later attach skips injection.
         this.injected = true;
         ((PersonalInformationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
               .generatedComponent()).injectPersonalInformationFragment((PersonalInformationFragment) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      Context result;
      // With no host context, for example after detach, this returns null unless the flag is set;
      // in that case it falls through and returns the stored wrapper.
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

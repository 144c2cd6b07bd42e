/*
 * Base class for MixAndMatchProductListingFragment that injects its fields on attach and hands out
 * a context tied to the fragment's component. Both onAttach overloads wrap the host context once
 * through ensureContext and then call inject(), which uses the lazily built
 * FragmentComponentManager; the Activity overload also rejects a second attach to a different
 * activity. getContext returns that wrapper, and onGetLayoutInflater clones the inflater over a
 * wrapper so views inflated for this fragment resolve against its component. ViewModels come from
 * a factory wrapped around the default one.
 */
package com.dorvano.market.feature.productdetail;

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

public abstract class Hilt_MixAndMatchProductListingFragment extends Fragment implements GeneratedComponentManagerHolder {
   /**
    * Created once by ensureContext and reused; onAttach(Activity) compares the activity behind it
    * with any newly attached one.
    */
   public ContextWrapper contextWrapper;
   /**
    * Assigned from FragmentGetContextFix.isFragmentGetContextFixDisabled; getContext reads it only
    * when the host context is null.
    */
   public boolean contextFixEnabled;
   public volatile FragmentComponentManager fragmentComponentManager;
   public final Object componentManagerLock;
   public boolean injected;

   public Hilt_MixAndMatchProductListingFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   private void ensureContext() {
      // Only the first call builds anything, so later attaches keep the first wrapper and flag.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // With no host context and the flag false, returns null as a plain Fragment would; otherwise
      // returns the wrapper, building it first if needed.
      if (super.getContext() == null && !this.contextFixEnabled) {
         return null;
      } else {
         this.ensureContext();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call clones over a fresh wrapper built from the inflater rather than reusing
      // contextWrapper.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: synchronization happens only while the field is null, and the
      // inner test stops two threads from each creating a manager.
      if (this.fragmentComponentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.fragmentComponentManager == null) {
               this.fragmentComponentManager = this.createComponentManager();
            }
         }
      }

      return this.fragmentComponentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      // super.onAttach(context) can itself call onAttach(Activity) below, so ensureContext and
      // inject may already have run; both do their work only once.
      super.onAttach(context);
      this.ensureContext();
      this.inject();
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameContext;
      // A null wrapper means first attach, which always passes; later attaches must reach the same
      // activity through the existing wrapper.
      if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      // Fails with this message when a retained fragment is attached to a new activity while still
      // holding the old wrapper.
      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.inject();
   }

   public void inject() {
      if (!this.injected) {
         // Set before injecting, so the second onAttach path leaves the fields as they are.
         this.injected = true;
         ((MixAndMatchProductListingFragment_GeneratedInjector)this.generatedComponent()).injectFragment((MixAndMatchProductListingFragment)UnsafeCasts.unsafeCast(this));
      }

   }
}

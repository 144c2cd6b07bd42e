/*
 * Hilt injection and the Hilt view model factory for PromosShopListActivity, on top of
 * ArtisanBaseActivity. The constructor registers a context listener whose callback calls inject.
 * inject takes the activity component from the lazily built ActivityComponentManager and passes
 * the activity to PromosShopListActivity_GeneratedInjector. onCreate fetches the
 * SavedStateHandleHolder from the same manager, and onDestroy clears it.
 */
package com.dorvano.local.promoshoplist.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorvano.getirartisan.base.ArtisanBaseActivity;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_PromosShopListActivity<VM extends ArtisanBaseViewModel, VB extends ViewBinding>
      extends ArtisanBaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so a manager built under componentLock by one thread is seen fully constructed by
    * other threads on the unlocked first check.
    */
   public volatile ActivityComponentManager componentManager;

   public final Object componentLock = new Object();

   /**
    * Set before injection starts, so repeated inject calls do nothing and the fields are injected
    * at most once.
    */
   public boolean injected = false;

   public SavedStateHandleHolder savedStateHandleHolder;

   /**
    * The inflate function goes unchanged to ArtisanBaseActivity; the listener is registered here
    * so it exists before the activity's context is attached.
    */
   public Hilt_PromosShopListActivity(Function1 inflate) {
      super(inflate);
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_PromosShopListActivity.this.inject();
         }
      });
   }

   // Lazily creates the component manager with double-checked locking.
   @Override
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the base factory so view models registered with Hilt are built from the Hilt graph,
      // while other classes fall back to the base factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         Object component = this.generatedComponent();
         // Throws ClassCastException unless the component implements the injector interface; the
         // next cast likewise requires this object to be a PromosShopListActivity.
         PromosShopListActivity_GeneratedInjector injector = (PromosShopListActivity_GeneratedInjector)component;
         PromosShopListActivity activity = (PromosShopListActivity)UnsafeCasts.unsafeCast(this);
         injector.injectPromosShopListActivity(activity);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandle();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder == null) {
         return;
      }

      holder.clear();
   }

   private void initSavedStateHandle() {
      // Only a Hilt application supplies the components the holder comes from; otherwise the
      // holder stays null and onDestroy skips clearing.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         SavedStateHandleHolder holder = this.savedStateHandleHolder;
         // An invalid holder has no creation extras yet, so it is given the activity's default
         // view model creation extras.
         if (holder.isInvalid()) {
            holder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }
}

/*
 * Base class for PochetteListPopUpActivity that ties field injection and saved-state support to
 * the activity lifecycle. The constructor registers a context-available listener, so inject() runs
 * once as soon as a context exists, before onCreate, through the component that componentManager()
 * builds lazily and then reuses. onCreate fetches the SavedStateHandleHolder from that same
 * manager, and onDestroy clears it. The default ViewModel factory is wrapped so ViewModels can be
 * built through the activity component.
 */
package com.dorvano.market.feature.pochettelist;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.common.feature.base.GABaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PochetteListPopUpActivity extends GABaseActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile so the unlocked null check in componentManager() sees a fully constructed manager
    * when another thread has just set it.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock;
   /**
    * Set before the injector call in inject(), so any later context callback returns without
    * injecting a second time.
    */
   public boolean injected;
   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_PochetteListPopUpActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      this.registerContextListener();
   }

   private void initSavedStateHandleHolder() {
      // Applications without a component manager leave the holder null, and onDestroy then skips
      // clear().
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // An invalid holder is given this activity's default creation extras.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_PochetteListPopUpActivity.this.inject();
         }
      });
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking: the lock is taken only while the field is null, and the inner test
      // stops two racing threads from each creating a manager.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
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

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((PochetteListPopUpActivity_GeneratedInjector)this.generatedComponent()).injectActivity((PochetteListPopUpActivity)UnsafeCasts.unsafeCast(this));
      }

   }
}

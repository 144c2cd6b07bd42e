/*
 * Registers SubscriptionInvoicesViewModel with Hilt's ViewModel maps in two components. KeyModule,
 * installed in the activity-retained component, adds the class to the key set. BindsModule,
 * installed in the ViewModel component, binds the ViewModel under the same class key so that it
 * can be produced by type.
 */
package com.dorvano.subscription.ui.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SubscriptionInvoicesViewModel.class
)
public final class SubscriptionInvoicesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SubscriptionInvoicesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The class key is what records the ViewModel in the key set; the boolean is a fixed true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SubscriptionInvoicesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubscriptionInvoicesViewModel vm);
  }
}

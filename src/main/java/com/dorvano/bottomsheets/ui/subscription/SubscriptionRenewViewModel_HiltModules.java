/*
 * Registers SubscriptionRenewViewModel with Hilt's view-model maps through two modules keyed by
 * the same class. KeyModule, installed in ActivityRetainedComponent, puts the class into the key
 * set. BindsModule, installed in ViewModelComponent, maps that class key to the view model
 * instance as a ViewModel.
 */
package com.dorvano.bottomsheets.ui.subscription;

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
    topLevelClass = SubscriptionRenewViewModel.class
)
public final class SubscriptionRenewViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SubscriptionRenewViewModel.class)
    public static boolean provide() {
      // The value is the constant true; the binding exists to contribute the class key.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SubscriptionRenewViewModel.class)
    public abstract ViewModel binds(SubscriptionRenewViewModel vm);
  }
}

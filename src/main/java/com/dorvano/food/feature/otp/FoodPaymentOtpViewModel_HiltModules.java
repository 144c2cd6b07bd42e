/*
 * Registers FoodPaymentOtpViewModel with Hilt's view model lookup in two parts. KeyModule adds its
 * class key to the key set in the activity-retained scope, and BindsModule maps the same key to
 * the instance in the view model scope.
 */
package com.dorvano.food.feature.otp;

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
    topLevelClass = FoodPaymentOtpViewModel.class
)
public final class FoodPaymentOtpViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FoodPaymentOtpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks presence; the lookup reads the key.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FoodPaymentOtpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FoodPaymentOtpViewModel viewModel);
  }
}

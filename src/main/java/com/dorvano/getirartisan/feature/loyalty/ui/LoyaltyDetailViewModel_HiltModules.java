/*
 * Registers LoyaltyDetailViewModel with Hilt's view model lookup in two parts. One is a binding
 * that adds the view model to a map keyed by its class in the view model component. The other is a
 * key-set entry in the activity-retained component that marks the class as injectable.
 */
package com.dorvano.getirartisan.feature.loyalty.ui;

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
    topLevelClass = LoyaltyDetailViewModel.class
)
public final class LoyaltyDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LoyaltyDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindLoyaltyDetailViewModel(LoyaltyDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LoyaltyDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEntry() {
      // The value is only a marker; what counts is that the class key is present.
      return true;
    }
  }
}

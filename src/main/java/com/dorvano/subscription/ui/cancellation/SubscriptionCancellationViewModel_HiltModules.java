/*
 * Registers SubscriptionCancellationViewModel with Hilt's view model lookup in two parts.
 * BindsModule, installed in the ViewModelComponent, maps the view model class to the instance so
 * it can be supplied as a ViewModel. KeyModule, installed in the ActivityRetainedComponent, adds
 * the same class key to the HiltViewModelMap key set.
 */
package com.dorvano.subscription.ui.cancellation;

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
    topLevelClass = SubscriptionCancellationViewModel.class
)
public final class SubscriptionCancellationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SubscriptionCancellationViewModel.class)
    public abstract ViewModel bind(SubscriptionCancellationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SubscriptionCancellationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key entry matters here; the value placed in the key-set map is the constant true.
      return true;
    }
  }
}

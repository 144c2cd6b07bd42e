/*
 * Registers the view model with Hilt's view model lookup in two parts. KeyModule adds the class
 * key to the key set in the activity-retained component. BindsModule maps the same class key to
 * the instance in the view model component. Both parts must use the same class key to match.
 */
package com.dorvano.finance.gfdob.presentation.thirdpartycourier;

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
    topLevelClass = ThirdPartyCourierViewModel.class
)
public final class ThirdPartyCourierViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ThirdPartyCourierViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The class key is what marks the entry; the value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ThirdPartyCourierViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ThirdPartyCourierViewModel vm);
  }
}

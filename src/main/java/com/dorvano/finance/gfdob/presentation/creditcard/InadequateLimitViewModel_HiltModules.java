/*
 * Registers InadequateLimitViewModel with Hilt's view-model lookup through two modules.
 * BindsModule binds the view model into a class-keyed map in the view-model component. KeyModule
 * adds the same class key to a key set in the activity-retained component.
 */
package com.dorvano.finance.gfdob.presentation.creditcard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = InadequateLimitViewModel.class
)
public final class InadequateLimitViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(InadequateLimitViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(InadequateLimitViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(InadequateLimitViewModel.class)
    public static boolean provide() {
      // The value is always true; only whether the class key is present in the set matters.
      return true;
    }
  }
}

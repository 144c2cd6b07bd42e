/*
 * Registers IdentityInformationViewModel for lookup by class in two places. BindsModule, in the
 * view model component, binds the concrete view model into a ViewModel map under its class key.
 * KeyModule, in the activity-retained component, adds the same class key with the value true to
 * the key set. Both modules use the same class key, so it must stay identical in each.
 */
package com.dorvano.finance.gfdob.presentation.common.identityinformation;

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
    topLevelClass = IdentityInformationViewModel.class
)
public final class IdentityInformationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(IdentityInformationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IdentityInformationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(IdentityInformationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

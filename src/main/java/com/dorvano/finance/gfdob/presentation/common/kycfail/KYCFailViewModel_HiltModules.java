/*
 * Registers KYCFailViewModel with Hilt's ViewModel maps in two parts. KeyModule, installed in the
 * activity-retained component, adds a true entry keyed by the class to the HiltViewModelMap key
 * set. BindsModule, installed in the ViewModel component, maps the same LazyClassKey to the
 * instance itself. Both modules use that one key, so their entries line up.
 */
package com.dorvano.finance.gfdob.presentation.common.kycfail;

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

@OriginatingElement(topLevelClass = KYCFailViewModel.class)
public final class KYCFailViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(KYCFailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(KYCFailViewModel.class)
    public abstract ViewModel bind(KYCFailViewModel viewModel);
  }
}

/*
 * Registers AgreementViewModel in Hilt's view-model map through two modules. BindsModule,
 * installed in the ViewModelComponent, binds the concrete view model as a ViewModel under its
 * class key. KeyModule, installed in the ActivityRetainedComponent, adds the same class key with
 * the value true to the key set, so the class is known as injectable before any ViewModelComponent
 * exists.
 */
package com.dorvano.bottomsheets.ui.agreements;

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
    topLevelClass = AgreementViewModel.class
)
public final class AgreementViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AgreementViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AgreementViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AgreementViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideAgreementViewModelKey() {
      return true;
    }
  }
}

/*
 * Registers TaxiChatViewModel with the ViewModel maps through two modules keyed by the class.
 * KeyModule, installed in ActivityRetainedComponent, adds a true entry to the key set that marks
 * the class as one these maps can create. BindsModule, installed in ViewModelComponent, maps the
 * same key to the injected TaxiChatViewModel as a ViewModel.
 */
package com.dorvano.getirtaxi.feature.chat;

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
    topLevelClass = TaxiChatViewModel.class
)
public final class TaxiChatViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TaxiChatViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TaxiChatViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TaxiChatViewModel vm);
  }
}

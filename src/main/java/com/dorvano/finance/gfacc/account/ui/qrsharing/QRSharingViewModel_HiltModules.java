/*
 * Hooks QRSharingViewModel into Hilt's view model lookup. BindsModule, in ViewModelComponent,
 * binds the view model into a map under its class key. KeyModule, in ActivityRetainedComponent,
 * places the same class key into a key set. The shared LazyClassKey ties the two entries together.
 */
package com.dorvano.finance.gfacc.account.ui.qrsharing;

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
    topLevelClass = QRSharingViewModel.class
)
public final class QRSharingViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(QRSharingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(QRSharingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds QRSharingViewModel's class key to the HiltViewModelMap.KeySet map, always with the
     * value true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(QRSharingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

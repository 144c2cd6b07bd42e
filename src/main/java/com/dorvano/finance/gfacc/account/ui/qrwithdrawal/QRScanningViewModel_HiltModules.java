/*
 * Registers QRScanningViewModel with Hilt's view model lookup. BindsModule places the instance in
 * the ViewModel map of the view model component under its class key, and KeyModule records the
 * same key in the activity-retained component's key set.
 */
package com.dorvano.finance.gfacc.account.ui.qrwithdrawal;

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
    topLevelClass = QRScanningViewModel.class
)
public final class QRScanningViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(QRScanningViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(QRScanningViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(QRScanningViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; the class key on the entry is what carries the information.
      return true;
    }
  }
}

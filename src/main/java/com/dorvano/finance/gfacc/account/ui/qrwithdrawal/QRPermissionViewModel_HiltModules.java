/*
 * Registers QRPermissionViewModel with Hilt's view model lookup in two parts. BindsModule maps its
 * class to the instance inside the view model component, and KeyModule adds the same class key to
 * the key set in the activity-retained component.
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
    topLevelClass = QRPermissionViewModel.class
)
public final class QRPermissionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(QRPermissionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(QRPermissionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(QRPermissionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the information is carried by the class key attached to this entry.
      return true;
    }
  }
}

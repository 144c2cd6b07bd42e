/*
 * Registers KmhDigitalStatementViewModel with the view model map. BindsModule, installed in the
 * view model component, binds the concrete class into the ViewModel map under a lazy class key.
 * KeyModule, installed in the activity-retained component, contributes the same key to a key set,
 * so the class is listed as available at that level.
 */
package com.dorvano.finance.gfkmh.ui.digitalstatement;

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
    topLevelClass = KmhDigitalStatementViewModel.class
)
public final class KmhDigitalStatementViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(KmhDigitalStatementViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(KmhDigitalStatementViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(KmhDigitalStatementViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true; what the set records is the class key it is stored under.
      return true;
    }
  }
}

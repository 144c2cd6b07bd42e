/*
 * Makes IncomeViewModel findable by class. BindsModule puts it into the view model component's
 * ViewModel map under the IncomeViewModel class key. KeyModule adds that same key with the value
 * true to the activity-retained key set. Renaming or moving the class means both keys must change
 * together.
 */
package com.dorvano.finance.gfdob.presentation.common.income;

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
    topLevelClass = IncomeViewModel.class
)
public final class IncomeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(IncomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IncomeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(IncomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

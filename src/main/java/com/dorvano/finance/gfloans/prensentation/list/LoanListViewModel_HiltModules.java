/*
 * Registers LoanListViewModel with Hilt's view model lookup. BindsModule, in the view model
 * component, maps the LoanListViewModel class key to an injected instance in the HiltViewModelMap.
 * KeyModule, in the activity-retained component, adds that same key to the map's key set with the
 * value true.
 */
package com.dorvano.finance.gfloans.prensentation.list;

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

@OriginatingElement(topLevelClass = LoanListViewModel.class)
public final class LoanListViewModel_HiltModules {
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @LazyClassKey(LoanListViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel bind(LoanListViewModel viewModel);
  }
  
  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LoanListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

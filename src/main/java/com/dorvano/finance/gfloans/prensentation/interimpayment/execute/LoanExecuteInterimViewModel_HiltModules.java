/*
 * Registers LoanExecuteInterimViewModel with Hilt's view model lookup. BindsModule, in the view
 * model component, maps the view model class to the instance. KeyModule, in the activity-retained
 * component, adds true under the same class key to the key set.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.execute;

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
    topLevelClass = LoanExecuteInterimViewModel.class
)
public final class LoanExecuteInterimViewModel_HiltModules {
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    // Both modules key on LoanExecuteInterimViewModel through LazyClassKey, so the binding and its
    // key-set entry match.
    @Binds
    @IntoMap
    @LazyClassKey(LoanExecuteInterimViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(LoanExecuteInterimViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LoanExecuteInterimViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

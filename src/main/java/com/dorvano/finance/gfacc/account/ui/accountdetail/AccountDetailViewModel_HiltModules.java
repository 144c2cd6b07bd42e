/*
 * Registers AccountDetailViewModel with Hilt's view-model map in two parts under one lazy class
 * key: one records that the key exists, and the other binds it to the concrete view model.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail;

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
    topLevelClass = AccountDetailViewModel.class
)
public final class AccountDetailViewModel_HiltModules {
  /**
   * Lives in the activity-retained component and adds only the class key to the key set; the value
   * true marks membership and carries nothing else.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Lives in each view-model component and maps the same key to the ViewModel type, so asking for
   * AccountDetailViewModel yields an instance from its factory.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AccountDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountDetailViewModel vm);
  }
}

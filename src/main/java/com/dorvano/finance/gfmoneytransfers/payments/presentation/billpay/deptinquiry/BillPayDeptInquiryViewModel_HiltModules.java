/*
 * Registers BillPayDeptInquiryViewModel with Hilt's view model lookup in two parts. KeyModule adds
 * the class, under a lazy class key, to the key set in the activity-retained component.
 * BindsModule maps the same key to the view model instance in the view model component.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry;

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
    topLevelClass = BillPayDeptInquiryViewModel.class
)
public final class BillPayDeptInquiryViewModel_HiltModules {

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(BillPayDeptInquiryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(BillPayDeptInquiryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BillPayDeptInquiryViewModel vm);
  }
}

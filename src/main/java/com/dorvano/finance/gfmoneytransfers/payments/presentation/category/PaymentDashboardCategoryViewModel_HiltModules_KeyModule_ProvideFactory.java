/*
 * Exposes KeyModule's constant true as a Dagger Factory<Boolean>, with get boxing the result of
 * PaymentDashboardCategoryViewModel_HiltModules.KeyModule.provide. Because the factory holds no
 * fields, create returns the single shared instance kept in InstanceHolder.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentDashboardCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentDashboardCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PaymentDashboardCategoryViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created only when InstanceHolder is first accessed through create, and class
  // initialization guarantees it is created once.
  public static final class InstanceHolder {
    public static final PaymentDashboardCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentDashboardCategoryViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PaymentDashboardCategoryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

/*
 * Dagger factory that builds a TableViewModel from a coroutine scope and a
 * GetOnboardingDisplayStatus use case, taking each from its provider on every get call.
 */
package com.dorvano.table;

import com.dorvano.table.usecase.GetOnboardingDisplayStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Empty scope metadata means this factory keeps no instance; the listed qualifier ties the
 * CoroutineScope to the DefaultCoroutineScope binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.table.di.DefaultCoroutineScope")
@DaggerGenerated
public final class TableViewModel_Factory implements Factory<TableViewModel> {
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<GetOnboardingDisplayStatus> getOnboardingDisplayStatusProvider;

  public TableViewModel_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetOnboardingDisplayStatus> getOnboardingDisplayStatusProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.getOnboardingDisplayStatusProvider = getOnboardingDisplayStatusProvider;
  }

  /**
   * Builds a new TableViewModel on each call, so any reuse has to come from the caller.
   */
  @Override
  public TableViewModel get() {
    return newInstance(coroutineScopeProvider.get(), getOnboardingDisplayStatusProvider.get());
  }

  public static TableViewModel_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetOnboardingDisplayStatus> getOnboardingDisplayStatusProvider) {
    return new TableViewModel_Factory(coroutineScopeProvider, getOnboardingDisplayStatusProvider);
  }

  /**
   * Constructs the view model directly from the given values, letting code that already holds both
   * dependencies skip the providers.
   */
  public static TableViewModel newInstance(CoroutineScope coroutineScope,
      GetOnboardingDisplayStatus getOnboardingDisplayStatus) {
    return new TableViewModel(coroutineScope, getOnboardingDisplayStatus);
  }
}

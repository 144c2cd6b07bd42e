/*
 * Fills the loadingHelper and mainHelper fields of a MoovRentHistoryActivity from two providers
 * held for the injector's lifetime. The constructor and create only store the providers. Nothing
 * is resolved until injectMembers runs, which takes one value from each provider and assigns it
 * through the matching static setter.
 */
package com.dorvano.moov.history.impl.ui;

import com.dorvano.moov.core.api.LoadingHelper;
import com.dorvano.moov.history.shared.MoovHistoryMainHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoovRentHistoryActivity_MembersInjector implements MembersInjector<MoovRentHistoryActivity> {
  public final Provider<LoadingHelper> loadingHelperProvider;

  public final Provider<MoovHistoryMainHelper> mainHelperProvider;

  public MoovRentHistoryActivity_MembersInjector(Provider<LoadingHelper> loadingHelperProvider,
      Provider<MoovHistoryMainHelper> mainHelperProvider) {
    this.loadingHelperProvider = loadingHelperProvider;
    this.mainHelperProvider = mainHelperProvider;
  }

  public static MembersInjector<MoovRentHistoryActivity> create(
      Provider<LoadingHelper> loadingHelperProvider,
      Provider<MoovHistoryMainHelper> mainHelperProvider) {
    return new MoovRentHistoryActivity_MembersInjector(loadingHelperProvider, mainHelperProvider);
  }

  @Override
  public void injectMembers(MoovRentHistoryActivity instance) {
    // Loading helper is assigned before main helper; each provider's get runs once per
    // injectMembers call, so a failing get for the loading helper leaves mainHelper unset.
    injectLoadingHelper(instance, loadingHelperProvider.get());
    injectMainHelper(instance, mainHelperProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.moov.history.impl.ui.MoovRentHistoryActivity.loadingHelper")
  public static void injectLoadingHelper(MoovRentHistoryActivity instance,
      LoadingHelper loadingHelper) {
    // Assigns with no null check, so a null passed by the caller is stored as is.
    instance.loadingHelper = loadingHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.history.impl.ui.MoovRentHistoryActivity.mainHelper")
  public static void injectMainHelper(MoovRentHistoryActivity instance,
      MoovHistoryMainHelper mainHelper) {
    // Overwrites any earlier value, so calling injectMembers again replaces both fields.
    instance.mainHelper = mainHelper;
  }
}

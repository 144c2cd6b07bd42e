/*
 * Builds NotificationListSharedViewModel from seven dependencies: a configuration manager and six
 * notification and dashboard use cases. The factory keeps one Provider per dependency. get
 * resolves each provider in turn and passes the results to newInstance, which calls the view model
 * constructor in the same argument order. create wraps a set of providers in a new factory.
 * newInstance can also be called directly with ready-made instances.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.notification;

import com.dorvano.finance.gfcore.manager.GFConfigurationManager;
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard.DashboardAllOrderedCommAreaUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.notification.GetNotificationListUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.notification.MobileVerificationUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.notification.NotificationExtraInfoUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.notification.ReadAllNotificationUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.notification.RemoveNotificationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationListSharedViewModel_Factory implements Factory<NotificationListSharedViewModel> {
  /**
   * Providers are stored rather than their values, so every get asks each provider again. Whether
   * that yields a fresh or a shared instance depends on the provider's own scope.
   */
  public final Provider<GFConfigurationManager> configurationManagerProvider;

  public final Provider<GetNotificationListUseCase> getNotificationListUseCaseProvider;

  public final Provider<RemoveNotificationUseCase> removeNotificationUseCaseProvider;

  public final Provider<ReadAllNotificationUseCase> readAllNotificationUseCaseProvider;

  public final Provider<DashboardAllOrderedCommAreaUseCase> dashboardAllOrderedCommAreaUseCaseProvider;

  public final Provider<MobileVerificationUseCase> mobileVerificationUseCaseProvider;

  public final Provider<NotificationExtraInfoUseCase> notificationExtraInfoUseCaseProvider;

  /**
   * All seven parameter types differ, so putting providers in the wrong order fails to compile
   * rather than silently binding one dependency in place of another.
   */
  public NotificationListSharedViewModel_Factory(
      Provider<GFConfigurationManager> configurationManagerProvider,
      Provider<GetNotificationListUseCase> getNotificationListUseCaseProvider,
      Provider<RemoveNotificationUseCase> removeNotificationUseCaseProvider,
      Provider<ReadAllNotificationUseCase> readAllNotificationUseCaseProvider,
      Provider<DashboardAllOrderedCommAreaUseCase> dashboardAllOrderedCommAreaUseCaseProvider,
      Provider<MobileVerificationUseCase> mobileVerificationUseCaseProvider,
      Provider<NotificationExtraInfoUseCase> notificationExtraInfoUseCaseProvider) {
    // Assignment only; no dependency is created or checked until get is called, so a provider that
    // fails surfaces at view model creation, not here.
    this.configurationManagerProvider = configurationManagerProvider;
    this.getNotificationListUseCaseProvider = getNotificationListUseCaseProvider;
    this.removeNotificationUseCaseProvider = removeNotificationUseCaseProvider;
    this.readAllNotificationUseCaseProvider = readAllNotificationUseCaseProvider;
    this.dashboardAllOrderedCommAreaUseCaseProvider = dashboardAllOrderedCommAreaUseCaseProvider;
    this.mobileVerificationUseCaseProvider = mobileVerificationUseCaseProvider;
    this.notificationExtraInfoUseCaseProvider = notificationExtraInfoUseCaseProvider;
  }

  @Override
  public NotificationListSharedViewModel get() {
    // Arguments are evaluated left to right, so the configuration manager is resolved first and
    // the extra-info use case last. If any provider throws, the earlier ones have already run and
    // no view model is built.
    return newInstance(configurationManagerProvider.get(), getNotificationListUseCaseProvider.get(), removeNotificationUseCaseProvider.get(), readAllNotificationUseCaseProvider.get(), dashboardAllOrderedCommAreaUseCaseProvider.get(), mobileVerificationUseCaseProvider.get(), notificationExtraInfoUseCaseProvider.get());
  }

  /**
   * Static way to build a factory from providers, equivalent to calling the constructor with the
   * same arguments in the same order.
   */
  public static NotificationListSharedViewModel_Factory create(
      Provider<GFConfigurationManager> configurationManagerProvider,
      Provider<GetNotificationListUseCase> getNotificationListUseCaseProvider,
      Provider<RemoveNotificationUseCase> removeNotificationUseCaseProvider,
      Provider<ReadAllNotificationUseCase> readAllNotificationUseCaseProvider,
      Provider<DashboardAllOrderedCommAreaUseCase> dashboardAllOrderedCommAreaUseCaseProvider,
      Provider<MobileVerificationUseCase> mobileVerificationUseCaseProvider,
      Provider<NotificationExtraInfoUseCase> notificationExtraInfoUseCaseProvider) {
    return new NotificationListSharedViewModel_Factory(configurationManagerProvider, getNotificationListUseCaseProvider, removeNotificationUseCaseProvider, readAllNotificationUseCaseProvider, dashboardAllOrderedCommAreaUseCaseProvider, mobileVerificationUseCaseProvider, notificationExtraInfoUseCaseProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies skip providers entirely. get funnels
   * through here too, so both paths build the view model the same way.
   */
  public static NotificationListSharedViewModel newInstance(
      GFConfigurationManager configurationManager,
      GetNotificationListUseCase getNotificationListUseCase,
      RemoveNotificationUseCase removeNotificationUseCase,
      ReadAllNotificationUseCase readAllNotificationUseCase,
      DashboardAllOrderedCommAreaUseCase dashboardAllOrderedCommAreaUseCase,
      MobileVerificationUseCase mobileVerificationUseCase,
      NotificationExtraInfoUseCase notificationExtraInfoUseCase) {
    return new NotificationListSharedViewModel(configurationManager, getNotificationListUseCase, removeNotificationUseCase, readAllNotificationUseCase, dashboardAllOrderedCommAreaUseCase, mobileVerificationUseCase, notificationExtraInfoUseCase);
  }
}

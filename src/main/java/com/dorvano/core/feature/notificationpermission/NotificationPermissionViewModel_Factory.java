/*
 * Builds NotificationPermissionViewModel instances from four providers. get() asks every provider
 * for a value at call time and passes them in a fixed order to newInstance, which calls the view
 * model constructor. create() only stores the providers, so nothing is resolved until get() runs.
 * newInstance is also usable directly when the four dependencies are already at hand.
 */
package com.dorvano.core.feature.notificationpermission;

import com.dorvano.core.base.CoreDependencyProvider;
import com.dorvano.core.domain.usecase.notification.NotificationPermissionEventsUseCase;
import com.dorvano.core.domain.usecase.notification.UpdateNotifPermissionUseCase;
import com.dorvano.core.domain.usecase.onboarding.GetOnboardingDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPermissionViewModel_Factory implements Factory<NotificationPermissionViewModel> {
  /**
   * The four provider fields are final and match the constructor parameters one to one, in the
   * same order.
   */
  public final Provider<CoreDependencyProvider> coreDependencyProvider;

  public final Provider<GetOnboardingDataUseCase> getOnboardingDataUseCaseProvider;

  public final Provider<UpdateNotifPermissionUseCase> updateNotifPermissionUseCaseProvider;

  public final Provider<NotificationPermissionEventsUseCase> notificationPermissionEventsUseCaseProvider;

  public NotificationPermissionViewModel_Factory(
      Provider<CoreDependencyProvider> coreDependencyProvider,
      Provider<GetOnboardingDataUseCase> getOnboardingDataUseCaseProvider,
      Provider<UpdateNotifPermissionUseCase> updateNotifPermissionUseCaseProvider,
      Provider<NotificationPermissionEventsUseCase> notificationPermissionEventsUseCaseProvider) {
    this.coreDependencyProvider = coreDependencyProvider;
    this.getOnboardingDataUseCaseProvider = getOnboardingDataUseCaseProvider;
    this.updateNotifPermissionUseCaseProvider = updateNotifPermissionUseCaseProvider;
    this.notificationPermissionEventsUseCaseProvider = notificationPermissionEventsUseCaseProvider;
  }

  @Override
  public NotificationPermissionViewModel get() {
    // Each get() call resolves all four providers again and returns a new view model; the argument
    // order must match the constructor signature in newInstance.
    return newInstance(coreDependencyProvider.get(), getOnboardingDataUseCaseProvider.get(), updateNotifPermissionUseCaseProvider.get(), notificationPermissionEventsUseCaseProvider.get());
  }

  public static NotificationPermissionViewModel_Factory create(
      Provider<CoreDependencyProvider> coreDependencyProvider,
      Provider<GetOnboardingDataUseCase> getOnboardingDataUseCaseProvider,
      Provider<UpdateNotifPermissionUseCase> updateNotifPermissionUseCaseProvider,
      Provider<NotificationPermissionEventsUseCase> notificationPermissionEventsUseCaseProvider) {
    // Equivalent to the constructor; used where a static factory method is expected.
    return new NotificationPermissionViewModel_Factory(coreDependencyProvider, getOnboardingDataUseCaseProvider, updateNotifPermissionUseCaseProvider, notificationPermissionEventsUseCaseProvider);
  }

  public static NotificationPermissionViewModel newInstance(
      CoreDependencyProvider coreDependencyProvider,
      GetOnboardingDataUseCase getOnboardingDataUseCase,
      UpdateNotifPermissionUseCase updateNotifPermissionUseCase,
      NotificationPermissionEventsUseCase notificationPermissionEventsUseCase) {
    // No checks on the arguments; whatever the providers return is passed straight to the
    // constructor.
    return new NotificationPermissionViewModel(coreDependencyProvider, getOnboardingDataUseCase, updateNotifPermissionUseCase, notificationPermissionEventsUseCase);
  }
}

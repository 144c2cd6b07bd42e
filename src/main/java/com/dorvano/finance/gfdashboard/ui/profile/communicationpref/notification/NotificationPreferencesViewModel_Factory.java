/*
 * Builds NotificationPreferencesViewModel from four providers: a SavedStateHandle, a
 * GFTextManager, and the get and update notification-preference use cases. get takes one value
 * from each provider per call and hands them, in constructor order, to newInstance, which only
 * calls the constructor. create is the static way to wire the providers. The factory holds no
 * state other than them.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.notification;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcore.manager.GFTextManager;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.notificationpref.GetNotificationPreferencesUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.notificationpref.UpdateNotificationPreferencesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPreferencesViewModel_Factory implements Factory<NotificationPreferencesViewModel> {
  /**
   * The four provider fields follow the view model constructor's parameter order, because get and
   * newInstance pass the values positionally.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public final Provider<GetNotificationPreferencesUseCase> getUseCaseProvider;

  public final Provider<UpdateNotificationPreferencesUseCase> updateUseCaseProvider;

  public NotificationPreferencesViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<GFTextManager> textManagerProvider,
      Provider<GetNotificationPreferencesUseCase> getUseCaseProvider,
      Provider<UpdateNotificationPreferencesUseCase> updateUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.textManagerProvider = textManagerProvider;
    this.getUseCaseProvider = getUseCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
  }

  @Override
  public NotificationPreferencesViewModel get() {
    // Every call asks each provider again, so whether instances are shared depends on the
    // providers, not on this factory.
    return newInstance(savedStateHandleProvider.get(), textManagerProvider.get(), getUseCaseProvider.get(), updateUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; no caching happens here.
   */
  public static NotificationPreferencesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<GFTextManager> textManagerProvider,
      Provider<GetNotificationPreferencesUseCase> getUseCaseProvider,
      Provider<UpdateNotificationPreferencesUseCase> updateUseCaseProvider) {
    return new NotificationPreferencesViewModel_Factory(savedStateHandleProvider, textManagerProvider, getUseCaseProvider, updateUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without going
   * through providers.
   */
  public static NotificationPreferencesViewModel newInstance(SavedStateHandle savedStateHandle,
      GFTextManager textManager, GetNotificationPreferencesUseCase getUseCase,
      UpdateNotificationPreferencesUseCase updateUseCase) {
    return new NotificationPreferencesViewModel(savedStateHandle, textManager, getUseCase, updateUseCase);
  }
}

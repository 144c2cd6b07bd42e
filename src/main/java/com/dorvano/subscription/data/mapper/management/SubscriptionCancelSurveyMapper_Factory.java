/*
 * Builds SubscriptionCancelSurveyMapper objects for Dagger, wiring in the reason, success and
 * confirmation mappers it needs. The factory stores one Provider per dependency at construction
 * and only asks each for its value when get runs, then passes the three values to newInstance.
 * Unlike the no-argument factories, create returns a new factory on every call.
 */
package com.dorvano.subscription.data.mapper.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionCancelSurveyMapper_Factory implements Factory<SubscriptionCancelSurveyMapper> {
  /**
   * Whether a get call receives a new or a shared reason mapper depends on how this provider is
   * bound.
   */
  public final Provider<SubscriptionCancelReasonMapper> reasonMapperProvider;

  public final Provider<SubscriptionCancelSuccessMapper> successMapperProvider;

  public final Provider<SubscriptionCancelConfirmationMapper> confirmationMapperProvider;

  public SubscriptionCancelSurveyMapper_Factory(
      Provider<SubscriptionCancelReasonMapper> reasonMapperProvider,
      Provider<SubscriptionCancelSuccessMapper> successMapperProvider,
      Provider<SubscriptionCancelConfirmationMapper> confirmationMapperProvider) {
    this.reasonMapperProvider = reasonMapperProvider;
    this.successMapperProvider = successMapperProvider;
    this.confirmationMapperProvider = confirmationMapperProvider;
  }

  @Override
  public SubscriptionCancelSurveyMapper get() {
    // Arguments are evaluated left to right, so the reason provider is queried first and the
    // confirmation provider last.
    return newInstance(reasonMapperProvider.get(), successMapperProvider.get(), confirmationMapperProvider.get());
  }

  public static SubscriptionCancelSurveyMapper_Factory create(
      Provider<SubscriptionCancelReasonMapper> reasonMapperProvider,
      Provider<SubscriptionCancelSuccessMapper> successMapperProvider,
      Provider<SubscriptionCancelConfirmationMapper> confirmationMapperProvider) {
    return new SubscriptionCancelSurveyMapper_Factory(reasonMapperProvider, successMapperProvider, confirmationMapperProvider);
  }

  public static SubscriptionCancelSurveyMapper newInstance(SubscriptionCancelReasonMapper reasonMapper,
      SubscriptionCancelSuccessMapper successMapper,
      SubscriptionCancelConfirmationMapper confirmationMapper) {
    return new SubscriptionCancelSurveyMapper(reasonMapper, successMapper, confirmationMapper);
  }
}

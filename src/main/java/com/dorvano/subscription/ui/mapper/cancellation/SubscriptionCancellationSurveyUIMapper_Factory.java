/*
 * Builds SubscriptionCancellationSurveyUIMapper from three providers: one each for the
 * cancellation reason, success and confirmation mappers. create() only stores the providers. get()
 * pulls one value from each and passes them to newInstance in the order reason, success,
 * confirmation. Unlike the three no-dependency mapper factories, this factory holds providers, so
 * each create() call returns a new factory object.
 */
package com.dorvano.subscription.ui.mapper.cancellation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionCancellationSurveyUIMapper_Factory implements Factory<SubscriptionCancellationSurveyUIMapper> {
  /**
   * All three providers are read on every get(), not at construction. Whether survey mappers share
   * sub-mappers depends on what these providers return.
   */
  public final Provider<SubscriptionCancelReasonUIMapper> reasonUIMapperProvider;

  public final Provider<SubscriptionCancelSuccessUIMapper> successUIMapperProvider;

  public final Provider<SubscriptionCancelConfirmationUIMapper> confirmationUIMapperProvider;

  public SubscriptionCancellationSurveyUIMapper_Factory(
      Provider<SubscriptionCancelReasonUIMapper> reasonUIMapperProvider,
      Provider<SubscriptionCancelSuccessUIMapper> successUIMapperProvider,
      Provider<SubscriptionCancelConfirmationUIMapper> confirmationUIMapperProvider) {
    this.reasonUIMapperProvider = reasonUIMapperProvider;
    this.successUIMapperProvider = successUIMapperProvider;
    this.confirmationUIMapperProvider = confirmationUIMapperProvider;
  }

  @Override
  public SubscriptionCancellationSurveyUIMapper get() {
    // Calls the providers in argument order, reason then success then confirmation. If they are
    // the factories in this package, whose get() always builds a new mapper, each call yields
    // three new sub-mappers inside one new survey mapper.
    return newInstance(reasonUIMapperProvider.get(), successUIMapperProvider.get(), confirmationUIMapperProvider.get());
  }

  public static SubscriptionCancellationSurveyUIMapper_Factory create(
      Provider<SubscriptionCancelReasonUIMapper> reasonUIMapperProvider,
      Provider<SubscriptionCancelSuccessUIMapper> successUIMapperProvider,
      Provider<SubscriptionCancelConfirmationUIMapper> confirmationUIMapperProvider) {
    return new SubscriptionCancellationSurveyUIMapper_Factory(reasonUIMapperProvider, successUIMapperProvider, confirmationUIMapperProvider);
  }

  /**
   * Builds the survey mapper from ready instances, skipping providers. Callers can use it to
   * construct one directly with chosen mappers.
   */
  public static SubscriptionCancellationSurveyUIMapper newInstance(
      SubscriptionCancelReasonUIMapper reasonUIMapper,
      SubscriptionCancelSuccessUIMapper successUIMapper,
      SubscriptionCancelConfirmationUIMapper confirmationUIMapper) {
    return new SubscriptionCancellationSurveyUIMapper(reasonUIMapper, successUIMapper, confirmationUIMapper);
  }
}

/*
 * Builds SubscriptionManagementRepositoryImpl for Dagger from the remote data source and six
 * mappers: profile info, member management, cancellation, payment detail changes, renewal and the
 * cancel survey. The constructor only stores the seven providers. get() resolves each one and
 * passes the results in a fixed order to newInstance(), which invokes the repository constructor.
 * Resolution happens per call, so every get() returns a new repository, and the factory holds no
 * state beyond the providers. create() is a static alias for the constructor, with the same
 * parameter order.
 */
package com.dorvano.subscription.data.repository;

import com.dorvano.subscription.data.mapper.management.SubscriptionCancelSubscribeMapper;
import com.dorvano.subscription.data.mapper.management.SubscriptionCancelSurveyMapper;
import com.dorvano.subscription.data.mapper.management.SubscriptionGetPaymentDetailToChangeMapper;
import com.dorvano.subscription.data.mapper.management.SubscriptionManageMemberMapper;
import com.dorvano.subscription.data.mapper.management.SubscriptionProfileInfoMapper;
import com.dorvano.subscription.data.mapper.management.SubscriptionRenewSubscriptionMapper;
import com.dorvano.subscription.data.remote.datasource.SubscriptionRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionManagementRepositoryImpl_Factory implements Factory<SubscriptionManagementRepositoryImpl> {
  /**
   * Provider for the first constructor argument; the six mapper providers that follow are stored,
   * and later read, in the same order.
   */
  public final Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider;

  public final Provider<SubscriptionProfileInfoMapper> profileInfoMapperProvider;

  public final Provider<SubscriptionManageMemberMapper> manageMemberMapperProvider;

  public final Provider<SubscriptionCancelSubscribeMapper> cancelSubscribeMapperProvider;

  /**
   * Supplies the payment-detail-change mapper, which is fourth among the mappers and fifth among
   * all constructor arguments.
   */
  public final Provider<SubscriptionGetPaymentDetailToChangeMapper> paymentDetailToChangeMapperProvider;

  public final Provider<SubscriptionRenewSubscriptionMapper> renewSubscriptionMapperProvider;

  public final Provider<SubscriptionCancelSurveyMapper> cancelSurveyMapperProvider;

  /**
   * Performs no checks; a null provider would throw NullPointerException only once get() calls it.
   */
  public SubscriptionManagementRepositoryImpl_Factory(
      Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider,
      Provider<SubscriptionProfileInfoMapper> profileInfoMapperProvider,
      Provider<SubscriptionManageMemberMapper> manageMemberMapperProvider,
      Provider<SubscriptionCancelSubscribeMapper> cancelSubscribeMapperProvider,
      Provider<SubscriptionGetPaymentDetailToChangeMapper> paymentDetailToChangeMapperProvider,
      Provider<SubscriptionRenewSubscriptionMapper> renewSubscriptionMapperProvider,
      Provider<SubscriptionCancelSurveyMapper> cancelSurveyMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.profileInfoMapperProvider = profileInfoMapperProvider;
    this.manageMemberMapperProvider = manageMemberMapperProvider;
    this.cancelSubscribeMapperProvider = cancelSubscribeMapperProvider;
    this.paymentDetailToChangeMapperProvider = paymentDetailToChangeMapperProvider;
    this.renewSubscriptionMapperProvider = renewSubscriptionMapperProvider;
    this.cancelSurveyMapperProvider = cancelSurveyMapperProvider;
  }

  @Override
  public SubscriptionManagementRepositoryImpl get() {
    // Arguments are evaluated left to right, so the remote data source is resolved first and the
    // cancel survey mapper last. If one provider throws, the remaining providers are never asked
    // and no repository is returned.
    return newInstance(remoteDataSourceProvider.get(), profileInfoMapperProvider.get(), manageMemberMapperProvider.get(), cancelSubscribeMapperProvider.get(), paymentDetailToChangeMapperProvider.get(), renewSubscriptionMapperProvider.get(), cancelSurveyMapperProvider.get());
  }

  public static SubscriptionManagementRepositoryImpl_Factory create(
      Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider,
      Provider<SubscriptionProfileInfoMapper> profileInfoMapperProvider,
      Provider<SubscriptionManageMemberMapper> manageMemberMapperProvider,
      Provider<SubscriptionCancelSubscribeMapper> cancelSubscribeMapperProvider,
      Provider<SubscriptionGetPaymentDetailToChangeMapper> paymentDetailToChangeMapperProvider,
      Provider<SubscriptionRenewSubscriptionMapper> renewSubscriptionMapperProvider,
      Provider<SubscriptionCancelSurveyMapper> cancelSurveyMapperProvider) {
    return new SubscriptionManagementRepositoryImpl_Factory(remoteDataSourceProvider, profileInfoMapperProvider, manageMemberMapperProvider, cancelSubscribeMapperProvider, paymentDetailToChangeMapperProvider, renewSubscriptionMapperProvider, cancelSurveyMapperProvider);
  }

  /**
   * All seven parameters have distinct types, so reordering them here or in the constructor call
   * breaks compilation rather than silently mixing up dependencies.
   */
  public static SubscriptionManagementRepositoryImpl newInstance(
      SubscriptionRemoteDataSource remoteDataSource,
      SubscriptionProfileInfoMapper profileInfoMapper,
      SubscriptionManageMemberMapper manageMemberMapper,
      SubscriptionCancelSubscribeMapper cancelSubscribeMapper,
      SubscriptionGetPaymentDetailToChangeMapper paymentDetailToChangeMapper,
      SubscriptionRenewSubscriptionMapper renewSubscriptionMapper,
      SubscriptionCancelSurveyMapper cancelSurveyMapper) {
    return new SubscriptionManagementRepositoryImpl(remoteDataSource, profileInfoMapper, manageMemberMapper, cancelSubscribeMapper, paymentDetailToChangeMapper, renewSubscriptionMapper, cancelSurveyMapper);
  }
}

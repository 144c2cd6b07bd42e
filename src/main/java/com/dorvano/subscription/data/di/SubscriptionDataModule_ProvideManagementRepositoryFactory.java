package com.dorvano.subscription.data.di;

import com.dorvano.subscription.data.mapper.management.SubscriptionCancelSubscribeMapper;
import com.dorvano.subscription.data.mapper.management.SubscriptionCancelSurveyMapper;
import com.dorvano.subscription.data.mapper.management.SubscriptionGetPaymentDetailToChangeMapper;
import com.dorvano.subscription.data.mapper.management.SubscriptionManageMemberMapper;
import com.dorvano.subscription.data.mapper.management.SubscriptionProfileInfoMapper;
import com.dorvano.subscription.data.mapper.management.SubscriptionRenewSubscriptionMapper;
import com.dorvano.subscription.data.remote.datasource.SubscriptionRemoteDataSource;
import com.dorvano.subscription.domain.repository.SubscriptionManagementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for SubscriptionManagementRepository, built from the remote data source and six
 * management mappers. get() never caches, so singleton reuse depends on whatever wraps this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionDataModule_ProvideManagementRepositoryFactory implements Factory<SubscriptionManagementRepository> {
  public final Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider;

  public final Provider<SubscriptionProfileInfoMapper> profileInfoMapperProvider;

  public final Provider<SubscriptionManageMemberMapper> manageMemberMapperProvider;

  public final Provider<SubscriptionCancelSubscribeMapper> cancelSubscribeMapperProvider;

  public final Provider<SubscriptionGetPaymentDetailToChangeMapper> paymentDetailToChangeMapperProvider;

  public final Provider<SubscriptionRenewSubscriptionMapper> renewSubscriptionMapperProvider;

  public final Provider<SubscriptionCancelSurveyMapper> cancelSurveyMapperProvider;

  /**
   * Only stores the seven providers. None is resolved until get() runs.
   */
  public SubscriptionDataModule_ProvideManagementRepositoryFactory(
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
  public SubscriptionManagementRepository get() {
    // All seven providers are resolved on every call. The order must stay remote source, profile
    // info, manage member, cancel subscribe, payment detail to change, renew subscription, cancel
    // survey. That is the parameter order of provideManagementRepository.
    return provideManagementRepository(remoteDataSourceProvider.get(), profileInfoMapperProvider.get(), manageMemberMapperProvider.get(), cancelSubscribeMapperProvider.get(), paymentDetailToChangeMapperProvider.get(), renewSubscriptionMapperProvider.get(), cancelSurveyMapperProvider.get());
  }

  public static SubscriptionDataModule_ProvideManagementRepositoryFactory create(
      Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider,
      Provider<SubscriptionProfileInfoMapper> profileInfoMapperProvider,
      Provider<SubscriptionManageMemberMapper> manageMemberMapperProvider,
      Provider<SubscriptionCancelSubscribeMapper> cancelSubscribeMapperProvider,
      Provider<SubscriptionGetPaymentDetailToChangeMapper> paymentDetailToChangeMapperProvider,
      Provider<SubscriptionRenewSubscriptionMapper> renewSubscriptionMapperProvider,
      Provider<SubscriptionCancelSurveyMapper> cancelSurveyMapperProvider) {
    return new SubscriptionDataModule_ProvideManagementRepositoryFactory(remoteDataSourceProvider, profileInfoMapperProvider, manageMemberMapperProvider, cancelSubscribeMapperProvider, paymentDetailToChangeMapperProvider, renewSubscriptionMapperProvider, cancelSurveyMapperProvider);
  }

  /**
   * Static entry point taking already resolved dependencies. Its parameter list must match
   * provideManagementRepository exactly, so a new mapper there needs a field, constructor
   * parameter, create parameter and argument here.
   */
  public static SubscriptionManagementRepository provideManagementRepository(
      SubscriptionRemoteDataSource remoteDataSource, SubscriptionProfileInfoMapper profileInfoMapper,
      SubscriptionManageMemberMapper manageMemberMapper,
      SubscriptionCancelSubscribeMapper cancelSubscribeMapper,
      SubscriptionGetPaymentDetailToChangeMapper paymentDetailToChangeMapper,
      SubscriptionRenewSubscriptionMapper renewSubscriptionMapper,
      SubscriptionCancelSurveyMapper cancelSurveyMapper) {
    // Delegates to the shared module instance.
    return Preconditions.checkNotNullFromProvides(SubscriptionDataModule.INSTANCE.provideManagementRepository(remoteDataSource, profileInfoMapper, manageMemberMapper, cancelSubscribeMapper, paymentDetailToChangeMapper, renewSubscriptionMapper, cancelSurveyMapper));
  }
}

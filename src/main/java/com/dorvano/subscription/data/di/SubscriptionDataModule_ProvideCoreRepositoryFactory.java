package com.dorvano.subscription.data.di;

import com.dorvano.subscription.data.mapper.core.SavingsMapper;
import com.dorvano.subscription.data.mapper.core.SubscriptionBenefitsMapper;
import com.dorvano.subscription.data.mapper.core.SubscriptionFAQsMapper;
import com.dorvano.subscription.data.mapper.core.SubscriptionInitMapper;
import com.dorvano.subscription.data.mapper.core.SubscriptionPageInfoMapper;
import com.dorvano.subscription.data.remote.datasource.SubscriptionRemoteDataSource;
import com.dorvano.subscription.domain.repository.SubscriptionCoreRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for SubscriptionCoreRepository, built from the remote data source and five mappers.
 * get() never caches, so singleton reuse depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionDataModule_ProvideCoreRepositoryFactory implements Factory<SubscriptionCoreRepository> {
  public final Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider;

  public final Provider<SubscriptionInitMapper> initMapperProvider;

  public final Provider<SubscriptionPageInfoMapper> pageInfoMapperProvider;

  public final Provider<SavingsMapper> savingsMapperProvider;

  public final Provider<SubscriptionFAQsMapper> faqsMapperProvider;

  public final Provider<SubscriptionBenefitsMapper> benefitsMapperProvider;

  public SubscriptionDataModule_ProvideCoreRepositoryFactory(
      Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider,
      Provider<SubscriptionInitMapper> initMapperProvider,
      Provider<SubscriptionPageInfoMapper> pageInfoMapperProvider,
      Provider<SavingsMapper> savingsMapperProvider,
      Provider<SubscriptionFAQsMapper> faqsMapperProvider,
      Provider<SubscriptionBenefitsMapper> benefitsMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.initMapperProvider = initMapperProvider;
    this.pageInfoMapperProvider = pageInfoMapperProvider;
    this.savingsMapperProvider = savingsMapperProvider;
    this.faqsMapperProvider = faqsMapperProvider;
    this.benefitsMapperProvider = benefitsMapperProvider;
  }

  @Override
  public SubscriptionCoreRepository get() {
    // All six providers are resolved on every call. The argument order must stay remote source,
    // init, page info, savings, FAQs, benefits, matching provideCoreRepository.
    return provideCoreRepository(remoteDataSourceProvider.get(), initMapperProvider.get(), pageInfoMapperProvider.get(), savingsMapperProvider.get(), faqsMapperProvider.get(), benefitsMapperProvider.get());
  }

  public static SubscriptionDataModule_ProvideCoreRepositoryFactory create(
      Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider,
      Provider<SubscriptionInitMapper> initMapperProvider,
      Provider<SubscriptionPageInfoMapper> pageInfoMapperProvider,
      Provider<SavingsMapper> savingsMapperProvider,
      Provider<SubscriptionFAQsMapper> faqsMapperProvider,
      Provider<SubscriptionBenefitsMapper> benefitsMapperProvider) {
    // Only stores the providers. Nothing is resolved until get() runs.
    return new SubscriptionDataModule_ProvideCoreRepositoryFactory(remoteDataSourceProvider, initMapperProvider, pageInfoMapperProvider, savingsMapperProvider, faqsMapperProvider, benefitsMapperProvider);
  }

  public static SubscriptionCoreRepository provideCoreRepository(
      SubscriptionRemoteDataSource remoteDataSource, SubscriptionInitMapper initMapper,
      SubscriptionPageInfoMapper pageInfoMapper, SavingsMapper savingsMapper,
      SubscriptionFAQsMapper faqsMapper, SubscriptionBenefitsMapper benefitsMapper) {
    // Delegates to the shared module instance. Adding or removing a mapper there requires a
    // matching field, constructor parameter and argument here.
    return Preconditions.checkNotNullFromProvides(SubscriptionDataModule.INSTANCE.provideCoreRepository(remoteDataSource, initMapper, pageInfoMapper, savingsMapper, faqsMapper, benefitsMapper));
  }
}

/*
 * Wires SubscriptionCoreRepositoryImpl for Dagger from the remote data source and five mappers
 * covering init, page info, savings, FAQs and benefits. Each dependency arrives as its own
 * provider, stored in constructor order. get() pulls a value from every provider before delegating
 * to newInstance(). No provider is touched until get() is called, and each call yields a separate
 * repository built from freshly resolved values.
 */
package com.dorvano.subscription.data.repository;

import com.dorvano.subscription.data.mapper.core.SavingsMapper;
import com.dorvano.subscription.data.mapper.core.SubscriptionBenefitsMapper;
import com.dorvano.subscription.data.mapper.core.SubscriptionFAQsMapper;
import com.dorvano.subscription.data.mapper.core.SubscriptionInitMapper;
import com.dorvano.subscription.data.mapper.core.SubscriptionPageInfoMapper;
import com.dorvano.subscription.data.remote.datasource.SubscriptionRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionCoreRepositoryImpl_Factory implements Factory<SubscriptionCoreRepositoryImpl> {
  /**
   * First of six providers, one per repository constructor parameter; the field order matches the
   * argument order used in get().
   */
  public final Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider;

  public final Provider<SubscriptionInitMapper> initMapperProvider;

  public final Provider<SubscriptionPageInfoMapper> pageInfoMapperProvider;

  public final Provider<SavingsMapper> savingsMapperProvider;

  public final Provider<SubscriptionFAQsMapper> faqsMapperProvider;

  public final Provider<SubscriptionBenefitsMapper> benefitsMapperProvider;

  /**
   * Only stores references. A null provider is not detected here; it would throw
   * NullPointerException only when get() dereferences it.
   */
  public SubscriptionCoreRepositoryImpl_Factory(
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
  public SubscriptionCoreRepositoryImpl get() {
    // Providers are read left to right in the same sequence as the constructor parameters, from
    // the remote data source first to the benefits mapper last.
    return newInstance(remoteDataSourceProvider.get(), initMapperProvider.get(), pageInfoMapperProvider.get(), savingsMapperProvider.get(), faqsMapperProvider.get(), benefitsMapperProvider.get());
  }

  public static SubscriptionCoreRepositoryImpl_Factory create(
      Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider,
      Provider<SubscriptionInitMapper> initMapperProvider,
      Provider<SubscriptionPageInfoMapper> pageInfoMapperProvider,
      Provider<SavingsMapper> savingsMapperProvider,
      Provider<SubscriptionFAQsMapper> faqsMapperProvider,
      Provider<SubscriptionBenefitsMapper> benefitsMapperProvider) {
    return new SubscriptionCoreRepositoryImpl_Factory(remoteDataSourceProvider, initMapperProvider, pageInfoMapperProvider, savingsMapperProvider, faqsMapperProvider, benefitsMapperProvider);
  }

  /**
   * The FAQs mapper arrives as faqM and is passed fifth, between the savings and benefits mappers,
   * matching the repository constructor.
   */
  public static SubscriptionCoreRepositoryImpl newInstance(
      SubscriptionRemoteDataSource remoteDataSource, SubscriptionInitMapper initMapper,
      SubscriptionPageInfoMapper pageInfoMapper, SavingsMapper savingsMapper,
      SubscriptionFAQsMapper faqM, SubscriptionBenefitsMapper benefitsMapper) {
    return new SubscriptionCoreRepositoryImpl(remoteDataSource, initMapper, pageInfoMapper, savingsMapper, faqM, benefitsMapper);
  }
}

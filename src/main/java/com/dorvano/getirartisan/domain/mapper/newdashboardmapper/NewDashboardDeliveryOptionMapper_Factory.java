/*
 * Builds NewDashboardDeliveryOptionMapper objects, which take seven collaborator mappers: delivery
 * type, discount amount, minimum basket size, estimated delivery duration, delivery fee, scheduled
 * delivery and delivery disabled. The factory keeps one Provider per collaborator in final fields
 * set by the constructor. Each get() asks all seven providers in that order and passes their
 * results to newInstance, which calls the mapper's constructor in the same positional order.
 * create() is a static shortcut that wraps a given set of providers in a new factory.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewDashboardDeliveryOptionMapper_Factory implements Factory<NewDashboardDeliveryOptionMapper> {
  /**
   * The seven provider fields are assigned once in the constructor and never replaced, so a
   * factory always draws from the same sources.
   */
  public final Provider<NewDashboardDeliveryTypeMapper> deliveryTypeMapperProvider;

  public final Provider<NewDashboardDiscountAmountMapper> discountAmountMapperProvider;

  public final Provider<NewDashboardMinBasketSizeMapper> minBasketSizeMapperProvider;

  public final Provider<NewDashboardEstimatedDeliveryDurationMapper> estimatedDeliveryDurationMapperProvider;

  public final Provider<NewDashboardDeliveryFeeMapper> deliveryFeeMapperProvider;

  public final Provider<NewDashboardScheduledDeliveryMapper> scheduledDeliveryMapperProvider;

  public final Provider<NewDashboardDeliveryDisabledMapper> deliveryDisabledMapperProvider;

  /**
   * No argument is checked: a null provider is accepted here and only fails when get()
   * dereferences it.
   */
  public NewDashboardDeliveryOptionMapper_Factory(
      Provider<NewDashboardDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<NewDashboardDiscountAmountMapper> discountAmountMapperProvider,
      Provider<NewDashboardMinBasketSizeMapper> minBasketSizeMapperProvider,
      Provider<NewDashboardEstimatedDeliveryDurationMapper> estimatedDeliveryDurationMapperProvider,
      Provider<NewDashboardDeliveryFeeMapper> deliveryFeeMapperProvider,
      Provider<NewDashboardScheduledDeliveryMapper> scheduledDeliveryMapperProvider,
      Provider<NewDashboardDeliveryDisabledMapper> deliveryDisabledMapperProvider) {
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.discountAmountMapperProvider = discountAmountMapperProvider;
    this.minBasketSizeMapperProvider = minBasketSizeMapperProvider;
    this.estimatedDeliveryDurationMapperProvider = estimatedDeliveryDurationMapperProvider;
    this.deliveryFeeMapperProvider = deliveryFeeMapperProvider;
    this.scheduledDeliveryMapperProvider = scheduledDeliveryMapperProvider;
    this.deliveryDisabledMapperProvider = deliveryDisabledMapperProvider;
  }

  @Override
  public NewDashboardDeliveryOptionMapper get() {
    // Java evaluates these calls left to right, so the delivery type provider is asked first and
    // the delivery disabled provider last. If any provider throws, the ones after it are not
    // called and no mapper is built.
    return newInstance(deliveryTypeMapperProvider.get(), discountAmountMapperProvider.get(), minBasketSizeMapperProvider.get(), estimatedDeliveryDurationMapperProvider.get(), deliveryFeeMapperProvider.get(), scheduledDeliveryMapperProvider.get(), deliveryDisabledMapperProvider.get());
  }

  public static NewDashboardDeliveryOptionMapper_Factory create(
      Provider<NewDashboardDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<NewDashboardDiscountAmountMapper> discountAmountMapperProvider,
      Provider<NewDashboardMinBasketSizeMapper> minBasketSizeMapperProvider,
      Provider<NewDashboardEstimatedDeliveryDurationMapper> estimatedDeliveryDurationMapperProvider,
      Provider<NewDashboardDeliveryFeeMapper> deliveryFeeMapperProvider,
      Provider<NewDashboardScheduledDeliveryMapper> scheduledDeliveryMapperProvider,
      Provider<NewDashboardDeliveryDisabledMapper> deliveryDisabledMapperProvider) {
    // Returns a new factory per call; nothing is shared between factories made from different
    // provider sets.
    return new NewDashboardDeliveryOptionMapper_Factory(deliveryTypeMapperProvider, discountAmountMapperProvider, minBasketSizeMapperProvider, estimatedDeliveryDurationMapperProvider, deliveryFeeMapperProvider, scheduledDeliveryMapperProvider, deliveryDisabledMapperProvider);
  }

  /**
   * All seven parameter types differ, so a mismatch with the constructor's order fails to compile
   * rather than wiring the wrong collaborator. Any reordering here must still be mirrored in get()
   * and create().
   */
  public static NewDashboardDeliveryOptionMapper newInstance(
      NewDashboardDeliveryTypeMapper deliveryTypeMapper,
      NewDashboardDiscountAmountMapper discountAmountMapper,
      NewDashboardMinBasketSizeMapper minBasketSizeMapper,
      NewDashboardEstimatedDeliveryDurationMapper estimatedDeliveryDurationMapper,
      NewDashboardDeliveryFeeMapper deliveryFeeMapper,
      NewDashboardScheduledDeliveryMapper scheduledDeliveryMapper,
      NewDashboardDeliveryDisabledMapper deliveryDisabledMapper) {
    return new NewDashboardDeliveryOptionMapper(deliveryTypeMapper, discountAmountMapper, minBasketSizeMapper, estimatedDeliveryDurationMapper, deliveryFeeMapper, scheduledDeliveryMapper, deliveryDisabledMapper);
  }
}

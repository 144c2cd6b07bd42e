/*
 * Assigns OrderFragment's viewModel and orderListener fields. injectMembers pulls one value from
 * each stored provider and writes it through the static per-field setters, which can also be
 * called directly with ready values.
 */
package com.dorvano.table.order;

import com.dorvano.table.order.listener.OrderListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  public final Provider<OrderViewModel> viewModelProvider;

  public final Provider<OrderListener> orderListenerProvider;

  public OrderFragment_MembersInjector(Provider<OrderViewModel> viewModelProvider,
      Provider<OrderListener> orderListenerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.orderListenerProvider = orderListenerProvider;
  }

  public static MembersInjector<OrderFragment> create(Provider<OrderViewModel> viewModelProvider,
      Provider<OrderListener> orderListenerProvider) {
    return new OrderFragment_MembersInjector(viewModelProvider, orderListenerProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // viewModel is set first, then orderListener; if the first provider throws, the later field is
    // left unset.
    injectViewModel(instance, viewModelProvider.get());
    injectOrderListener(instance, orderListenerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.table.order.OrderFragment.viewModel")
  public static void injectViewModel(OrderFragment instance, OrderViewModel viewModel) {
    // This is a plain field write with no null check, so whatever the provider returned is stored
    // as is.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.dorvano.table.order.OrderFragment.orderListener")
  public static void injectOrderListener(OrderFragment instance, OrderListener orderListener) {
    instance.orderListener = orderListener;
  }
}

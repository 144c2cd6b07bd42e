/*
 * Each get() call goes straight to the wrapped supplier, so values are neither cached nor changed,
 * and any exception the supplier throws reaches the caller as it is.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.logvault.Supplier;

/**
 * Adapter around io.codevo.misalix.octopus.util.Supplier to conform io.codevo.misalix.logvault.Supplier.
 *
 */
public class SupplierAdapter<T> implements Supplier<T> {

  public final io.codevo.misalix.octopus.util.Supplier<T> delegate;

  public SupplierAdapter(final io.codevo.misalix.octopus.util.Supplier<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public T get() {
    return this.delegate.get();
  }
}

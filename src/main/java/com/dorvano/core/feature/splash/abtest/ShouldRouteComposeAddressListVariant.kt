package com.dorvano.core.feature.splash.abtest

/**
 * Lets callers query the Compose address list routing flag through an interface.
 */
interface ShouldRouteComposeAddressListVariant {
  fun shouldRouteComposeAddressList(): Boolean
}

/*
 * Map key annotation whose id becomes the entry's key in the injected provider map.
 */
package com.dorvano.finance.gfabtool.impl.di

import com.dorvano.finance.gfabtool.identifier.ABTestIdentifier
import dagger.MapKey

@MapKey
annotation class ABTestProviderIdentifier(val id: ABTestIdentifier)

/*
 * A DomainModel implementation with no fields, so it carries no data.
 */
package com.dorvano.subscription.domain.model.base

import com.dorvano.commonlibrary.domain.model.DomainModel

class SubscriptionBaseDomainModel : DomainModel

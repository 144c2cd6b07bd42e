/*
 * Base view model that carries the shared repository provider for subscription screens.
 */
package com.dorvano.subscription.ui.base

import androidx.lifecycle.ViewModel

abstract class SubscriptionBaseViewModel(open val repositoryProvider: SubscriptionRepositoryProvider) : ViewModel(){}

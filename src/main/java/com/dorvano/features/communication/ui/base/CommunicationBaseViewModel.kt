/*
 * Base view model that exposes the shared repository bundle to subclasses.
 */
package com.dorvano.features.communication.ui.base

import androidx.lifecycle.ViewModel

abstract class CommunicationBaseViewModel(
    val repositoryProvider: CommunicationRepositoryProvider
) : ViewModel()

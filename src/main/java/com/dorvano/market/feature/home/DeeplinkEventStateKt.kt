/*
 * Converts the use case's State into the matching DeeplinkEventState, copying each field
 * unchanged. JvmName keeps the Java facade class named DeeplinkEventStateKt, rather than the
 * DeeplinkEventStateKtKt this file name would produce.
 */
@file:JvmName("DeeplinkEventStateKt")

package com.dorvano.market.feature.home

import com.dorvano.market.domain.usecase.home.MarketExecuteDeeplinkActionUseCase

/**
 * Each listed State subtype maps to the subclass of the same name. Any other subtype falls to else
 * and becomes Idle, so every State yields a value.
 */
fun MarketExecuteDeeplinkActionUseCase.State.toDeeplinkEventState(): DeeplinkEventState = when (this) {
    is MarketExecuteDeeplinkActionUseCase.State.PromptWithOpenBrowserAction -> {
        DeeplinkEventState.PromptWithOpenBrowserAction(url = this.url)
    }

    is MarketExecuteDeeplinkActionUseCase.State.OnDeeplinkActionOpenApp -> {
        DeeplinkEventState.OnDeeplinkActionOpenApp(
            packageName = this.packageName,
            playStoreUrl = this.playStoreUrl,
            checkIfApplicationExists = this.checkIfApplicationExists,
        )
    }

    is MarketExecuteDeeplinkActionUseCase.State.OnDeeplinkActionPhoneCall -> {
        DeeplinkEventState.OnDeeplinkActionPhoneCall(phoneNumber = this.phoneNumber)
    }

    is MarketExecuteDeeplinkActionUseCase.State.OnDeeplinkActionUrl -> {
        DeeplinkEventState.OnDeeplinkActionUrl(
            url = this.url,
            shouldFetchToken = this.shouldFetchToken
        )
    }

    is MarketExecuteDeeplinkActionUseCase.State.OnServiceRequired -> {
        DeeplinkEventState.OnServiceRequired(deeplinkAction = this.deeplinkAction)
    }

    is MarketExecuteDeeplinkActionUseCase.State.OnDeeplinkPageId -> {
        DeeplinkEventState.OnDeeplinkPageId(pageId = this.pageId)
    }

    is MarketExecuteDeeplinkActionUseCase.State.OnNewDeeplinkAction -> {
        DeeplinkEventState.OnNewDeeplinkAction(deeplinkAction = this.deeplinkAction)
    }

    is MarketExecuteDeeplinkActionUseCase.State.OnBNPLCommunication -> {
        // The unqualified mobilePhoneNumber resolves through the smart-cast receiver, so it is the
        // same value as this.mobilePhoneNumber.
        DeeplinkEventState.OnBNPLCommunication(
            deeplinkAction = this.deeplinkAction,
            clientId = this.clientId,
            mobilePhoneNumber = mobilePhoneNumber
        )
    }

    else -> DeeplinkEventState.Idle
}

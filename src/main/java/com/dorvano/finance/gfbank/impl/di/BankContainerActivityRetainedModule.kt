/*
 * Registers Hilt bindings, scoped to the activity-retained component, that expose each internal
 * bank manager implementation through its GFCommonBankContainer interface. Callers that inject an
 * interface such as AuthManager, PinManager or one of the Kyc managers get the matching Impl class
 * without naming it, and Dagger builds that class through its own injectable constructor.
 */
package com.dorvano.finance.gfbank.impl.di

import com.dorvano.finance.gfbank.impl.manager.internal.GFDobManagerImpl
import com.dorvano.finance.gfbank.impl.manager.internal.auth.GFAuthManagerImpl
import com.dorvano.finance.gfbank.impl.manager.internal.auth.GFConfirmationManagerImpl
import com.dorvano.finance.gfbank.impl.manager.internal.auth.GFPinManagerImpl
import com.dorvano.finance.gfbank.impl.manager.internal.kyc.face.GFFaceMatchManagerImpl
import com.dorvano.finance.gfbank.impl.manager.internal.kyc.nfc.GFNfcManagerImpl
import com.dorvano.finance.gfbank.impl.manager.internal.kyc.nfc.NfcReaderLocationFinderImpl
import com.dorvano.finance.gfbank.impl.manager.internal.kyc.ocr.GFOcrManagerImpl
import com.dorvano.finance.gfbank.impl.manager.internal.kyc.videoagent.GFVideoAgentManagerImpl
import com.dorvano.finance.gfbank.impl.manager.internal.transaction.GFTransactionAuthorizationManagerImpl
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
internal interface BankContainerActivityRetainedModule {

    /**
     * Each interface may be bound only once in this component, so adding a second binding for the
     * same return type fails the Dagger build.
     */
    @Binds
    fun bindVideoAgentManager(impl: GFVideoAgentManagerImpl): GFCommonBankContainer.Kyc.VideoAgentManager

    @Binds
    fun bindNfcManager(impl: GFNfcManagerImpl): GFCommonBankContainer.Kyc.NfcManager

    @Binds
    fun bindOcrManager(impl: GFOcrManagerImpl): GFCommonBankContainer.Kyc.OcrManager

    @Binds
    fun bindTransactionAuthorizationManager(impl: GFTransactionAuthorizationManagerImpl): GFCommonBankContainer.TransactionAuthorizationManager

    @Binds
    fun bindAuthManager(impl: GFAuthManagerImpl): GFCommonBankContainer.AuthManager

    @Binds
    fun bindDobManager(impl: GFDobManagerImpl): GFCommonBankContainer.DobManager

    @Binds
    fun bindNfcReaderLocationFinder(impl: NfcReaderLocationFinderImpl): GFCommonBankContainer.Kyc.NfcReaderLocationFinder

    @Binds
    fun bindConfirmationManager(impl: GFConfirmationManagerImpl): GFCommonBankContainer.ConfirmationManager

    @Binds
    fun bindPinManager(impl: GFPinManagerImpl): GFCommonBankContainer.PinManager

    @Binds
    fun bindFaceMatchManager(impl: GFFaceMatchManagerImpl): GFCommonBankContainer.Kyc.FaceMatchManager
}

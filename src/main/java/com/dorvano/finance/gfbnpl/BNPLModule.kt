/*
 * Tells Dagger which concrete class to supply when one of the BNPL repository interfaces is
 * injected. Each method is an abstract @Binds declaration whose single parameter is the
 * implementation and whose return type is the interface it is exposed as. Generated code does the
 * wiring, so nothing calls these methods directly. Hilt installs the module in the
 * activity-retained component, so the bindings are available there and in the components below it.
 */
package com.dorvano.finance.gfbnpl

import com.dorvano.finance.gfbnpl.data.repository.application.documentsign.agreements.AgreementsRepositoryImpl
import com.dorvano.finance.gfbnpl.data.repository.application.documentsign.execute.ApplicationExecuteRepositoryImpl
import com.dorvano.finance.gfbnpl.data.repository.application.documentsign.summary.ApplicationSummaryRepositoryImpl
import com.dorvano.finance.gfbnpl.data.repository.application.input.InputConstantsRepositoryImpl
import com.dorvano.finance.gfbnpl.data.repository.application.input.SaveApplicationInputRepositoryImpl
import com.dorvano.finance.gfbnpl.data.repository.application.kvkk.KmhKvkkRepositoryImpl
import com.dorvano.finance.gfbnpl.data.repository.application.limitcheck.LimitCheckRepositoryImpl
import com.dorvano.finance.gfbnpl.data.repository.application.preapproval.PreApprovalRepositoryImpl
import com.dorvano.finance.gfbnpl.data.repository.application.transactionsign.BNPLApplicationTransactionSignRepositoryImpl
import com.dorvano.finance.gfbnpl.data.repository.closure.BNPLClosureRepositoryImpl
import com.dorvano.finance.gfbnpl.data.repository.collectionpreference.BNPLCollectionPreferenceRepositoryImpl
import com.dorvano.finance.gfbnpl.data.repository.detail.BNPLDetailRepositoryImpl
import com.dorvano.finance.gfbnpl.data.repository.digitalstatement.BNPLDigitalStatementRepositoryImpl
import com.dorvano.finance.gfbnpl.data.repository.document.BNPLDocumentRepositoryImpl
import com.dorvano.finance.gfbnpl.data.repository.limitupdate.BNPLLimitUpdateRepositoryImpl
import com.dorvano.finance.gfbnpl.data.repository.paylater.BNPLPaymentRepositoryImpl
import com.dorvano.finance.gfbnpl.data.repository.settings.BNPLSettingsRepositoryImpl
import com.dorvano.finance.gfbnpl.data.repository.statementdatechange.BNPLStatementDateChangeRepositoryImpl
import com.dorvano.finance.gfbnpl.domain.repository.application.documentsign.agreements.AgreementsRepository
import com.dorvano.finance.gfbnpl.domain.repository.application.documentsign.execute.ApplicationExecuteRepository
import com.dorvano.finance.gfbnpl.domain.repository.application.documentsign.summary.ApplicationSummaryRepository
import com.dorvano.finance.gfbnpl.domain.repository.application.input.InputConstantsRepository
import com.dorvano.finance.gfbnpl.domain.repository.application.input.SaveApplicationInputRepository
import com.dorvano.finance.gfbnpl.domain.repository.application.kvkk.KmhKvkkRepository
import com.dorvano.finance.gfbnpl.domain.repository.application.limitcheck.LimitCheckRepository
import com.dorvano.finance.gfbnpl.domain.repository.application.preapproval.PreApprovalRepository
import com.dorvano.finance.gfbnpl.domain.repository.application.transactionsign.BNPLApplicationTransactionSignRepository
import com.dorvano.finance.gfbnpl.domain.repository.closure.BNPLClosureRepository
import com.dorvano.finance.gfbnpl.domain.repository.collectionpreference.BNPLCollectionPreferenceRepository
import com.dorvano.finance.gfbnpl.domain.repository.detail.BNPLDetailRepository
import com.dorvano.finance.gfbnpl.domain.repository.digitalstatement.BNPLDigitalStatementRepository
import com.dorvano.finance.gfbnpl.domain.repository.document.BNPLDocumentRepository
import com.dorvano.finance.gfbnpl.domain.repository.limitupdate.BNPLLimitUpdateRepository
import com.dorvano.finance.gfbnpl.domain.repository.paylater.BNPLPaymentRepository
import com.dorvano.finance.gfbnpl.domain.repository.settings.KmhSettingsRepository
import com.dorvano.finance.gfbnpl.domain.repository.statementdatechange.BNPLStatementDateChangeRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
internal interface BNPLModule {

    @Binds
    fun bindDigitalStatementRepository(
        digitalStatementRepositoryImpl: BNPLDigitalStatementRepositoryImpl
    ): BNPLDigitalStatementRepository

    /**
     * The return type is the binding key, so a second implementation bound to
     * BNPLClosureRepository in the same component would fail the build as a duplicate binding.
     */
    @Binds
    fun bindClosureRepository(
        closureRepositoryImpl: BNPLClosureRepositoryImpl
    ): BNPLClosureRepository

    /**
     * Matching is by type only, so the Kmh interface can be served by a class with the BNPL
     * prefix, and the parameter name has no effect.
     */
    @Binds
    fun bindKmhSettingsRepository(
        kmhSettingsRepository: BNPLSettingsRepositoryImpl
    ): KmhSettingsRepository

    /**
     * To swap in a different implementation, only the parameter type here needs to change, because
     * injection sites keep asking for the interface.
     */
    @Binds
    fun bindApplicationTransactionSignRepository(
        applicationTransactionSignRepository: BNPLApplicationTransactionSignRepositoryImpl
    ): BNPLApplicationTransactionSignRepository

    @Binds
    fun bindSaveApplicationInputRepository(
        saveApplicationInputRepository: SaveApplicationInputRepositoryImpl
    ): SaveApplicationInputRepository

    /**
     * The implementation must be a subtype of the return type, and Dagger checks this at compile
     * time.
     */
    @Binds
    fun bindDetailRepository(
        detailRepositoryImpl: BNPLDetailRepositoryImpl
    ): BNPLDetailRepository

    @Binds
    fun bindDocumentRepository(
        documentRepositoryImpl: BNPLDocumentRepositoryImpl
    ): BNPLDocumentRepository

    @Binds
    fun bindLimitUpdateRepository(
        limitUpdateRepository: BNPLLimitUpdateRepositoryImpl
    ): BNPLLimitUpdateRepository

    /**
     * Injections of ApplicationSummaryRepository receive an ApplicationSummaryRepositoryImpl built
     * by Dagger, and its own constructor dependencies are resolved the same way.
     */
    @Binds
    fun bindApplicationSummaryRepository(
        applicationSummaryRepository: ApplicationSummaryRepositoryImpl
    ): ApplicationSummaryRepository

    @Binds
    fun bindPaymentRepository(
        paymentRepository: BNPLPaymentRepositoryImpl
    ): BNPLPaymentRepository

    @Binds
    fun bindKmhKvkkRepository(
        kvkkRepository: KmhKvkkRepositoryImpl
    ): KmhKvkkRepository

    @Binds
    fun bindApplicationExecuteRepository(
        applicationExecuteRepository: ApplicationExecuteRepositoryImpl
    ): ApplicationExecuteRepository

    @Binds
    fun bindPreApprovalRepository(
        preApprovalRepository: PreApprovalRepositoryImpl
    ): PreApprovalRepository

    @Binds
    fun bindAgreementsRepository(
        agreementsRepository: AgreementsRepositoryImpl
    ): AgreementsRepository

    @Binds
    fun bindCollectionPreferenceRepository(
        collectionPreferenceRepositoryImpl: BNPLCollectionPreferenceRepositoryImpl
    ): BNPLCollectionPreferenceRepository

    @Binds
    fun bindStatementDateChangeRepository(
        statementDateChangeRepositoryImpl: BNPLStatementDateChangeRepositoryImpl
    ): BNPLStatementDateChangeRepository

    @Binds
    fun bindInputConstantsRepository(
        repository: InputConstantsRepositoryImpl
    ): InputConstantsRepository

    /**
     * Each interface in this module appears in exactly one method, so every injection of it
     * resolves to a single implementation.
     */
    @Binds
    fun bindLimitCheckRepository(
        repository: LimitCheckRepositoryImpl
    ): LimitCheckRepository
}

/*
 * Tells Hilt which implementation to supply whenever one of the Kmh repository interfaces is
 * requested. Each abstract @Binds function takes one concrete Impl class and returns the domain
 * interface it implements, so callers depend only on the interface while Dagger builds the Impl.
 * The module is declared as an interface with no function bodies because @Binds functions are only
 * declarations that Dagger turns into aliases. Installing it in ActivityRetainedComponent makes
 * the bindings visible to that component and to its children, which in Hilt include the ViewModel
 * and activity components. Adding a repository means adding one binding here, plus a way for
 * Dagger to construct its Impl.
 */
package com.dorvano.finance.gfkmh

import com.dorvano.finance.gfkmh.data.repository.application.documentsign.agreements.KmhAgreementsRepositoryImpl
import com.dorvano.finance.gfkmh.data.repository.application.documentsign.execute.KmhApplicationExecuteRepositoryImpl
import com.dorvano.finance.gfkmh.data.repository.application.documentsign.summary.KmhApplicationSummaryRepositoryImpl
import com.dorvano.finance.gfkmh.data.repository.application.input.KmhInputConstantsRepositoryImpl
import com.dorvano.finance.gfkmh.data.repository.application.input.KmhSaveApplicationRepositoryImpl
import com.dorvano.finance.gfkmh.data.repository.application.kvkk.KmhKvkkRepositoryImpl
import com.dorvano.finance.gfkmh.data.repository.application.limitcheck.KmhLimitCheckRepositoryImpl
import com.dorvano.finance.gfkmh.data.repository.application.preapproval.KmhPreApprovalRepositoryImpl
import com.dorvano.finance.gfkmh.data.repository.closure.KmhClosureRepositoryImpl
import com.dorvano.finance.gfkmh.data.repository.detail.KmhDetailRepositoryImpl
import com.dorvano.finance.gfkmh.data.repository.digitalstatement.KmhDigitalStatementRepositoryImpl
import com.dorvano.finance.gfkmh.data.repository.document.KmhDocumentRepositoryImpl
import com.dorvano.finance.gfkmh.data.repository.limitupdate.KmhLimitUpdateRepositoryImpl
import com.dorvano.finance.gfkmh.data.repository.settings.KmhSettingsRepositoryImpl
import com.dorvano.finance.gfkmh.data.repository.statementdatechange.KmhStatementDateChangeRepositoryImpl
import com.dorvano.finance.gfkmh.domain.repository.application.documentsign.agreements.KmhAgreementsRepository
import com.dorvano.finance.gfkmh.domain.repository.application.documentsign.execute.KmhApplicationExecuteRepository
import com.dorvano.finance.gfkmh.domain.repository.application.documentsign.summary.KmhApplicationSummaryRepository
import com.dorvano.finance.gfkmh.domain.repository.application.input.KmhInputConstantsRepository
import com.dorvano.finance.gfkmh.domain.repository.application.input.KmhSaveApplicationRepository
import com.dorvano.finance.gfkmh.domain.repository.application.kvkk.KmhKvkkRepository
import com.dorvano.finance.gfkmh.domain.repository.application.limitcheck.KmhLimitCheckRepository
import com.dorvano.finance.gfkmh.domain.repository.application.preapproval.KmhPreApprovalRepository
import com.dorvano.finance.gfkmh.domain.repository.closure.KmhClosureRepository
import com.dorvano.finance.gfkmh.domain.repository.detail.KmhDetailRepository
import com.dorvano.finance.gfkmh.domain.repository.digitalstatement.KmhDigitalStatementRepository
import com.dorvano.finance.gfkmh.domain.repository.document.KmhDocumentRepository
import com.dorvano.finance.gfkmh.domain.repository.limitupdate.KmhLimitUpdateRepository
import com.dorvano.finance.gfkmh.domain.repository.settings.KmhSettingsRepository
import com.dorvano.finance.gfkmh.domain.repository.statementdatechange.KmhStatementDateChangeRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Each function has exactly one parameter, and its type must be a subtype of the return type or
 * Dagger rejects the binding at build time. No scope annotation appears on these functions, so
 * whether an instance is shared depends on how each Impl class is itself declared.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
interface KmhModule {
    /**
     * A request for KmhDocumentRepository yields whatever Dagger provides for
     * KmhDocumentRepositoryImpl. A second binding for the same interface in this component would
     * be a duplicate-binding error.
     */
    @Binds
    fun bindDocumentRepository(impl: KmhDocumentRepositoryImpl): KmhDocumentRepository

    @Binds
    fun bindSettingsRepository(impl: KmhSettingsRepositoryImpl): KmhSettingsRepository

    @Binds
    fun bindApplicationExecuteRepository(impl: KmhApplicationExecuteRepositoryImpl): KmhApplicationExecuteRepository

    @Binds
    fun bindLimitCheckRepository(impl: KmhLimitCheckRepositoryImpl): KmhLimitCheckRepository

    @Binds
    fun bindKvkkRepository(impl: KmhKvkkRepositoryImpl): KmhKvkkRepository

    @Binds
    fun bindInputConstantsRepository(impl: KmhInputConstantsRepositoryImpl): KmhInputConstantsRepository

    @Binds
    fun bindAgreementsRepository(impl: KmhAgreementsRepositoryImpl): KmhAgreementsRepository

    @Binds
    fun bindStatementDateChangeRepository(impl: KmhStatementDateChangeRepositoryImpl): KmhStatementDateChangeRepository

    @Binds
    fun bindLimitUpdateRepository(impl: KmhLimitUpdateRepositoryImpl): KmhLimitUpdateRepository

    @Binds
    fun bindSaveApplicationRepository(impl: KmhSaveApplicationRepositoryImpl): KmhSaveApplicationRepository

    @Binds
    fun bindDigitalStatementRepository(impl: KmhDigitalStatementRepositoryImpl): KmhDigitalStatementRepository

    @Binds
    fun bindApplicationSummaryRepository(impl: KmhApplicationSummaryRepositoryImpl): KmhApplicationSummaryRepository

    @Binds
    fun bindClosureRepository(impl: KmhClosureRepositoryImpl): KmhClosureRepository

    @Binds
    fun bindDetailRepository(impl: KmhDetailRepositoryImpl): KmhDetailRepository

    /**
     * The order of bindings in this interface has no effect, because Dagger resolves each request
     * by return type, not by position.
     */
    @Binds
    fun bindPreApprovalRepository(impl: KmhPreApprovalRepositoryImpl): KmhPreApprovalRepository
}

/*
 * Maps each onboarding repository interface to its data-layer implementation, in the
 * activity-retained component, so the interfaces can be injected there. With @Binds Dagger
 * generates no factory of its own and delegates to however each implementation is provided,
 * normally its @Inject constructor, so every Impl must be constructible in this component. The
 * bindings carry no scope annotation, so whether callers share one instance depends only on scope
 * annotations on the implementation classes. As an interface of abstract functions, the module
 * holds no state and is never instantiated.
 */
package com.dorvano.finance.gfdob.di

import com.dorvano.finance.gfdob.data.repository.AccountPasswordRepositoryImpl
import com.dorvano.finance.gfdob.data.repository.ActiveApplicationRepositoryImpl
import com.dorvano.finance.gfdob.data.repository.AddressPageRepositoryImpl
import com.dorvano.finance.gfdob.data.repository.ApplicationSettingsRepositoryImpl
import com.dorvano.finance.gfdob.data.repository.CommunicationInformationRepositoryImpl
import com.dorvano.finance.gfdob.data.repository.CompleteOrderRepositoryImpl
import com.dorvano.finance.gfdob.data.repository.CreditCardConfirmationRepositoryImpl
import com.dorvano.finance.gfdob.data.repository.DobCommonRepositoryImpl
import com.dorvano.finance.gfdob.data.repository.DocumentRepositoryImpl
import com.dorvano.finance.gfdob.data.repository.GetirInitRepositoryImpl
import com.dorvano.finance.gfdob.data.repository.GetirUserAccountRepositoryImpl
import com.dorvano.finance.gfdob.data.repository.IdentityImageRepositoryImpl
import com.dorvano.finance.gfdob.data.repository.MembershipInformationRepositoryImpl
import com.dorvano.finance.gfdob.data.repository.OtpRepositoryImpl
import com.dorvano.finance.gfdob.data.repository.PersonalInformationRepositoryImpl
import com.dorvano.finance.gfdob.data.repository.ProductProcessRepositoryImpl
import com.dorvano.finance.gfdob.domain.repository.AccountPasswordRepository
import com.dorvano.finance.gfdob.domain.repository.ActiveApplicationRepository
import com.dorvano.finance.gfdob.domain.repository.AddressPageRepository
import com.dorvano.finance.gfdob.domain.repository.ApplicationSettingsRepository
import com.dorvano.finance.gfdob.domain.repository.CommunicationInformationRepository
import com.dorvano.finance.gfdob.domain.repository.CompleteOrderRepository
import com.dorvano.finance.gfdob.domain.repository.CreditCardConfirmationRepository
import com.dorvano.finance.gfdob.domain.repository.DobCommonRepository
import com.dorvano.finance.gfdob.domain.repository.DocumentRepository
import com.dorvano.finance.gfdob.domain.repository.GetirInitRepository
import com.dorvano.finance.gfdob.domain.repository.GetirUserAccountRepository
import com.dorvano.finance.gfdob.domain.repository.IdentityImageRepository
import com.dorvano.finance.gfdob.domain.repository.MembershipInformationRepository
import com.dorvano.finance.gfdob.domain.repository.OtpRepository
import com.dorvano.finance.gfdob.domain.repository.PersonalInformationRepository
import com.dorvano.finance.gfdob.domain.repository.ProductProcessRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Internal keeps the module out of reach outside this Kotlin module. Each interface may be bound
 * only once in this component, so a second binding for it in any module installed here fails at
 * compile time as a duplicate.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
internal interface DigitalOnboardingRepositoryModule {

    /**
     * Callers inject AddressPageRepository and receive AddressPageRepositoryImpl. To replace the
     * implementation, change only the parameter type here, which must stay a subtype of the return
     * type.
     */
    @Binds
    fun bindAddressPageRepository(impl: AddressPageRepositoryImpl): AddressPageRepository

    @Binds
    fun bindApplicationSettingsRepository(impl: ApplicationSettingsRepositoryImpl): ApplicationSettingsRepository

    @Binds
    fun bindAccountPasswordRepository(impl: AccountPasswordRepositoryImpl): AccountPasswordRepository

    @Binds
    fun bindGetirInitRepository(impl: GetirInitRepositoryImpl): GetirInitRepository

    @Binds
    fun bindPersonalInformationRepository(impl: PersonalInformationRepositoryImpl): PersonalInformationRepository

    @Binds
    fun bindDocumentRepository(impl: DocumentRepositoryImpl): DocumentRepository

    @Binds
    fun bindIdentityImageRepository(impl: IdentityImageRepositoryImpl): IdentityImageRepository

    @Binds
    fun bindCommunicationInformationRepository(impl: CommunicationInformationRepositoryImpl): CommunicationInformationRepository

    @Binds
    fun bindMembershipInformationRepository(impl: MembershipInformationRepositoryImpl): MembershipInformationRepository

    @Binds
    fun bindProductProcessRepository(impl: ProductProcessRepositoryImpl): ProductProcessRepository

    /**
     * The order of bindings in this interface has no effect, because Dagger resolves each return
     * type independently.
     */
    @Binds
    fun bindActiveApplicationRepository(impl: ActiveApplicationRepositoryImpl): ActiveApplicationRepository

    @Binds
    fun bindDobCommonRepository(impl: DobCommonRepositoryImpl): DobCommonRepository

    @Binds
    fun bindOtpRepository(impl: OtpRepositoryImpl): OtpRepository

    @Binds
    fun bindCompleteOrderRepository(impl: CompleteOrderRepositoryImpl): CompleteOrderRepository

    @Binds
    fun bindGetirUserAccountRepository(impl: GetirUserAccountRepositoryImpl): GetirUserAccountRepository

    /**
     * Removing a binding leaves every injection of that interface unresolved, which Dagger reports
     * at compile time rather than at runtime.
     */
    @Binds
    fun bindCreditCardConfirmationRepository(impl: CreditCardConfirmationRepositoryImpl): CreditCardConfirmationRepository
}

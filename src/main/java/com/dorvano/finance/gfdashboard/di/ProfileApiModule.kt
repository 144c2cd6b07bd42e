/*
 * Registers the profile feature's data layer with Hilt for the activity-retained component.
 * Seventeen repository interfaces are each mapped to one implementation class through body-less
 * @Binds methods. One ProfileApi proxy is created from the qualified Retrofit instance and cached
 * for the life of each retained scope. Only the concrete class behind each interface changes here,
 * so callers that inject the interfaces need no edits when an implementation is swapped.
 */
package com.dorvano.finance.gfdashboard.di

import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.repository.profile.AboutUsRepositoryImpl
import com.dorvano.finance.gfdashboard.data.repository.profile.CommunicationPreferencesRepositoryImpl
import com.dorvano.finance.gfdashboard.data.repository.profile.ContactUsRepositoryImpl
import com.dorvano.finance.gfdashboard.data.repository.profile.EmailAddressRepositoryImpl
import com.dorvano.finance.gfdashboard.data.repository.profile.LoginPreferencesRepositoryImpl
import com.dorvano.finance.gfdashboard.data.repository.profile.NearestAtmRepositoryImpl
import com.dorvano.finance.gfdashboard.data.repository.profile.NearestPlacesRepositoryImpl
import com.dorvano.finance.gfdashboard.data.repository.profile.NotificationPreferencesRepositoryImpl
import com.dorvano.finance.gfdashboard.data.repository.profile.PermissionPreferencesRepositoryImpl
import com.dorvano.finance.gfdashboard.data.repository.profile.PersonalInformationRepositoryImpl
import com.dorvano.finance.gfdashboard.data.repository.profile.ProfileDocumentRepositoryImpl
import com.dorvano.finance.gfdashboard.data.repository.profile.ProfileExternalAccountsRepositoryImpl
import com.dorvano.finance.gfdashboard.data.repository.profile.ProfileMainRepositoryImpl
import com.dorvano.finance.gfdashboard.data.repository.profile.ProfileRestrictedTransactionRepositoryImpl
import com.dorvano.finance.gfdashboard.data.repository.profile.ProfileSecuritySettingsRepositoryImpl
import com.dorvano.finance.gfdashboard.data.repository.profile.ProfileSupportRepositoryImpl
import com.dorvano.finance.gfdashboard.data.repository.profile.SimCardBlockRepositoryImpl
import com.dorvano.finance.gfdashboard.domain.repository.profile.AboutUsRepository
import com.dorvano.finance.gfdashboard.domain.repository.profile.CommunicationPreferencesRepository
import com.dorvano.finance.gfdashboard.domain.repository.profile.ContactUsRepository
import com.dorvano.finance.gfdashboard.domain.repository.profile.EmailAddressRepository
import com.dorvano.finance.gfdashboard.domain.repository.profile.LoginPreferencesRepository
import com.dorvano.finance.gfdashboard.domain.repository.profile.NearestAtmRepository
import com.dorvano.finance.gfdashboard.domain.repository.profile.NearestPlacesRepository
import com.dorvano.finance.gfdashboard.domain.repository.profile.NotificationPreferencesRepository
import com.dorvano.finance.gfdashboard.domain.repository.profile.PermissionPreferencesRepository
import com.dorvano.finance.gfdashboard.domain.repository.profile.PersonalInformationRepository
import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileDocumentRepository
import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileExternalAccountsRepository
import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileMainRepository
import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileRestrictedTransactionRepository
import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileSecuritySettingsRepository
import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileSupportRepository
import com.dorvano.finance.gfdashboard.domain.repository.profile.SimCardBlockRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import retrofit2.Retrofit

/**
 * Declared as an interface so Dagger never instantiates the module; its bindings are visible to
 * the activity-retained component and its child components, such as those for activities and
 * ViewModels.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
interface ProfileApiModule {

    @Binds
    fun bindEmailAddressRepository(impl: EmailAddressRepositoryImpl): EmailAddressRepository

    @Binds
    fun bindAboutUsRepository(impl: AboutUsRepositoryImpl): AboutUsRepository

    @Binds
    fun bindContactUsRepository(impl: ContactUsRepositoryImpl): ContactUsRepository

    /**
     * This interface can be resolved only inside the activity-retained component or its children;
     * a singleton-scoped class that asks for it fails at compile time as a missing binding.
     */
    @Binds
    fun bindProfileExternalAccountsRepository(impl: ProfileExternalAccountsRepositoryImpl): ProfileExternalAccountsRepository

    @Binds
    fun bindProfileDocumentRepository(impl: ProfileDocumentRepositoryImpl): ProfileDocumentRepository

    @Binds
    fun bindProfileRestrictedTransactionRepository(impl: ProfileRestrictedTransactionRepositoryImpl): ProfileRestrictedTransactionRepository

    @Binds
    fun bindProfileMainRepository(impl: ProfileMainRepositoryImpl): ProfileMainRepository

    @Binds
    fun bindNotificationPreferencesRepository(impl: NotificationPreferencesRepositoryImpl): NotificationPreferencesRepository

    @Binds
    fun bindNearestAtmRepository(impl: NearestAtmRepositoryImpl): NearestAtmRepository

    @Binds
    fun bindPersonalInformationRepository(impl: PersonalInformationRepositoryImpl): PersonalInformationRepository

    @Binds
    fun bindLoginPreferencesRepository(impl: LoginPreferencesRepositoryImpl): LoginPreferencesRepository

    @Binds
    fun bindProfileSecuritySettingsRepository(impl: ProfileSecuritySettingsRepositoryImpl): ProfileSecuritySettingsRepository

    @Binds
    fun bindPermissionPreferencesRepository(impl: PermissionPreferencesRepositoryImpl): PermissionPreferencesRepository

    @Binds
    fun bindSimCardBlockRepository(impl: SimCardBlockRepositoryImpl): SimCardBlockRepository

    @Binds
    fun bindCommunicationPreferencesRepository(impl: CommunicationPreferencesRepositoryImpl): CommunicationPreferencesRepository

    @Binds
    fun bindNearestPlacesRepository(impl: NearestPlacesRepositoryImpl): NearestPlacesRepository

    @Binds
    fun bindProfileSupportRepository(impl: ProfileSupportRepositoryImpl): ProfileSupportRepository

    companion object {
        @Provides
        @ActivityRetainedScoped
        fun provideProfileApi(@GetirFinanceCore retrofit: Retrofit): ProfileApi {
            // Without the qualifier on the parameter, Dagger would look up an unqualified Retrofit
            // key, which is a different binding. create throws if ProfileApi is not an interface.
            return retrofit.create(ProfileApi::class.java)
        }
    }
}

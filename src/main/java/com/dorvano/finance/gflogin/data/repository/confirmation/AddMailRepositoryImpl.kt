/*
 * Adapts the email data source's add-address call for the domain layer. The request goes unchanged
 * to EmailVerificationDataSource, and each GFData value its Flow emits is converted with
 * AddEmailAddressModelMapper through mapRemoteData. Only the injected data source is held, so
 * there is no call order to follow.
 */
package com.dorvano.finance.gflogin.data.repository.confirmation

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.email.AddEmailAddressRequest
import com.dorvano.finance.gflogin.data.datasource.confirmation.EmailVerificationDataSource
import com.dorvano.finance.gflogin.domain.mapper.confirmation.AddEmailAddressModelMapper
import com.dorvano.finance.gflogin.domain.model.confirmation.AddEmailAddressModel
import com.dorvano.finance.gflogin.domain.repository.confirmation.AddMailRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@StabilityInferred(parameters = 0)
@ActivityRetainedScoped
class AddMailRepositoryImpl @Inject constructor(
    private val emailVerificationDataSource: EmailVerificationDataSource
) : AddMailRepository {
    /**
     * The map runs once per emission, so each wrapped value from the data source is converted with
     * the same mapper, in the order it arrives.
     */
    override fun addEmailAddress(req: AddEmailAddressRequest): Flow<GFData<AddEmailAddressModel>> =
        emailVerificationDataSource.addEmailAddress(req = req).map {
            it.mapRemoteData(
                mapper = AddEmailAddressModelMapper
            )
        }

}

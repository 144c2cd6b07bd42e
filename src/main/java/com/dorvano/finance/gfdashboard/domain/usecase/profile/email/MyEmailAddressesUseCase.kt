/*
 * Loads the email address list through the repository as a request use case; it takes no input, so
 * callers pass Unit, and build returns the repository's flow of GFData results as is.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.email

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.model.profile.email.MyEmailAddressesViewData
import com.dorvano.finance.gfdashboard.domain.repository.profile.EmailAddressRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class MyEmailAddressesUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: EmailAddressRepository
) : BaseRequestUseCase<Unit, MyEmailAddressesViewData>(dispatcher) {

    /**
     * The Unit argument is not read, and each call delegates straight to loadEmailAddresses.
     */
    override fun build(req: Unit): Flow<GFData<MyEmailAddressesViewData>> =
        repository.loadEmailAddresses()


}

/*
 * Covers the user's email addresses: listing them, deleting one, and marking one as default. The
 * two changing calls each take a data-layer request and return their own result model, separate
 * from the list view data.
 */
package com.dorvano.finance.gfdashboard.domain.repository.profile

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.email.DeleteEmailAddressRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.email.MakeDefaultEmailAddressRequest
import com.dorvano.finance.gfdashboard.domain.model.profile.email.DeleteEmailAddressModel
import com.dorvano.finance.gfdashboard.domain.model.profile.email.MakeDefaultEmailAddressModel
import com.dorvano.finance.gfdashboard.domain.model.profile.email.MyEmailAddressesViewData
import kotlinx.coroutines.flow.Flow

interface EmailAddressRepository {
    /**
     * The return type is a delete result, not the address list; callers who want the updated list
     * call loadEmailAddresses again.
     */
    fun deleteEmailAddress(req: DeleteEmailAddressRequest): Flow<GFData<DeleteEmailAddressModel>>
    fun loadEmailAddresses(): Flow<GFData<MyEmailAddressesViewData>>
    /**
     * Like delete, this returns only its own result model and carries no refreshed address list.
     */
    fun makeDefaultEmailAddress(req: MakeDefaultEmailAddressRequest): Flow<GFData<MakeDefaultEmailAddressModel>>
}

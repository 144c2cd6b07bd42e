/*
 * Loads the user's personal information list through a no-input request use case. The IO-qualified
 * dispatcher is passed to BaseRequestUseCase, and build returns the repository's flow as is.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.model.profile.PersonalInformationListViewData
import com.dorvano.finance.gfdashboard.domain.repository.profile.PersonalInformationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class PersonalInformationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: PersonalInformationRepository
) : BaseRequestUseCase<Unit, PersonalInformationListViewData>(dispatcher) {
    /**
     * The Unit request adds nothing, and loadPersonalInformation is called once per build. Its
     * GFData-wrapped PersonalInformationListViewData passes through without mapping.
     */
    override fun build(req: Unit): Flow<GFData<PersonalInformationListViewData>> {
        return repository.loadPersonalInformation()
    }
}

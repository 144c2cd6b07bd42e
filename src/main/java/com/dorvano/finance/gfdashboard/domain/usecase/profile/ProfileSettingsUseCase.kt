/*
 * Supplies the profile settings tabs and their items, typed as TabAndItemsViewData from the shared
 * components module. It takes no input and reads them from ProfileMainRepository.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.profile.TabAndItemsViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileMainRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ProfileSettingsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: ProfileMainRepository
) : BaseRequestUseCase<Unit, TabAndItemsViewData>(dispatcher) {
    /**
     * The Unit request is unused. Each build calls loadTabAndItems and returns its flow without
     * mapping, so the component view data arrives exactly as the repository builds it.
     */
    override fun build(req: Unit): Flow<GFData<TabAndItemsViewData>> {
        return repository.loadTabAndItems()
    }
}

/*
 * Use case that exposes announcements from RatesRepository. It takes no input (Unit) and hands the
 * IO dispatcher to BaseRequestUseCase.
 */
package com.dorvano.finance.fx.domain.usecase

import com.dorvano.finance.fx.domain.repository.RatesRepository
import com.dorvano.finance.fx.ui.model.rates.AnnouncementModel
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AnnouncementUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val ratesRepository: RatesRepository
): BaseRequestUseCase<Unit, AnnouncementModel>(dispatcher){
    /**
     * Returns the repository Flow as is, with no mapping or filtering of the announcement data.
     */
    override fun build(req: Unit): Flow<GFData<AnnouncementModel>> {
        return ratesRepository.getAnnouncements()
    }

}

/*
 * Use case that loads every country from CountryRepository and maps it to view data. The result
 * uses the same order as the repository list, with no item marked selected.
 */
package com.dorvano.finance.gfcommon.countryselection.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseUseCase
import com.dorvano.finance.gfcommon.countryselection.domain.mapper.CountryMapper
import com.dorvano.finance.gfcommon.countryselection.domain.repository.CountryRepository
import com.dorvano.finance.gfcomponents.components.gfphonenumber.PhoneNumberInputViewData

import javax.inject.Inject

class GetCountriesUseCase @Inject constructor(
    private val countryRepository: CountryRepository,
    private val countryMapper: CountryMapper,
) : BaseUseCase<Unit, List<PhoneNumberInputViewData>>() {

    /**
     * The Unit input and the showLoader flag are not read in this body.
     */
    override suspend operator fun invoke(
        input: Unit,
        showLoader: Boolean
    ): List<PhoneNumberInputViewData> {
        // Repository and mapper are called in sequence, and any failure from the repository
        // propagates to the caller.
        return countryMapper.toViewDataList(countryRepository.getAllCountries())
    }

}

/*
 * Use case that looks up one country by its name code and returns it as view data already marked
 * as selected. This suits pre-filling a phone number input.
 */
package com.dorvano.finance.gfcommon.countryselection.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseUseCase
import com.dorvano.finance.gfcommon.countryselection.domain.mapper.CountryMapper
import com.dorvano.finance.gfcommon.countryselection.domain.repository.CountryRepository
import com.dorvano.finance.gfcomponents.components.gfphonenumber.PhoneNumberInputViewData

import javax.inject.Inject

class GetDefaultCountryUseCase @Inject constructor(
    private val countryRepository: CountryRepository,
    private val countryMapper: CountryMapper,
) : BaseUseCase<GetDefaultCountryUseCase.Params, PhoneNumberInputViewData>() {

    override suspend operator fun invoke(
        input: Params,
        showLoader: Boolean
    ): PhoneNumberInputViewData {
        // Passing true for isSelected makes this the chosen entry, unlike items from
        // GetCountriesUseCase.
        return countryMapper.toViewData(
            countryRepository.findCountryByNameCode(input.countryCodeName),
            true
        )
    }

    /**
     * Wraps the name code so it fits BaseUseCase's single input type.
     */
    data class Params(val countryCodeName: String)

}

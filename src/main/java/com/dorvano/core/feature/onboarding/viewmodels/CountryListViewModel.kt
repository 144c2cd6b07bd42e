/*
 * Loads the country list once when the view model is created, maps each entry into a UI model with
 * a "+"-prefixed code and its list index, and publishes it through a state flow. The full mapped
 * list is also kept aside, so each search filters every country rather than the subset currently
 * shown. Selecting a country only forwards the position to the configuration repository.
 */
package com.dorvano.core.feature.onboarding.viewmodels

import androidx.lifecycle.viewModelScope
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.feature.onboarding.model.CountryUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CountryListViewModel @Inject constructor(
    override val dependencyProvider: CoreDependencyProvider
) : CoreBaseViewModel(dependencyProvider) {

    private var countryList: List<CountryUiModel> = emptyList()
    private val mutableCountries = MutableStateFlow<List<CountryUiModel>>(emptyList())
    val countries: StateFlow<List<CountryUiModel>> = mutableCountries.asStateFlow()

    init {
        viewModelScope.launch {
            // The index of each country in the repository's list is passed in, so items kept after
            // filtering still carry the position they had in the full list.
            mutableCountries.value = dependencyProvider.configurationRepository.getCountries().mapIndexed { index, country ->
                CountryUiModel(
                    country.flag,
                    "+${country.code}",
                    country.limit,
                    country.format,
                    country.key,
                    country.trunkPrefix,
                    country.name,
                    index
                )
            }
            // Keep the full list so filtering can always start from every country
            countryList = mutableCountries.value
        }
    }

    fun selectCountry(position: Int) {
        dependencyProvider.configurationRepository.setSelectedTabPosition(position = position)
    }

    fun filterCountries(searchText: String) {
        val filteredCountries = mutableListOf<CountryUiModel>()
        countryList.forEach {
            // Name and code are joined with no separator, so for name "Spain" and code "+34" the
            // text is "Spain+34" and both "pain" and "+3" match; an empty search text matches
            // every country and restores the full list.
            val searchWords = "${it.name.orEmpty()}${it.code.orEmpty()}"
            if (searchWords.contains(searchText, ignoreCase = true)) {
                filteredCountries.add(it)
            }
        }
        mutableCountries.value = filteredCountries
    }
}

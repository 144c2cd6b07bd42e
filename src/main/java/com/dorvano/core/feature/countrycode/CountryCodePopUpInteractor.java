/*
 * Loads the country list for the pop-up and records the user's selection. getData asks the
 * background worker for countries and routes the callback result to the output, which the
 * presenter implements. setCountryIndex writes straight into the configuration repository as the
 * selected tab position. trackScreen and onDestroyed add and remove the same property-change
 * listener on that repository, so they form a register and unregister pair.
 */
package com.dorvano.core.feature.countrycode;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.feature.base.BaseInteractor;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.domain.model.dto.CountryDTO;
import com.dorvano.core.domain.worker.impl.CountryDataBackgroundWorker;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.repository.ConfigurationRepository;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class CountryCodePopUpInteractor extends BaseInteractor implements CountryCodePopUpInteractorInput {

    public CountryCodePopUpInteractorOutput countryCodePopUpOutput;
    public ConfigurationRepository countryConfigurationRepository;
    public CountryDataBackgroundWorker countryDataWorker;

    /**
     * The output is kept both in the base class and here under its narrower type, so that
     * onCountriesLoaded and onCountriesError can be called on it. mainThread and logger are fields
     * inherited from the base.
     */
    public CountryCodePopUpInteractor(CountryCodePopUpInteractorOutput output, MainThread mainThread, ConfigurationRepository configurationRepository, ClientRepository clientRepository, CountryDataBackgroundWorker countryDataWorker, Logger logger) {
        super(output, configurationRepository, clientRepository);
        this.countryCodePopUpOutput = output;
        this.mainThread = mainThread;
        this.countryConfigurationRepository = configurationRepository;
        this.logger = logger;
        this.countryDataWorker = countryDataWorker;
    }

    @Override
    public void setCountryIndex(int countryIndex) {
        countryConfigurationRepository.setSelectedTabPosition(countryIndex);
    }

    @Override
    public void trackScreen(String screenName) {
        countryConfigurationRepository.addListener(propertyChangeListener);
        getAnalyticsHelper().setUserName(screenName);
    }

    @Override
    public void getData() {
        countryDataWorker.fetchCountries(new CountryDataBackgroundWorker.CountryDataCallback() {
            @Override
            public void onCountriesLoaded(@Nullable List<CountryDTO> countryDTOS) {
                // A null list counts as a failure and becomes onCountriesError, which closes the
                // pop-up. An empty list still counts as success and shows no rows.
                if (null != countryDTOS) {
                    countryCodePopUpOutput.onCountriesLoaded(countryDTOS);
                } else {
                    countryCodePopUpOutput.onCountriesError();
                }
            }
        });
    }

    @Override
    public void onDestroyed() {
        countryConfigurationRepository.removeListener(propertyChangeListener);
    }
}

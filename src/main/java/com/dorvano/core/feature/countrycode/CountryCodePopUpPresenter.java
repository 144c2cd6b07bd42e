/*
 * Passes interactor results on to the country pop-up view, which it holds through a weak
 * reference. A result that arrives after the view is gone is dropped rather than keeping the view
 * alive. A loaded list becomes showCountries, and a failure becomes closePopUp.
 */
package com.dorvano.core.feature.countrycode;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.feature.base.BasePresenter;
import com.dorvano.common.feature.base.BasePresenterOutput;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.core.domain.model.dto.CountryDTO;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;

import java.lang.ref.WeakReference;
import java.util.List;

public class CountryCodePopUpPresenter extends BasePresenter implements CountryCodePopUpInteractorOutput {

    public WeakReference<CountryCodePopUpPresenterOutput> viewReference;

    /**
     * output goes to BasePresenter, while viewReference keeps the narrower view type that the two
     * country callbacks use.
     */
    public CountryCodePopUpPresenter(MainThread mainThread, WeakReference<BasePresenterOutput> output, WeakReference<CountryCodePopUpPresenterOutput> viewReference, PromptFactory promptFactory, ResourceHelper resourceHelper, Logger logger) {
        super(mainThread, output, promptFactory, resourceHelper, logger);
        this.viewReference = viewReference;
    }

    @Override
    public void onCountriesLoaded(List<CountryDTO> countries) {
        if(viewReference.get() != null) {
            viewReference.get().showCountries(countries);
        }
    }

    @Override
    public void onCountriesError() {
        if(viewReference.get() != null) {
            viewReference.get().closePopUp();
        }
    }
}

/*
 * Injects WaterHomeTabFragment's three fields from Providers. The constructor, or create, stores
 * one provider per field. injectMembers calls get on each provider and passes the value to a
 * matching static setter. Any caller can also use the setters on their own to set a single field.
 */
package com.dorvano.water.temp.features.home.fragments;

import com.dorvano.common.feature.prompt.CorePromptHandler;
import com.dorvano.core.ab.scenario.addressbottomsheet.AddressIsFarBottomSheetScenario;
import com.dorvano.water.temp.features.home.WaterHomeTabInteractorInput;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WaterHomeTabFragment_MembersInjector implements MembersInjector<WaterHomeTabFragment> {
    public final Provider<AddressIsFarBottomSheetScenario> addressIsFarBottomSheetScenarioProvider;
    public final Provider<CorePromptHandler> corePromptHandlerProvider;
    public final Provider<WaterHomeTabInteractorInput> interactorInputProvider;

    /**
     * Parameters come in the order interactor input, prompt handler, scenario, which differs from
     * the field declaration order above, so callers must follow this signature.
     */
    public WaterHomeTabFragment_MembersInjector(Provider<WaterHomeTabInteractorInput> provider, Provider<CorePromptHandler> provider2, Provider<AddressIsFarBottomSheetScenario> provider3) {
        this.interactorInputProvider = provider;
        this.corePromptHandlerProvider = provider2;
        this.addressIsFarBottomSheetScenarioProvider = provider3;
    }

    /**
     * Does exactly what the constructor does; it is kept as a static factory so callers need not
     * use new.
     */
    public static MembersInjector<WaterHomeTabFragment> create(Provider<WaterHomeTabInteractorInput> provider, Provider<CorePromptHandler> provider2, Provider<AddressIsFarBottomSheetScenario> provider3) {
        return new WaterHomeTabFragment_MembersInjector(provider, provider2, provider3);
    }

    @InjectedFieldSignature("com.dorvano.water.temp.features.home.fragments.WaterHomeTabFragment.mOutput")
    public static void setOutput(WaterHomeTabFragment waterHomeTabFragment, WaterHomeTabInteractorInput waterHomeTabInteractorInput) {
        // Although the annotation names mOutput, the value is written to the fragment's
        // interactorInput field.
        waterHomeTabFragment.interactorInput = waterHomeTabInteractorInput;
    }

    @InjectedFieldSignature("com.dorvano.water.temp.features.home.fragments.WaterHomeTabFragment.corePromptHandler")
    public static void setCorePromptHandler(WaterHomeTabFragment waterHomeTabFragment, CorePromptHandler corePromptHandler) {
        waterHomeTabFragment.corePromptHandler = corePromptHandler;
    }

    @InjectedFieldSignature("com.dorvano.water.temp.features.home.fragments.WaterHomeTabFragment.addressIsFarBottomSheetScenario")
    public static void setAddressIsFarBottomSheetScenario(WaterHomeTabFragment waterHomeTabFragment, AddressIsFarBottomSheetScenario addressIsFarBottomSheetScenario) {
        waterHomeTabFragment.addressIsFarBottomSheetScenario = addressIsFarBottomSheetScenario;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(WaterHomeTabFragment waterHomeTabFragment) {
        // get runs on each injection, so whether instances are shared depends on each provider; if
        // one get throws, the fields after it stay unassigned.
        setOutput(waterHomeTabFragment, this.interactorInputProvider.get());
        setCorePromptHandler(waterHomeTabFragment, this.corePromptHandlerProvider.get());
        setAddressIsFarBottomSheetScenario(waterHomeTabFragment, this.addressIsFarBottomSheetScenarioProvider.get());
    }
}

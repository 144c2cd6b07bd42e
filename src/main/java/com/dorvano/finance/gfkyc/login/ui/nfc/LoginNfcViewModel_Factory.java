/*
 * Builds LoginNfcViewModel from four providers, one for each constructor dependency. create wraps
 * the providers in a factory. Each get call asks every provider for a value and passes the results
 * to newInstance, which is the only place the constructor runs. The constructor and create take
 * the providers as save-flow info, upload image, session manager, then reader-location finder.
 * This order differs from the field order, so callers must follow the parameter list.
 */
package com.dorvano.finance.gfkyc.login.ui.nfc;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfkyc.login.domain.usecase.SaveFlowNfcInfoUseCase;
import com.dorvano.finance.gfkyc.login.domain.usecase.UploadImageUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginNfcViewModel_Factory implements Factory<LoginNfcViewModel> {
    /**
     * The providers are kept rather than resolved at construction. Each get call asks them again,
     * and whether that gives a shared or a new object depends on how each provider is scoped.
     */
    public final Provider<GFCommonBankContainer.Kyc.NfcReaderLocationFinder> nfcReaderLocationFinderProvider;
    public final Provider<SaveFlowNfcInfoUseCase> saveFlowNfcInfoUseCaseProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

    public LoginNfcViewModel_Factory(Provider<SaveFlowNfcInfoUseCase> saveFlowNfcInfoUseCaseProvider, Provider<UploadImageUseCase> uploadImageUseCaseProvider, Provider<SessionManager> sessionManagerProvider, Provider<GFCommonBankContainer.Kyc.NfcReaderLocationFinder> nfcReaderLocationFinderProvider) {
        this.saveFlowNfcInfoUseCaseProvider = saveFlowNfcInfoUseCaseProvider;
        this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.nfcReaderLocationFinderProvider = nfcReaderLocationFinderProvider;
    }

    @Override
    public LoginNfcViewModel get() {
        // Each call returns a new view model built from values fetched now, in the constructor's
        // argument order.
        return newInstance((SaveFlowNfcInfoUseCase) this.saveFlowNfcInfoUseCaseProvider.get(), (UploadImageUseCase) this.uploadImageUseCaseProvider.get(), (SessionManager) this.sessionManagerProvider.get(), (GFCommonBankContainer.Kyc.NfcReaderLocationFinder) this.nfcReaderLocationFinderProvider.get());
    }

    /**
     * Same as calling the constructor; the argument order must match exactly, because the last
     * three parameters are easy to mix up by name.
     */
    public static LoginNfcViewModel_Factory create(Provider<SaveFlowNfcInfoUseCase> saveFlowNfcInfoUseCaseProvider, Provider<UploadImageUseCase> uploadImageUseCaseProvider, Provider<SessionManager> sessionManagerProvider, Provider<GFCommonBankContainer.Kyc.NfcReaderLocationFinder> nfcReaderLocationFinderProvider) {
        return new LoginNfcViewModel_Factory(saveFlowNfcInfoUseCaseProvider, uploadImageUseCaseProvider, sessionManagerProvider, nfcReaderLocationFinderProvider);
    }

    /**
     * Builds the view model straight from values the caller already holds, with no provider
     * lookups.
     */
    public static LoginNfcViewModel newInstance(SaveFlowNfcInfoUseCase saveFlowNfcInfoUseCase, UploadImageUseCase uploadImageUseCase, SessionManager sessionManager, GFCommonBankContainer.Kyc.NfcReaderLocationFinder nfcReaderLocationFinder) {
        return new LoginNfcViewModel(saveFlowNfcInfoUseCase, uploadImageUseCase, sessionManager, nfcReaderLocationFinder);
    }
}

/*
 * Drives account activation by one-time code: it picks the phone number to display, asks the
 * client repository to verify a code or send a new one, and turns each repository callback into a
 * prompt followed by a presenter action. After a verification result the presenter either
 * re-enables code entry or closes the screen, and only a successful activation also starts
 * analytics. trackScreen registers a repository property listener that onDestroyed removes, so the
 * two calls belong in pairs.
 */
package com.dorvano.core.feature.activation

import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.screens.CoreScreens
import com.dorvano.common.feature.base.BaseInteractor
import com.dorvano.common.feature.prompt.CorePromptHandler
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.repository.ConfigurationRepository

class ActivationInteractor (
    output: ActivationInteractorOutput,
    clientRepository: ClientRepository,
    corePromptHandler: CorePromptHandler,
    configurationRepository: ConfigurationRepository
) : BaseInteractor(output, configurationRepository, clientRepository), ActivationInteractorInput {

    private val outputPresenter: ActivationInteractorOutput = output
    private val clientRepository: ClientRepository = clientRepository
    private val promptHandler: CorePromptHandler = corePromptHandler

    override fun trackScreen(screenName: String?) {
        this.clientRepository.addListener(this.propertyChangeListener)
        analyticsHelper.setUserName(screenName)
        analyticsHelper.sendScreenView(CoreScreens.Activation)
    }

    override fun submitActivationCode(backupPhoneNumber: String?) {
        // The order is the client's stored number, then the caller's number, then the masked
        // default. For example, a client without a number and a null backup shows
        // DEFAULT_PHONE_NUMBER.
        if (this.clientRepository.client.gsm.isPresent()) {
            this.outputPresenter.showMaskedPhoneNumber(this.clientRepository.client.gsm!!)
        } else if (backupPhoneNumber.isPresent()) {
            this.outputPresenter.showMaskedPhoneNumber(backupPhoneNumber!!)
        } else {
            this.outputPresenter.showMaskedPhoneNumber(DEFAULT_PHONE_NUMBER)
        }
    }

    override fun onDestroyed() {
        this.clientRepository.removeListener(this.propertyChangeListener)
    }

    override fun checkActivationCode(activationCode: String) {
        this.clientRepository.activateClient(activationCode,
            object : ClientRepository.ActivateClientCallback {
                // A failure closes the screen, both error callbacks return the user to code entry,
                // and success closes the screen after starting analytics. Each of these acts only
                // from its prompt's wait block.
                override fun onFailed(promptModel: PromptModel) {
                    promptHandler.showPrompt(promptModel).wait {
                        navigateBackAfterError(this@ActivationInteractor)
                    }
                }

                override fun onError(promptModel: PromptModel) {
                    promptHandler.showPrompt(promptModel).wait {
                        retryActivation(this@ActivationInteractor)
                    }
                }

                override fun onActivated(promptModel: PromptModel) {
                    promptHandler.showPrompt(promptModel).wait {
                        completeActivation(this@ActivationInteractor)
                    }
                }

                override fun onError(errorCode: Int) {
                    promptHandler.showErrorPrompt(errorCode)
                        .wait {
                            retryActivationAfterError(this@ActivationInteractor)
                        }
                }

                // Unlike the other outcomes, this hands the prompt to the presenter rather than
                // the prompt handler and takes no follow-up action.
                override fun onPrompt(promptModel: PromptModel) {
                    outputPresenter.showActivationPrompt(promptModel)
                }

                // Re-enables code entry and the resend handler on the screen through
                // onActivationComplete, so the user can type another code.
                private fun retryActivation(interactor: ActivationInteractor) {
                    interactor.outputPresenter.onActivationComplete()
                }

                private fun retryActivationAfterError(interactor: ActivationInteractor) {
                    interactor.outputPresenter.onActivationComplete()
                }

                private fun navigateBackAfterError(interactor: ActivationInteractor) {
                    interactor.outputPresenter.closeScreen()
                }

                private fun completeActivation(interactor: ActivationInteractor) {
                    // Only the success path starts analytics before closing.
                    interactor.analyticsHelper.start()
                    interactor.outputPresenter.closeScreen()
                }
            })
    }

    /**
     * This is reached on back press, and closing the screen is its whole effect.
     */
    override fun start() {
        outputPresenter.closeScreen()
    }

    override fun updateActivationStatus(isFromSignUp: Boolean) {
        // The activity calls this from onCreate, so a false flag sends a code request every time
        // the screen is created.
        if (!isFromSignUp) {
            requestActivationCode()
        }
    }

    override fun requestActivationCode() {
        // Both analytics events fire before the request, so they are logged whatever its outcome.
        analyticsHelper.sendGAEvent(GAEvents.resendActivationCode)
        analyticsHelper.logEvent(CoreEvents.OtpResend)
        clientRepository.requestNewActivationCode(
            object : ClientRepository.RequestNewActivationCodeCallback {
                override fun onCodeSent(promptModel: PromptModel) {
                    promptHandler.showPrompt(promptModel)
                }

                // This is the only request outcome that leaves the screen, once its prompt's wait
                // block runs. Cooldowns, warnings and errors just show a prompt.
                override fun onFailed(promptModel: PromptModel) {
                    promptHandler.showPrompt(promptModel)
                         .wait {
                             outputPresenter.closeScreen()
                         }
                }

                override fun onCooldown(promptModel: PromptModel) {
                    promptHandler.showPrompt(promptModel)
                }

                override fun onWarning(promptModel: PromptModel) {
                    promptHandler.showPrompt(promptModel)
                }

                override fun onError(errorCode: Int) {
                    promptHandler.showErrorPrompt(errorCode)
                }

                override fun onError(promptModel: PromptModel) {
                    promptHandler.showPrompt(promptModel)
                }
            })
    }

    companion object {
        // Shown when neither the client nor the caller supplies a phone number
        private const val DEFAULT_PHONE_NUMBER = "5## ### ####"
    }
}

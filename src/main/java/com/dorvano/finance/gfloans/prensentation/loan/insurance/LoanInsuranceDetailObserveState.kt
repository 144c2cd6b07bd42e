/*
 * Collects UI states for the insurance detail screen while the owner is at least in the given
 * lifecycle state, and restarts collection each time it returns to that state. A success state
 * carries a cancellation confirm model. That model is turned into confirm items, a localised
 * title, an HTML info text and an approve button, all shown in a confirm bottom sheet whose
 * primary click goes to LoanInsuranceDetailSendAnalytics. When a message box waits for user
 * action, the data goes instead to LoanInsuranceDetailLaunchAction. Error and loading states drive
 * the error handler and loading indicator the same way as the navigation collector. Every
 * processed state is marked handled, so a state collected again does not reopen the dialog.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceCancelConfirmModel
import com.dorvano.finance.gfloans.prensentation.components.bottomsheet.confirm.ConfirmBottomSheetDialog
import com.dorvano.finance.gfloans.prensentation.loan.insurance.documents.buildConfirmItems
import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the owner is destroyed, because repeatOnLifecycle returns only then, so it needs
 * its own coroutine.
 */
suspend fun collectLoanInsuranceDetailState(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    fragment: LoanInsuranceDetailFragment,
    errorHandler: UIStateHandler
) {
    // Collection is cancelled whenever the lifecycle drops below state and starts again with a
    // fresh collect when state is reached again.
    owner.repeatOnLifecycle(state) {
        flow.collect { value ->
            when (value) {
                is GFUIState.Success<*> -> {
                    val data = value.data
                    val messageBoxes = value.messageBoxes
                    // Read before the state is marked handled at the end of this branch, so it
                    // tells whether an earlier collection already processed this object.
                    val isHandled = value.isHandled

                    loadingHandler.setVisible(false)
                    if (messageBoxes != null) {
                        // A message box waiting for user action defers showing the confirm dialog
                        if (messageBoxes.any { box -> box.isWaitForAction }) {
                            // The launch action is passed as the continuation to
                            // showMessageBoxesThen, together with the data and the handled flag as
                            // read on arrival.
                            messageBoxHandler.showMessageBoxesThen(
                                messageBoxes,
                                LoanInsuranceDetailLaunchAction(
                                    messageBoxHandler,
                                    data,
                                    isHandled,
                                    fragment
                                )
                            )
                        } else {
                            // The cast throws if the success data is not a confirm model.
                            val model = data as LoanInsuranceCancelConfirmModel
                            if (!isHandled) {
                                // Without a context no dialog is built, yet the state is still
                                // marked handled below, so no later collection will show it.
                                fragment.context?.let { ctx ->
                                    val confirmItems = buildConfirmItems(model, fragment.textManager)
                                    // A null info model or null key leaves the sheet without info
                                    // text.
                                    val infoKey = model.infoTextModel?.infoKey
                                    val params = model.infoTextModel?.infoParameters

                                    ConfirmBottomSheetDialog(
                                        context = ctx,
                                        data = confirmItems,
                                        sheetHeaderTitle = model.title?.getString(fragment.textManager),
                                        infoText = infoKey?.let {
                                            // The key is formatted with the parameters spread as
                                            // varargs, so a list of two parameters gives two
                                            // format arguments and a null list gives none; the
                                            // HTML result then becomes an annotated string.
                                            fromHtmlToAnnotatedString(
                                                it.toTextWrapper().getFormattedString(
                                                    ctx,
                                                    fragment.textManager,
                                                    *params?.toTypedArray().orEmpty()
                                                )
                                            )
                                        },
                                        primaryButtonText = localise("GF_LOANS_INSURANCE_CANCEL_APPROVE").getLocalisedString(
                                            fragment.textManager
                                        ),
                                        onPrimaryButtonClick = LoanInsuranceDetailSendAnalytics(fragment)
                                    ).show()
                                }
                            }

                            // Boxes that do not wait for action appear after the dialog has been
                            // shown.
                            messageBoxHandler.showMessageBoxes(messageBoxes)
                        }
                    } else {
                        // This builds the same dialog as the branch above, for a success that has
                        // no message boxes at all.
                        val model = data as LoanInsuranceCancelConfirmModel
                        if (!isHandled) {
                            fragment.context?.let { ctx ->
                                val confirmItems = buildConfirmItems(model, fragment.textManager)
                                val infoKey = model.infoTextModel?.infoKey
                                val params = model.infoTextModel?.infoParameters

                                ConfirmBottomSheetDialog(
                                    context = ctx,
                                    data = confirmItems,
                                    sheetHeaderTitle = model.title?.getString(fragment.textManager),
                                    infoText = infoKey?.let { key ->
                                        fromHtmlToAnnotatedString(
                                            key.toTextWrapper().getFormattedString(
                                                ctx,
                                                fragment.textManager,
                                                *params?.toTypedArray().orEmpty()
                                            )
                                        )
                                    },
                                    primaryButtonText = localise("GF_LOANS_INSURANCE_CANCEL_APPROVE").asString(fragment.textManager),
                                    onPrimaryButtonClick = LoanInsuranceDetailSendAnalytics(fragment)
                                ).show()
                            }
                        }
                    }

                    // Marking runs even when the dialog was skipped, whether because of an earlier
                    // handling or a missing context.
                    value.setHandled(true)
                }

                is GFUIState.Error -> {
                    // An error that was already handled is reported again only when it has message
                    // boxes to show.
                    if (value.isHandled) {
                        if (value.error.messageBoxes.isNullOrEmpty().not()) {
                            loadingHandler.setVisible(false)
                            errorHandler.handleError(value.error)
                        }
                    } else {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(e = value.error)
                    }

                    value.setHandled(true)
                }

                is GFUIState.Loading -> {
                    // The indicator is set from showProgress, and the state is marked handled like
                    // the others.
                    loadingHandler.setVisible(visible = value.showProgress)
                    value.setHandled(true)
                }
            }
        }
    }
}

/*
 * Presenter that turns interactor results into view calls, most of its work being the assembly of
 * the payment option list. onPaymentOptionsLoaded takes the saved cards, may move the profile's
 * chosen card to the front, then adds an add-card row and rows for linked or linkable Sodexo,
 * Ticket, BKM and Multinet before sorting by priority. The view is held weakly, and every callback
 * does nothing once it is gone.
 */
package com.dorvano.common.feature.paymentoptions;

import android.text.TextUtils;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.feature.base.BasePresenter;
import com.dorvano.common.feature.base.BasePresenterOutput;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.core.domain.model.business.BkmBO;
import com.dorvano.core.domain.model.business.IssuerModelBO;
import com.dorvano.core.domain.model.business.MultinetBO;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.core.domain.model.business.SodexoBO;
import com.dorvano.core.domain.model.business.TicketBO;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

import org.jetbrains.annotations.Nullable;

public class BasePaymentOptionsPresenter extends BasePresenter implements BasePaymentOptionsInteractorOutput {

    /**
     * Held weakly so a closed screen is not kept alive; each callback checks get() and drops the
     * event when it is null.
     */
    public WeakReference<BasePaymentOptionsPresenterOutput> view;
    /**
     * Public switch, true by default, checked together with bkm.isEnable(); it is separate from
     * the isBkmEnabled argument, so either one can stop the BKM row.
     */
    public boolean bkmEnabled = true;

    public BasePaymentOptionsPresenter(MainThread mainThread, WeakReference<BasePresenterOutput> presenterOutput, WeakReference<BasePaymentOptionsPresenterOutput> view, PromptFactory promptFactory, ResourceHelper resourceHelper, Logger logger) {
        super(mainThread, presenterOutput, promptFactory, resourceHelper, logger);
        this.view = view;
    }

    // Orders by descending priority; options without a priority come first.
    public static int comparePriority(PaymentOptionBO p1, PaymentOptionBO p2) {
        if (p1.getPriority() == null) {
            return p2.getPriority() == null ? 0 : -1;
        }

        if (p2.getPriority() == null) {
            return 1;
        }

        // Arguments are swapped for descending order: priorities 10 and 5 compare as
        // 5.compareTo(10), which is negative, so 10 goes first.
        return p2.getPriority().compareTo(p1.getPriority());
    }

    /**
     * Does nothing here; a subclass can override it, since onPaymentOptionsLoaded returns right
     * after calling it.
     */
    public void onCachedOptionsLoaded(ArrayList<PaymentOptionBO> options) {}

    @Override
    public void onProgressStart() {
        if (view.get() != null) {
            view.get().showProgress();
        }
    }

    @Override
    public void onProgressEnd() {
        if (view.get() != null) {
            view.get().hideProgress();
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        if (view.get() != null) {
            view.get().setLoading(isLoading);
        }
    }

    @Override
    public void onErrorReceived(boolean isPageReload, String message) {
        if (view.get() != null) {
            view.get().showErrorMessage(isPageReload, message);
        }
    }

    /**
     * Builds the displayed list by editing allOptions in place and ends with one
     * showPaymentOptionList call, unless the forced-reload path returns early or the view is gone.
     */
    @Override
    public void onPaymentOptionsLoaded(int requestType, boolean isForceReload, ArrayList<PaymentOptionBO> allOptions, ArrayList<IssuerModelBO> bkmLinkedCardList, boolean isBkmEnabled, BkmBO bkm, @Nullable SodexoBO sodexo, @Nullable TicketBO ticket, @Nullable MultinetBO multinet, boolean isProfileFlow, String selectedCardName, String addCardButtonText, int paymentPageState) {
        if (view.get() != null) {

            boolean hasCachedOptions = allOptions != null && !allOptions.isEmpty();

            // A forced reload with a non-empty list skips the whole build, including the empty
            // check and all extra rows.
            if (isForceReload && hasCachedOptions) {
                onCachedOptionsLoaded(allOptions);
                return;
            }

            // When isBkmEnabled is false, the saved cards passed in are discarded and no add-card
            // row is added later.
            if (allOptions == null || !isBkmEnabled) {
                allOptions = new ArrayList<>();
            }

            // Shows the no-options state but keeps going, so extra rows may still follow.
            if (allOptions.isEmpty()) {
                view.get().showNoOptions();
            }

            // The card named selectedCardName moves to index 0 and is selected, otherwise the
            // first card is; the stable sort below can still place it behind higher priorities.
            if (isProfileFlow && !TextUtils.isEmpty(selectedCardName)) {
                PaymentOptionBO matchedCard = null;
                for (PaymentOptionBO option : allOptions) {
                    if (option.name.equals(selectedCardName)) {
                        matchedCard = option;
                        break;
                    }
                }

                if (matchedCard != null) {
                    allOptions.remove(matchedCard);
                    matchedCard.setSelected(true);
                    allOptions.add(0, matchedCard);
                } else if (!allOptions.isEmpty()) {
                    allOptions.get(0).setSelected(true);
                }
            }

            // Saved-card count before any extra row; linked cards are inserted at this index,
            // after saved cards and before appended rows. With 3 saved cards, a linked Sodexo goes
            // to index 3, and a linked Ticket inserted later at 3 lands ahead of it.
            int manualCardSize = allOptions.size();

            // The label falls back to a resource string when addCardButtonText is null or empty.
            if (isBkmEnabled) {
                String addCardButtonTextToShow = TextUtils.isEmpty(addCardButtonText)
                        ? resourceHelper.getStringByName("paymentoptions_itemAddCardText")
                        : addCardButtonText;

                PaymentOptionBO addCard = new PaymentOptionBO(addCardButtonTextToShow, -1);

                allOptions.add(addCard);
            }

            if (sodexo != null && sodexo.isEnable()) {
                // Sodexo, Ticket and Multinet rows appear only when paymentPageState is 2; BKM has
                // no such check.
                if (paymentPageState == 2) {
                    if (sodexo.isLinked()) {
                        PaymentOptionBO sodexoPaymentOption = new PaymentOptionBO(resourceHelper.getStringByName("paymentoptions_itemSodexoText"), sodexo.getFirstCard().getMaskedPan(), 19, sodexo.getFirstCard().getLogoUrl(), sodexo.getFirstCard().getCardHash(), sodexo.getPriority());
                        allOptions.add(manualCardSize, sodexoPaymentOption);
                    } else {
                        PaymentOptionBO sodexoPaymentOption = new PaymentOptionBO(resourceHelper.getStringByName("paymentoptions_itemAddCardWithSodexoText"), -5);

                        allOptions.add(sodexoPaymentOption);
                    }
                }
            }

            if (ticket != null && ticket.isEnable()) {
                if (paymentPageState == 2) {
                    if (ticket.isLinked()) {
                        PaymentOptionBO ticketPaymentOption = new PaymentOptionBO(resourceHelper.getStringByName("paymentoptions_itemTicketText"), ticket.getFirstCard().getMaskedCardNumber(), 22, ticket.getFirstCard().getLogoUrl(), ticket.getFirstCard().getCardToken(), ticket.getPriority());
                        allOptions.add(manualCardSize, ticketPaymentOption);
                    } else {
                        PaymentOptionBO ticketPaymentOption = new PaymentOptionBO(resourceHelper.getStringByName("paymentoptions_itemAddCardWithTicketText"), -7);

                        allOptions.add(ticketPaymentOption);
                    }
                }
            }

            if (bkmEnabled && bkm != null && bkm.isEnable()) {
                if (!bkm.isBKMLinked()) {
                    PaymentOptionBO bkmExpressPaymentOption = new PaymentOptionBO(resourceHelper.getStringByName("paymentoptions_itemAddCardWithBkmText"), 2);
                    allOptions.add(bkmExpressPaymentOption);
                } else {
                    PaymentOptionBO bkmExpressPaymentOption = new PaymentOptionBO(resourceHelper.getStringByName("paymentoptions_itemBkmExpressText"), bkm.getMaskedPan(), 1, bkm.getPriority(), bkm.isPrioritisedCard());
                    allOptions.add(manualCardSize, bkmExpressPaymentOption);
                }
            }

            if (multinet != null && multinet.isEnable()) {
                if (paymentPageState == 2) {
                    if (multinet.isLinked()) {
                        PaymentOptionBO multinetExpressPaymentOption = new PaymentOptionBO(resourceHelper.getStringByName("paymentoptions_itemMultinetText"), multinet.getFirstCard().getMaskedCardNumber(), 24, multinet.getFirstCard().getLogoUrl(), multinet.getFirstCard().getBalance(), multinet.getPriority());
                        allOptions.add(manualCardSize, multinetExpressPaymentOption);
                    } else {
                        PaymentOptionBO multinetExpressPaymentOption = new PaymentOptionBO(resourceHelper.getStringByName("paymentoptions_itemAddCardWithMultinetText"), -9);

                        allOptions.add(multinetExpressPaymentOption);
                    }

                    // Runs whenever Multinet is enabled and the state is 2, linked or not.
                    view.get().showMultinetInfo(multinet);
                }
            }

            // The final order comes from comparePriority, with insertion order kept for ties.
            Collections.sort(allOptions, BasePaymentOptionsPresenter::comparePriority);
            view.get().showPaymentOptionList(requestType, allOptions);
        }
    }


    @Override
    public void onEmptyOptions() {
        if (view.get() != null) {
            view.get().showEmptyState();
        }
    }

}

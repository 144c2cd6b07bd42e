/*
 * Turns payment-option results from the interactor into calls on a weakly held payment-options
 * view. showPaymentOptions either runs one action on the first returned option, picked by
 * paymentOptionsActivityType, or builds a display list and hands it to showPaymentOptionList. That
 * list has the preselected option moved to the top, followed by add-card, sodexo, ticket, multinet
 * and BKM rows. The other callbacks pass progress, loading, error and empty-state changes straight
 * through. Every method first checks that the view is still referenced and does nothing otherwise.
 */
package com.dorvano.common.feature.profilepaymentoptions;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.feature.base.BasePresenterOutput;
import com.dorvano.common.feature.paymentoptions.BasePaymentOptionsPresenter;
import com.dorvano.common.feature.paymentoptions.BasePaymentOptionsPresenterOutput;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.common.util.TextUtils;
import com.dorvano.core.domain.model.business.BkmBO;
import com.dorvano.core.domain.model.business.MultinetBO;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.core.domain.model.business.SodexoBO;
import com.dorvano.core.domain.model.business.TicketBO;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ProfilePaymentOptionsPresenter extends BasePaymentOptionsPresenter
        implements ProfilePaymentOptionsInteractorOutput {

    /**
     * The superclass constructor gets this same reference. The view is held weakly so this
     * presenter does not keep it alive, and get() is read again before each call because it can
     * turn null between callbacks.
     */
    public WeakReference<BasePaymentOptionsPresenterOutput> mView;

    public ProfilePaymentOptionsPresenter(MainThread mainThread,
                                          WeakReference<BasePresenterOutput> mBasePresenterOutput,
                                          WeakReference<BasePaymentOptionsPresenterOutput> mPresenterOutput,
                                          PromptFactory promptFactory,
                                          ResourceHelper resourceHelper,
                                          Logger logger) {
        super(mainThread, mBasePresenterOutput, mPresenterOutput, promptFactory, resourceHelper, logger);
        mView = mPresenterOutput;
    }

    /**
     * With success true and at least one option, only the first option is used and the rest are
     * ignored. Type 2 asks for delete confirmation, 6 shows card details, 7 asks to make the
     * option the default, and any other type shows it as removed. Every other case, including
     * success with a null or empty list, goes to the list-building branch.
     */
    @Override
    public void showPaymentOptions(int requestCode, boolean success, ArrayList<PaymentOptionBO> paymentOptionList, boolean addCard,
                                   BkmBO bkmBO, SodexoBO sodexo, TicketBO ticket, MultinetBO multinetBO, boolean isPreSelection, String selectedPaymentOptionName,
                                   String addCardTitle, int paymentOptionsActivityType) {
        if (mView.get() != null) {
            boolean hasCardLoaded = false;
            if (paymentOptionList != null && !paymentOptionList.isEmpty()) {
                hasCardLoaded = true;
            }
            if (success && hasCardLoaded) {
                if (paymentOptionsActivityType == 2) {
                    mView.get().showDeleteConfirmation(paymentOptionList.get(0));
                } else if (paymentOptionsActivityType == 6) {
                    mView.get().showCardDetails(paymentOptionList.get(0));
                } else if (paymentOptionsActivityType == 7) {
                    mView.get().showSetDefaultConfirmation(paymentOptionList.get(0));
                } else {
                    mView.get().showRemovedOption(paymentOptionList.get(0));
                }
            } else {
                ArrayList<PaymentOptionBO> list;
                // A failed result discards any list it received and starts from an empty one. On
                // success the caller's own list object is kept, so the reordering and additions
                // below change it in place.
                if (paymentOptionList != null && success) {
                    list = paymentOptionList;
                } else {
                    list = new ArrayList<>();
                }
                // An empty list triggers showNoOptions before any extra rows are appended. The
                // view can therefore get showNoOptions and then a list holding only add-card or
                // linked-card rows.
                if (list.size() == 0) {
                    mView.get().showNoOptions();
                }
                // Preselection runs only with a non-empty name. The first option whose name equals
                // it is moved to index 0 and marked selected. If none matches, the current first
                // option is marked instead, and an empty list marks nothing.
                if (isPreSelection && !TextUtils.isEmpty(selectedPaymentOptionName)) {
                    PaymentOptionBO selectedPaymentOption = null;
                    for(PaymentOptionBO p: list){
                        if(p.name.equals(selectedPaymentOptionName)) {
                            selectedPaymentOption = p;
                            break;
                        }
                    }
                    if (selectedPaymentOption != null) {
                        list.remove(selectedPaymentOption);
                        selectedPaymentOption.setSelected(true);
                        list.add(0, selectedPaymentOption);
                    } else if (list.size() > 0) {
                        list.get(0).setSelected(true);
                    }
                }

                int position;
                // Linked cards are inserted before the add-card entries appended after this index.
                final int listSize = list.size();
                if (addCard) {
                    if (TextUtils.isEmpty(addCardTitle)) {
                        addCardTitle = resourceHelper.getStringByName("paymentoptions_itemAddCardText");
                    }
                    list.add(new PaymentOptionBO(addCardTitle, -1));
                }
                // Sodexo, ticket and multinet rows are added only for type 2. A linked account
                // adds its first card's masked number and logo at listSize, and an unlinked one
                // appends an add-with row at the very end.
                if (sodexo != null && paymentOptionsActivityType == 2) {
                    if (sodexo.isLinked()) {
                        // Each linked card goes in at the same index, which pushes earlier
                        // insertions back. Starting empty with addCard true and both sodexo and
                        // ticket linked, the list goes add-card, then sodexo, add-card, then
                        // ticket, sodexo, add-card.
                        position = listSize;
                        list.add(position, new PaymentOptionBO(resourceHelper.getStringByName("paymentoptions_itemSodexoText"), sodexo.getFirstCard().getMaskedPan(), 19, sodexo.getFirstCard().getLogoUrl()));
                    } else {
                        list.add(new PaymentOptionBO(resourceHelper.getStringByName("paymentoptions_itemAddCardWithSodexoText"), -5));
                    }
                }
                if (ticket != null && paymentOptionsActivityType == 2) {
                    if (ticket.isLinked()) {
                        position = listSize;
                        list.add(position, new PaymentOptionBO(resourceHelper.getStringByName("paymentoptions_itemTicketText"), ticket.getFirstCard().getMaskedCardNumber(), 22, ticket.getFirstCard().getLogoUrl()));
                    } else {
                        list.add(new PaymentOptionBO(resourceHelper.getStringByName("paymentoptions_itemAddCardWithTicketText"), -7));
                    }
                }
                if (multinetBO != null && paymentOptionsActivityType == 2) {
                    if (multinetBO.isLinked()) {
                        position = listSize;
                        list.add(position, new PaymentOptionBO(resourceHelper.getStringByName("paymentoptions_itemMultinetText"), multinetBO.getFirstCard().getMaskedCardNumber(), 24, multinetBO.getFirstCard().getBalance(), multinetBO.getFirstCard().getLogoUrl()));
                    } else {
                        list.add(new PaymentOptionBO(resourceHelper.getStringByName("paymentoptions_itemAddCardWithMultinetText"), -9));
                    }
                    // This runs for every non-null multinet on type 2, linked or not, and reaches
                    // the view before the list does.
                    mView.get().showMultinetInfo(multinetBO);
                }
                // BKM rows are skipped during preselection unless the type is 2 or 6, and they
                // always need bkmBO enabled. When unlinked, an add-with-BKM row is appended at the
                // end; when linked, the masked-pan row is inserted at listSize like the other
                // linked cards.
                if ((!isPreSelection || paymentOptionsActivityType == 2 || paymentOptionsActivityType == 6)
                        && bkmBO != null && bkmBO.isEnable()) {
                    if (!bkmBO.isBKMLinked()) {
                        list.add((new PaymentOptionBO(resourceHelper.getStringByName("paymentoptions_itemAddCardWithBkmText"), 2)));
                    } else {
                        position = listSize;
                        list.add(position, new PaymentOptionBO(resourceHelper.getStringByName("paymentoptions_itemBkmExpressText"), bkmBO.getMaskedPan(), 1));
                    }
                }
                // The finished list goes out tagged with the requestCode exactly as it was
                // received.
                mView.get().showPaymentOptionList(requestCode, list);
            }
        }
    }

    @Override
    public void onProgressStart() {
        if (mView.get() != null) {
            mView.get().showProgress();
        }
    }

    @Override
    public void onProgressEnd() {
        if (mView.get() != null) {
            mView.get().hideProgress();
        }
    }

    @Override
    public void onLoadingChanged(boolean active) {
        if (mView.get() != null) {
            mView.get().setLoading(active);
        }
    }

    @Override
    public void onErrorReceived(boolean visible, String errorMsg) {
        if (mView.get() != null) {
            mView.get().showErrorMessage(visible, errorMsg);
        }
    }

    @Override
    public void onEmptyOptions() {
        if (mView.get() != null) {
            mView.get().showEmptyState();
        }
    }
}

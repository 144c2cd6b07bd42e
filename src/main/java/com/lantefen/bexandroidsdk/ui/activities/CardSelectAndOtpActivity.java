/*
 * Fetches the user's cards from the server by ticket, shows them in the card-pager layout, and
 * sends the chosen card into CardFlowActions.resubmitConsumerQuickPay. onCreate hides the main
 * layout, clears and re-initialises the session, and then calls fetchCards. The layout becomes
 * visible only after a non-empty card list is stored in the session and setupViews has run. An
 * empty list, or any error other than "48", leads to a blocking dialog. Dismissing that dialog
 * finishes the activity and reports a failure through StarterHandler. Error "48" instead switches
 * the flow type to SUBMIT_CONSUMER, clears the token and opens LoginActivity. No "ADD" entry is
 * appended here, and back asks for confirmation before reporting cancellation.
 */
package com.lantefen.bexandroidsdk.ui.activities;

import adapters.CardPagerAdapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexrequests.CardsQueryRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.CardsResponse;
import com.lantefen.bexandroidsdk.ui.customviews.CardViewPager;

import app.starter.ClickListener;
import app.starter.SessionManager2;

import app.flow.CardFlowActions;

import app.net.ApiProvider;
import app.net.ResponseCallback;

import app.starter.DepthPageTransformer;
import app.starter.DeviceInfoHelper;
import app.starter.DialogHelper;
import app.starter.StarterHandler;

import app.starter.PaymentType2;

public final class CardSelectAndOtpActivity extends BaseActivity implements ViewPager.OnPageChangeListener, CardPagerAdapter.CardClickListener {

    private CardPagerAdapter adapter;
    private CardViewPager pager;
    private AppCompatButton approveButton;
    private AppCompatTextView infoMessage;
    private RelativeLayout mainLayout;




    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(com.lantefen.bexandroidsdk.R.layout.bxsdk_activity_card_select);

        mainLayout = findViewById(com.lantefen.bexandroidsdk.R.id.main_rl);
        // The layout stays hidden until the fetch succeeds with cards, so an empty pager is never
        // shown.
        mainLayout.setVisibility(View.GONE);

        // The session is cleared and re-initialised before the fetch; onSuccess later fills it
        // through setCards.
        SessionManager2.getInstance().clearSession();
        SessionManager2.getInstance().init(getApplicationContext());
        fetchCards();




    }

    @Override
    public void onBackPressed() {
        // Finishing and the cancellation notice happen only when the user confirms the leave
        // dialog.
        DialogHelper.showLeaveDialog(CardSelectAndOtpActivity.this, (dialog, which) -> onExitConfirmed(dialog, which));
    }

    private void onExitConfirmed(final DialogInterface dialog, final int which) {
        finish();
        StarterHandler.notifyCancelled();
    }

    private void fetchCards() {
        // The progress indicator is hidden either in onError or at the end of setupViews.
        showProgress();
        // The query carries StarterHandler.ticketId, a null second field and the built device
        // info, plus a string resource passed as the second call argument.
        ApiProvider.getRetrofitManager()
                .requestCardsByTicket(
                        new CardsQueryRequest(StarterHandler.ticketId, null, DeviceInfoHelper.buildDeviceInfo(CardSelectAndOtpActivity.this))
                        , getString(com.lantefen.bexandroidsdk.R.string.bxsdk_crd_b_t_p))
                .enqueue(new ResponseCallback<CardsResponse>(this) {

            private void onNoCardsConfirmed(final DialogInterface dialog, final int which) {
                finish();
                // After the no-card dialog is dismissed, failure code 14 is reported with the same
                // no-card message that was shown.
                StarterHandler.notifyFailure(14, getString(com.lantefen.bexandroidsdk.R.string.bxsdk_no_card_found_for_resubmit_consumer));
            }

            private void onErrorConfirmed(final String errorId, final String errorMessage, final DialogInterface dialog, final int which) {
                finish();
                int errorCode;
                try {
                    // The server's error id is parsed to an int. A non-numeric or null id, such as
                    // "E1", makes parseInt throw, and -1 is reported.
                    errorCode = Integer.parseInt(errorId);
                } catch (NumberFormatException e) {
                    errorCode = -1;
                }
                StarterHandler.notifyFailure(errorCode, errorMessage);
            }

            @Override
            public void onSuccess(final CardsResponse response) {
                // Only a non-empty list is stored in the session and shown. An empty list ends the
                // activity with code 14 once the dialog is dismissed.
                if (response.getCards().length == 0) {
                    DialogHelper.showBlockingMessageDialog(CardSelectAndOtpActivity.this, getString(com.lantefen.bexandroidsdk.R.string.bxsdk_error_title),
                            getString(com.lantefen.bexandroidsdk.R.string.bxsdk_no_card_found_for_resubmit_consumer), (dialog, which) -> onNoCardsConfirmed(dialog, which));
                } else {
                    SessionManager2.getInstance().setCards(response.getCards());
                    mainLayout.setVisibility(View.VISIBLE);
                    setupViews();

                }

            }

            @Override
            public void onError(final String errorId, final String errorMessage) {
               hideProgress();
                mainLayout.setVisibility(View.GONE);
                // Error "48" shows no dialog. The flow type is set and the token cleared before
                // LoginActivity starts, so that screen reads its token from extras or falls back
                // to the ticket id.
                if ("48".equals(errorId)) {
                    StarterHandler.flowType = PaymentType2.SUBMIT_CONSUMER;
                    final Intent intent = new Intent(CardSelectAndOtpActivity.this, LoginActivity.class);
                    StarterHandler.token = null;
                    startActivity(intent);
                    finish();
                } else {
                    // Any other error shows the server message, and dismissing it reports the
                    // parsed code through onErrorConfirmed.
                    DialogHelper.showBlockingMessageDialog(CardSelectAndOtpActivity.this, getString(com.lantefen.bexandroidsdk.R.string.bxsdk_error_title),
                            errorMessage, (dialog, which) -> onErrorConfirmed(errorId, errorMessage, dialog, which));

                }
            }
        });
    }


    private void setupViews() {


        this.pager = findViewById(com.lantefen.bexandroidsdk.R.id.pager_cards);
        approveButton = findViewById(com.lantefen.bexandroidsdk.R.id.appbtn_approve);

        approveButton.setOnClickListener(new ClickListener() {


            @Override
            public void onViewClick(View view) {
                // The listener is attached only to the approve button, so this id check passes for
                // both taps and performClick.
                if (view.getId() == com.lantefen.bexandroidsdk.R.id.appbtn_approve) {
                    CardFlowActions.resubmitConsumerQuickPay(CardSelectAndOtpActivity.this, adapter, pager);
                }
            }
        });

        // loadCards returns the session array exactly as onSuccess stored it. It does no null
        // filtering and appends no "ADD" entry.
        CardsMWInfo[] cards = loadCards();

        this.adapter = new CardPagerAdapter(this, cards);
        adapter.setClickListener(this);
        final int pageMargin = getResources().getDimensionPixelOffset(com.lantefen.bexandroidsdk.R.dimen.bxsdk_viewpager_margin);
        pager.setPageMargin(pageMargin);
        pager.setPageTransformer(false, new DepthPageTransformer());
        pager.setOffscreenPageLimit(cards.length);
        pager.addOnPageChangeListener(this);
        this.pager.setAdapter(this.adapter);

        // The labels are fixed to submit because this list has no "ADD" entry.
        approveButton.setText(com.lantefen.bexandroidsdk.R.string.bxsdk_submit_button);

        infoMessage = findViewById(com.lantefen.bexandroidsdk.R.id.apptxt_info_msg);
        infoMessage.setText(com.lantefen.bexandroidsdk.R.string.bxsdk_quickpayment_select_card_info_msg);

        // This ends the progress indicator started in fetchCards on the success path.
        hideProgress();

    }

    /**
     * Returns the cards held by the session.
     *
     * @return CardMWInfos array
     */
    private CardsMWInfo[] loadCards() {
        return SessionManager2.getInstance().getCards();
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        // Do nothing
    }

    @Override
    public void onPageSelected(final int position) {
        // Here the "ADD" branch applies only if a fetched card's label is literally "ADD".
        approveButton.setText("ADD".equals(adapter.getCard(position).getCardLabel()) ? com.lantefen.bexandroidsdk.R.string.bxsdk_add_card : com.lantefen.bexandroidsdk.R.string.bxsdk_submit_button);
        infoMessage.setText("ADD".equals(adapter.getCard(position).getCardLabel()) ? com.lantefen.bexandroidsdk.R.string.bxsdk_quickpayment_no_card_info_msg : com.lantefen.bexandroidsdk.R.string.bxsdk_quickpayment_select_card_info_msg);

    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        // Do nothing
    }

    @Override
    public void onCardClick(CardsMWInfo info) {
        // The tapped card is ignored, and the resubmit action uses the pager's current item.
        approveButton.performClick();
    }
}

/*
 * Shows the session's saved cards in a swipeable pager with an extra "ADD" entry at the end, and
 * lets the user continue with a card or add a new one. The approve button acts on whichever page
 * is current. On the "ADD" entry it starts AddCardActivity with request code 2; on any other entry
 * it hands the adapter and pager to CardFlowActions.initConsumer. Results for request code 2
 * either are passed to the caller before finishing or, for result 6, rebuild the pager from the
 * session cards. Page changes keep the button and info texts matched to the selected entry.
 */
package com.lantefen.bexandroidsdk.ui.activities;

import adapters.CardPagerAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.ui.customviews.CardViewPager;

import app.starter.ClickListener;
import app.starter.SessionManager2;

import app.flow.CardFlowActions;

import app.starter.DepthPageTransformer;
import app.starter.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public final class CardSelectActivity extends BaseActivity implements ViewPager.OnPageChangeListener, CardPagerAdapter.CardClickListener {

    private CardPagerAdapter adapter;
    private CardViewPager pager;
    private AppCompatButton approveButton;
    private AppCompatTextView infoMessage;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(com.lantefen.bexandroidsdk.R.layout.bxsdk_activity_card_select);

        setupViews();

    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen by itself; it only shows the logout prompt.
        DialogHelper.showLogoutPrompt(CardSelectActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 2 is the request code used when starting AddCardActivity, so only its results are
        // handled here, and every other request code goes to the superclass.
        if (2 == requestCode) {
            switch (resultCode) {
                case RESULT_OK: {
                    setResult(RESULT_OK);
                    finish();
                    break;
                }
                case 6: {
                    // Result 6 keeps this activity open and runs setupViews again, which rebuilds
                    // the adapter, pager settings and texts from the current session cards.
                    setupViews();
                    break;
                }
                case 9: {
                    setResult(9);
                    finish();
                    break;
                }
                case 10: {
                    setResult(10);
                    finish();
                    break;
                }
                case 5: {
                    // Get error given from AddCardActivity
                    if (data != null) {
                        // The error extras are copied onto this activity's own launching intent,
                        // which is then returned with result 5, so the caller receives the same
                        // errorId and error keys.
                        getIntent().putExtra("errorId", data.getStringExtra("errorId"));
                        getIntent().putExtra("error", data.getStringExtra("error"));
                    } else {
                        // With no result data, errorId "0" and the general network error message
                        // are returned instead.
                        getIntent().putExtra("errorId", "0");
                        getIntent().putExtra("error", getString(com.lantefen.bexandroidsdk.R.string.bxsdk_dialog_general_network_exception));
                    }
                    setResult(5, getIntent());
                    finish();

                    break;
                }
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }




    private void setupViews() {


        this.pager = findViewById(com.lantefen.bexandroidsdk.R.id.pager_cards);
        approveButton = findViewById(com.lantefen.bexandroidsdk.R.id.appbtn_approve);

        approveButton.setOnClickListener(new ClickListener() {


            @Override
            public void onViewClick(View view) {
                // buildCardList puts "ADD" last, so this branch runs only on the final page, or on
                // the only page when there are no saved cards.
                if ("ADD".equals(adapter.getCard(pager.getCurrentItem()).getCardLabel())) {
                    startActivityForResult(new Intent(CardSelectActivity.this, AddCardActivity.class), 2);

                } else {
                   CardFlowActions.initConsumer(CardSelectActivity.this, adapter, pager);
                }
            }
        });

        // The array always holds at least the "ADD" entry, so indexing cards[0] below cannot go
        // out of range.
        CardsMWInfo[] cards = buildCardList();

        this.adapter = new CardPagerAdapter(this, cards);
        adapter.setClickListener(this);
        final int pageMargin = getResources().getDimensionPixelOffset(com.lantefen.bexandroidsdk.R.dimen.bxsdk_viewpager_margin);
        pager.setPageMargin(pageMargin);
        pager.setPageTransformer(false, new DepthPageTransformer());
        // The offscreen limit equals the entry count, so every page stays built while swiping.
        pager.setOffscreenPageLimit(cards.length);
        pager.addOnPageChangeListener(this);
        this.pager.setAdapter(this.adapter);

        // buildCardList runs again here and returns a fresh array. Its first entry is "ADD" only
        // when the session has no non-null cards. For example, two saved cards give [card, card,
        // ADD] and the submit label.
        approveButton.setText("ADD".equals(buildCardList()[0].getCardLabel()) ? com.lantefen.bexandroidsdk.R.string.bxsdk_add_card : com.lantefen.bexandroidsdk.R.string.bxsdk_submit_button);

        infoMessage = findViewById(com.lantefen.bexandroidsdk.R.id.apptxt_info_msg);
        infoMessage.setText("ADD".equals(buildCardList()[0].getCardLabel()) ? com.lantefen.bexandroidsdk.R.string.bxsdk_quickpayment_no_card_info_msg : com.lantefen.bexandroidsdk.R.string.bxsdk_quickpayment_select_card_info_msg);




        // Only the "ADD" entry exists, so go straight to adding a card
        if (cards.length == 1 && "ADD".equals(cards[0].getCardLabel())) {
            // The session flag is set before the programmatic click. The click then finds item 0
            // is "ADD" and starts AddCardActivity without the user tapping.
            SessionManager2.getInstance().setAutoAddCard(true);
            approveButton.performClick();
        }



    }

    /**
     * Builds an array of cards to be given in the gallery viewpager.
     * An "ADD card" entry is always appended as the last element.
     *
     * @return CardMWInfos array
     */
    private CardsMWInfo[] buildCardList() {
        // Null or empty session cards are replaced by a one-element array holding null. The loop
        // skips that null, so the result is just [ADD].
        CardsMWInfo[] cards = SessionManager2.getInstance().getCards();
        if (cards == null || cards.length == 0) {
            cards = new CardsMWInfo[1];
        }
        List<CardsMWInfo> cardList = new ArrayList<>();
        for (CardsMWInfo card : cards) {
            if (card != null) {
                cardList.add(card);
            }
        }
        // At the end of the card list, Add Card is added
        CardsMWInfo card = new CardsMWInfo();
        card.setCardLabel("ADD");
        cardList.add(card);
        // For example, session cards [A, null, B] give [A, B, ADD].
        return cardList.toArray(new CardsMWInfo[cardList.size()]);
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        // Do nothing
    }

    @Override
    public void onPageSelected(final int position) {
        // This uses the same "ADD" test as setupViews, but applies it to the newly selected page.
        approveButton.setText("ADD".equals(adapter.getCard(position).getCardLabel()) ? com.lantefen.bexandroidsdk.R.string.bxsdk_add_card : com.lantefen.bexandroidsdk.R.string.bxsdk_submit_button);
        infoMessage.setText("ADD".equals(adapter.getCard(position).getCardLabel()) ? com.lantefen.bexandroidsdk.R.string.bxsdk_quickpayment_no_card_info_msg : com.lantefen.bexandroidsdk.R.string.bxsdk_quickpayment_select_card_info_msg);

    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        // Do nothing
    }

    @Override
    public void onCardClick(CardsMWInfo info) {
        // The info argument is not used. The approve action follows the pager's current item, not
        // the tapped card.
        approveButton.performClick();
    }
}

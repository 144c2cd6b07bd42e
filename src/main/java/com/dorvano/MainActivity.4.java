package com.dorvano;

import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvano.adapters.OrderItemRecyclerViewAdapter;
import com.dorvano.adapters.SuggestedOrderItemRecyclerViewAdapter;
import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.services.ClientSocketService;
import com.dorvano.services.ReservationSocketService;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.maps.OnMapReadyCallback;

public class MainActivity extends GetirBaseActivity implements OnMapReadyCallback {

    private int REQUEST_CODE_SELECT_ADDRESS;
    private int REQUEST_CODE_NEW_ADDRESS;
    private int REQUEST_CODE_DETAIL;

    private LinearLayout searchLinearLayout;

    private FrameLayout bottomSheetFrameLayout;
    private FrameLayout checkoutFrameLayout;
    private ImageView logoImageView;
    private LinearLayout orderInfoLinearLayout;
    private RecyclerView orderRecyclerView;
    private OrderItemRecyclerViewAdapter orderItemAdapter;
    private RecyclerView suggestedProductsRecyclerView;
    private SuggestedOrderItemRecyclerViewAdapter suggestedProductsItemAdapter;
    private TextView priceTextView;
    private TextView basketInfoTextView;
    private TextView removeItemsTextView;
    private LinearLayout suggestedProductsLayout;
    private LinearLayout floatingCartLinearLayout;
    private TextView floatingCartTotalTextView;
    private boolean floatinCartShouldBeVisible;
    private Button tryButton;

    private String lastGetItemsReturnCode;

    private boolean isAddressSelected;
    private GetirAlertDialog alert;

    /**
     * updateOrderItems decides which branch runs. The adapters and their listeners are rebuilt on
     * every call.
     */
    public void handleOrder() {
        if (GetirApp.getInstance().updateOrderItems()) {
            // Summed as a double, e.g. two items at 4.50 and one at 3.00 give 12.00.
            double currentOrderPrice = 0;
            for (Classes.Item item : GetirApp.getInstance().getCurrentOrder().items) {
                currentOrderPrice += item.price * item.orderCount;
            }

            // A failure here is swallowed so the price and the rest of the basket still update.
            // The flag is set after setVisibility, so it stays unchanged if that call throws.
            try {
                floatingCartLinearLayout.setVisibility(View.VISIBLE);
                floatinCartShouldBeVisible = true;
                floatingCartTotalTextView.setText(Commons.convertPrice(currentOrderPrice));
            } catch (Exception ex) {
            }

            priceTextView.setText(Commons.convertPrice(currentOrderPrice));

            // A missing warning, or any failure reading it, hides the info text.
            try {
                if (!TextUtils.isEmpty(GetirApp.getInstance().getCurrentOrder().basketWarning)) {
                    basketInfoTextView.setText(GetirApp.getInstance().getCurrentOrder().basketWarning);
                    basketInfoTextView.setVisibility(View.VISIBLE);
                } else {
                    basketInfoTextView.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                basketInfoTextView.setVisibility(View.GONE);
            }

            checkoutFrameLayout.setVisibility(View.VISIBLE);
            removeItemsTextView.setVisibility(View.VISIBLE);

            orderItemAdapter = new OrderItemRecyclerViewAdapter(GetirApp.getInstance().getCurrentOrder().items, this, true);
            orderItemAdapter.setOnItemClickListener(new OrderItemRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onImageClick(View view, int position, int xCoordForReveal, int yCoordForReveal) {
                    final Classes.Item item = orderItemAdapter.getItem(position);
                    Commons.sendEvent("BasketProductImageTap", item.id);
                    // An analytics failure is swallowed so the detail screen still opens.
                    try {
                        ProductAction productAction = new ProductAction(ProductAction.ACTION_CLICK);
                        Product product = new Product()
                                .setId(item.id)
                                .setName(item.name)
                                .setCategory(item.category);
                        Commons.sendEventWithProductActionAndProduct("ProductClick", productAction, product);
                    } catch (Exception ex) {
                    }

                    Intent intent = new Intent(MainActivity.this, ProductDetailActivity.class);
                    intent.putExtra("itemId", item.id);
                    intent.putExtra("position", position);
                    intent.putExtra("x_coord_for_reveal", xCoordForReveal);
                    intent.putExtra("y_coord_for_reveal", yCoordForReveal);
                    // The bundle extra is added only for type 1; for any other type it is absent,
                    // not false.
                    if (item.detailDisplayType == 1) {
                        intent.putExtra("displayTypeBundle", true);
                    }
                    startActivityForResult(intent, REQUEST_CODE_DETAIL);
                }

                @Override
                public void onIncreaseClick(View view, int position) {
                    try {
                        final Classes.Item item = orderItemAdapter.getItem(position);
                        Commons.sendEvent("BasketProductIncreaseTap", item.id);
                        // Basket taps pass position -1; only suggestion taps pass a real adapter
                        // position.
                        setItemCount(item, item.orderCount + 1, "BasketProductIncreaseTap", null, -1);
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void onDecreaseClick(View view, int position) {
                    try {
                        final Classes.Item item = orderItemAdapter.getItem(position);
                        Commons.sendEvent("BasketProductDecreaseTap", item.id);
                        setItemCount(item, item.orderCount - 1, "BasketProductDecreaseTap", null, -1);
                    } catch (Exception ex) {
                    }
                }
            });

            suggestedProductsItemAdapter = new SuggestedOrderItemRecyclerViewAdapter(GetirApp.getInstance().getCurrentOrder().suggestedItems, this, true);
            suggestedProductsItemAdapter.setOnItemClickListener(new SuggestedOrderItemRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    try {
                        final Classes.Item item = suggestedProductsItemAdapter.getItem(position);
                        Commons.sendEvent("ProductBasketSuggestTap", item.id);
                        // Adds one to the item's current count; an item not yet in the basket goes
                        // from its current count to that plus one.
                        setItemCount(item, item.orderCount + 1, "ProductBasketSuggestTap", null, position);
                    } catch (Exception ex) {
                    }
                }
            });

            orderRecyclerView.setAdapter(orderItemAdapter);
            suggestedProductsRecyclerView.setAdapter(suggestedProductsItemAdapter);

            // Runs after the warning step and hides the warning again when there are no
            // suggestions, so moving it earlier would change what is shown.
            if (GetirApp.getInstance().getCurrentOrder().suggestedItems != null &&
                    !GetirApp.getInstance().getCurrentOrder().suggestedItems.isEmpty()) {
                suggestedProductsLayout.setVisibility(View.VISIBLE);
            } else {
                suggestedProductsLayout.setVisibility(View.GONE);
                basketInfoTextView.setVisibility(View.GONE);
            }

            orderInfoLinearLayout.setVisibility(View.GONE);
            orderRecyclerView.setVisibility(View.VISIBLE);
        } else { // no order case
            try {
                floatingCartLinearLayout.setVisibility(View.GONE);
                floatinCartShouldBeVisible = false;
                floatingCartTotalTextView.setText("");
            } catch (Exception ex) {
            }

            basketInfoTextView.setVisibility(View.GONE);
            checkoutFrameLayout.setVisibility(View.GONE);
            suggestedProductsLayout.setVisibility(View.GONE);
            removeItemsTextView.setVisibility(View.GONE);

            // Detaching the adapter drops the old order rows. The suggestion adapter stays
            // attached, but its layout is hidden.
            orderRecyclerView.setAdapter(null);
            orderInfoLinearLayout.setVisibility(View.VISIBLE);
            orderRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * With showLogo, the logo fades in over 200 ms and the search bar fades out from 200 to 400
     * ms. Otherwise both fades run together over 500 ms.
     */
    public void handleSearchAndLogo(boolean showLogo) {
        if (showLogo) {
            Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
            fadeInAnimation.setInterpolator(new DecelerateInterpolator());
            fadeInAnimation.setDuration(200);
            fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Visibility is set when the fade starts, so the view appears in step with its
                    // alpha.
                    logoImageView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            logoImageView.startAnimation(fadeInAnimation);

            Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
            fadeOutAnimation.setInterpolator(new AccelerateInterpolator());
            // Delays the search fade-out until the logo fade-in ends.
            fadeOutAnimation.setStartOffset(200);
            fadeOutAnimation.setDuration(200);
            searchLinearLayout.startAnimation(fadeOutAnimation);
            fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // An AlphaAnimation without fillAfter resets alpha at its end, so the view
                    // must be set GONE here or it would pop back into view.
                    searchLinearLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
            fadeInAnimation.setInterpolator(new DecelerateInterpolator());
            fadeInAnimation.setDuration(500);
            fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    searchLinearLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            searchLinearLayout.startAnimation(fadeInAnimation);

            Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
            fadeOutAnimation.setInterpolator(new AccelerateInterpolator());
            fadeOutAnimation.setDuration(500);
            logoImageView.startAnimation(fadeOutAnimation);
            fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Same as above: without GONE the logo would reappear at full alpha once the
                    // fade ends.
                    logoImageView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    public void handleTryButton() {
        // Reads lastGetItemsReturnCode with equals, so it must be non-null here. When collapsed,
        // every code except "0" turns the button into "show products"; on "0" the text and
        // listener stay as they were.
        if (BottomSheetBehavior.from(bottomSheetFrameLayout).getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            if (!lastGetItemsReturnCode.equals("0")) {
                tryButton.setText(R.string.button_show_products);
                tryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BottomSheetBehavior.from(bottomSheetFrameLayout).setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                });
            }
        } else {
            // Any state other than collapsed lands here, including dragging and settling. Codes
            // other than "112", "170" and "6" leave the button unchanged.
            if (lastGetItemsReturnCode.equals("112") || lastGetItemsReturnCode.equals("170")) {
                tryButton.setText(R.string.button_return_map);
                tryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BottomSheetBehavior.from(bottomSheetFrameLayout).setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                });
            } else if (lastGetItemsReturnCode.equals("6")) {
                tryButton.setText(R.string.button_try);
                tryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BottomSheetBehavior.from(bottomSheetFrameLayout).setState(BottomSheetBehavior.STATE_COLLAPSED);
                        // Collapses the sheet first, then reloads items for the current delivery
                        // address.
                        Commons.runTask(new getItemsTask(GetirApp.getInstance().getDeliveryAddress(), true));
                    }
                });
            }
        }
    }

    /**
     * With an address selected, the count is sent as given, so a decrease can pass 0 or less; no
     * check is made here. Without an address, the change is dropped, not queued, and the address
     * dialog is shown instead.
     */
    public void setItemCount(Classes.Item item, int orderCount, String eventName, String categoryName, int position){
        if (isAddressSelected) {
            Commons.runTask(new changeItemOfOrderTask(item, orderCount, eventName, categoryName, position));
        } else {
            try {
                // Dismisses any earlier dialog before the field is replaced, so only one stays
                // open; when alert is still null the exception is swallowed.
                alert.dismiss();
            } catch (Exception ex) {
            }

            try {
                alert = Commons.getAddressAlertDialog(getActivityContext(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                        Commons.sendEvent("AddAddressPopupPositiveTap");

                        // Stays false if the client or its address list is null, because that
                        // exception is swallowed; the client then goes to the new-address screen.
                        boolean hasAddress = false;
                        try {
                            if (GetirApp.getInstance().getClient().addressList.size() > 0) {
                                hasAddress = true;
                            }
                        } catch (Exception ex) {
                        }

                        // Each branch uses its own request code so the result can tell a new
                        // address from a selected one.
                        if (GetirApp.getInstance().getClient().isAnonymous || !hasAddress) {
                            // Yeni adres ekleme ekranına gidilecek.
                            startActivityForResult(
                                    new Intent(MainActivity.this, AddressesActivity.class)
                                            .putExtra("isFromMain", true)
                                            .putExtra("isEditEnabled", true),
                                    REQUEST_CODE_NEW_ADDRESS);
                        } else {
                            // Adres listesi var, adreslerim ekranına gidilecek.
                            startActivityForResult(
                                    new Intent(MainActivity.this, AddressesActivity.class)
                                            .putExtra("isSelectAddress", true)
                                            .putExtra("isEditEnabled", true),
                                    REQUEST_CODE_SELECT_ADDRESS);
                        }
                    }
                });
                alert.show();
            } catch (Exception e) {
            }
        }
    }

    private void openClientSocket() {
        // The client socket runs only when the config opens it to everyone, the client is not
        // anonymous and a store is selected; in every other case the service is stopped, which
        // Android allows even when it is not running.
        if (!GetirApp.getInstance().getInitConfig().isClientSocketOpenToEveryone ||
                GetirApp.getInstance().getClient().isAnonymous ||
                GetirApp.getInstance().getSelectedStore() == null) {
            stopService(new Intent(getApplicationContext(), ClientSocketService.class));
        } else {
            startService(new Intent(getApplicationContext(), ClientSocketService.class));
        }
    }

    private void openReservationSocket() {
        // True only with a current order whose status is 350 or whose reservation is not hidden; a
        // null order yields false without reading its fields, because the && short-circuits.
        boolean hasReservationOrder = GetirApp.getInstance().getCurrentOrder() != null && (GetirApp.getInstance().getCurrentOrder().status == 350 || !GetirApp.getInstance().getCurrentOrder().reservationHidden);

        // Any one condition stops the reservation service. The delivery address is null-checked
        // before its id is read, so keep that order. The last clause stops it when an order exists
        // or a reservation was already shown, unless hasReservationOrder holds; with no order and
        // nothing shown yet, it does not block.
        if (GetirApp.getInstance().getInitConfig().isReservationDisabled ||
                !GetirApp.getInstance().getClient().isReservationEnabled ||
                GetirApp.getInstance().getDeliveryAddress() == null ||
                GetirApp.getInstance().getDeliveryAddress().id == null ||
                GetirApp.getInstance().getSelectedStore() == null ||
                ((GetirApp.getInstance().getCurrentOrder() != null || GetirApp.isReservationShowed)
                        && !hasReservationOrder)) {
            stopService(new Intent(getApplicationContext(), ReservationSocketService.class));
        } else {
            startService(new Intent(getApplicationContext(), ReservationSocketService.class).putExtra("isSkipVisibility", true));
        }
    }


}

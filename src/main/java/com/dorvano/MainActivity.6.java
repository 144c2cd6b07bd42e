package com.dorvano;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.ActionBarDrawerToggle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.CallbackManager;
import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.views.DrawerLayoutHorizontalSupport;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;
import com.dorvano.views.NestedOverScrollView;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.beldevex.common.MfsResponse;
import com.beldevex.mfs.IMfsAction;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONObject;

public class MainActivity extends GetirBaseActivity
        implements OnMapReadyCallback {

    //<editor-fold desc="VARIABLE INSTANCES">

    ///CONTROLS
    private GetirAlertDialog alert;
    private FrameLayout bottomSheetFrameLayout;
    private CallbackManager callbackManager;
    private FrameLayout checkoutFrameLayout;
    private NestedOverScrollView contentNestedScrollView;
    private DrawerLayoutHorizontalSupport drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private TextView etaMinTextView;
    private LinearLayout floatingCartLinearLayout;
    private Toast toast;

    //</editor-fold>

    //<editor-fold desc="VARIABLES">

    private boolean isAddressSelected;
    private boolean floatinCartShouldBeVisible;
    private CircularProgressBar secretSpaceCircularProgressBar;
    private GifDrawable secretSpaceGifDrawable;

    private int REQUEST_CODE_POPUP;
    private int REQUEST_CODE_CHECKOUT;
    private int REQUEST_CODE_SEARCH;
    private int REQUEST_CODE_CATEGORYDETAIL;
    private int REQUEST_CODE_DETAIL;
    private int REQUEST_CODE_NEW_ADDRESS;
    private int REQUEST_CODE_SELECT_ADDRESS;
    private int ADD_CARD;

    //</editor-fold>

    private void handleSecretSpace(){
        boolean isSecretSpaceEnabled = false;
        boolean isFlingBounceEnabled = false;
        boolean isGif = false;
        String imageUrl = "";
        String text = "";

        // When isSemihDisabled is true the look comes from the config's secretSpace block, and a
        // missing block leaves every flag false. When it is false, a fixed GIF and semihMemoryText
        // are used with everything switched on.
        if (GetirApp.getInstance().getInitConfig().isSemihDisabled) {
            if (GetirApp.getInstance().getInitConfig().secretSpace != null) {
                isSecretSpaceEnabled = GetirApp.getInstance().getInitConfig().secretSpace.isSecretSpaceEnabled;
                isFlingBounceEnabled = GetirApp.getInstance().getInitConfig().secretSpace.isFlingBounceEnabled;
                isGif = GetirApp.getInstance().getInitConfig().secretSpace.isGif;
                imageUrl = GetirApp.getInstance().getInitConfig().secretSpace.imageUrl;
                text = GetirApp.getInstance().getInitConfig().secretSpace.text;
                // With neither an image nor text there is nothing to reveal, so both overscroll
                // features are turned off. The block from 112 onward is then skipped and isGif
                // goes unused.
                if (TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(text)) {
                    isSecretSpaceEnabled = false;
                    isFlingBounceEnabled = false;
                }
            }
        }else{
            isSecretSpaceEnabled = true;
            isFlingBounceEnabled = true;
            isGif = true;
            imageUrl = "https://media.giphy.com/media/qiDWAYEJpnbaM/giphy.gif";
            text = GetirApp.getInstance().getInitConfig().semihMemoryText;
        }

        // Both flags are set on every call, even when disabled, so an earlier enabled state never
        // lingers on the scroll view.
        contentNestedScrollView.setSecretSpaceEnabled(isSecretSpaceEnabled);
        contentNestedScrollView.setFlingBounceEnabled(isFlingBounceEnabled);
        if (isSecretSpaceEnabled) {
            try{
                final ImageView secretSpaceImageView = (ImageView)findViewById(R.id.main_secretSpaceImageView);
                final TextView secretSpaceText = (TextView)findViewById(R.id.main_secretSpaceText);

                secretSpaceCircularProgressBar.setVisibility(View.VISIBLE);

                // This branch only runs with the fixed GIF, so it always loads as a GIF and
                // ignores the config's isGif.
                if (!GetirApp.getInstance().getInitConfig().isSemihDisabled) {
                    Glide.with(getActivity())
                            .load(imageUrl)
                            .asGif()
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .dontAnimate()
                            .listener(new RequestListener<String, GifDrawable>() {
                                @Override
                                public boolean onException(Exception e, String s, Target<GifDrawable> target, boolean b) {
                                    // Returning false leaves error handling to Glide. The progress
                                    // bar is only hidden on success.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GifDrawable gifDrawable, String s, Target<GifDrawable> target, boolean b, boolean b2) {
                                    // The drawable is kept so the overscroll listener can start it
                                    // later. It is stopped at once so it only plays when the pull
                                    // reaches its maximum. Returning false still lets Glide put it
                                    // into the view.
                                    secretSpaceGifDrawable = gifDrawable;
                                    secretSpaceCircularProgressBar.setVisibility(View.GONE);
                                    try{secretSpaceGifDrawable.stop();}catch(Exception err){}
                                    return false;
                                }
                            })
                            .into(secretSpaceImageView);
                }else{
                    if (TextUtils.isEmpty(imageUrl)) {
                        secretSpaceImageView.setVisibility(View.GONE);
                    }
                    else {
                        if (isGif) {
                            Glide.with(getActivity())
                                    .load(imageUrl)
                                    .asGif()
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .dontAnimate()
                                    .listener(new RequestListener<String, GifDrawable>() {
                                        @Override
                                        public boolean onException(Exception e, String s, Target<GifDrawable> target, boolean b) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(GifDrawable gifDrawable, String s, Target<GifDrawable> target, boolean b, boolean b2) {
                                            secretSpaceGifDrawable = gifDrawable;
                                            secretSpaceCircularProgressBar.setVisibility(View.GONE);
                                            try{secretSpaceGifDrawable.stop();}catch(Exception err){}
                                            return false;
                                        }
                                    })
                                    .into(secretSpaceImageView);
                        } else {
                            // A still image keeps no drawable. imageIsGif is false here, so the
                            // listener never touches secretSpaceGifDrawable.
                            Glide.with(getActivity())
                                    .load(imageUrl)
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .dontAnimate()
                                    .listener(new RequestListener<String, GlideDrawable>() {
                                        @Override
                                        public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b2) {
                                            secretSpaceCircularProgressBar.setVisibility(View.GONE);
                                            return false;
                                        }
                                    })
                                    .into(secretSpaceImageView);
                        }
                    }
                }
                // The overscroll listener is only set when there is an image. With text alone,
                // pulling neither hides the floating cart nor sends the opened event.
                if (!TextUtils.isEmpty(imageUrl)) {
                    // Copied into a final local so the anonymous listener can capture it.
                    final boolean imageIsGif = isGif;
                    contentNestedScrollView.setOverScrollListener(new NestedOverScrollView.OverScrollListener() {
                        @Override
                        public void onOverScroll(float overScrollAmountNormalizedPersentage) {
                            // Values below 1 are a partial pull, and 1 itself is handled by
                            // onOverScrollReachedMax. For example, 0.5 hides the floating cart and
                            // 0.2 brings it back, but only if floatinCartShouldBeVisible is set.
                            if(overScrollAmountNormalizedPersentage != 1f){
                                try{
                                    if(imageIsGif) {
                                        // The drawable stays null until the GIF has loaded. The
                                        // resulting exception is swallowed so scrolling keeps
                                        // working.
                                        if (secretSpaceGifDrawable.isRunning())
                                            secretSpaceGifDrawable.stop();

                                    }
                                }catch(Exception err){}
                                try{
                                    if (overScrollAmountNormalizedPersentage > 0.3f) {
                                        floatingCartLinearLayout.setVisibility(View.GONE);
                                    } else {
                                        if(floatinCartShouldBeVisible)
                                            floatingCartLinearLayout.setVisibility(View.VISIBLE);
                                    }
                                }catch(Exception err){}
                            }
                        }

                        @Override
                        public void onOverScrollReachedMax() {
                            // The GIF restarts and the event is sent each time the maximum is
                            // reached, not just the first time.
                            try{
                                if(imageIsGif)
                                    secretSpaceGifDrawable.start();
                            }catch(Exception err){}
                            try{Commons.sendEvent("MainSecretSpaceOpened");}catch (Exception e){}
                        }
                    });
                }

                if(!TextUtils.isEmpty(text)) {
                    secretSpaceText.setText(text);
                    secretSpaceText.setVisibility(View.VISIBLE);
                }else{
                    secretSpaceText.setVisibility(View.GONE);
                }
            }catch (Exception err){}
        }
    }

    /**
     * Returning true without inflating anything shows an empty options menu.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        // The home button opens the start drawer instead of performing up navigation.
        if (item.getItemId() == android.R.id.home) {
            drawerLayout.openDrawer(Gravity.START);
            handled = true;
        }
        if (!handled) {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    public void onBackPressed() {
        // Back is handled in this order: open drawers close first. Next, an expanded sheet (state
        // 3 is BottomSheetBehavior.STATE_EXPANDED) scrolls to the top, and a second press
        // collapses it. After that, a non-empty order opens the cart drawer and asks before
        // leaving. Only an empty or missing order finishes directly.
        if ((this.drawerLayout.isDrawerOpen(Gravity.START)) || (this.drawerLayout.isDrawerOpen(Gravity.END))) {
            this.drawerLayout.closeDrawers();
        } else if (BottomSheetBehavior.from(bottomSheetFrameLayout).getState() == 3) {
            boolean isTop = false;
            try {
                // If the offset can't be read, isTop stays false and the content is scrolled to
                // the top instead of collapsing the sheet.
                int scrollY = contentNestedScrollView.computeVerticalScrollOffset();
                isTop = scrollY == 0;
            } catch (Exception err) {
            }
            if (isTop)
                BottomSheetBehavior.from(bottomSheetFrameLayout).setState(BottomSheetBehavior.STATE_COLLAPSED);
            else {
                try{contentNestedScrollView.scrollTo(0,0);}catch (Exception err){}
            }
        } else {
            if (GetirApp.getInstance().getCurrentOrder() != null && GetirApp.getInstance().getCurrentOrder().items != null && GetirApp.getInstance().getCurrentOrder().items.size() > 0) {
                // The end drawer is opened behind the dialog so the order's items are in view
                // while the user decides.
                if (!this.drawerLayout.isDrawerOpen(Gravity.END))
                    this.drawerLayout.openDrawer(Gravity.END);
                try {
                    // Dismissing any earlier alert keeps dialogs from stacking. On first use alert
                    // is null and the exception is swallowed.
                    this.alert.dismiss();
                } catch (Exception err) {
                }
                try {
                    this.alert = Commons.getAlertDialog(this);
                    this.alert.setMessage(getString(R.string.warning_order));
                    this.alert.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.alert_yes), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alert.dismiss();
                            // Order, store and address are cleared before finishing, so none of
                            // them carry over to the next visit.
                            GetirApp.getInstance().setCurrentOrder(null);
                            GetirApp.getInstance().setSelectedStore(null);
                            GetirApp.getInstance().setDeliveryAddress(null);
                            MainActivity.this.finish();
                        }
                    });
                    this.alert.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.alert_no), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alert.dismiss();
                        }
                    });
                    this.alert.show();
                } catch (Exception err) {
                }
            } else
                this.finish();
        }
    }

    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Brings the drawer toggle's indicator in line with the drawer state after restoration.
        this.drawerToggle.syncState();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the Facebook callback manager before this screen's own
        // handling.
        this.callbackManager.onActivityResult(requestCode, resultCode, data);
        // The branches below are tested in this order, so each request code needs a distinct value
        // or an earlier branch takes it. For results other than OK, only checkout is handled.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_NEW_ADDRESS) {
                this.isAddressSelected = true;
                handleSelectedAddress();
                Commons.runTask(new getItemsTask(GetirApp.getInstance().getDeliveryAddress(), true));
            }
            else if(requestCode == REQUEST_CODE_CHECKOUT){
                // After a successful checkout the tracking screen replaces this one. The flags and
                // finish() mean back does not return here.
                System.gc();
                this.startActivity(new Intent(MainActivity.this, TrackActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                this.finish();
            }
            else if(requestCode == REQUEST_CODE_DETAIL || requestCode == REQUEST_CODE_SEARCH || requestCode == REQUEST_CODE_CATEGORYDETAIL){
                // isCheckout wins over shouldSetAddress when both are set.
                if(data.getBooleanExtra("isCheckout", false)){
                    // Category detail goes straight to checkout with the ETA text and the returned
                    // amounts. The other screens reuse the checkout button's click handler.
                    if(requestCode == REQUEST_CODE_CATEGORYDETAIL) {
                        Intent intent = new Intent(MainActivity.this, CheckoutActivity.class).putExtra("eta", MainActivity.this.etaMinTextView.getText().toString());
                        intent.putExtra("checkoutAmounts", data.getStringExtra("checkoutAmounts"));
                        ProductAction action = new ProductAction("checkout");
                        Commons.sendEventWithProductAction("CheckoutSuccess", action);
                        MainActivity.this.startActivityForResult(intent, REQUEST_CODE_CHECKOUT);
                    }
                    else
                        this.checkoutFrameLayout.performClick();
                }
                else if(data.getBooleanExtra("shouldSetAddress", false)){
                    startActivityForResult(new Intent(MainActivity.this, AddressesActivity.class).putExtra("isFromMain", true)
                            .putExtra("isSelectAddress", true).putExtra("isEditEnabled", true), REQUEST_CODE_NEW_ADDRESS);
                }
            }
            else if(requestCode == REQUEST_CODE_SELECT_ADDRESS){
                isAddressSelected = true;
                handleSelectedAddress();
                Commons.runTask(new getItemsTask(GetirApp.getInstance().getDeliveryAddress(), true));
            }
            else if(requestCode == ADD_CARD){
                checkoutFrameLayout.performClick();
            }
            else if(requestCode == REQUEST_CODE_POPUP){
                // openAppData takes priority. Otherwise productId, categoryId, keyword and
                // products are each handled on their own, so one result can start several screens
                // in a row.
                String openAppData = null;
                try{openAppData = data.getStringExtra("openAppData");}catch (Exception err){}
                try {
                    if(!TextUtils.isEmpty(openAppData)){
                         Commons.openBiTaksi(openAppData, MainActivity.this.getActivityContext());
                    }
                    else{
                        String productId = null;
                        try{productId = data.getStringExtra("productId");}catch (Exception err){}
                        String categoryId = null;
                        try{categoryId = data.getStringExtra("categoryId");}catch (Exception err){}
                        String keyword = null;
                        try{keyword = data.getStringExtra("keyword");}catch (Exception err){}
                        String products = null;
                        try{products = data.getStringExtra("products");}catch (Exception err){}
                        if(productId != null){
                            String itemId = productId;
                            int itemIndex = -1;
                            // A product opens only if its id is among the selected store's items.
                            // indexOf serves just as a found marker.
                            for(Classes.Item item : GetirApp.getInstance().getSelectedStore().items){
                                if(item.id.equals(itemId)){
                                    itemIndex = GetirApp.getInstance().getSelectedStore().items.indexOf(item);
                                    break;
                                }
                            }
                            if(itemIndex != -1)
                                startActivityForResult(new Intent(MainActivity.this, ProductDetailActivity.class).putExtra("itemId", productId), REQUEST_CODE_DETAIL);

                        }
                        if(categoryId != null){
                            Classes.Category category = null;
                            for(Classes.Category thisCategory : GetirApp.getInstance().getSelectedStore().categories){
                                if(thisCategory.id.equals(categoryId)){
                                    category = thisCategory;
                                    break;
                                }
                            }
                            if(category != null) {
                                // A custom category wraps its popup JSON under "popup" in
                                // Commons.notification and reopens PopUpActivity, so that result
                                // comes back through this same branch. Malformed JSON is skipped
                                // silently.
                                if (category.isCustomCategory) {
                                    try{
                                        JSONObject ntfJSONObject = new JSONObject();
                                        ntfJSONObject.put("popup", new JSONObject(category.popupJSONString));
                                        Commons.notification = ntfJSONObject.toString();
                                        this.startActivityForResult(new Intent(MainActivity.this, PopUpActivity.class), REQUEST_CODE_POPUP);
                                    }catch (Exception err){}

                                } else {
                                    this.startActivityForResult(new Intent(MainActivity.this.getActivityContext(), CategoryDetailActivity.class).putExtra("selectedCategoryId", category.id), REQUEST_CODE_CATEGORYDETAIL);
                                }
                            }
                        }
                        if(keyword != null){
                            startActivityForResult(new Intent(MainActivity.this, SearchActivity.class).putExtra("isFromMain", true).putExtra("query", keyword), REQUEST_CODE_SEARCH);
                        }
                        if(products != null){
                            // Ids are split on commas with no trimming, so "a, b" does not match
                            // "b". With input "b,a,x" and store items a,b, foundProductIds is
                            // [a,b]: store order, unknown ids dropped.
                            List<String> productIds = Arrays.asList(products.split(","));
                            ArrayList<String> foundProductIds = new ArrayList<>();
                            for(Classes.Item item : GetirApp.getInstance().getSelectedStore().items){
                                if(productIds.contains(item.id))
                                    foundProductIds.add(item.id);
                            }
                            // If no id matches, no screen is opened.
                            if(!foundProductIds.isEmpty()){
                                this.startActivityForResult(new Intent(MainActivity.this, SearchActivity.class).
                                        putExtra("isFromMain", true).putExtra("pushProductIds", GetirApp.getInstance().gson.toJson(foundProductIds)), REQUEST_CODE_SEARCH);
                            }
                        }
                    }
                }catch (Exception err){}
            }
        } else {
            if (requestCode == REQUEST_CODE_CHECKOUT) {
                // A failed or cancelled checkout opens the cart drawer by default. Missing data
                // throws, is swallowed, and leaves this true.
                boolean shouldOpenBasket = true;
                try {
                    int errorAction = data.getIntExtra("errorAction", 0);
                    // errorAction 4 reloads the store items instead of opening the cart.
                    if (errorAction == 4) {
                        shouldOpenBasket = false;
                        Commons.runTask(new getItemsTask(GetirApp.getInstance().getDeliveryAddress(), true));
                    }
                } catch (Exception err) {
                }

                if (shouldOpenBasket) {
                    // The start drawer is closed first so both drawers are never open together.
                    if (this.drawerLayout.isDrawerOpen(Gravity.START))
                        this.drawerLayout.closeDrawer(Gravity.START);
                    this.drawerLayout.openDrawer(Gravity.END);
                }
            }
        }
    }

    /**
     * Fetches a payment token, stores it, checks the end user with the MFS runner, and then
     * reports the card status to the server.
     */
    private class getPaymentTokenTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {

        @Override
        protected void onPreExecute() {

        }

        /**
         * Any exception while building or sending the request yields null, and onPostExecute then
         * does nothing.
         */
        protected Classes.GenericReturn doInBackground(Object... params) {
            Classes.GenericReturn genericReturn = null;
            try {
                JSONObject obj = new JSONObject();
                obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
                obj.put("paymentMethod", 1);
                obj.put("isV2", true);
                obj.put("masterPassValidationType", "00");

                genericReturn = Commons.HttpPostJson("getPaymentToken", obj);
            } catch (Exception err) {
            }
            return genericReturn;
        }

        @Override
        protected void onPostExecute(Classes.GenericReturn result) {
            if(result != null){
                if(result.exception == null){
                    try {
                        JSONObject resultJSONObject = new JSONObject(result.result);
                        // Only returnCode "0" continues. Any other code, or a missing field, ends
                        // silently.
                        if(resultJSONObject.getString("returnCode").equals("0")){

                            GetirApp.getInstance().setMasterPassToken(resultJSONObject.getString("paymentToken"));
                            GetirApp.getInstance().getMfsRunner().CheckMasterPassEndUser(MainActivity.this,
                                    GetirApp.getInstance().getMasterPassToken(),
                                    GetirApp.getInstance().getClient().getMsisdn(),
                                    new IMfsAction() {
                                        @Override
                                        public void onShowProgress() {

                                        }

                                        @Override
                                        public void onFragmentShown(MfsResponse mfsResponse) {

                                        }

                                        @Override
                                        public void onCompleted(final MfsResponse mfsResponse) {
                                            // onCompleted is hopped onto the UI thread so the
                                            // follow-up task is started from there.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Commons.runTask(new setMasterPassCardStatusTask(mfsResponse.getCardStatus()));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onShowTermsAndConditions() {

                                        }

                                        @Override
                                        public void onCanceled() {

                                        }

                                        @Override
                                        public void onMobileNoEntered(String s) {

                                        }

                                        @Override
                                        public void onGetCardType(int i) {

                                        }

                                        @Override
                                        public void onGetFirst6Digits(String s) {

                                        }
                                }, true);
                        }
                    }catch (Exception err){}
                }
                else{
                    // The previous toast is cancelled so repeated failures don't queue up
                    // messages.
                    try{MainActivity.this.toast.cancel();}catch (Exception err){}
                    MainActivity.this.toast = Toast.makeText(MainActivity.this, R.string.warning_check_connection, Toast.LENGTH_SHORT);
                    MainActivity.this.toast.show();
                }
            }
        }
    }
    /**
     * Sends the card status reported by the MFS runner. The server's reply is not used.
     */
    private class setMasterPassCardStatusTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {

        private String cardStatus;

        public setMasterPassCardStatusTask(String cardStatus) {
            this.cardStatus = cardStatus;
        }

        @Override
        protected void onPreExecute() {

        }

        protected Classes.GenericReturn doInBackground(Object... params) {
            Classes.GenericReturn genericReturn = null;
            try {
                JSONObject obj = new JSONObject();
                obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
                // If cardStatus is null, org.json's put removes the key, so the request is sent
                // without it.
                obj.put("cardStatus", cardStatus);

                genericReturn = Commons.HttpPostJson("setMasterPassCardStatus", obj);
            } catch (Exception err) {
            }
            return genericReturn;
        }

        @Override
        protected void onPostExecute(Classes.GenericReturn result) {

        }
    }
}

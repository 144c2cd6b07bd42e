/*
 * Shows a remote popup built from the JSON string held in Commons.notification or, when that JSON
 * has no popup object, routes the deep link it describes. onCreate parses the string, clears the
 * shared field, then fills the title, message, image and the positive, negative and close buttons,
 * and closes at once when neither a message nor an image is present. Button taps post reports
 * through the three AsyncTask classes via Commons.HttpPostJson, then open another screen, return a
 * result Intent to the caller, or simply finish. The tasks read notification, popupShowTime and
 * popupImageLoadTime from the activity when they run rather than taking them as arguments.
 */
package com.dorvano;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dorvano.helpers.Classes.GenericReturn;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.views.GetirBaseActivity;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.Date;

import org.json.JSONObject;

public class PopUpActivity extends GetirBaseActivity {

    private RelativeLayout pictureRelativeLayout;
    private CircularProgressBar circularProgressBar;
    private ImageView pictureImageView;
    private TextView titleTextView;
    private TextView messageTextView;
    private Button positiveButton;
    private Button negativeButton;
    private ImageView closeButton;

    private Toast toast;
    /**
     * Parsed notification JSON, kept after onCreate because notificationResponseTask and
     * openNotificationResponseTask read its notificationId in the background.
     */
    private JSONObject notification;

    /**
     * Set only when a non-empty message or an image URL is present; title and buttons alone do not
     * count, so a popup with only a title and buttons finishes immediately.
     */
    private boolean hasContent = false;
    private boolean isOrder = false;
    /**
     * Read from the popup's shouldSendResponse flag and false when the key is missing; when false,
     * button and close taps skip the announcementResponse report.
     */
    private boolean shouldSendResponse = false;
    /**
     * Decides whether onCreate ends by posting the opened-notification report; it starts true and
     * is cleared when latLngSent is true or cannot be read.
     */
    private boolean shouldSendOpenNotificationResponse;
    /**
     * Milliseconds since the epoch, taken at the end of onCreate and sent with every announcement
     * response.
     */
    private long popupShowTime;
    /**
     * Set when Glide delivers the image; it stays 0 if no image was loaded, and that 0 is what
     * announcementResponseTask then sends.
     */
    private long popupImageLoadTime;

    /**
     * Stays null if the popup has no readable id, and later events and reports then carry null.
     */
    private String popupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup);

        pictureRelativeLayout = (RelativeLayout) findViewById(R.id.popup_pictureRelativeLayout);
        circularProgressBar = (CircularProgressBar) findViewById(R.id.popup_pictureCircularProgressBar);
        pictureImageView = (ImageView) findViewById(R.id.popup_pictureImageView);
        titleTextView = (TextView) findViewById(R.id.popup_titleTextView);
        messageTextView = (TextView) findViewById(R.id.popup_messageTextView);
        positiveButton = (Button) findViewById(R.id.popup_positiveButton);
        negativeButton = (Button) findViewById(R.id.popup_negativeButton);
        closeButton = (ImageView) findViewById(R.id.popup_closeButton);

        // These default listeners only close the screen; the parsing below replaces each one when
        // its button is configured in the JSON.
        positiveButton.setOnClickListener(null);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        negativeButton.setOnClickListener(null);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        closeButton.setOnClickListener(null);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Clears every notification this app has posted; any failure is ignored so the popup still
        // shows.
        try {
            NotificationManager NM = ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
            NM.cancelAll();
        } catch (Exception e) {}

        shouldSendOpenNotificationResponse = true;
        try {
            // A string that does not parse throws straight to the outer catch, where notification
            // stays null and the screen finishes.
            notification = new JSONObject(Commons.notification);

            // latLng
            try {
                // The open report is skipped when latLngSent is true, and also when the key is
                // absent, since getBoolean then throws into the catch.
                if (notification.getBoolean("latLngSent")) {
                    shouldSendOpenNotificationResponse = false;
                }
            } catch (Exception e) { shouldSendOpenNotificationResponse = false; }

            // No popup object means this is not a popup notification; the throw lands in the outer
            // catch, which tries the deep-link path. The shared string is cleared only after this
            // read succeeds, so the outer catch clears it on its own path.
            JSONObject popup = notification.getJSONObject("popup");
            Commons.notification = null;

            // The shown event goes out only when the id reads.
            try { popupId = popup.getString("id"); Commons.sendEvent("RemotePopupShown", popupId); } catch (Exception e) {}
            try { shouldSendResponse = popup.getBoolean("shouldSendResponse"); } catch (Exception e) {}

            // title
            try {
                String title = popup.getString("title");
                // An empty or missing title hides the view instead of leaving a blank line.
                if (title.equals("")) throw new Exception("title is empty");
                titleTextView.setText(title);
                titleTextView.setVisibility(View.VISIBLE);
            } catch (Exception e) { titleTextView.setVisibility(View.GONE); }

            // popupMessage
            try {
                String message = popup.getString("message");
                // Only a non-empty message counts as content.
                if (message.equals("")) throw new Exception("popupMessage is empty");
                messageTextView.setText(message);
                messageTextView.setVisibility(View.VISIBLE);
                hasContent = true;
            } catch (Exception e) { messageTextView.setVisibility(View.GONE); }

            // positiveButton
            try {
                // Text and visibility are set before the listener, so a missing button object or a
                // missing text key both end in the catch and hide the button.
                final JSONObject positiveButtonJSONObject = popup.getJSONObject("positiveButton");
                if (positiveButtonJSONObject.equals("")) throw new Exception("positiveButtonJSONObject is empty");
                positiveButton.setText(positiveButtonJSONObject.getString("text"));
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The analytics event goes first and its failure is ignored, so it
                            // never blocks the action.
                            Commons.sendEvent("RemotePopupPositiveTap", popupId);
                        } catch (Exception e) {}

                        try {
                            JSONObject dataJSONObject = null;

                            // Positive taps report action 2 to announcementResponse, negative taps
                            // 1 and the close button 0.
                            if (shouldSendResponse) Commons.runTask(new announcementResponseTask(2, popupId));
                            // The type is stored as a string and parsed; a missing or non-numeric
                            // type throws into the catch below and just closes the popup.
                            int type = Integer.parseInt(positiveButtonJSONObject.getString("type"));
                            // data is optional and stays null when absent; a type that then reads
                            // from it throws into the catch, which finishes without navigating.
                            try { dataJSONObject = positiveButtonJSONObject.getJSONObject("data"); } catch (Exception e1) {}
                            // The notification report is sent for every tap whose type parsed,
                            // before any navigation, with the type as buttonAction.
                            Commons.runTask(new notificationResponseTask(type, dataJSONObject));
                            // web view
                            if (type == 2) {
                                // With data holding a url, type 2 opens WebViewActivity with it as
                                // the url extra and closes the popup.
                                String url = dataJSONObject.getString("url");
                                startActivity(new Intent(PopUpActivity.this, WebViewActivity.class).putExtra("url", url));
                                finish();
                            }
                            // page id
                            else if (type == 3) {
                                int pageId = dataJSONObject.getInt("pageId");
                                // handlePageId both starts the target screen and finishes this
                                // one.
                                handlePageId(pageId);
                            }
                            // restart
                            else if (type == 4) {
                                // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing
                                // splash screen in the task, so the app starts over from it.
                                startActivity(new Intent(PopUpActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                finish();
                            }
                            // product
                            else if (type == 5) {
                                // Types 5 to 8 and 10 hand one extra back to the activity that
                                // started this one for a result; that caller decides what to open.
                                Intent intent = new Intent();
                                intent.putExtra("productId", dataJSONObject.getString("productId"));
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                            // category
                            else if (type == 6) {
                                Intent intent = new Intent();
                                intent.putExtra("categoryId", dataJSONObject.getString("categoryId"));
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                            // keyword
                            else if (type == 7) {
                                Intent intent = new Intent();
                                intent.putExtra("keyword", dataJSONObject.getString("keyword"));
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                            // products
                            else if (type == 8) {
                                Intent intent = new Intent();
                                // Read with getString, so a non-string value comes back in its
                                // string form.
                                intent.putExtra("products", dataJSONObject.getString("products"));
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                            // open app data
                            else if (type == 10) {
                                Intent intent = new Intent();
                                // Type 10 returns the whole data object serialized as a JSON
                                // string.
                                intent.putExtra("openAppData", dataJSONObject.toString());
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                            else {
                                // Any other type only closes the popup, after the report above.
                                finish();
                            }
                        } catch (Exception ex) { finish(); }
                    }
                });
            } catch (Exception e) { positiveButton.setVisibility(View.GONE); }

            // negativeButton
            try {
                // Mirrors the positive button except for the event name and announcement action 1;
                // a change to the type handling has to be made in both listeners.
                final JSONObject negativeButtonJSONObject = popup.getJSONObject("negativeButton");
                if (negativeButtonJSONObject.equals("")) throw new Exception("negativeButtonJSONObject is empty");
                negativeButton.setText(negativeButtonJSONObject.getString("text"));
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Commons.sendEvent("RemotePopupNegativeTap", popupId);
                        } catch (Exception e) {}

                        try {
                            JSONObject dataJSONObject = null;

                            if (shouldSendResponse) Commons.runTask(new announcementResponseTask(1, popupId));
                            int type = Integer.parseInt(negativeButtonJSONObject.getString("type"));
                            try { dataJSONObject = negativeButtonJSONObject.getJSONObject("data"); } catch (Exception e1) {}
                            Commons.runTask(new notificationResponseTask(type, dataJSONObject));
                            // web view
                            if (type == 2) {
                                String url = dataJSONObject.getString("url");
                                startActivity(new Intent(PopUpActivity.this, WebViewActivity.class).putExtra("url", url));
                                finish();
                            }
                            // page id
                            else if (type == 3) {
                                int pageId = dataJSONObject.getInt("pageId");
                                handlePageId(pageId);
                            }
                            // restart
                            else if (type == 4) {
                                startActivity(new Intent(PopUpActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                finish();
                            }
                            // product
                            else if (type == 5) {
                                Intent intent = new Intent();
                                intent.putExtra("productId", dataJSONObject.getString("productId"));
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                            // category
                            else if (type == 6) {
                                Intent intent = new Intent();
                                intent.putExtra("categoryId", dataJSONObject.getString("categoryId"));
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                            // keyword
                            else if (type == 7) {
                                Intent intent = new Intent();
                                intent.putExtra("keyword", dataJSONObject.getString("keyword"));
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                            // products
                            else if (type == 8) {
                                Intent intent = new Intent();
                                intent.putExtra("products", dataJSONObject.getString("products"));
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                            // open app data
                            else if (type == 10) {
                                Intent intent = new Intent();
                                intent.putExtra("openAppData", dataJSONObject.toString());
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                            else {
                                finish();
                            }
                        } catch (Exception ex) { finish(); }
                    }
                });
            } catch (Exception e) { negativeButton.setVisibility(View.GONE); }

            try {
                // The close button gets a reporting listener only when isCloseButtonVisible is
                // true; otherwise it keeps the default close-only listener and its layout
                // visibility.
                if (popup.getBoolean("isCloseButtonVisible")) {
                    closeButton.setVisibility(View.VISIBLE);
                    closeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Close reports action 0 and, unlike the other buttons, sends no
                                // analytics event and no notification report.
                                if (shouldSendResponse) Commons.runTask(new announcementResponseTask(0, popupId));
                            } catch (Exception e1) {}
                            finish();
                        }
                    });
                }
            } catch (Exception e) {}

            try {
                String imageUrl = popup.getString("imageUrl");
                // An empty or missing imageUrl hides the picture area; otherwise the image counts
                // as content even before the download finishes.
                if (TextUtils.isEmpty(imageUrl)) throw new Exception("imageURL is empty");
                // Glide loads into the image view asynchronously; DiskCacheStrategy.SOURCE caches
                // the downloaded original data.
                Glide
                    .with(getActivity())
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // A failed download hides the picture area, spinner included;
                            // returning false lets Glide still apply its own error handling to the
                            // target.
                            pictureRelativeLayout.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            // Records when the image arrived so announcement reports can carry it.
                            circularProgressBar.setVisibility(View.GONE);
                            popupImageLoadTime = new Date().getTime();
                            return false;
                        }
                    })
                    .into(pictureImageView);
                circularProgressBar.setVisibility(View.VISIBLE);
                pictureRelativeLayout.setVisibility(View.VISIBLE);
                hasContent = true;
            } catch (Exception e) { pictureRelativeLayout.setVisibility(View.GONE); }

            // finish() only marks the activity to close, so onCreate still runs on to record the
            // show time and send the open report.
            if (!hasContent) finish();
        } catch (Exception e1) {
            try {
                // Deep-link notifications carry their targets at the top level rather than under
                // popup; anything else, including a parse failure where notification is null,
                // falls to the final catch and closes.
                if (notification != null && notification.getBoolean("isDeepLink")) {
                    Commons.notification = null;
                    Intent intent = new Intent();
                    boolean isHandled = false;
                    // Each optional key is copied when present and skipped otherwise, so the
                    // result may carry none, some or all of them.
                    try { intent.putExtra("productId", notification.getString("productId")); } catch (Exception e) {}
                    try { intent.putExtra("categoryId", notification.getString("categoryId")); } catch (Exception e) {}
                    try { intent.putExtra("keyword", notification.getString("keyword")); } catch (Exception e) {}
                    try { intent.putExtra("products", notification.getString("products")); } catch (Exception e) {}
                    // url
                    try {
                        // Precedence is url, then pageId, then the result Intent: with both url
                        // and pageId set, only the web view opens.
                        String url = notification.getString("url");
                        if (!TextUtils.isEmpty(url)) {
                            isHandled = true;
                            startActivity(new Intent(PopUpActivity.this, WebViewActivity.class).putExtra("url", url));
                            finish();
                        }
                    } catch (Exception e) {}
                    // page id
                    try {
                        int pageId = notification.getInt("pageId");
                        if (!isHandled) {
                            handlePageId(pageId);
                            isHandled = true;
                        }
                    } catch (Exception e) {}

                    // Neither url nor pageId was used, so the collected extras go back to the
                    // caller.
                    if (!isHandled) {
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    throw new Exception();
                }
            } catch (Exception e) {
                // Clears the shared string on every failure path, matching the clear done once a
                // popup is found.
                Commons.notification = null;
                finish();
            }
        }

        popupShowTime = new Date().getTime();

        // Runs after every branch, including those that already called finish(); if notificationId
        // cannot be read, the task swallows the error.
        if (shouldSendOpenNotificationResponse) Commons.runTask( new openNotificationResponseTask() );
    }

    /**
     * Maps page ids 1 to 6 to screens, each started with FLAG_ACTIVITY_CLEAR_TOP so an existing
     * copy in the task comes forward with the activities above it closed; every branch finishes
     * this popup, and any other id only finishes.
     */
    public void handlePageId(int pageId) {
        // payment options
        if (pageId == 1) {
            startActivity(new Intent(PopUpActivity.this, PaymentOptionsActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }
        // donation
        else if (pageId == 2) {
            startActivity(new Intent(PopUpActivity.this, DonationActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }
        // settings
        else if (pageId == 3) {
            startActivity(new Intent(PopUpActivity.this, SettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }
        // profile
        else if (pageId == 4) {
            startActivity(new Intent(PopUpActivity.this, ProfileActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }
        // promos
        else if (pageId == 5) {
            // The promos screen gets a fixed pageId extra of its own, separate from the incoming
            // pageId 5.
            startActivity(new Intent(PopUpActivity.this, PromosActivity.class).putExtra("pageId", 12).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }
        // add card
        else if (pageId == 6) {
            startActivity(new Intent(PopUpActivity.this, AddCardActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }
        else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so the options menu is shown but empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;
        switch (item.getItemId())
        {
            // The action-bar home arrow behaves like the back key.
            case android.R.id.home:
                onBackPressed();
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Posts a popup interaction to the announcementResponse endpoint; action is 0 for close, 1 for
     * negative and 2 for positive, as the listeners pass it.
     */
    private class announcementResponseTask extends AsyncTask<Object, Integer, GenericReturn> {
        private int action;
        private String id;
        public announcementResponseTask(int action, String id){
            this.action = action;
            this.id = id;
        }
        protected void onPreExecute() {}
        protected GenericReturn doInBackground(Object... args) {
            GenericReturn response = null;
            try {
                JSONObject obj = new JSONObject();
                obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
                obj.put("action", action);
                obj.put("announcementId",id);
                // All times are milliseconds since the epoch; show and image-load times are read
                // from the activity when the task runs, so the server gets them beside the action
                // time.
                obj.put("popupActionTime", new Date().getTime());
                obj.put("popupShowTime", popupShowTime);
                obj.put("popupImageLoadTime", popupImageLoadTime);
                response = Commons.HttpPostJson("announcementResponse", obj);
            } catch (Exception e) { }
            // Any network or JSON failure leaves the response null, and onPostExecute ignores the
            // result either way.
            return response;
        }
        protected void onPostExecute(GenericReturn genericReturn) {}
    }

    /**
     * Reports a button tap to notificationResponse with the tapped button's type as buttonAction;
     * data is kept as a JSON string taken when the task is built.
     */
    private class notificationResponseTask extends AsyncTask<Object, Integer, GenericReturn> {
        private int action;
        private String data;
        public notificationResponseTask(int action, JSONObject data){
            this.action = action;
            if (data != null) this.data = data.toString();
        }
        protected void onPreExecute() {}
        protected GenericReturn doInBackground(Object... args) {
            GenericReturn response = null;
            try {
                JSONObject obj = new JSONObject();
                obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
                // action is always 1 here, as in the open report; the button's own type goes in
                // buttonAction.
                obj.put("action", 1);
                obj.put("buttonAction", action);
                // When data is null, JSONObject.put removes the key, so the request omits data
                // rather than sending null.
                obj.put("data", data);
                obj.put("notificationId", notification.getString("notificationId"));
                response = Commons.HttpPostJson("notificationResponse", obj);
            } catch (Exception e) {}
            return response;
        }
        protected void onPostExecute(GenericReturn genericReturn) {}
    }

    /**
     * Reports that the notification was opened, sending action 1 to the same endpoint as
     * notificationResponseTask but without buttonAction or data.
     */
    private class openNotificationResponseTask extends AsyncTask<Object, Integer, GenericReturn> {
        protected void onPreExecute() {}
        protected GenericReturn doInBackground(Object... args) {
            GenericReturn response = null;
            try {
                JSONObject obj = new JSONObject();
                obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
                obj.put("action", 1);
                obj.put("notificationId", notification.getString("notificationId"));
                response = Commons.HttpPostJson("notificationResponse", obj);
            } catch (Exception e) { }
            return response;
        }
        protected void onPostExecute(GenericReturn genericReturn) {}
    }
}

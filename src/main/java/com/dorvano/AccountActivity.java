/*
 * Shows the signed-in client's account screen: a profile picture and name, plus rows that each log
 * an analytics event through Commons.sendEvent and then open another screen. onCreate binds the
 * views and click handlers and starts an asynchronous Glide load of the client's picture. onResume
 * refreshes the name each time the screen comes back to the front. The logout row runs logoutTask,
 * which shows the shared progress dialog, posts the token code off the main thread, and then
 * either clears the session held by GetirApp and restarts at SplashActivity or shows an alert. The
 * progressDialog and alert fields are shared across task runs.
 */
package com.dorvano;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONObject;

public class AccountActivity extends GetirBaseActivity {

  //Attributes
    private Toolbar toolbar;
    /**
     * Created lazily by logoutTask.onPreExecute and kept for later logout runs; onPostExecute
     * dismisses it only while it is showing.
     */
    private Dialog progressDialog;
    private Toast toast;
    /**
     * Holds the current alert so a new one can dismiss the previous one before replacing it; the
     * OK handlers read this field, so they act on whichever alert it holds when tapped.
     */
    private GetirAlertDialog alert;

    private CircleImageView picCircleImageView;
    private TextView nameTextView;
    private FrameLayout profileFrameLayout;
    private FrameLayout ordersFrameLayout;
    private FrameLayout addressesFrameLayout;
    private FrameLayout creditCardsFrameLayout;
    private FrameLayout changePasswordFrameLayout;
    private FrameLayout logoutFrameLayout;

  //Constructor
    public AccountActivity() {
    }

  //Override Activity Methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);

        // The toolbar is optional in the layout; only when it is present does it become the action
        // bar, with an up arrow whose clicks arrive in onOptionsItemSelected as android.R.id.home
        // and with the title hidden.
        toolbar = (Toolbar)findViewById (R.id.account_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        picCircleImageView = (CircleImageView)findViewById(R.id.account_picCircleImageView);
        nameTextView = (TextView) findViewById(R.id.account_nameTextView);
        profileFrameLayout = (FrameLayout) findViewById(R.id.account_profileFrameLayout);
        ordersFrameLayout = (FrameLayout) findViewById(R.id.account_ordersFrameLayout);
        addressesFrameLayout = (FrameLayout) findViewById(R.id.account_addressesFrameLayout);
        creditCardsFrameLayout = (FrameLayout) findViewById(R.id.account_creditCardsFrameLayout);
        changePasswordFrameLayout = (FrameLayout) findViewById(R.id.account_changePasswordFrameLayout);
        logoutFrameLayout = (FrameLayout) findViewById(R.id.account_logoutFrameLayout);

        // The picture and the name both open ProfileActivity and log the same event name, so taps
        // on either are counted together.
        picCircleImageView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              Commons.sendEvent("AccountProfilePicture");
              startActivity(new Intent(AccountActivity.this, ProfileActivity.class));
          }
        });
        nameTextView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Commons.sendEvent("AccountProfilePicture");
            startActivity(new Intent(AccountActivity.this, ProfileActivity.class));
          }
        });
        profileFrameLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              Commons.sendEvent("AccountProfile");
              startActivity(new Intent(AccountActivity.this, ProfileActivity.class));
          }
        });
        ordersFrameLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              Commons.sendEvent("ProfileOrders");
              startActivity(new Intent(AccountActivity.this, OrdersActivity.class));
          }
        });
        addressesFrameLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              Commons.sendEvent("ProfileAddresses");
              // Addresses is opened with isEditEnabled set to true in the extras, unlike the other
              // rows, which pass nothing.
              startActivity((new Intent(AccountActivity.this, AddressesActivity.class)).putExtra("isEditEnabled", true));
          }
        });
        creditCardsFrameLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              Commons.sendEvent("ProfilePayment");
              startActivity(new Intent(AccountActivity.this, PaymentOptionsActivity.class));
          }
        });
        changePasswordFrameLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              Commons.sendEvent("ProfileChangePassword");
              startActivity(new Intent(AccountActivity.this, ChangePasswordActivity.class));
          }
        });
        logoutFrameLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              Commons.sendEvent("ProfileLogout");
              // A new task object is built for each tap because an AsyncTask instance can be
              // executed only once.
              Commons.runTask(new logoutTask());
          }
        });

        try {
            // Loads the client's picture URL as a Bitmap sized to getirProfilePicSize in both
            // dimensions, caching the downloaded source on disk and showing the placeholder until
            // it is ready. A SimpleTarget is used, so the bitmap is wrapped in a BitmapDrawable
            // here by hand; an exception, for example from a null client, leaves the layout's
            // image in place.
            Glide.with(picCircleImageView.getContext()).load(GetirApp.getInstance().getClient().picURL).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(R.drawable.profile_pic_placeholder)
                .into(new SimpleTarget<Bitmap>((int) (getResources().getDimension(R.dimen.getirProfilePicSize)), (int) (getResources().getDimension(R.dimen.getirProfilePicSize))) {
                  @Override
                  public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                      try {
                          picCircleImageView.setImageDrawable(new BitmapDrawable(getResources(), resource));
                      }
                      catch (Exception e) {
                      }
                  }
                });
        }
        catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Set here rather than in onCreate so that a name changed while another screen was in
            // front shows on return; an exception, such as with no client, leaves the text as it
            // was.
            nameTextView.setText(GetirApp.getInstance().getClient().name);
        }
        catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu, so the action bar carries only the up arrow.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnBoolean;

        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up behaves exactly like Back and finishes this screen rather than navigating to
                // a parent activity.
                onBackPressed();
                returnBoolean = true;
                break;
            default:
                returnBoolean = super.onOptionsItemSelected(item);
        }
        return returnBoolean;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

  //Logout Task
    private class logoutTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {

        //Constructor
        public logoutTask() {
        }

        //Override AsyncTask Methods
        @Override
        protected Classes.GenericReturn doInBackground(Object... params) {
            // Stays null if building the JSON or sending the request throws; onPostExecute then
            // only closes the progress dialog and does nothing else.
            Classes.GenericReturn returnObject = null;
            try {
                //Pack
                JSONObject packObject = new JSONObject();

                packObject.put("tokenCode", GetirApp.getInstance().getTokenCode());

            //Send Request
                returnObject = Commons.HttpPostJson("logout", packObject);
            }
            catch (Exception e) {
            }
            return returnObject;
        }

        @Override
        protected void onPostExecute(Classes.GenericReturn result) {
            // Runs on the main thread; the dialog is closed first so that it does not cover a
            // later alert or the switch to another activity.
            try {
                //Dismiss Progress Dialog
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
            catch (Exception e) {
            }

            if (result != null) {
                if (result.exception == null) {
                    try {
                        // A returnCode of "0" takes the logout path: the Facebook session is
                        // ended, the session objects on GetirApp are cleared, and the client is
                        // replaced by the server's "client" value before restarting at
                        // SplashActivity.
                        JSONObject returnObject = new JSONObject(result.result);
                        if (returnObject.getString("returnCode").equals("0")) {
                          //Facebook Logout
                            try {
                                // LoginManager needs an initialized SDK, so it is initialized here
                                // first; any failure in these two calls is ignored and does not
                                // stop the local logout.
                                FacebookSdk.sdkInitialize(getApplicationContext());
                                LoginManager.getInstance().logOut();
                            }
                            catch (Exception e) {
                            }

                          //Reset Session Objects
                            GetirApp.getInstance().setDeliveryAddress(null);
                            GetirApp.getInstance().setCurrentOrder(null);
                            GetirApp.getInstance().setSelectedStore(null);
                            GetirApp.getInstance().setClient(returnObject.getString("client"));
                            GetirApp.getInstance().setMasterPassAction(null);

                            // CLEAR_TOP removes any activities above an existing SplashActivity in
                            // the task; this screen is also finished explicitly.
                            startActivity((new Intent(AccountActivity.this, SplashActivity.class)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            AccountActivity.this.finish();
                            return;
                        }
                        else {
                            //Show Alert
                            try {
                                // Closes any alert still showing from an earlier run before the
                                // field is replaced below.
                                alert.dismiss ();
                            } catch (Exception e) {
                            }
                            try {
                                //Show Dialog
                                alert = Commons.getAlertDialog(getActivityContext());
                                // Shows the server's returnMessage, and the return keeps this
                                // screen open behind the alert; if building the alert throws,
                                // control falls through to finishing the activity.
                                alert.setMessage(returnObject.getString("returnMessage"));
                                alert.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                    }
                                });
                                alert.show();
                                return;
                            } catch (Exception e) {
                            }
                            try {
                                AccountActivity.this.finish ();
                                return;
                            } catch (Exception e) {
                            }
                        }
                    }
                    catch (Exception e) {
                    }
                    // Reached when an exception in the block above skips every return, for example
                    // a response that isn't JSON or has no returnCode; the screen then still
                    // restarts at SplashActivity as if logged out.
                    startActivity((new Intent(AccountActivity.this, SplashActivity.class)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    AccountActivity.this.finish();
                }
                else {
                    //Show Alert
                    try {
                        alert.dismiss();
                    }
                    catch (Exception e) {
                    }
                    try {
                        //Show Dialog
                        alert = Commons.getAlertDialog(getActivityContext());
                        // A non-null exception means the request itself failed; the OK button also
                        // closes this screen, and if the alert can't be built the activity is
                        // finished at once.
                        alert.setMessage(getString(R.string.warning_check_connection));
                        alert.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alert.dismiss();
                                AccountActivity.this.finish();
                            }
                        });
                        alert.show();
                    }
                    catch (Exception e) {
                        try {
                            AccountActivity.this.finish();
                        }
                        catch (Exception ex) {
                        }
                    }
                }
            }
        }

        @Override
        protected void onPreExecute() {
            // Closes a dialog left over from a previous run; on the first run the field is null,
            // the call throws and the catch skips it, and the dialog is then created below.
            try {
                //Dismiss Progress Dialog
                progressDialog.dismiss ();
            }
            catch (Exception e) {
            }
            // Created once with this activity as context and reused by every later logout run.
            if (progressDialog == null) {
                //Create Progress Dialog
                progressDialog = Commons.getProgressDialog(AccountActivity.this);
            }
            //Show Dialog
            try {
                progressDialog.show();
            }
            catch (Exception e) {
            }
        }
    }

}

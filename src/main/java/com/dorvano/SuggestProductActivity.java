/*
 * Sends a free-text product suggestion. The send button, or a keyboard action in the field, trims
 * the keywords, clears the field and, if anything remains, runs suggestProductTask. The task shows
 * a progress dialog, posts the keywords with the app's token code, then shows the server's
 * returnMessage or a check-connection alert. The progress dialog and alert are activity fields
 * shared by the task and onPause.
 */
package com.dorvano;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;

import org.json.JSONObject;

public class SuggestProductActivity extends GetirBaseActivity {
    private Toolbar toolbar;
    private EditText keywordsEditText;
    private Button sendButton;

    private Dialog progressDialog;
    private GetirAlertDialog alert;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_suggestproduct);

        toolbar = (Toolbar) findViewById(R.id.suggestproduct_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        keywordsEditText = (EditText) findViewById(R.id.suggestproduct_keywordsEditText);
        sendButton = (Button) findViewById(R.id.suggestproduct_sendButton);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Commons.hideKeyboard(SuggestProductActivity.this);

                String keywordsString = keywordsEditText.getText().toString().trim();
                // The field is cleared before the length check, so whitespace-only input is also
                // wiped; empty input sends nothing and shows no message.
                keywordsEditText.setText("");

                if (keywordsString.length() > 0) {
                    Commons.runTask(new suggestProductTask(keywordsString));
                }
            }
        });

        keywordsEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean result = false;

                // A null event, as from a soft-keyboard action, always sends whatever the action
                // id; with a key event only key-down of the search action or Enter sends, and
                // key-up returns false.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || event == null || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        // Goes through the button so trimming, clearing and the empty check are
                        // the same for both paths.
                        sendButton.performClick();
                        result = true;
                    }
                }

                return result;
            }
        });
    }

    /**
     * Closes both dialogs so neither stays open over a paused screen; the catches cover fields
     * never created.
     */
    @Override
    public void onPause() {
        super.onPause();

        try {
            alert.dismiss();
        } catch (Exception e) {
        }
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back key.
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Runs one suggestion request: progress dialog in onPreExecute, post in doInBackground, alert
     * in onPostExecute.
     */
    private class suggestProductTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {

        private String keyword;

        public suggestProductTask(String keyword) {
            this.keyword = keyword;
        }

        @Override
        protected Classes.GenericReturn doInBackground(Object... params) {
            // Stays null if the post fails, and onPostExecute then shows nothing beyond closing
            // the progress dialog.
            Classes.GenericReturn result = null;
            try {
                JSONObject tmpData = new JSONObject();
                tmpData.put("tokenCode", GetirApp.getInstance().getTokenCode());
                tmpData.put("keywords", keyword);


                // Posts the token code and keywords to the "suggestProduct" endpoint.
                result = Commons.HttpPostJson("suggestProduct", tmpData);
            } catch (Exception e) {
            }

            return result;
        }

        @Override
        protected void onPostExecute(Classes.GenericReturn result) {
            try {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            } catch (Exception e) {
            }

            if (result != null) {
                if (result.exception == null) {
                    JSONObject tmpJSONObject;
                    // An unparsable reply returns quietly without any alert.
                    try {
                        tmpJSONObject = new JSONObject(result.result);
                    } catch (Exception e) {
                        return;
                    }

                    try {
                        alert.dismiss();
                    } catch (Exception e) {
                    }
                    try {
                        alert = Commons.getAlertDialog(getActivityContext());
                        // The server's message is shown whatever return code it carries.
                        alert.setMessage(tmpJSONObject.getString("returnMessage"));
                        alert.setButton(
                                Dialog.BUTTON_NEUTRAL,
                                getString(R.string.alert_OK),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                    }
                                });
                        alert.show();
                    } catch (Exception e) {
                    }
                } else {
                    // A transport exception shows the generic check-connection alert.
                    try {
                        alert.dismiss();
                    } catch (Exception e) {
                    }
                    try {
                        alert = Commons.getAlertDialog(getActivityContext());
                        alert.setMessage(getString(R.string.warning_check_connection));
                        alert.setButton(
                                Dialog.BUTTON_NEUTRAL,
                                getString(R.string.alert_OK),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                    }
                                });
                        alert.show();
                    } catch (Exception e) {
                    }
                }
            }
        }

        @Override
        protected void onPreExecute() {
            // Closes a dialog left from an earlier run, creates the dialog once per activity and
            // shows it.
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
            }
            if (progressDialog == null) {
                progressDialog = Commons.getProgressDialog(SuggestProductActivity.this);
            }
            try {
                progressDialog.show();
            } catch (Exception e) {
            }
        }

    }

}

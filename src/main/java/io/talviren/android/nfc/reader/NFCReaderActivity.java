/*
 * Abstract activity base that listens for IsoDep tags through NFC foreground dispatch and starts a
 * BAC-protected document read when a tag is presented. onResume loads the ApiCredentials, makes
 * sure the shared logger is in the NFC module, registers the adapter-state receiver, clears the
 * read flag and enables dispatch. onPause disables dispatch and unregisters the receiver, so the
 * two methods must stay paired. Tag intents reach onNewIntent, which checks the credentials,
 * consumes the one-shot read permission, builds a BACKey from the MRZ fields and runs NfcReadTask.
 * Adapter changes and failures are reported through onState and onResult.
 */
package io.talviren.android.nfc.reader;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.CallSuper;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;
import io.talviren.android.nfc.ApiCredentials;

import java.util.Arrays;

import org.jmrtd.BACKey;

import app.nfc.NfcReaderActivity;
import app.nfc.NfcReadTask;

public abstract class NFCReaderActivity extends NfcReaderActivity
{
    public static String logTitle;
    /**
     * One-shot permission for the next tag: allowNFCReading sets it, and it is cleared on every
     * onResume and whenever onNewIntent accepts an intent.
     */
    public boolean nfcReadingAllowed = false;
    public ApiCredentials credentials;
    public String transactionId;
    public String serverUrl;

    /**
     * With initiate true (the onResume path) the current adapter state is reported, and dispatch
     * is skipped when NFC is off. With initiate false (the receiver's STATE_ON path) no state is
     * reported and dispatch is only re-enabled. A device without an adapter gets a
     * CardReaderException through onResult instead.
     */
    public final void enableNfcDispatch(boolean initiate)
    {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(getCallerActivity());
        if (adapter != null)
        {
            LogHeader.shared.info("Device supports NFC.", LogItem.LogPeriod.preProcess);
            if (!adapter.isEnabled() && initiate) {
                LogHeader.shared.error("NFC is not enabled.", LogItem.LogPeriod.preProcess);
                onState(NFCState.DISABLED);
                return;
            }
            else if (adapter.isEnabled() && initiate)
            {
                LogHeader.shared.info("NFC is enabled.", LogItem.LogPeriod.preProcess);
                onState(NFCState.ENABLED);
            }
            // SINGLE_TOP makes the dispatched tag intent go to onNewIntent of the running activity
            // instead of starting a new instance.
            Intent intent = new Intent(getBaseContext(), getCallerActivity().getClass());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // From Android 12 a PendingIntent must declare its mutability; it is mutable here so
            // the system can add the tag extras when it fires.
            PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getActivity(getCallerActivity(), 0, intent, PendingIntent.FLAG_MUTABLE) : PendingIntent.getActivity(getCallerActivity(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Only tags exposing IsoDep are dispatched, arriving with the TECH_DISCOVERED action
            // that onNewIntent checks.
            String[][] techList = new String[][]{new String[]{IsoDep.class.getName()}};
            adapter.enableForegroundDispatch(getCallerActivity(), pendingIntent, null, techList);
        }
        else
        {
            LogHeader.shared.error("Device does not support NFC.", LogItem.LogPeriod.preProcess);
            onResult(new CardReaderException(getResources().getString(io.talviren.android.nfc.R.string.ERR_NFC_READER_NOT_AVAILABLE)), transactionId, serverUrl);
        }
    }

    public final BroadcastReceiver nfcStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.nfc.action.ADAPTER_STATE_CHANGED")) {
                int state = intent.getIntExtra("android.nfc.extra.ADAPTER_STATE", 1);
                switch (state) {
                    case NfcAdapter.STATE_OFF:
                        Log.e(logTitle, "NFC is disabled.");
                        // Foreground dispatch is dropped while the adapter is off and restored in
                        // the STATE_ON branch below.
                        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(getCallerActivity());
                        if (adapter != null)
                            adapter.disableForegroundDispatch(getCallerActivity());
                        onState(NFCState.DISABLED);
                        break;
                    case NfcAdapter.STATE_TURNING_OFF:
                        Log.i(logTitle, "Disabling NFC.");
                        onState(NFCState.DISABLING);
                        break;
                    case NfcAdapter.STATE_ON:
                        Log.i(logTitle, "NFC is enabled.");
                        onState(NFCState.ENABLED);
                        // Passes false because ENABLED was reported on the line above, so this
                        // call only re-registers dispatch.
                        enableNfcDispatch(false);
                        break;
                    case NfcAdapter.STATE_TURNING_ON:
                        Log.i(logTitle, "Enabling NFC.");
                        onState(NFCState.ENABLING);
                        break;
                }
            }
        }
    };

    public final void allowNFCReading()
    {
        nfcReadingAllowed = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @CallSuper
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Missing or incomplete credentials are raised as an exception, so the catch below
            // reports them through onResult like any other failure.
            if (credentials == null || credentials.isFieldsEmpty())
            {
                LogHeader.shared.info("ApiCredentials missing or has missing fields!", LogItem.LogPeriod.preProcess);
                throw new NullPointerException(getResources().getString(io.talviren.android.nfc.R.string.ERR_NFC_CREDENTIALS_MISSING));
            }
            // The flag is cleared before the action is checked, so any intent that arrives while
            // reading is allowed uses up the permission even if it carries no tag.
            if (nfcReadingAllowed || credentials.isEnableAutoTriggering())
            {
                nfcReadingAllowed = false;
                if ("android.nfc.action.TECH_DISCOVERED".equals(intent.getAction()) || "android.nfc.action.TAG_DISCOVERED".equals(intent.getAction()))
                {
                    onProgress(10);
                    LogHeader.shared.info("NFC Tag detected", LogItem.LogPeriod.preProcess);
                    LogHeader.shared.info("NFC Progress: 10%", LogItem.LogPeriod.preProcess);
                    Tag tagFromIntent = (Tag) intent.getExtras().getParcelable("android.nfc.extra.TAG");
                    String[] techList = tagFromIntent.getTechList();
                    String searchedTech = IsoDep.class.getName();

                    // Tags without IsoDep are ignored and no callback is made.
                    if (Arrays.asList(techList).contains(searchedTech))
                    {
                        // create bac key and start reading
                        LogHeader.shared.info("Creating BACKeySpec", LogItem.LogPeriod.preProcess);
                        BACKey bacKey = new BACKey(
                                credentials.getMrzDocNo(),
                                credentials.getMrzBirthDate(),
                                credentials.getMrzExpireDate());
                        LogHeader.shared.info("BACKeySpec is created. Starting NFC reading task.", LogItem.LogPeriod.preProcess);
                        IsoDep isoDepHandler = IsoDep.get(tagFromIntent);
                        // Allows up to 12000 ms for each IsoDep transceive.
                        isoDepHandler.setTimeout(12000);
                        new NfcReadTask(this, isoDepHandler, bacKey, this).execute();

                    }
                }
            }
        } catch (Exception e) {
            // transactionId and serverUrl are still null here if no credentials have been loaded
            // since the activity was created.
            LogHeader.shared.error(e, LogItem.LogPeriod.preProcess);
            onResult(e, transactionId, serverUrl);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        NfcAdapter mNfcAdapter = NfcAdapter.getDefaultAdapter(getCallerActivity());
        if (mNfcAdapter != null)
            mNfcAdapter.disableForegroundDispatch(getCallerActivity());

        unregisterReceiver(nfcStateReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Credentials are reloaded on every resume; when the result is null, the previous
        // transactionId and serverUrl are kept.
        credentials = getApiCredentials();
        if (credentials != null)
        {
            transactionId = credentials.getTransactionID();
            serverUrl = credentials.getServerUrl();
        }
        LogHeader shared = LogHeader.shared;
        // A new logger is created only when none exists or the current one belongs to another
        // module; an existing NFC logger is reused.
        if (shared == null || shared.getModule() != LogHeader.Module.NFC)
            LogHeader.shared = new LogHeader(LogHeader.Module.NFC);
        IntentFilter filter = new IntentFilter("android.nfc.action.ADAPTER_STATE_CHANGED");
        registerReceiver(nfcStateReceiver, filter);
        // Cleared so that a permission granted before the pause does not carry over.
        nfcReadingAllowed = false;
        enableNfcDispatch(true);
    }
}

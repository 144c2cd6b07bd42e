/*
 * Abstract sheet base that mirrors the activity reader: while resumed it registers the
 * adapter-state receiver on the caller activity and enables foreground dispatch for IsoDep tags,
 * and onPause reverses both. The sheet does not receive tag intents itself, so each one must be
 * handed to processNFC. processNFC checks the credentials loaded in onResume, consumes the
 * one-shot read permission, builds a BACKey from the MRZ fields and starts NfcReadTask. onCreate
 * sets the static log tag used by the receiver, and adapter state and errors go out through
 * onState and onResult.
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

import androidx.annotation.Nullable;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;
import io.talviren.android.nfc.ApiCredentials;
import io.talviren.android.nfc.R;

import java.util.Arrays;

import org.jmrtd.BACKey;

import app.nfc.NfcReaderSheet;
import app.nfc.NfcReadTask;

public abstract class NFCReaderFragment extends NfcReaderSheet
{
    /**
     * Static, so the value set in any instance's onCreate is shared by all instances.
     */
    public static String logTitle;
    /**
     * allowNFCReading sets it; it is cleared on every onResume and whenever processNFC accepts an
     * intent.
     */
    public boolean nfcReadingAllowed = false;
    public ApiCredentials credentials;
    public String transactionId;
    public String serverUrl;

    /**
     * Dispatch targets the caller activity, because a sheet cannot receive intents. With initiate
     * true, ENABLED or DISABLED is reported and dispatch is skipped when NFC is off; with initiate
     * false, dispatch is only re-registered. A device without an adapter yields a
     * CardReaderException through onResult.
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
            // The relaunch intent names the caller activity's class with SINGLE_TOP, so tags
            // arrive as a new intent on that running activity.
            Intent intent = new Intent(getCallerActivity().getBaseContext(), getCallerActivity().getClass());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Android 12 and later need explicit mutability; a mutable intent lets the system
            // attach the tag extras.
            PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getActivity(getCallerActivity(), 0, intent, PendingIntent.FLAG_MUTABLE) : PendingIntent.getActivity(getCallerActivity(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            String[][] techList = new String[][]{new String[]{IsoDep.class.getName()}};
            adapter.enableForegroundDispatch(getCallerActivity(), pendingIntent, null, techList);
        }
        else
        {
            LogHeader.shared.error("Device does not support NFC.", LogItem.LogPeriod.preProcess);
            onResult(new CardReaderException(getResources().getString(R.string.ERR_NFC_READER_NOT_AVAILABLE)), transactionId, serverUrl);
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
                        // When the adapter turns off, dispatch is removed. The STATE_ON branch
                        // below restores it with initiate false so that ENABLED is not reported
                        // twice.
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
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Written to the static logTitle, so the receiver's log tag comes from the string
        // resources.
        logTitle = getResources().getString(R.string.talviren_log_title);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        NfcAdapter mNfcAdapter = NfcAdapter.getDefaultAdapter(getCallerActivity());
        if (mNfcAdapter != null)
            mNfcAdapter.disableForegroundDispatch(getCallerActivity());

        // The receiver was registered on the caller activity in onResume, so it is unregistered
        // there too; the two calls must match.
        getCallerActivity().unregisterReceiver(nfcStateReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each resume; a null result keeps the earlier transactionId and serverUrl.
        credentials = getApiCredentials();
        if (credentials != null)
        {
            transactionId = credentials.getTransactionID();
            serverUrl = credentials.getServerUrl();
        }
        LogHeader shared = LogHeader.shared;
        // Creates a new NFC logger only when none exists or the current one is for another module.
        if (shared == null || shared.getModule() != LogHeader.Module.NFC)
            LogHeader.shared = new LogHeader(LogHeader.Module.NFC);
        IntentFilter filter = new IntentFilter("android.nfc.action.ADAPTER_STATE_CHANGED");
        getCallerActivity().registerReceiver(nfcStateReceiver, filter);
        nfcReadingAllowed = false;
        enableNfcDispatch(true);
    }

    /**
     * Expects an intent forwarded by the caller activity after dispatch. Nothing happens unless
     * reading was allowed or the credentials enable auto-triggering.
     */
    public void processNFC(Intent iIntent) {
        try
        {
            if (credentials == null || credentials.isFieldsEmpty())
            {
                LogHeader.shared.info("ApiCredentials missing or has missing fields!", LogItem.LogPeriod.preProcess);
                // Thrown so that the catch below routes missing credentials to onResult.
                throw new NullPointerException(getResources().getString(R.string.ERR_NFC_CREDENTIALS_MISSING));
            }
            if (nfcReadingAllowed || credentials.isEnableAutoTriggering())
            {
                // Cleared before the action check, so a non-tag intent also uses up a granted
                // read.
                nfcReadingAllowed = false;
                if ("android.nfc.action.TECH_DISCOVERED".equals(iIntent.getAction()) || "android.nfc.action.TAG_DISCOVERED".equals(iIntent.getAction()))
                {
                    onProgress(10);
                    LogHeader.shared.info("NFC Tag detected", LogItem.LogPeriod.preProcess);
                    LogHeader.shared.info("Progress: 10%", LogItem.LogPeriod.preProcess);
                    // A tag intent without extras throws here and ends in onResult through the
                    // catch.
                    Tag tagFromIntent = (Tag) iIntent.getExtras().getParcelable("android.nfc.extra.TAG");
                    String[] techList = tagFromIntent.getTechList();
                    String searchedTech = IsoDep.class.getName();

                    // Tags without IsoDep are dropped silently.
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
                        // Each IsoDep transceive may take up to 12000 ms.
                        isoDepHandler.setTimeout(12000);
                        new NfcReadTask(this, isoDepHandler, bacKey, this).execute();

                    }
                }
            }
        } catch (Exception e) {
            LogHeader.shared.error(e, LogItem.LogPeriod.preProcess);
            onResult(e, transactionId, serverUrl);
        }
    }
}

/*
 * Plain listener object that gives an NFCReader the same NFC flow as the activity and sheet bases.
 * It forwards state, progress and results to the reader and uses the reader's caller activity for
 * the adapter, dispatch and receiver. The host must call onResume, onPause and onNewIntent.
 * onResume registers the adapter-state receiver and enables dispatch, and onNewIntent reloads the
 * credentials, consumes the one-shot read permission and hands the IsoDep tag to startNfcReading.
 * startNfcReading builds a BACKey and runs NfcReadTask, and onResult turns the outcome into logger
 * state, a reader callback and a posted log.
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
import android.util.Log;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;
import io.talviren.android.nfc.ApiCredentials;
import io.talviren.android.nfc.CardData;

import java.util.Arrays;

import org.jmrtd.BACKey;

import app.nfc.NfcResultListener;
import app.nfc.NfcReadTask;

public class NFCReaderObject implements NfcResultListener {

    public String transactionId;
    public String serverUrl;
    public ApiCredentials credentials;
    public boolean nfcReadingAllowed = false;
    /**
     * Declared before reader, but it only reads reader when a broadcast arrives, and it is
     * registered in onResume after the constructor has set reader.
     */
    public final BroadcastReceiver nfcStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.nfc.action.ADAPTER_STATE_CHANGED")) {
                int state = intent.getIntExtra("android.nfc.extra.ADAPTER_STATE", 1);
                switch (state) {
                    case NfcAdapter.STATE_OFF:
                        Log.e("IDChecker", "NFC is disabled.");
                        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(reader.getCallerActivity());
                        if (adapter != null)
                            adapter.disableForegroundDispatch(reader.getCallerActivity());
                        reader.onState(NFCState.DISABLED);
                        break;
                    case NfcAdapter.STATE_TURNING_OFF:
                        Log.i("IDChecker", "Disabling NFC.");
                        reader.onState(NFCState.DISABLING);
                        break;
                    case NfcAdapter.STATE_ON:
                        Log.i("IDChecker", "NFC is enabled.");
                        reader.onState(NFCState.ENABLED);
                        // Passes false because ENABLED was just reported, so this call only
                        // re-registers dispatch.
                        enableNfcDispatch(false);
                        break;
                    case NfcAdapter.STATE_TURNING_ON:
                        Log.i("IDChecker", "Enabling NFC.");
                        reader.onState(NFCState.ENABLING);
                        break;
                }
            }
        }
    };
    public NFCReader reader;


    /**
     * All three MRZ values must be non-null and non-empty; otherwise a NullPointerException
     * carrying the code string is thrown. When called from onNewIntent, that exception is caught
     * and reported through onResult.
     */
    public final void startNfcReading(IsoDep iIsoDep, String iDocNo, String iBirthDate, String iExpireDate) {
        if (iDocNo != null && !iDocNo.isEmpty() &&
            iBirthDate != null && !iBirthDate.isEmpty() &&
            iExpireDate != null && !iExpireDate.isEmpty())
        {
            LogHeader.shared.info("Creating BACKeySpec", LogItem.LogPeriod.preProcess);
            BACKey bacKey = new BACKey(iDocNo, iBirthDate, iExpireDate);
            LogHeader.shared.info("BACKeySpec is created. Starting NFC reading task.", LogItem.LogPeriod.preProcess);
            new NfcReadTask(reader, iIsoDep, bacKey, this).execute();
        }
        else
            throw new NullPointerException("ERR_NFC_CREDENTIALS_MISSING");
    }

    /**
     * initiate true reports the state and skips dispatch when NFC is off; false, from STATE_ON,
     * only re-enables dispatch. Without an adapter, the error goes through this object's onResult,
     * which also posts the log.
     */
    public final void enableNfcDispatch(boolean initiate)
    {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(reader.getCallerActivity());
        if (adapter != null)
        {
            LogHeader.shared.info("Device supports NFC.", LogItem.LogPeriod.preProcess);
            if (!adapter.isEnabled() && initiate) {
                LogHeader.shared.error("NFC is not enabled.", LogItem.LogPeriod.preProcess);
                reader.onState(NFCState.DISABLED);
                return;
            }
            else if (adapter.isEnabled() && initiate)
            {
                LogHeader.shared.info("NFC is enabled.", LogItem.LogPeriod.preProcess);
                reader.onState(NFCState.ENABLED);
            }
            // SINGLE_TOP on the caller activity's class sends tag intents back to the running
            // activity, which must pass them to onNewIntent here.
            Intent intent = new Intent(reader.getCallerActivity().getBaseContext(), reader.getCallerActivity().getClass());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Mutable on Android 12 and later so the system can add the tag extras.
            PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getActivity(reader.getCallerActivity(), 0, intent, PendingIntent.FLAG_MUTABLE) : PendingIntent.getActivity(reader.getCallerActivity(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            String[][] techList = new String[][]{new String[]{IsoDep.class.getName()}};
            adapter.enableForegroundDispatch(reader.getCallerActivity(), pendingIntent, null, techList);
        }
        else
        {
            LogHeader.shared.error("Device does not support NFC.", LogItem.LogPeriod.preProcess);
            onResult(new CardReaderException("ERR_NFC_READER_NOT_AVAILABLE"), transactionId, serverUrl);
        }
    }

    public NFCReaderObject(NFCReader reader) {
        this.reader = reader;
    }

    public NFCReader getNfcReader() {
        return reader;
    }

    public boolean isNfcReadingAllowed() {
        return nfcReadingAllowed;
    }

    public void onNewIntent(Intent intent) {
        try {
            // Unlike the base classes, credentials are read fresh for each intent, so when
            // present, transactionId and serverUrl are current before any failure is reported.
            credentials = reader.getApiCredentials();
            if (credentials != null)
            {
                transactionId = credentials.getTransactionID();
                serverUrl = credentials.getServerUrl();
            }
            // Null or incomplete credentials are thrown as an exception and reported by the catch
            // below.
            if (credentials == null || credentials.isFieldsEmpty())
            {
                LogHeader.shared.info("ApiCredentials missing or has missing fields!", LogItem.LogPeriod.preProcess);
                throw new NullPointerException("ERR_NFC_CREDENTIALS_MISSING");
            }
            if (isNfcReadingAllowed() || credentials.isEnableAutoTriggering())
            {
                // Cleared before the action check, so any intent consumes a granted read even if
                // it carries no tag.
                setNfcReadingAllowed(false);
                if ("android.nfc.action.TECH_DISCOVERED".equals(intent.getAction()) || "android.nfc.action.TAG_DISCOVERED".equals(intent.getAction()))
                {
                    reader.onProgress(10);
                    LogHeader.shared.info("NFC Tag detected", LogItem.LogPeriod.preProcess);
                    LogHeader.shared.info("Progress: 10%", LogItem.LogPeriod.preProcess);
                    Tag tagFromIntent = (Tag) intent.getExtras().getParcelable("android.nfc.extra.TAG");
                    String[] techList = tagFromIntent.getTechList();
                    String searchedTech = IsoDep.class.getName();

                    if (Arrays.asList(techList).contains(searchedTech))
                    {
                        IsoDep isoDepHandler = IsoDep.get(tagFromIntent);
                        // 12000 ms limit for each transceive on the tag.
                        isoDepHandler.setTimeout(12000);
                        // Hands the MRZ fields to startNfcReading, which checks for empty values
                        // again before building the key.
                        startNfcReading(isoDepHandler, credentials.getMrzDocNo(), credentials.getMrzBirthDate(), credentials.getMrzExpireDate());
                    }
                }
            }
        } catch (Exception e) {
            LogHeader.shared.error(e, LogItem.LogPeriod.preProcess);
            onResult(e, transactionId, serverUrl);
        }
    }

    /**
     * Disables foreground dispatch on the caller activity; the host must call this from its own
     * onPause.
     */
    public void onPause() {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(reader.getCallerActivity());
        if (adapter != null)
            adapter.disableForegroundDispatch(reader.getCallerActivity());
    }

    /**
     * A Throwable marks the log as failed with its message and calls onFailure; CardData marks it
     * successful and calls onSuccess. Any other type changes neither, but in every case the log is
     * posted with the given server URL and transaction id.
     */
    @Override
    public final void onResult(Object result, String iTransactionId, String iServerUrl) {
        if (result instanceof Throwable)
        {
            LogHeader.shared.setProcessFailed(true);
            LogHeader.shared.setResult(((Throwable) result).getMessage());
            getNfcReader().onFailure((Throwable)result);
        }
        else if (result instanceof CardData)
        {
            LogHeader.shared.setProcessFailed(false);
            LogHeader.shared.setResult("Success");
            getNfcReader().onSuccess((CardData)result);
        }
        LogHeader.shared.postLog(iServerUrl, iTransactionId, getNfcReader().getCallerActivity());
    }

    public void onResume() {
        LogHeader shared = LogHeader.shared;
        // A new NFC logger is created only if none exists or the current one belongs to another
        // module.
        if (shared == null || shared.getModule() != LogHeader.Module.NFC)
            LogHeader.shared = new LogHeader(LogHeader.Module.NFC);
        IntentFilter filter = new IntentFilter("android.nfc.action.ADAPTER_STATE_CHANGED");
        reader.getCallerActivity().registerReceiver(nfcStateReceiver, filter);
        // Resets the one-shot read permission before dispatch is enabled with initiate true.
        setNfcReadingAllowed(false);
        enableNfcDispatch(true);
    }

    public void setNfcReader(NFCReader reader) {
        this.reader = reader;
    }

    /**
     * Passing true lets the next tag intent start a read when auto-triggering is off.
     */
    public void setNfcReadingAllowed(boolean iCond) {
        nfcReadingAllowed = iCond;
    }
}

/*
 * Reads an electronic identity document over NFC on a background thread, sends the collected chip
 * data to a server for validation, and turns the server's reply into a CardData for the listener.
 * doInBackground opens the chip and tries PACE, falling back to BAC. It reads EF.COM to learn
 * which data groups exist, reads the wanted groups, optionally runs Active Authentication against
 * a server-issued challenge, reads EF.SOD, and posts everything as one map keyed by CardField
 * tags. Exceptions are returned rather than thrown. onPostExecute then restores the JCA provider
 * list saved at the start and hands the listener either a CardData or a CardReaderException.
 */
package app.nfc;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.nfc.tech.IsoDep;
import android.os.AsyncTask;
import android.util.Base64;

import com.google.gson.Gson;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;
import io.talviren.android.commons.model.TransactionRequest;
import io.talviren.android.commons.model.TransactionResponse;
import io.talviren.android.commons.service.HttpService;
import io.talviren.android.nfc.CardData;
import io.talviren.android.nfc.R;
import io.talviren.android.nfc.reader.CardReaderException;
import io.talviren.android.nfc.reader.DGResponse;
import io.talviren.android.nfc.reader.NFCReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.scuba.smartcards.CardFileInputStream;
import net.sf.scuba.smartcards.CardService;
import net.sf.scuba.smartcards.CardServiceException;

import okhttp3.Response;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.jmrtd.BACKeySpec;
import org.jmrtd.PassportService;
import org.jmrtd.lds.CardAccessFile;
import org.jmrtd.lds.PACEInfo;
import org.jmrtd.lds.SecurityInfo;
import org.jmrtd.lds.icao.COMFile;
import org.jmrtd.protocol.AAResult;
import org.json.JSONObject;

/**
 * Takes no input and reports Integer progress percentages; the Exception result is null on success
 * and otherwise carries the failure to onPostExecute.
 */
public class NfcReadTask extends AsyncTask<Void, Integer, Exception> {

    /**
     * Parsed EF.COM, set during doInBackground once the chip is open; its tag list decides which
     * data groups are read.
     */
    public COMFile comFile;

    /**
     * Tag connection wrapped by CardService for every chip exchange in this task.
     */
    public IsoDep isoDep;
    /**
     * Access key used both for PACE and for the BAC fallback.
     */
    public BACKeySpec keySpec;

    public String serverUrl;
    public boolean activeAuthEnabled;
    public boolean passiveAuthEnabled;
    /**
     * Active Authentication outcome, sent to the server by enum name under the STATUS_AA key
     * together with the chip data.
     */
    public DGResponse aaStatus;
    /**
     * Passive Authentication outcome, sent under STATUS_PA; it becomes Disabled when passive
     * authentication is switched off.
     */
    public DGResponse paStatus;

    /**
     * Captured in the constructor, passed to ActiveAuthHelper and returned to the listener; the
     * HTTP requests read the id again from the credentials.
     */
    public String transactionId;

    /**
     * Snapshot of the JCA providers taken before BouncyCastle is moved to the front; written on
     * the worker thread and read by onPostExecute to rebuild the list.
     */
    public Provider[] savedProviders;

    public NfcResultListener callback;
    /**
     * Server validation response, set only after an HTTP 200 at the end of doInBackground and read
     * by onPostExecute when the returned exception is null.
     */
    public TransactionResponse result;

    public NFCReader reader;


    /**
     * Copies the server URL, both authentication switches and the transaction id from the reader's
     * API credentials, so the background work sees fixed values; both statuses start as False.
     */
    public NfcReadTask(NFCReader reader, IsoDep isoDep, BACKeySpec keySpec, NfcResultListener callback) {
        aaStatus = DGResponse.False;
        paStatus = DGResponse.False;

        this.isoDep = isoDep;
        this.keySpec = keySpec;
        this.reader = reader;
        this.serverUrl = reader.getApiCredentials().getServerUrl();
        this.activeAuthEnabled = reader.getApiCredentials().isActiveAuthenticationEnabled();
        this.passiveAuthEnabled = reader.getApiCredentials().isPassiveAuthenticationEnabled();
        this.callback = callback;
        if (reader.getApiCredentials() != null) {
            this.transactionId = reader.getApiCredentials().getTransactionID();
        }

        this.reader.getCallerActivity().getResources().getString(R.string.talviren_log_title);
    }

    /**
     * The whole flow sits in one try block whose catch returns any exception, so the task never
     * ends by throwing; CardReaderException instances raised here already carry the message meant
     * for the user, while others are mapped in onPostExecute.
     */
    @Override
    public Exception doInBackground(Void... voids) {
        try {
            LogHeader.shared.info("NFC reading is started.", LogItem.LogPeriod.onProcess);
            String fastMode  = (reader.getApiCredentials().isFastModeEnabled() ? "enabled" : "disabled" );
            LogHeader.shared.info("Fast mode is " + fastMode, LogItem.LogPeriod.onProcess);

            // The snapshot must be taken before the provider changes below, otherwise the original
            // order could not be put back afterwards.
            savedProviders = Security.getProviders();

            // Removing "BC" before inserting at position 1 leaves a single provider of that name,
            // and position 1 makes JCA lookups during PACE, BAC and authentication resolve to this
            // BouncyCastleProvider first.
            Security.removeProvider("BC");
            Security.insertProviderAt(new BouncyCastleProvider(), 1);

            CardService cardService = CardService.getInstance(isoDep);
            cardService.open();

            PassportService passportService = new PassportService(cardService, PassportService.NORMAL_MAX_TRANCEIVE_LENGTH, PassportService.DEFAULT_MAX_BLOCKSIZE, false, true);

            // Step 1: Open the PassportService using the CardService.
            passportService.open();

            boolean paceSucceeded = false;
            // Step 2: Attempt to perform PACE using the BAC key.
            try {
                LogHeader.shared.info("Trying PACE...", LogItem.LogPeriod.onProcess);
                // A missing or unreadable EF.CardAccess throws into the outer catch, which only
                // logs; reading then carries on with paceSucceeded still false.
                CardAccessFile cardAccessFile = new CardAccessFile(passportService.getInputStream(PassportService.EF_CARD_ACCESS));
                List<PACEInfo> paceInfos = filterPaceInfos(cardAccessFile.getSecurityInfos());
                try {
                    if (paceInfos.size() > 0) {
                        // Only the first PACEInfo, in the order the card lists them, is tried; any
                        // further entries are ignored.
                        PACEInfo paceInfo = paceInfos.iterator().next();
                        passportService.doPACE(keySpec, paceInfo.getObjectIdentifier(), PACEInfo.toParameterSpec(paceInfo.getParameterId()), null);
                    }
                    paceSucceeded = true;
                    LogHeader.shared.info("Passed from PACE.", LogItem.LogPeriod.onProcess);
                } catch (Exception ex) {
                    LogHeader.shared.error(ex, LogItem.LogPeriod.onProcess);
                    LogHeader.shared.warning("Couldn't perform PACE.", LogItem.LogPeriod.onProcess);
                }


            } catch (Exception ex) {
                LogHeader.shared.error(ex, LogItem.LogPeriod.onProcess);
                LogHeader.shared.warning("Couldn't perform PACE.", LogItem.LogPeriod.onProcess);
            }

            // Step 3: Select PassportApplet on the passport.
            passportService.sendSelectApplet(paceSucceeded);

            // Step 4: If PACE has not been performed and EF.COM cannot be read, attempt to perform BAC on the passport.
            if (!paceSucceeded) {
                // Reading one byte of EF.COM probes whether the chip already allows reads; only
                // when that fails is BAC performed, so a chip that answers without access control
                // skips BAC.
                try {
                    CardFileInputStream in = passportService.getInputStream(PassportService.EF_COM);
                    in.read();
                } catch (Exception ex) {
                    try {
                        LogHeader.shared.info("Performing BAC...", LogItem.LogPeriod.onProcess);
                        passportService.doBAC(keySpec);
                    } catch (Exception bacException) {
                        // Status word 0x6982: security status not satisfied
                        if (Integer.toHexString(((CardServiceException) bacException).getSW()).toUpperCase().equals("6982")) {
                            // A rejected key becomes the localised BAC failure message; every
                            // other BAC error is rethrown unchanged and mapped later in
                            // onPostExecute.
                            throw new CardReaderException(reader.getCallerActivity().getResources().getString(R.string.ERR_BAC_FAILED));
                        }
                        throw bacException;
                    }
                }
            }
            LogHeader.shared.info("Passed from BAC.", LogItem.LogPeriod.onProcess);

            // Map posted to the server as request params: keys are CardField tags, values are
            // Base64 file contents or status names.
            Map<Integer, String> nfcResponse = new HashMap<>();

            LogHeader.shared.info("Getting the list of available data groups...", LogItem.LogPeriod.onProcess);
            // EF.COM is read again from the start in full; the raw bytes are both stored Base64
            // under the COM tag and parsed, so the server receives the exact file.
            InputStream is = passportService.getInputStream(PassportService.EF_COM);
            byte[] comFileBytes = readStream(is);
            String comEncoded = Base64.encodeToString(comFileBytes, Base64.DEFAULT);

            nfcResponse.put(CardField.COM.getTag(), comEncoded);

            comFile = new COMFile(new ByteArrayInputStream(comFileBytes));
            LogHeader.shared.info("Available data group list is retrieved.", LogItem.LogPeriod.onProcess);
            // Progress budget: 15 after EF.COM, up to 60 more spread over the data groups, then 85
            // after Active Authentication and 100 after EF.SOD.
            int progress = 15;

            reportProgress(progress);


            int tags[] = comFile.getTagList();
            StringBuilder availableTags = new StringBuilder();
            // Builds the log line of data group numbers; for example, tags for DG1, DG2 and DG14
            // give "1, 2, 14".
            for (int i=0; i < tags.length; i++) {
                availableTags.append(DataGroup.fromTag(tags[i]).getNumber());
                if (i < (tags.length -1)){
                    availableTags.append(", ");
                }
            }
            LogHeader.shared.info("Available tag list: " + availableTags.toString(), LogItem.LogPeriod.onProcess);

            int totalDGCount = tags.length;
            // Integer division spreads 60 points over every listed tag: with 7 tags each adds 8,
            // so progress reaches at most 15 + 56 = 71 and the remainder is never shown.
            int progressRate = 60/totalDGCount;
            LogHeader.shared.info("Starting to read data groups...", LogItem.LogPeriod.onProcess);


            for (int i = 0; i < tags.length; i++) {
                // Progress advances for every tag, skipped ones included, but it is reported only
                // after a read, so a skipped group makes the next report jump.
                progress += progressRate;
                // Fast mode keeps only DG1, DG2, DG11 and DG15, the same groups whose read failure
                // aborts the task in readDataGroup.
                if (reader.getApiCredentials().isFastModeEnabled()) {
                    if (!(DataGroup.fromTag(tags[i]).getNumber() == 1 || DataGroup.fromTag(tags[i]).getNumber() == 2
                            || DataGroup.fromTag(tags[i]).getNumber() == 11 || DataGroup.fromTag(tags[i]).getNumber() == 15)) {
                        continue;
                    }
                }
                // DG3 and DG4 are skipped in every mode.
                if (DataGroup.fromTag(tags[i]).getNumber() == 3 || DataGroup.fromTag(tags[i]).getNumber() == 4) {
                    continue;
                }
                if (!activeAuthEnabled && DataGroup.fromTag(tags[i]).getNumber() == 15) {
                    LogHeader.shared.info("Skipping DG15 since Active Authentication is disabled.", LogItem.LogPeriod.onProcess);
                    continue;
                }
                // Failures in groups other than DG1, DG2, DG11 and DG15 are logged inside
                // readDataGroup and the loop continues without an entry for that group.
                readDataGroup(passportService, tags[i], nfcResponse);
                reportProgress(progress);
            }
            LogHeader.shared.info("Performing Active Authentication steps...", LogItem.LogPeriod.onProcess);

            // Active Authentication runs only when it is enabled and DG15 was stored. The server
            // issues a challenge, the chip answers it, and the Base64 answer is added under
            // AA_RESPONSE and posted with the rest of the data.
            if (!activeAuthEnabled) {
                LogHeader.shared.info("Active Authentication is disabled by owner.", LogItem.LogPeriod.onProcess);
                aaStatus = DGResponse.Disabled;
            } else {
                // check if result contains AA data (DG15)
                if (nfcResponse.get(15) != null) {
                    // initiate a transaction to get challenge from server
                    TransactionRequest transactionRequest = new TransactionRequest();
                    // The challenge request carries only the transaction id. readDataGroup stores
                    // DG15 under key 15 because CardField tags equal data group numbers, and that
                    // entry is what the check above looks for.
                    transactionRequest.setTransactionId(reader.getApiCredentials().getTransactionID());
                    Response okResponse;
                    try {
                        LogHeader.shared.info("Requesting challenge from server...", LogItem.LogPeriod.onProcess);

                        okResponse = postRequest(transactionRequest, serverUrl + "/nfc/aa/challenge");
                    } catch (IOException genericException) {
                        // Only transport failures such as no connection or a timeout arrive here;
                        // HTTP error statuses do not throw and are handled by status code below.
                        LogHeader.shared.error("Problem occured on getting challenge from server!", LogItem.LogPeriod.onProcess);
                        LogHeader.shared.error(genericException, LogItem.LogPeriod.onProcess);
                        throw new CardReaderException(reader.getCallerActivity().getResources().getString(R.string.ERR_FAILED_TO_CONNECT_SERVER));
                    }

                    int statusCode = okResponse.code();
                    String result;

                    if (statusCode == 200) {
                        // The body is read once into a string, then the body and the response are
                        // closed before any JSON parsing.
                        result = okResponse.body().string();
                        LogHeader.shared.info("Received challenge from server.", LogItem.LogPeriod.onProcess);
                        okResponse.body().close();
                        okResponse.close();
                        JSONObject jsonResponse = new JSONObject(result);
                        LogHeader.shared.info("Challenge response as JSONObject is: " + jsonResponse, LogItem.LogPeriod.onProcess);
                        // The payload sits under "response"; Gson maps it to TransactionResponse,
                        // whose data map holds the challenge under the AA_CHALLENGE tag.
                        JSONObject responseData = (JSONObject) jsonResponse.get("response");

                        Gson gson = new Gson();
                        TransactionResponse tResponse = gson.fromJson(responseData.toString(), TransactionResponse.class);

                        if (tResponse == null) {
                            aaStatus = DGResponse.False;
                            LogHeader.shared.error("Challenge response received from server is null.", LogItem.LogPeriod.onProcess);
                            throw new CardReaderException(reader.getCallerActivity().getResources().getString(R.string.ERR_ACTIVE_AUTHENTICATION_FAILED));
                        } else {
                            LogHeader.shared.info("Challenge is not null.", LogItem.LogPeriod.onProcess);

                        }
                        String challengeString = (String) tResponse.getData().get(CardField.AA_CHALLENGE.getTag());

                        if (challengeString == null) {
                            aaStatus = DGResponse.False;
                            LogHeader.shared.error("Challenge is null.", LogItem.LogPeriod.onProcess);
                            throw new CardReaderException(reader.getCallerActivity().getResources().getString(R.string.ERR_ACTIVE_AUTHENTICATION_FAILED));
                        }

                        LogHeader.shared.info("Performing internal authentication...", LogItem.LogPeriod.onProcess);

                        // ActiveAuthHelper converts the challenge text to bytes and runs the chip
                        // authentication; a null AAResult is treated as failure.
                        byte[] challenge = ActiveAuthHelper.parseChallenge(challengeString);
                        AAResult aaResult = ActiveAuthHelper.authenticate(passportService, challenge, transactionId);

                        if (aaResult == null) {
                            aaStatus = DGResponse.False;
                            LogHeader.shared.error("Internal authentication is failed.", LogItem.LogPeriod.onProcess);
                            throw new CardReaderException(reader.getCallerActivity().getResources().getString(R.string.ERR_ACTIVE_AUTHENTICATION_FAILED));
                        }

                        LogHeader.shared.info("Internal authentication is successful.", LogItem.LogPeriod.onProcess);

                        String data = Base64.encodeToString(aaResult.getResponse(), Base64.DEFAULT);
                        nfcResponse.put(CardField.AA_RESPONSE.getTag(), data);
                    } else {
                        // A non-200 reply must be JSON with a "message" member; that text becomes
                        // the CardReaderException message, which onPostExecute passes through
                        // unchanged.
                        result = okResponse.body().string();
                        LogHeader.shared.error("Challenge response is failed (status code :" + statusCode + ").", LogItem.LogPeriod.onProcess);
                        okResponse.body().close();
                        okResponse.close();
                        JSONObject errorResponse = new JSONObject(result);
                        LogHeader.shared.info("Challenge response as JSONObject is: " + errorResponse, LogItem.LogPeriod.onProcess);
                        String message = (String) errorResponse.get("message");
                        LogHeader.shared.error(message, LogItem.LogPeriod.onProcess);
                        throw new CardReaderException(message);
                    }
                } else {
                    // A chip without DG15 is reported as NotSupported, and no challenge is
                    // requested.
                    aaStatus = DGResponse.NotSupported;
                    LogHeader.shared.info("Active Authentication is not supported.", LogItem.LogPeriod.onProcess);
                }
            }
            LogHeader.shared.info("Collected all data for Active Authentication.", LogItem.LogPeriod.onProcess);
            reportProgress(85);

            // Turning passive authentication off only changes the reported status; EF.SOD is still
            // read and sent below.
            if (!passiveAuthEnabled) {
                LogHeader.shared.info("Passive Authentication is disabled by owner.", LogItem.LogPeriod.onProcess);
                paStatus = DGResponse.Disabled;
            }
            try {
                // Get the SOD object for PA process
                LogHeader.shared.info("Trying to read SOD object...", LogItem.LogPeriod.onProcess);
                // Any failure to read EF.SOD aborts the whole task, unlike optional data groups.
                CardFileInputStream cardFileInputStream = passportService.getInputStream(PassportService.EF_SOD);
                LogHeader.shared.info("Reading SOD object into byte array...", LogItem.LogPeriod.onProcess);
                byte[] document = readStream(cardFileInputStream);
                LogHeader.shared.info("SOD object is received.", LogItem.LogPeriod.onProcess);

                String data = Base64.encodeToString(document, Base64.DEFAULT);
                nfcResponse.put(CardField.SOD.getTag(), data);
            } catch (CardServiceException cardServiceException) {
                // The status word found in the cause chain is appended after an underscore; a chip
                // answering 0x6A82 gives the localised message followed by "_SW_0x6A82".
                String errorCode = describeError(cardServiceException, 5);

                String errorMessage = reader.getCallerActivity().getResources().getString(R.string.ERR_PASSIVE_AUTHENTICATION_FAILED);
                if (errorCode != null) {
                    errorMessage = errorMessage + "_" + errorCode;
                }
                LogHeader.shared.error("Failed to retrieve SOD object.", LogItem.LogPeriod.onProcess);
                LogHeader.shared.error(cardServiceException, LogItem.LogPeriod.onProcess);
                throw new CardReaderException(errorMessage, cardServiceException);
            } catch (IOException iOException) {
                LogHeader.shared.error("IOException occured while reading SOD object.", LogItem.LogPeriod.onProcess);
                LogHeader.shared.error(iOException, LogItem.LogPeriod.onProcess);
                throw new CardReaderException(reader.getCallerActivity().getResources().getString(R.string.ERR_PASSIVE_AUTHENTICATION_FAILED), iOException);
            }
            // END of PA

            reportProgress(100);

            // Both statuses are added after all chip work, so they reflect the outcome of both
            // authentication steps.
            nfcResponse.put(CardField.STATUS_AA.getTag(), aaStatus.name());
            nfcResponse.put(CardField.STATUS_PA.getTag(), paStatus.name());

            LogHeader.shared.info("Sending NFC data to server...", LogItem.LogPeriod.onProcess);

            TransactionRequest transactionRequest = new TransactionRequest();
            // Final request: the transaction id plus every collected entry, posted with the same
            // 60-second timeout as the challenge request.
            transactionRequest.setTransactionId(reader.getApiCredentials().getTransactionID());
            transactionRequest.setParams(nfcResponse);

            Response okResponse;

            try {
                okResponse = postRequest(transactionRequest, serverUrl + "/nfc/validate-user-info");
            } catch (IOException genericException) {
                LogHeader.shared.error("Problem occured while posting nfc data to server!", LogItem.LogPeriod.onProcess);
                LogHeader.shared.error(genericException, LogItem.LogPeriod.onProcess);
                throw new CardReaderException(reader.getCallerActivity().getResources().getString(R.string.ERR_FAILED_TO_CONNECT_SERVER));
            }

            int statusCode = okResponse.code();
            String result;

            LogHeader.shared.info("Received server response (Status code: " + statusCode + ").", LogItem.LogPeriod.onProcess);

            if (statusCode == 200) {
                // On 200 the "response" object is parsed into this.result, and returning null
                // tells onPostExecute the run succeeded.
                result = okResponse.body().string();
                okResponse.body().close();
                okResponse.close();

                JSONObject jsonResponse = new JSONObject(result);
                JSONObject responseData = (JSONObject) jsonResponse.get("response");

                this.result = new Gson().fromJson(responseData.toString(), TransactionResponse.class);
                return null;
            } else {
                // An error status is returned, not thrown, as a CardReaderException carrying the
                // server's message; onPostExecute treats it like a thrown one.
                result = okResponse.body().string();
                okResponse.body().close();
                okResponse.close();
                JSONObject errorResponse = new JSONObject(result);

                String message = (String) errorResponse.get("message");
                LogHeader.shared.error(message, LogItem.LogPeriod.onProcess);
                return new CardReaderException(message);
            }

        } catch (Exception e) {
            // Returning the exception keeps doInBackground from failing and lets onPostExecute
            // restore the providers and map the error on the main thread.
            return e;
        }
    }

    /**
     * Walks the cause chain looking for the first CardServiceException. searchDepth counts the
     * throwables examined, so depth 5 checks the exception and at most four causes. A status word
     * of -1 is reported as "TAG_LOST", and any other as "SW_0x" plus uppercase hex. For example,
     * an IOException caused by a CardServiceException with status word 0x6982 gives "SW_0x6982".
     * It returns null when the chain ends or the depth runs out first.
     */
    public final String describeError(Throwable throwable, int searchDepth) {
        if (searchDepth == 0) return null;
        if (throwable == null) return null;

        if (throwable instanceof CardServiceException) {
            CardServiceException cardServiceException = (CardServiceException) throwable;
            if (cardServiceException.getSW() == -1) {
                return "TAG_LOST";
            } else {
                return "SW_0x" + Integer.toHexString(cardServiceException.getSW()).toUpperCase();
            }
        } else {
            if (throwable.getCause() == null) return null;
            return describeError(throwable.getCause(), searchDepth - 1);
        }
    }

    /**
     * Returns a new list of the PACEInfo entries in iteration order, dropping every other
     * SecurityInfo kind; a null collection yields an empty list.
     */
    public static List<PACEInfo> filterPaceInfos(Collection<SecurityInfo> activeAuthenticationInfos) {
        List<PACEInfo> result = new ArrayList<>();
        if (activeAuthenticationInfos == null) {
            return result;
        }
        for (SecurityInfo securityInfo : activeAuthenticationInfos) {
            if (securityInfo instanceof PACEInfo) {
                PACEInfo paceInfo = (PACEInfo) securityInfo;
                result.add(paceInfo);
            }
        }

        return result;
    }

    /**
     * Serialises the request with Gson and posts it through a fresh HttpService built on the
     * caller activity. The caller gets the raw Response and must read and close its body;
     * IOExceptions propagate to the caller.
     */
    public final Response postRequest(TransactionRequest request, String url) throws IOException {
        String json = new Gson().toJson(request);
        HttpService httpService = new HttpService(reader.getCallerActivity());
        httpService.setServerTimeout(60000); // 60 seconds.
        return httpService.postRequest(json, url);
    }

    /**
     * publishProgress queues the value for onProgressUpdate on the main thread, which forwards it
     * to the reader.
     */
    public final void reportProgress(int progress) {
        LogHeader.shared.info("NFC Progress: " + progress + "%", LogItem.LogPeriod.onProcess);
        publishProgress(progress);
    }

    /**
     * Reads the file behind the tag's DataGroup fileId and stores it Base64 under the CardField
     * whose tag equals the group number, so DG1 lands under key 1. A failure in DG1, DG2, DG11 or
     * DG15 throws CardReaderException; any other group is logged and left out of the map.
     */
    public void readDataGroup(PassportService passportService, int tag, Map<Integer, String> response) throws CardReaderException {
        LogHeader.shared.info("Reading DG" + DataGroup.fromTag(tag).number + " is started", LogItem.LogPeriod.onProcess);

        try {
            LogHeader.shared.info("Initiating input stream for DG" + DataGroup.fromTag(tag).number + ".", LogItem.LogPeriod.onProcess);
            CardFileInputStream cardFileInputStream = passportService.getInputStream(DataGroup.fromTag(tag).fileId);
            LogHeader.shared.info("Input stream initated for DG" + DataGroup.fromTag(tag).number, LogItem.LogPeriod.onProcess);

            LogHeader.shared.info("Reading input stream into byte array for DG" + DataGroup.fromTag(tag).number, LogItem.LogPeriod.onProcess);
            byte[] array = readStream(cardFileInputStream);
            LogHeader.shared.info("Reading input stream into byte array for DG" + DataGroup.fromTag(tag).number + " is finished.", LogItem.LogPeriod.onProcess);
            String encodedData = Base64.encodeToString(array, Base64.DEFAULT);

            CardField field = null;
            // Linear search over CardField values; the first field whose tag equals the data group
            // number is used as the map key.
            for (CardField cf : CardField.values()) {
                if (cf.tag == DataGroup.fromTag(tag).number) {
                    field = cf;
                    break;
                }
            }
            response.put(field.tag, encodedData);
        } catch (Exception exception) {
            // This search walks up to ten throwables, deeper than the five used elsewhere.
            String errorCode = describeError(exception, 10);

            String errorMessage;
            if (errorCode != null) {
                // For example, DG2 failing because the tag was lost gives
                // "ERR_READING_DG2_FAILED_TAG_LOST".
                errorMessage = "ERR_READING_DG" + DataGroup.fromTag(tag).number + "_FAILED_" + errorCode;
            } else {
                errorMessage = "ERR_READING_DG" + DataGroup.fromTag(tag).number + "_FAILED";
            }

            if (DataGroup.fromTag(tag).number == 1 || DataGroup.fromTag(tag).number == 2
                    || DataGroup.fromTag(tag).number == 11 || DataGroup.fromTag(tag).number == 15) {
                throw new CardReaderException(errorMessage, exception);
            } else {
                LogHeader.shared.warning(errorMessage, LogItem.LogPeriod.onProcess);
                LogHeader.shared.error(exception, LogItem.LogPeriod.onProcess);
            }
        }
        LogHeader.shared.info("Reading DG" + DataGroup.fromTag(tag).number + " is finished", LogItem.LogPeriod.onProcess);
    }


    /**
     * Copies the stream in 16 KiB chunks until read returns -1 and returns every byte read; an
     * empty stream gives an empty array. The stream is not closed here.
     */
    public final byte[] readStream(InputStream in) throws IOException {
        byte[] buffer = new byte[1024 * 16];

        //add all data to output stream
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int read = 0;
        while ((read = in.read(buffer, 0, buffer.length)) != -1) {
            bos.write(buffer, 0, read);
        }
        return bos.toByteArray();
    }

    @Override
    public void onPostExecute(Exception e) {
        // Restore the security provider first
        Provider updatedProviders[] = savedProviders;
        Provider systemProviders[] = Security.getProviders();

        // Every current provider is removed and the saved ones are re-added with addProvider,
        // which appends, so the original order returns and the BouncyCastleProvider inserted
        // earlier is dropped because it is not in the snapshot.
        for (int i = 0; i < systemProviders.length; i++) {
            Security.removeProvider(systemProviders[i].getName());
        }

        for (int i = 0; i < updatedProviders.length; i++) {
            Security.addProvider(updatedProviders[i]);
        }

        // Success path: every CardData field is copied from the server's data map by CardField
        // tag, and a missing key leaves that field null.
        if (e == null) {
            LogHeader.shared.info("Generating CardData object...", LogItem.LogPeriod.postProcess);

            Map<Integer, String> data = result.getData();
            final CardData cardData = new CardData();

            cardData.setFirstName(data.get(CardField.FIRST_NAME.tag));
            cardData.setLastName(data.get(CardField.LAST_NAME.tag));
            cardData.setIdentityNo(data.get(CardField.IDENTITY_NO.tag));
            cardData.setBirthDate(data.get(CardField.BIRTH_DATE.tag));
            cardData.setExpireDate(data.get(CardField.DATE_OF_EXPIRY.tag));
            cardData.setDocumentType(data.get(CardField.DOCUMENT_TYPE.tag));
            cardData.setDocumentCode(data.get(CardField.DOCUMENT_CODE.tag));
            cardData.setGender(data.get(CardField.GENDER.tag));
            cardData.setState(data.get(CardField.STATE.tag));
            cardData.setNationality(data.get(CardField.NATIONALITY.tag));
            cardData.setUserID(data.get(CardField.USER_ID.tag));
            cardData.setAddress(data.get(CardField.ADDRESS.tag));
            cardData.setPhoneNumber(data.get(CardField.PHONE_NUMBER.tag));
            cardData.setBirthPlace(data.get(CardField.BIRTH_PLACE.tag));
            cardData.setDocumentNumber(data.get(CardField.DOCUMENT_ID.tag));
            // DGResponse.valueOf needs the map to hold an exact enum name; a null or unknown value
            // throws here on the main thread.
            cardData.setActiveAuthInfo(DGResponse.valueOf(data.get(CardField.STATUS_AA.tag)));
            cardData.setPassiveAuthInfo(DGResponse.valueOf(data.get(CardField.STATUS_PA.tag)));

            // Images are set only when their key is present; BitmapFactory.decodeByteArray returns
            // null for bytes it cannot decode, and that null is stored as is.
            if (data.get(CardField.IMAGE_FILE.tag) != null) {
                byte[] imgDecodedString = Base64.decode(data.get(CardField.IMAGE_FILE.tag), Base64.DEFAULT);
                Bitmap imgDecoded = BitmapFactory.decodeByteArray(imgDecodedString, 0, imgDecodedString.length);
                cardData.setIdImg(imgDecoded);
            }
            if (data.get(CardField.RAW_PHOTO.tag) != null) {

                byte[] rawPhotoDecode = Base64.decode(data.get(CardField.RAW_PHOTO.tag), Base64.DEFAULT);
                Bitmap rawPhoto = BitmapFactory.decodeByteArray(rawPhotoDecode, 0, rawPhotoDecode.length);
                cardData.setRawPhoto(rawPhoto);

            }

            LogHeader.shared.info("CardData object created. Returning result...", LogItem.LogPeriod.postProcess);


            // The listener receives the CardData together with the transaction id and the server
            // URL.
            callback.onResult(cardData, transactionId, reader.getApiCredentials().getServerUrl());
        } else {

            LogHeader.shared.error("Error occured while reading via NFC.", LogItem.LogPeriod.postProcess);
            LogHeader.shared.error(e, LogItem.LogPeriod.postProcess);
            // The status code is looked for in at most five throwables of e's chain, and the
            // branches below are tried in order.
            String errorCode = describeError(e, 5);

            String errorMessage = null;
            // A card error found in a non-CardReaderException wins first: TAG_LOST maps to the
            // localised message, and any other code gives, for example,
            // "ERR_CARD_READING_FAILED_SW_0x6A82".
            if (!(e instanceof CardReaderException) && errorCode != null) {

                if (errorCode.equals("TAG_LOST")) {
                    errorMessage = reader.getCallerActivity().getResources().getString(R.string.ERR_TAG_LOST);
                } else {
                    errorMessage = "ERR_CARD_READING_FAILED_" + errorCode;
                }

            } else if (e instanceof SocketException) {
                // SocketException is tested before IOException because it is a subclass and would
                // otherwise fall into the general I/O branch.
                errorMessage = reader.getCallerActivity().getResources().getString(R.string.ERR_FAILED_TO_CONNECT_SERVER);
            } else if (e instanceof IOException) {

                // An IOException caused by a connect, socket or timeout error counts as a server
                // connection failure; any other IOException counts as a card reading failure.
                if (e.getCause() instanceof ConnectException || e.getCause() instanceof SocketException || e.getCause() instanceof SocketTimeoutException) {
                    errorMessage = reader.getCallerActivity().getResources().getString(R.string.ERR_FAILED_TO_CONNECT_SERVER);
                } else {
                    errorMessage = reader.getCallerActivity().getResources().getString(R.string.ERR_CARD_READING_FAILED);
                }

            } else if (!(e instanceof CardReaderException)) {
                // Any other exception type that is not a CardReaderException gets the generic
                // localised message.
                errorMessage = reader.getCallerActivity().getResources().getString(R.string.ERR_PROBLEM_OCCURED);
            }

            // Only a CardReaderException reaches this with no message set, so its own text, such
            // as a server "message", is used.
            if (errorMessage == null) {
                errorMessage = e.getMessage();
            }

            Exception exception;
            // A CardReaderException is rebuilt without a cause, keeping only its message; any
            // other exception is kept as the cause of the new one.
            if (e instanceof CardReaderException) {
                // SPECIAL ERROR, USE ORIGINAL ERROR REASON
                exception = new CardReaderException(errorMessage);
            } else {
                // GENERIC ERROR, MAP TO CARD READER EXCEPTION
                exception = new CardReaderException(errorMessage, e);
            }

            LogHeader.shared.error(errorMessage, LogItem.LogPeriod.postProcess);
            LogHeader.shared.error("NFC reading is finished with error.", LogItem.LogPeriod.postProcess);
            callback.onResult(exception, transactionId, reader.getApiCredentials().getServerUrl());

        }
    }


    /**
     * Runs on the main thread for each publishProgress call and forwards only the first value to
     * the reader.
     */
    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

        reader.onProgress(values[0]);
    }

}

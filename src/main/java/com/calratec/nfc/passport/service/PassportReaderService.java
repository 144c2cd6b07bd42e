/*
 * Reads an electronic passport chip over NFC and turns its data groups into a PassportModel. read
 * waits for the transmitter, authenticates with PACE or falls back to BAC using a key built from
 * the document number, birth date and expiry date, then reads DG1, DG2, the optional DG11, DG12
 * and DG14, DG15 with active authentication when a challenge is given, and finally SOD. Every
 * group goes through getDataGroup, which returns bytes already held in foundDGs or streams them
 * from the card through readWithProgress. foundDGs is seeded from the static cache keyed by
 * passport number and written back there after each read. Card failures are turned into
 * NFCException values according to the card's status word.
 */
package com.calratec.nfc.passport.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import com.calratec.nfc.passport.callback.PassportReaderCallback;
import com.calratec.nfc.passport.device.NFCCommandTransmitter;
import com.calratec.nfc.passport.event.Component;
import com.calratec.nfc.passport.event.EventModel;
import com.calratec.nfc.passport.event.EventType;
import com.calratec.nfc.passport.event.PassportReaderEvent;
import com.calratec.nfc.passport.exceptions.ConnectionError;
import com.calratec.nfc.passport.exceptions.NFCNotSupportedError;
import com.calratec.nfc.passport.model.NFCOperationType;
import com.calratec.nfc.passport.model.PassportModel;
import com.calratec.nfc.passport.util.ImageUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.sf.scuba.smartcards.APDUEvent;
import net.sf.scuba.smartcards.APDUListener;
import net.sf.scuba.smartcards.CardFileInputStream;
import net.sf.scuba.smartcards.CardServiceException;
import net.sf.scuba.util.Hex;

import org.jmrtd.BACKey;
import org.jmrtd.PassportService;
import org.jmrtd.lds.CardAccessFile;
import org.jmrtd.lds.PACEInfo;
import org.jmrtd.lds.SecurityInfo;
import org.jmrtd.lds.icao.DG15File;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.iso19794.FaceImageInfo;
import org.jmrtd.lds.iso19794.FaceInfo;

public class PassportReaderService {
    private static final String TAG = "PassportReader";
    /**
     * Chunk size for each read call in readWithProgress; a 2500-byte file takes three reads of
     * 1024, 1024 and 452 bytes, then one more read that ends the loop.
     */
    private static final int BUFFER_SIZE = 1024;
    private static final boolean IS_DEBUG_ENABLED = true;
    /**
     * Milliseconds; with the 100 ms sleep in waitForNFCAvailability, this allows about 200
     * availability checks.
     */
    private static final long NFC_AVAILABILITY_TIMEOUT = 20000;
    /**
     * Shared by all instances and keyed by the passport number passed to read, mapping each
     * operation to its raw file bytes. The finally block in read stores the map even when reading
     * fails, so a retry with the same number skips the groups already read.
     */
    public static HashMap<String, HashMap<NFCOperationType, byte[]>> cache = new HashMap<>();
    private NCDToCS cardService;
    private NFCCommandTransmitter commandTransmitter;
    private Context context;
    private PassportReaderCallback callback;
    /**
     * Groups read during the current call. read replaces this reference with the cached map when
     * one exists, so groups added later land in that cached map object.
     */
    private HashMap<NFCOperationType, byte[]> foundDGs = new HashMap<>();

    public PassportReaderService(Context context, NFCCommandTransmitter commandTransmitter, PassportReaderCallback callback) {
        this.context = context;
        this.commandTransmitter = commandTransmitter;
        // Built once from the transmitter and passed to PassportService in read, so every APDU
        // goes through it and reaches the listener added there.
        this.cardService = new NCDToCS(commandTransmitter);
        this.callback = callback;
    }

    /**
     * Returns the stored bytes when the operation is already in foundDGs, with no card traffic.
     * Otherwise it reads the whole file and stores it. A read that throws stores nothing, so a
     * later call tries the card again.
     */
    private byte[] getDataGroup(PassportService service, NFCOperationType nfcOperationType) throws CardServiceException, IOException {
        byte[] dg;
        if (foundDGs.containsKey(nfcOperationType)) {
            PassportReaderEvent.sendEvent(new EventModel(EventType.INFO,Component.PASSPORT_READER ,TAG, "getDataGroup", "using cache " + nfcOperationType.toString(), null, false));
            return foundDGs.get(nfcOperationType);
        }
        dg = readWithProgress(nfcOperationType, service.getInputStream(operationToDg(nfcOperationType)));
        foundDGs.put(nfcOperationType, dg);
        return dg;
    }

    /**
     * Maps each operation type to the card file identifier that getDataGroup opens. Types with no
     * file, such as START, fall to the default and return null.
     */
    private Short operationToDg(NFCOperationType nfcOperationType) {
        switch (nfcOperationType) {
            case AUTHENTICATION:
                return PassportService.EF_COM; // 0x011e
            case DG1:
                return PassportService.EF_DG1; // 0x0101
            case DG2:
                return PassportService.EF_DG2; // 0x0102
            case DG11:
                return PassportService.EF_DG11; // 0x010b
            case DG12:
                return PassportService.EF_DG12; // 0x010c
            case DG14:
                return PassportService.EF_DG14; // 0x010e
            case DG15:
                return PassportService.EF_DG15; // 0x010f
            case SOD:
                return PassportService.EF_SOD; // 0x011D
            default:
                return null;
        }
    }

    /**
     * Copies the whole file into memory and reports the fraction read after each chunk. For a
     * 2500-byte file, the progress calls receive 0.4096 and then 0.8192. The third chunk brings
     * length to 2500, which is not below the file length, so no fraction is reported for it; read
     * reports 1 for the operation after parsing instead.
     */
    private byte[] readWithProgress(NFCOperationType nfcOperationType, CardFileInputStream file) throws IOException {
        int length = 0;
        int read = 0;
        byte[] buffer = new byte[BUFFER_SIZE];

        ByteArrayOutputStream bs = new ByteArrayOutputStream();

        do {
            read = file.read(buffer);
            // The stream returns -1 at the end of the file, and any result below 1 ends the loop.
            if (read < 1)
                break;
            length += read;

            bs.write(buffer, 0, read);
            if (callback != null && length < file.getLength())
                callback.progress(nfcOperationType, (double) length / file.getLength());
        } while (true);

        return bs.toByteArray();
    }

    /**
     * Polls every 100 ms until the transmitter reports NFC as available or the timeout passes. It
     * does not throw on timeout; read checks availability again afterward and throws
     * NFCNotSupportedError.
     */
    private void waitForNFCAvailability() throws Exception {
        Date started = new Date();

        while (!this.commandTransmitter.isNFCAvailable() && (new Date().getTime()) - started.getTime() <= NFC_AVAILABILITY_TIMEOUT)
            Thread.sleep(100);
    }

    /**
     * Requires a non-null transmitter and non-null dates. Callers receive progress callbacks in
     * order: START, AUTHENTICATION, each group read, and then SOD. An empty or null challenge
     * skips DG15 and active authentication, which leaves base64DataDG15 and activeAuthResponse
     * null.
     */
    public PassportModel read(String passportNumber, Date dateOfBirth, Date dateOfExpire, String challenge) throws Exception {
        PassportService passport = null;
        NFCException nfcError = null;

        // These two checks throw before the try block, so they neither touch the cache nor close a
        // passport service.
        if (this.commandTransmitter == null) {
            ConnectionError exception = new ConnectionError("NFCCommandTransmitter can not be null");
            PassportReaderEvent.sendEvent(new EventModel(EventType.ERROR,Component.PASSPORT_READER ,TAG, "read", "NFCCommandTransmitter can not be null", exception, false));
            throw exception;
        }

        waitForNFCAvailability();

        if (!this.commandTransmitter.isNFCAvailable()) {
            NFCNotSupportedError nfcNotSupportedError = new NFCNotSupportedError("NFCCommandTransmitter is not available");
            PassportReaderEvent.sendEvent(new EventModel(EventType.ERROR,Component.PASSPORT_READER ,TAG, "read", "NFCCommandTransmitter is not available", nfcNotSupportedError, false));
            throw nfcNotSupportedError;
        }

        try {
            PassportReaderEvent.sendEvent(new EventModel(EventType.WARN,Component.PASSPORT_READER ,TAG, "read", "NFC tag detected and reading started", null, false));
            if (callback != null)
                callback.progress(NFCOperationType.START, 1);

            // The access key uses six-digit dates; for example, 15 March 1990 formats as "900315".
            // The same format later parses the birth and expiry strings taken from DG1.
            DateFormat df = new SimpleDateFormat("yyMMdd");

            String docNumber = passportNumber;
            String dob = df.format(dateOfBirth);
            String expDate = df.format(dateOfExpire);

            BACKey bacKey = new BACKey(docNumber, dob, expDate);

            passport = new PassportService(cardService, PassportService.NORMAL_MAX_TRANCEIVE_LENGTH, 223, false, true);

            // log every APDU exchanged with the card
            cardService.addAPDUListener(new APDUListener() {
                @Override
                public void exchangedAPDU(APDUEvent event) {
                    PassportReaderEvent.sendEvent(new EventModel(EventType.DEBUG, Component.PASSPORT_READER, TAG, "read", "Data Sent: " + Hex.bytesToHexString(event.getCommandAPDU().getBytes()), null, false));
                    PassportReaderEvent.sendEvent(new EventModel(EventType.DEBUG, Component.PASSPORT_READER, TAG, "read", "Data Read: " + Hex.bytesToHexString(event.getResponseAPDU().getBytes()), null, false));
                }
            });

            // The channel must be open before EF_CARD_ACCESS is read or any authentication is
            // attempted.
            passport.open();

            // PACE is tried with the first security info of the card access file; on failure BAC is used
            boolean paceSucceeded;
            // Any exception in this block sets paceSucceeded to false and sends the flow to BAC.
            // Examples include a missing EF_CARD_ACCESS, a first SecurityInfo that is not a
            // PACEInfo, or a failure inside doPACE.
            try {
                CardAccessFile cardAccessFile = new CardAccessFile(passport.getInputStream(PassportService.EF_CARD_ACCESS));
                Collection<SecurityInfo> securityInfoCollection = cardAccessFile.a();
                if (securityInfoCollection != null && securityInfoCollection.size() > 0) {
                    PACEInfo paceInfo = (PACEInfo) securityInfoCollection.iterator().next();
                    passport.doPACE(bacKey, paceInfo.d(), PACEInfo.toParameterSpec(paceInfo.h()), null);
                }
                paceSucceeded = true;
            } catch (Exception e) {
                PassportReaderEvent.sendEvent(new EventModel(EventType.INFO, Component.PASSPORT_READER, TAG, "read", "PACE failed BAC will be tried", e, false));
                paceSucceeded = false;
            }
            // The applet selection is told whether PACE succeeded, so it must run after the PACE
            // attempt and before any data group is read.
            passport.sendSelectApplet(paceSucceeded);

            // After PACE fails, it first tries to read one byte of EF_COM without access control.
            // doBAC runs only if that read throws.
            if(!paceSucceeded)
                try {
                    passport.getInputStream(PassportService.EF_COM).read();
                }catch (Exception exception){
                    passport.doBAC(bacKey);
                }

            PassportReaderEvent.sendEvent(new EventModel(EventType.INFO, Component.PASSPORT_READER, TAG, "read", "BAC operation started", null, false));
            if (callback != null)
                callback.progress(NFCOperationType.AUTHENTICATION, 1);

            String base64DataDG1;

            String base64DataDG2;

            String base64DataDG11 = null,
                    base64DataDG12 = null,
                    base64DataDG14 = null,
                    base64DataDG15 = null,
                    base64DataSOD = null,
                    activeAuthResponse = null;

            byte[] dg1File, dg2File, dg15File, sodFile;
            Bitmap image = null;

            // check cache first

            if (cache.containsKey(passportNumber)) {
                // The cached map object itself is adopted rather than copied. getDataGroup
                // therefore serves the groups from an earlier attempt for this passport number,
                // and new groups are added to that same cached entry.
                foundDGs = cache.get(passportNumber);
            }

            // DG1 and DG2 are mandatory, and any failure here ends read through the outer catch.
            // The later groups are wrapped separately.
            dg1File = getDataGroup(passport, NFCOperationType.DG1);

            base64DataDG1 = Base64.encodeToString(dg1File, Base64.NO_WRAP);
            DG1File dg1 = new DG1File(new ByteArrayInputStream(dg1File));
            String issuerCode = dg1.g().H2();
            // Newlines are removed before trimming, so a multi-line text value becomes one line.
            String docCode = dg1.g().toString().replaceAll("\n", "").trim();
            String nationalityCode = dg1.g().s();
            String issuingState = dg1.g().t();
            String gender;

            PassportReaderEvent.sendEvent(new EventModel(EventType.INFO, Component.PASSPORT_READER, TAG, "read", "dg1Data has gathered.", null, false));

            // Any gender value other than the three listed becomes "Unknown".
            switch (dg1.g().r()) {
                case MALE:
                    gender = "Male";
                    break;
                case FEMALE:
                    gender = "Female";
                    break;
                case UNSPECIFIED:
                    gender = "Unspecified";
                    break;
                default:
                    gender = "Unknown";
                    break;
            }

            if (callback != null)
                callback.progress(NFCOperationType.DG1, 1);

            dg2File = getDataGroup(passport, NFCOperationType.DG2);
            base64DataDG2 = Base64.encodeToString(dg2File, Base64.NO_WRAP);
            DG2File dg2 = new DG2File(new ByteArrayInputStream(dg2File));
            PassportReaderEvent.sendEvent(new EventModel(EventType.INFO, Component.PASSPORT_READER, TAG, "read", "DG2File gathered", null, false));

            List<FaceImageInfo> allFaceImageInfos = new ArrayList<>();
            // Face image entries from every face record are gathered, but only the first one is
            // decoded.
            for (FaceInfo faceInfo : dg2.m()) {
                allFaceImageInfos.addAll(faceInfo.h());
            }

            if (!allFaceImageInfos.isEmpty()) {
                FaceImageInfo faceImageInfo = allFaceImageInfos.iterator().next();

                int imageLength = faceImageInfo.o1();
                // The declared image length must lie between zero and the size of the whole DG2
                // file. For example, a declared length of 90000 in a 20000-byte DG2 throws an
                // IOException, which the outer catch reports as ConnectionError.
                if (imageLength < 0 || imageLength > dg2File.length) {
                    throw new IOException("Invalid face image length: " + imageLength);
                }
                DataInputStream dataInputStream = new DataInputStream(faceImageInfo.l2());

                byte[] buffer = new byte[imageLength];
                // readFully throws EOFException if the stream holds fewer than imageLength bytes,
                // so a short image aborts read instead of producing a cut-off bitmap.
                dataInputStream.readFully(buffer, 0, imageLength);
                InputStream inputStream = new ByteArrayInputStream(buffer, 0, imageLength);

                // If no face image exists, this step is skipped and image stays null in the model.
                image = ImageUtil.decodeImage(context, faceImageInfo.g0(), inputStream);

                PassportReaderEvent.sendEvent(new EventModel(EventType.INFO, Component.PASSPORT_READER, TAG, "read", "NFC DG2 picture gathered.", null, false));
            }
            if (callback != null)
                callback.progress(NFCOperationType.DG2, 1);

            // DG11, DG12 and DG14 are optional. Each failure is logged as a warning, and its
            // Base64 field stays null. The dg1File variable is reused here as a scratch buffer,
            // since DG1 has already been parsed.
            try {
                NFCOperationType nfcOperationType = NFCOperationType.DG11;
                dg1File = getDataGroup(passport, nfcOperationType);
                base64DataDG11 = Base64.encodeToString(dg1File, Base64.NO_WRAP);

                PassportReaderEvent.sendEvent(new EventModel(EventType.INFO, Component.PASSPORT_READER, TAG, "read", "DG11 data has gathered.", null, false));

                if (callback != null)
                    callback.progress(nfcOperationType, 1);
            } catch (Exception exception) {
                PassportReaderEvent.sendEvent(new EventModel(EventType.WARN, Component.PASSPORT_READER, TAG, "read", "can't get DG11 file", exception, false));
            }

            try {
                NFCOperationType nfcOperationType = NFCOperationType.DG12;
                dg1File = getDataGroup(passport, nfcOperationType);
                base64DataDG12 = Base64.encodeToString(dg1File, Base64.NO_WRAP);

                PassportReaderEvent.sendEvent(new EventModel(EventType.INFO, Component.PASSPORT_READER, TAG, "read", "DG12 data has gathered.", null, false));

                if (callback != null)
                    callback.progress(nfcOperationType, 1);
            } catch (Exception exception) {
                PassportReaderEvent.sendEvent(new EventModel(EventType.WARN, Component.PASSPORT_READER, TAG, "read", "can't get DG12 file", exception, false));
            }

            try {
                NFCOperationType nfcOperationType = NFCOperationType.DG14;
                dg1File = getDataGroup(passport, nfcOperationType);
                base64DataDG14 = Base64.encodeToString(dg1File, Base64.NO_WRAP);

                PassportReaderEvent.sendEvent(new EventModel(EventType.INFO, Component.PASSPORT_READER, TAG, "read", "DG14 Data has gathered", null, false));

                if (callback != null)
                    callback.progress(nfcOperationType, 1);
            } catch (Exception exception) {
                PassportReaderEvent.sendEvent(new EventModel(EventType.WARN, Component.PASSPORT_READER, TAG, "read", "can't get DG14 file", null, false));
            }

            // active authentication with the DG15 public key, only when a challenge is given
            if (challenge != null && !challenge.isEmpty()) {
                // Only CardServiceException is caught in this block. An IOException while parsing
                // DG15, or a challenge that is not valid Base64, which makes Base64.decode throw
                // IllegalArgumentException, reaches the outer catch unchanged.
                try {
                    NFCOperationType nfcOperationType = NFCOperationType.DG15;
                    dg15File = getDataGroup(passport, nfcOperationType);
                    base64DataDG15 = Base64.encodeToString(dg15File, Base64.NO_WRAP);
                    DG15File dg15 = new DG15File(new ByteArrayInputStream(dg15File));

                    String algorithm = "SHA1";
                    String digestEncryptionAlgorithm = "SHA1WithRSA/ISO9796-2";

                    // The challenge arrives as Base64 text and is decoded to raw bytes before it
                    // is sent to the card.
                    byte[] challengeInByte = Base64.decode(challenge, Base64.DEFAULT);

                    activeAuthResponse = Base64.encodeToString(passport.doAA(dg15.g(), algorithm,
                            digestEncryptionAlgorithm, challengeInByte).d(), Base64.NO_WRAP);

                    PassportReaderEvent.sendEvent(new EventModel(EventType.INFO, Component.PASSPORT_READER, TAG, "read", "DG15 data has gathered", null, false));

                    if (callback != null)
                        callback.progress(nfcOperationType, 1);
                } catch (CardServiceException activeException) {
                    String errorMessage = "read dg15: " + activeException.getMessage();
                    PassportReaderEvent.sendEvent(new EventModel(EventType.ERROR, Component.PASSPORT_READER, TAG, "read", errorMessage, activeException, false));
                    // For this status word, nfcError is set so that the outer catch rethrows it as
                    // ActiveAuthNotSupportedForPassport. Without it, the outer switch would map
                    // the same status word to ConnectionError.
                    if (activeException.getSW() == 27266) {
                        nfcError = new NFCException();
                        nfcError.setCardServiceException(activeException);
                        nfcError.setNfcError(NFCException.NFCError.ActiveAuthNotSupportedForPassport);
                    }
                    PassportReaderEvent.sendEvent(new EventModel(EventType.ERROR, Component.PASSPORT_READER, TAG, "read", activeException.getMessage(), activeException, false));
                    // Rethrowing makes active authentication failure fatal whenever a challenge
                    // was supplied, and SOD is not read.
                    throw activeException;
                }
            }

            NFCOperationType sodOperationType = NFCOperationType.SOD;
            // SOD is mandatory, and a failure here ends read through the outer catch.
            sodFile = getDataGroup(passport, sodOperationType);
            base64DataSOD = Base64.encodeToString(sodFile, Base64.NO_WRAP);
            PassportReaderEvent.sendEvent(new EventModel(EventType.INFO, Component.PASSPORT_READER, TAG, "read", "sodBase64 has gathered", null, false));
            if (callback != null)
                callback.progress(sodOperationType, 1);

            // header info
            String surname = dg1.g().w().replaceAll("<", "");
            // Filler characters are treated differently by field: every '<' is removed from the
            // surname, while in the given names each '<' becomes a space before trimming, so
            // "AB<CD<<" becomes "AB CD".
            String givenName = dg1.g().y().replace("<", " ").trim();
            String passportNo = dg1.g().x();

            // df.parse throws ParseException if the text does not match yyMMdd. The outer catch
            // rethrows that exception unchanged, because it is neither a CardServiceException nor
            // an IOException.
            Date birthday = df.parse(dg1.g().W0());
            Date expiryDate = df.parse(dg1.g().e3());

            PassportModel passportModel = new PassportModel(surname, givenName, passportNo, birthday, expiryDate, image, base64DataDG11,
                    base64DataDG12, base64DataDG1, base64DataDG2, base64DataSOD, base64DataDG14,
                    base64DataDG15, issuerCode, docCode, gender, nationalityCode, issuingState, challenge,
                    activeAuthResponse
            );

            return passportModel;
        } catch (Exception e) {
            // A pending nfcError from active authentication takes precedence over the status-word
            // mapping below.
            PassportReaderEvent.sendEvent(new EventModel(EventType.INFO, Component.PASSPORT_READER, TAG, "read", e.getMessage(), e, false));
            if (nfcError != null) {
                throw nfcError;
            }

            if (e instanceof CardServiceException) {
                NFCException nfcException = new NFCException();
                CardServiceException exception = (CardServiceException) e;
                nfcException.setCardServiceException(exception);
                // Maps the card's status word to a coarse error kind for the caller. A status of
                // -1, like several listed codes, becomes ConnectionError, and any status word not
                // listed becomes UnknownError.
                switch (exception.getSW()) {
                    case -1:
                        nfcException.setNfcError(NFCException.NFCError.ConnectionError);
                        break;
                    case 27010:
                        nfcException.setNfcError(NFCException.NFCError.InvalidMrzKey);
                        break;
                    case 25344:
                        nfcException.setNfcError(NFCException.NFCError.InvalidMrzKey);
                        break;
                    case 27266:
                        nfcException.setNfcError(NFCException.NFCError.ConnectionError);
                        break;
                    case 27136:
                        nfcException.setNfcError(NFCException.NFCError.ConnectionError);
                        break;
                    case 25219:
                        nfcException.setNfcError(NFCException.NFCError.ActiveAuthNotSupportedForPassport);
                        break;
                    case 25985:
                        nfcException.setNfcError(NFCException.NFCError.AuthenticationFailed);
                        break;
                    case 27013:
                        nfcException.setNfcError(NFCException.NFCError.AuthenticationFailed);
                        break;
                    default:
                        nfcException.setNfcError(NFCException.NFCError.UnknownError);
                        break;
                }
                PassportReaderEvent.sendEvent(new EventModel(EventType.ERROR, Component.PASSPORT_READER, TAG, "read", nfcException.getNfcError().getValue(), nfcException, false));
                throw nfcException;
            } else if (e instanceof IOException) {
                // An IOException from reading or parsing is wrapped in a new CardServiceException
                // that keeps only the message, and it is always reported as ConnectionError.
                NFCException nfcException = new NFCException();
                nfcException.setCardServiceException(new CardServiceException(e.getMessage()));
                nfcException.setNfcError(NFCException.NFCError.ConnectionError);
                PassportReaderEvent.sendEvent(new EventModel(EventType.ERROR, Component.PASSPORT_READER, TAG, "read", nfcException.getNfcError().getValue(), nfcException, false));
                throw nfcException;
            } else {
                // Other exceptions are rethrown as they are; examples include ParseException and
                // IllegalArgumentException from Base64 decoding.
                PassportReaderEvent.sendEvent(new EventModel(EventType.ERROR, Component.PASSPORT_READER, TAG, "read", e.getMessage(), e, false));
                throw e;
            }
        } finally {
            // set to cache for use later
            cache.put(passportNumber, foundDGs);
            // passport is null only if the failure happened before the PassportService was
            // created, for example while formatting a null date; otherwise the channel is closed
            // on every path.
            if (passport != null) {
                passport.close();
                PassportReaderEvent.sendEvent(new EventModel(EventType.INFO, Component.PASSPORT_READER, TAG, "read", "NFC Reader service closed", null, false));
            }
        }
    }
}

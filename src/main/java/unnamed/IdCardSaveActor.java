/*
 * Actor that saves an identity card. It uploads a front and a back photo, then sends a save
 * request holding both uploaded file references and the card details. onReceive routes incoming
 * messages to startSave, onPhotoReady, onUploadError and onCardSaveFinished. The two upload ids
 * tie events to the current attempt, with zero meaning none, and any event whose id does not match
 * is ignored. Progress and outcome are published by changing the state of the id-card module's two
 * photo stores, and each outcome is followed at once by a reset to "Initial".
 */
package unnamed;

public class IdCardSaveActor extends BaseActor {
    /**
     * Upload ids of the current attempt, where zero means no upload is tracked; startSave cancels
     * any nonzero id before replacing it.
     */
    public long frontPhotoId = 0, backPhotoId = 0;
    public ChatPeer frontPhotoUpload = null, backPhotoUpload = null;
    public String fullName;
    public String surname;
    public String birthDate;
    public String documentNumber;
    public String issuingCountry;
    public String expiryDate;
    public boolean frontReady = false;
    public boolean backReady = false;

    public IdCardSaveActor(ActorContext context) {
        super(context);
    }

    @Override
    public void onReceive(Object message) {
        if (message instanceof CardDetails) {
            CardDetails cardDetails = (CardDetails) message;
            // Arguments go by position. The front location is getFrontPhotoId, the back location
            // is getFrontPhotoIdValue (the backPhotoId field), and issuingCountry is
            // getBackPhotoIdValue (the issuingCountry field).
            startSave(cardDetails.getFrontPhotoId(), cardDetails.getFrontPhotoIdValue(), cardDetails.getFullName(), cardDetails.getSurname(),
                    cardDetails.getBirthDate(), cardDetails.getDocumentNumber(), cardDetails.getBackPhotoIdValue(), cardDetails.getExpiryDate());
        } else if (message instanceof FileEvents.FileSaveEvent) {

            FileEvents.FileSaveEvent fileSaveEvent = (FileEvents.FileSaveEvent) message;
            onPhotoReady(fileSaveEvent.getUploadId(), fileSaveEvent.getFileReference());
        } else if (message instanceof FileEvents.FileUploadFailedEvent) {
            // Upload failures and upload errors are handled the same way.
            onUploadError(((FileEvents.FileUploadFailedEvent) message).getUploadId());
        } else if (message instanceof PhotoSaveResult) {
            PhotoSaveResult saveResult = (PhotoSaveResult) message;
            onCardSaveFinished(saveResult.getFrontPhotoId(), saveResult.getBackPhotoId(), saveResult.getDetails(), saveResult.getMessage());
        } else if (message instanceof FileEvents.FileUploadErrorEvent) {
            onUploadError(((FileEvents.FileUploadErrorEvent) message).getUploadId());
        } else {
            super.onReceive(message);
        }
    }

    public static long getFrontPhotoId(IdCardSaveActor idCardSaveActor) {
        return idCardSaveActor.frontPhotoId;
    }

    public static long getBackPhotoId(IdCardSaveActor idCardSaveActor) {
        return idCardSaveActor.backPhotoId;
    }

    /**
     * Assigns the id and returns the value assigned; setBackPhotoId does the same for the back id.
     */
    public static long setFrontPhotoId(IdCardSaveActor idCardSaveActor, long j) {
        idCardSaveActor.frontPhotoId = j;
        return j;
    }

    public static long setBackPhotoId(IdCardSaveActor idCardSaveActor, long j) {
        idCardSaveActor.backPhotoId = j;
        return j;
    }

    /**
     * Cancels any upload still tracked from an earlier attempt and takes fresh ids, so late events
     * for that attempt no longer match. It then stores the details, marks both stores "Started"
     * with their file locations, and requests both uploads with this actor as the receiver of
     * upload events.
     */
    public void startSave(final String frontImageFileLocation, final String backImageFileLocation,
                          String fullName, String surname, String birthDate, String documentNumber,
                          String issuingCountry, String expiryDate) {
        if (frontPhotoId != 0) {
            context().getFilesModule().cancelUpload(frontPhotoId);
            frontPhotoId = 0;
        }
        // This same id is passed to requestUpload, and upload events are matched against it.
        frontPhotoId = IdGenerator.nextId();
        if (backPhotoId != 0) {
            context().getFilesModule().cancelUpload(backPhotoId);
            backPhotoId = 0;
        }
        backPhotoId = IdGenerator.nextId();
        this.fullName = fullName;
        this.surname = surname;
        this.birthDate = birthDate;
        this.documentNumber = documentNumber;
        this.issuingCountry = issuingCountry;
        this.expiryDate = expiryDate;
        context().getIdCardModule().getPhotoStore().getState().change(new IdFrontPhotoState(frontImageFileLocation, true, false, "Started", "", ""));
        context().getFilesModule().requestUpload(frontPhotoId, frontImageFileLocation, "idfrontphoto.png", true, self());
        context().getIdCardModule().getCardStore().getState().change(new IdBackPhotoState(backImageFileLocation, true, false, "Started", "", ""));
        context().getFilesModule().requestUpload(backPhotoId, backImageFileLocation, "idbackphoto.png", true, self());
    }

    /**
     * Uses the upload id to record which side finished, and sends one save request once both sides
     * are ready with non-null references. Example: when the front event arrives, frontReady is set
     * and nothing is sent. When the back event arrives, both sides are ready, so the flags are
     * cleared and the request is sent.
     */
    public void onPhotoReady(long s, ChatPeer p) {
        // Events for ids other than the two current uploads are dropped here, including events
        // left over from a cancelled attempt.
        if (s == frontPhotoId || s == backPhotoId) {
            if (s == frontPhotoId) {
                frontReady = true;
                frontPhotoUpload = p;
            }
            if (s == backPhotoId) {
                backReady = true;
                backPhotoUpload = p;
            }
            // Both uploads must be done before the card is saved
            if (frontReady && backReady) {
                if (frontPhotoUpload != null && backPhotoUpload != null) {
                    // Clearing both flags first means a further event must mark both sides ready
                    // again before another request can go out.
                    frontReady = false;
                    backReady = false;
                    request(new SaveIdCardRequest(new DocumentIdentifier(frontPhotoUpload.getFileId(), frontPhotoUpload.getAccessHash()),
                            new DocumentIdentifier(backPhotoUpload.getFileId(), backPhotoUpload.getAccessHash()),
                            fullName, documentNumber, issuingCountry, expiryDate), new Callback3<SaveIdCardResponse>() {
                        @Override
                        public void onResult(SaveIdCardResponse response) {
                            if (response.isSuccess()) {
                                // The result comes back through the actor's own channel as a
                                // PhotoSaveResult, holding the ids current when the response
                                // arrives; onCardSaveFinished then publishes it.
                                self().send(new PhotoSaveResult(frontPhotoId, backPhotoId, response.getDetails(), response.getMessage()));
                            } else {
                                // A rejected save clears both ids so later events for this attempt
                                // are ignored, then publishes "Finished" with the response details
                                // before resetting to "Initial".
                                frontPhotoId = 0;
                                backPhotoId = 0;
                                context().getIdCardModule().getPhotoStore().getState().change(new IdFrontPhotoState(null, false, false, "Finished", response.getDetails(), ""));
                                context().getIdCardModule().getPhotoStore().getState().change(new IdFrontPhotoState(null, false, false, "Initial", "", ""));

                                context().getIdCardModule().getCardStore().getState().change(new IdBackPhotoState(null, false, false, "Finished", response.getDetails(), ""));
                                context().getIdCardModule().getCardStore().getState().change(new IdBackPhotoState(null, false, false, "Initial", "", ""));
                            }
                        }

                        @Override
                        public void onError(ErrorInfo errorInfo) {
                            if (s == frontPhotoId && s == backPhotoId) {
                                frontPhotoId = 0;
                                backPhotoId = 0;
                                context().getIdCardModule().getPhotoStore().getState().change(new IdFrontPhotoState(null, false, false, "Finished", errorInfo.getMessage(), ""));
                                context().getIdCardModule().getPhotoStore().getState().change(new IdFrontPhotoState(null, false, false, "Initial", "", ""));

                                context().getIdCardModule().getCardStore().getState().change(new IdBackPhotoState(null, false, false, "Finished", errorInfo.getMessage(), ""));
                                context().getIdCardModule().getCardStore().getState().change(new IdBackPhotoState(null, false, false, "Initial", "", ""));
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Matches if either id is still current. A match clears both ids and publishes "Finished" with
     * the third state argument true, followed by "Initial".
     */
    public void onCardSaveFinished(long frontId, long backId, String details, String message) {
        if (frontId == frontPhotoId || backId == backPhotoId) {
            frontPhotoId = 0;
            backPhotoId = 0;
            context().getIdCardModule().getPhotoStore().getState().change(new IdFrontPhotoState(null, false, true, "Finished", details, message));
            context().getIdCardModule().getPhotoStore().getState().change(new IdFrontPhotoState(null, false, false, "Initial", "", ""));

            context().getIdCardModule().getCardStore().getState().change(new IdBackPhotoState(null, false, true, "Finished", details, message));
            context().getIdCardModule().getCardStore().getState().change(new IdBackPhotoState(null, false, false, "Initial", "", ""));
        }
    }

    /**
     * A failure of either photo aborts the whole attempt. Both ids are cleared, so the other
     * photo's later events are ignored, and both stores show "File upload error" before returning
     * to "Initial".
     */
    public void onUploadError(long s) {
        Log2.log("FibaModule_SaveIdCardActor", "Save card photo upload error");
        if (s == frontPhotoId || s == backPhotoId) {
            frontPhotoId = 0;
            backPhotoId = 0;
            context().getIdCardModule().getPhotoStore().getState().change(new IdFrontPhotoState(null, false, false, "Finished", "File upload error", ""));
            context().getIdCardModule().getPhotoStore().getState().change(new IdFrontPhotoState(null, false, false, "Initial", "", ""));

            context().getIdCardModule().getCardStore().getState().change(new IdBackPhotoState(null, false, false, "Finished", "File upload error", ""));
            context().getIdCardModule().getCardStore().getState().change(new IdBackPhotoState(null, false, false, "Initial", "", ""));
        }
    }

    /**
     * Message that starts a save; onReceive reads it only through the getters below.
     */
    public static class CardDetails {
        public String frontPhotoId;
        public String backPhotoId;
        public String fullName;
        public String surname;
        public String birthDate;
        public String documentNumber;
        public String issuingCountry;
        public String expiryDate;

        /**
         * Returns issuingCountry, which onReceive passes as startSave's issuingCountry argument.
         */
        public String getBackPhotoIdValue() {
            return issuingCountry;
        }

        /**
         * Returns the backPhotoId string, which onReceive uses as the back image file location.
         */
        public String getFrontPhotoIdValue() {
            return backPhotoId;
        }

        public String getFrontPhotoId() {
            return frontPhotoId;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getFullName() {
            return fullName;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public String getSurname() {
            return surname;
        }

        public String getDocumentNumber() {
            return documentNumber;
        }
    }

    public static class PhotoSaveResult {
        public long frontPhotoId;
        public long backPhotoId;
        public String details, message;

        /**
         * Arguments are, in order, the front id, the back id, the details and the message.
         */
        public PhotoSaveResult(long s, long f, String d, String m) {
            frontPhotoId = s;
            backPhotoId = f;
            details = d;
            message = m;
        }

        public String getMessage() {
            return message;
        }

        public String getDetails() {
            return details;
        }

        public long getBackPhotoId() {
            return backPhotoId;
        }

        public long getFrontPhotoId() {
            return frontPhotoId;
        }
    }
}

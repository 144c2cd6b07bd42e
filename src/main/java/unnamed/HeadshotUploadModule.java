/*
 * Actor that runs a headshot upload in two stages and reports progress through the shared
 * conversation state value. startHeadshotUpload starts a file upload under a fresh id. The
 * uploader's FileSaveEvent then makes startUpload send an UploadRequestAction, and a successful
 * reply returns as an UploadResult for finishUpload. uploadId is the shared state: 0 means idle,
 * and handlers drop events whose id differs from it, so a newer upload outranks an older one. Each
 * end state publishes Finished and then Initial.
 */
package unnamed;

public class HeadshotUploadModule extends BaseActor {

    /**
     * Details stored by startHeadshotUpload and sent with the UploadRequestAction once the file is
     * saved.
     */
    public String firstName;
    public String lastName;
    public String company;
    public String position;
    public String phone;

    /**
     * Id of the upload in progress, or 0 when there is none. For example, if upload 5 is started
     * and then another one, late events still tagged 5 are ignored.
     */
    public long uploadId = 0;

    /**
     * These static accessors let the anonymous callback in startUpload read and write the id as it
     * stands when the callback runs.
     */
    public static long getUploadId(HeadshotUploadModule o){
        return o.uploadId;
    }

    public static long setUploadId(HeadshotUploadModule o,long value){
        return o.uploadId = value;
    }


    public HeadshotUploadModule(ActorContext context) {
        super(context);
    }

    /**
     * Dispatches by message type. Upload requests start a new upload, file events advance it or
     * fail it, and UploadResult finishes it. Anything else goes to the base actor.
     */
    @Override
    public void onMessage(Object o) {
        if(o instanceof UploadRequest){
            UploadRequest msg = (UploadRequest) o;
            startHeadshotUpload(msg.getName(),msg.getPhone(),msg.getEmail(),msg.getCompany(),msg.getTitle(), msg.getPhotoPath());
        } else if(o instanceof FileEvents.FileSaveEvent){
            FileEvents.FileSaveEvent msg = (FileEvents.FileSaveEvent)o;
            startUpload(msg.getRequestId(),msg.getPeer());
        } else if(o instanceof FileEvents.FileUploadFailedEvent){
            FileEvents.FileUploadFailedEvent msg =(FileEvents.FileUploadFailedEvent)o;
            handleUploadError(msg.getRequestId());
        } else if(o instanceof FileEvents.FileUploadErrorEvent){
            FileEvents.FileUploadErrorEvent msg =(FileEvents.FileUploadErrorEvent)o;
            handleUploadError(msg.getRequestId());
        } else if(o instanceof UploadResult){
            UploadResult msg = (UploadResult)o;
            finishUpload(msg.getRequestId(), msg.getFilePath(), msg.getMessage());
        }else {
            super.onMessage(o);
        }
    }

    /**
     * Runs when the uploader reports the file saved. The peer's file id and access hash become the
     * document that is sent along with the stored details.
     */
    public void startUpload(final long requestId, ChatPeer peer){
        if (requestId != uploadId){
            return;
        }


        request(new UploadRequestAction(
                new DocumentIdentifier(peer.getFileId(),peer.getAccessHash()),
                this.firstName,this.lastName,this.company,this.position,this.phone),
                new Callback3<UploadResponse>() {

            @Override
            public void onFailure(ErrorInfo error) {
                // The id may have changed while the request was in flight, so a failure for an
                // older upload must not disturb the current one.
                if (requestId != getUploadId(HeadshotUploadModule.this)){
                    return;
                }
                setUploadId(HeadshotUploadModule.this, 0);

                // Publishing Finished and then Initial at once reports the result and leaves the
                // state ready for the next upload.
                actorContext().getState().getLiveValues().getStateValue().change(
                        new ConversationState(null, false,false,
                                "Finished",error.getMessage(),""));

                actorContext().getState().getLiveValues().getStateValue().change(
                        new ConversationState(null, false,false,
                                "Initial","",""));
            }

            @Override
            public void onSuccess(UploadResponse response) {

                if (response.isSuccess()) {
                    // Success is routed back through this actor's own message handling, where
                    // finishUpload checks the id before reporting.
                    outbox().post(new UploadResult(requestId, response.getFilePath(), response.getMessage()));
                } else {
                    // An unsuccessful reply ends the upload and reports the response's file path
                    // and message as the Finished values.
                    setUploadId(HeadshotUploadModule.this,0);

                    actorContext().getState().getLiveValues().getStateValue().change(
                            new ConversationState(null, false,false,
                                    "Finished",response.getFilePath(),response.getMessage()));

                    actorContext().getState().getLiveValues().getStateValue().change(
                            new ConversationState(null, false,false,
                                    "Initial","",""));
                }

            }
        });
    }

    /**
     * Ends a successful upload: it ignores stale ids, clears uploadId, and publishes Finished with
     * the file path and message. Its third flag is true here, unlike on the failure paths.
     */
    public void finishUpload(long requestId, String fileId, String timestamp){
        if (requestId != uploadId){
            return;
        }

        uploadId = 0;

        actorContext().getState().getLiveValues().getStateValue().change(
                new ConversationState(null, false,true,
                        "Finished",fileId,timestamp));

        //Initial
        actorContext().getState().getLiveValues().getStateValue().change(
                new ConversationState(null, false,false,
                        "Initial","",""));
    }


    /**
     * Plain request holder whose public fields the sender fills in before posting it to this
     * actor.
     */
    public static class UploadRequest{
        public String name;

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getPhotoPath() {
            return photoPath;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public String getCompany() {
            return company;
        }

        public String title;
        public String photoPath;
        public String phone;
        public String email;
        public String company;
    }

    /**
     * Reply posted by startUpload's callback. It keeps the request id so finishUpload can drop
     * results from uploads that were replaced.
     */
    public static class UploadResult {

        public long requestId;
        public String filePath;
        public String message;

        public UploadResult(long requestId, String filePath, String message) {
            this.requestId = requestId;
            this.filePath = filePath;
            this.message = message;
        }

        public String getMessage(){
            return message;
        }

        public String getFilePath() {
            return filePath;
        }

        public long getRequestId() {
            return requestId;
        }
    }

    public void startHeadshotUpload(String tmpUserUid, String name, String position, String company, String phone, String photoPath) {

        //cancel any previous uploading
        if (uploadId!=0){
            actorContext().getUploader().cancel(uploadId);
            uploadId = 0;
        }

        // The new id must be set before the upload starts, because the uploader's events,
        // delivered to this actor's outbox, carry it back for matching.
        uploadId = IdGenerator.next();

        this.firstName = name;
        this.lastName = position;
        this.company = company;
        this.position = phone;
        this.phone = photoPath;


        // Started is published with the temporary user id and its second flag set to true; the end
        // states later clear both.
        actorContext().getState().getLiveValues().getStateValue().change(new ConversationState(tmpUserUid,true,false,"Started", "", ""));
        actorContext().getUploader().upload(uploadId,tmpUserUid,"headshotphoto.jpg",true, outbox());

    }


    /**
     * Handles both failure events the same way. It logs even for a stale id, then ignores that id,
     * and otherwise resets the state with a fixed error text.
     */
    public void handleUploadError(long requestId) {
        Log2.error("AcmeAgentModule","Save headshot upload error");
        if (requestId != uploadId){
            return;
        }

        uploadId = 0;

        actorContext().getState().getLiveValues().getStateValue().change(
                new ConversationState(null, false,false,
                        "Finished","File upload error",""));

        //Initial
        actorContext().getState().getLiveValues().getStateValue().change(
                new ConversationState(null, false,false,
                        "Initial","",""));
    }

}

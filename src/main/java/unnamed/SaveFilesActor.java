/*
 * Runs document saves as an actor that handles one message at a time. Single and batch save
 * requests give each document a fresh id, register an upload with the files module and add a
 * pending SaveItem. When the upload reports where the file was stored, saveFile sends a
 * SaveRequest for that item. Call-start requests skip the upload and send a CallStartRequest right
 * away for a file that already exists. Every path records progress in the document management
 * module: a "Started" session entry and status at the start, which finishDocument replaces with a
 * "Finished" entry once the server answers or the upload fails.
 */
package unnamed;

import java.util.ArrayList;

public class SaveFilesActor extends BaseActor {
    /**
     * Items that are waiting for an outcome, found by id through linear scans in saveFile,
     * finishDocument and failUpload. Ids come from IdGenerator or, for calls, from the numeric
     * file id.
     */
    public ArrayList<SaveItem> pendingDocuments = new ArrayList<>();

    /**
     * One save's target metadata plus the id that links upload events, server callbacks and
     * session entries.
     */
    public class SaveItem {
        public boolean completed = false;
        public String documentId;
        public String name;
        public String folderId;
        public String owner;
        public String mediaType;
        public long id;
        public String callId;
        public String dialogId;
        public ArrayList<DocumentFields> participants;

        public static String nameOf(SaveItem item) {
            return item.name;
        }

        public String getDialogId() {
            return this.dialogId;
        }

        public SaveItem(String documentId, String name, String folderId, String owner, String mediaType, long id, String callId, String dialogId, ArrayList<DocumentFields> participants) {
            this.documentId = documentId;
            this.name = name;
            this.folderId = folderId;
            this.owner = owner;
            this.mediaType = mediaType;
            this.id = id;
            this.callId = callId;
            this.dialogId = dialogId;
            this.participants = participants;
        }

        public static long idOf(SaveItem item) {
            return item.id;
        }

        public String getMediaType() {
            return this.mediaType;
        }

        public ArrayList<DocumentFields> getParticipants() {
            return this.participants;
        }

        public String getCallId() {
            return this.callId;
        }

        public String getOwner() {
            return this.owner;
        }

        public String getName() {
            return this.name;
        }

        public String getFolderId() {
            return this.folderId;
        }

        public long getId() {
            return this.id;
        }
    }

    /**
     * Message asking for several saves at once. Each list is read by index, so every list needs at
     * least as many entries as documentIds.
     */
    public static class BatchSaveRequestParts {
        public String callId;
        public String dialogId;
        public ArrayList documentIds;
        public ArrayList names;
        public ArrayList folderIds;
        public ArrayList owners;
        public ArrayList mediaTypes;
        public ArrayList participantLists;

        public static String getCallId(BatchSaveRequestParts parts) {
            return parts.callId;
        }

        public static String getDialogId(BatchSaveRequestParts parts) {
            return parts.dialogId;
        }

        public static ArrayList getDocumentIds(BatchSaveRequestParts parts) {
            return parts.documentIds;
        }

        public static ArrayList getNames(BatchSaveRequestParts parts) {
            return parts.names;
        }

        public static ArrayList getFolderIds(BatchSaveRequestParts parts) {
            return parts.folderIds;
        }

        public static ArrayList getOwners(BatchSaveRequestParts parts) {
            return parts.owners;
        }

        public static ArrayList getMediaTypes(BatchSaveRequestParts parts) {
            return parts.mediaTypes;
        }

        public static ArrayList getParticipantLists(BatchSaveRequestParts parts) {
            return parts.participantLists;
        }
    }

    /**
     * Message asking to save an existing file during a call; fileId and accessHash are decimal
     * strings that startCall parses to longs.
     */
    public static class CallStartParts {
        public String fileId;
        public String accessHash;
        public String callId;
        public String dialogId;
        public String name;
        public String folderId;
        public String owner;
        public String mediaType;
        public ArrayList participants;

        public static String getCallId(CallStartParts parts) {
            return parts.callId;
        }

        public String getAccessHash() {
            return this.accessHash;
        }

        public static String getDialogId(CallStartParts parts) {
            return parts.dialogId;
        }

        public static String getName(CallStartParts parts) {
            return parts.name;
        }

        public static String getFolderId(CallStartParts parts) {
            return parts.folderId;
        }

        public static String getOwner(CallStartParts parts) {
            return parts.owner;
        }

        public static String getMediaType(CallStartParts parts) {
            return parts.mediaType;
        }

        public static String getFileId(CallStartParts parts) {
            return parts.fileId;
        }

        public static ArrayList getParticipants(CallStartParts parts) {
            return parts.participants;
        }
    }

    /**
     * Message asking to upload one document and then save it.
     */
    public static class SaveRequestParts {
        public String callId;
        public String dialogId;
        public String documentId;
        public String name;
        public String folderId;
        public String owner;
        public String mediaType;
        public ArrayList participants;

        public static ArrayList getParticipants(SaveRequestParts parts) {
            return parts.participants;
        }

        public static String getCallId(SaveRequestParts parts) {
            return parts.callId;
        }

        public static String getDialogId(SaveRequestParts parts) {
            return parts.dialogId;
        }

        public static String getDocumentId(SaveRequestParts parts) {
            return parts.documentId;
        }

        public static String getName(SaveRequestParts parts) {
            return parts.name;
        }

        public static String getFolderId(SaveRequestParts parts) {
            return parts.folderId;
        }

        public static String getOwner(SaveRequestParts parts) {
            return parts.owner;
        }

        public static String getMediaType(SaveRequestParts parts) {
            return parts.mediaType;
        }
    }

    public SaveFilesActor(ActorContext context) {
        super(context);
    }

    /**
     * Lets the anonymous callbacks in saveFile and startCall reach finishDocument on the enclosing
     * actor.
     */
    public static void finishFromCallback(SaveFilesActor _this, long id, boolean result, String _id, String _hash) {
        _this.finishDocument(id, result, _id, _hash);
    }

    @Override
    public void onReceive(Object message) {
        // Routes each message by its type; any message not handled here goes to BaseActor.
        if (message instanceof SaveRequestParts) {
            SaveRequestParts parts = (SaveRequestParts) message;
            startSession(SaveRequestParts.getCallId(parts), SaveRequestParts.getDialogId(parts), SaveRequestParts.getDocumentId(parts), SaveRequestParts.getName(parts), SaveRequestParts.getFolderId(parts), SaveRequestParts.getOwner(parts), SaveRequestParts.getMediaType(parts), SaveRequestParts.getParticipants(parts));
        } else if (message instanceof BatchSaveRequestParts) {
            BatchSaveRequestParts parts2 = (BatchSaveRequestParts) message;
            startBatchUploads(BatchSaveRequestParts.getCallId(parts2), BatchSaveRequestParts.getDialogId(parts2), BatchSaveRequestParts.getDocumentIds(parts2), BatchSaveRequestParts.getNames(parts2), BatchSaveRequestParts.getFolderIds(parts2), BatchSaveRequestParts.getOwners(parts2), BatchSaveRequestParts.getMediaTypes(parts2), BatchSaveRequestParts.getParticipantLists(parts2));
        } else if (message instanceof CallStartParts) {
            CallStartParts parts3 = (CallStartParts) message;
            startCall(CallStartParts.getCallId(parts3), CallStartParts.getDialogId(parts3), CallStartParts.getName(parts3), CallStartParts.getFolderId(parts3), CallStartParts.getOwner(parts3), CallStartParts.getMediaType(parts3), CallStartParts.getFileId(parts3), parts3.getAccessHash(), CallStartParts.getParticipants(parts3));
        } else if (message instanceof FileUploadEvents.FileSaveEvent) {
            FileUploadEvents.FileSaveEvent fileSaveEvent = (FileUploadEvents.FileSaveEvent) message;
            saveFile(fileSaveEvent.getId(), fileSaveEvent.getPeer());
        } else if (message instanceof FileUploadEvents.FileUploadFailedEvent) {
            failUpload(((FileUploadEvents.FileUploadFailedEvent) message).getId());
        } else if (message instanceof FileUploadEvents.FileUploadErrorEvent) {
            failUpload(((FileUploadEvents.FileUploadErrorEvent) message).getId());
        } else {
            super.onReceive(message);
        }
    }

    /**
     * Called when an upload finishes. Finds the pending item by id and sends a SaveRequest whose
     * document identifier is the peer id and access hash from the upload event, together with the
     * item's name, folder, owner, media type, call, dialog and participants.
     */
    public final void saveFile(long id, ChatPeer chatPeer) {
        SaveItem file = null;
        int i = 0;
        while (i < this.pendingDocuments.size()) {
            if (this.pendingDocuments.get(i).getId() == id) {
                file = this.pendingDocuments.get(i);
                break;
            }
            i++;
        }
        // An id with no pending item is logged and dropped, and no session entry changes.
        if (file == null) {
            Log2.error("SaveFilesToDMSActor", "Unexpected state. document or file should not be null to save.");
            return;
        }
        request(new SaveRequest(new DocumentInfo(new DocumentIdentifier(chatPeer.getPeerId(), chatPeer.getAccessHash()), file.getName(), file.getFolderId(), file.getOwner(), file.getMediaType()), file.getCallId(), file.getDialogId(), file.getParticipants()), new Callback3<SaveFileToDocumentManagementSystem>() {
            @Override
            public void onError(ErrorInfo ex) {
                // An error finishes the item with a false result, the error message in the
                // document id slot and an empty hash.
                SaveFilesActor.finishFromCallback(SaveFilesActor.this, id, false, ex.getMessage(), "");
            }

            @Override
            public void onResult(SaveFileToDocumentManagementSystem result) {
                // On success, the server's overwrite flag becomes the result flag passed to
                // finishDocument.
                SaveFilesActor.finishFromCallback(SaveFilesActor.this, id, result.isOverwrite(), result.getDocumentId(), result.getFileHash());
            }
        });
    }

    /**
     * Replaces the item's "Started" session entry with a "Finished" one that carries the result
     * flag, document id and hash, and posts "<name> Finished" as the upload status. Unknown ids
     * are ignored. When no session entry has the item's id, nothing is replaced and no status is
     * posted.
     */
    public final void finishDocument(long id, boolean result, String _id, String _hash) {
        SaveItem file = null;
        int i = 0;
        while (i < this.pendingDocuments.size()) {
            if (this.pendingDocuments.get(i).getId() == id) {
                file = this.pendingDocuments.get(i);
                break;
            }
            i++;
        }
        if (file == null) {
            return;
        }
        // The third flag is false here and true in the "Started" entries made by startCall,
        // startSession and startBatchUploads.
        final SessionEntry session = new SessionEntry(SaveItem.idOf(file), SaveItem.nameOf(file), false, result, "Finished", _id, _hash);
        int j = 0;
        while (j < getModules().getDocumentManagement().getSessionEntries().size()) {
            if (((SessionEntry) getModules().getDocumentManagement().getSessionEntries().get(j)).getId() == file.getId()) {
                // Only the first entry with a matching id is replaced.
                getModules().getDocumentManagement().getSessionEntries().set(j, session);
                getModules().getDocumentManagement().getUploadState().getStatus().change(file.getName() + " Finished");
                return;
            }
            j++;
        }
    }

    /**
     * Starts a save for a file that already exists. It parses fileId and accessHash as decimal
     * longs; non-numeric input throws NumberFormatException before anything is recorded. It then
     * records the pending item and the Started entry and sends a CallStartRequest. No upload is
     * registered, so the file id itself is the item id that the callbacks report back.
     */
    public void startCall(String callId, String dialogId, String name, String folderId, String owner, String mediaType, String fileId, String accessHash, ArrayList<DocumentFields> participants) {
        final long id = Long.valueOf(fileId).longValue();
        final long accessHashValue = Long.valueOf(accessHash).longValue();
        // The owner value also fills the document id slot of the pending item
        this.pendingDocuments.add(new SaveItem(owner, name, folderId, owner, mediaType, id, callId, dialogId, participants));
        SessionEntry session = new SessionEntry(id, name, true, false, "Started", "", "");
        getModules().getDocumentManagement().getSessionEntries().add(session);
        getModules().getDocumentManagement().getUploadState().getStatus().change(name + " Started");
        request(new CallStartRequest(new DocumentInfo(new DocumentIdentifier(id, accessHashValue), name, folderId, owner, mediaType), callId, dialogId, participants), new Callback3<CallResult>() {
            @Override
            public void onError(ErrorInfo ex) {
                SaveFilesActor.finishFromCallback(SaveFilesActor.this, id, false, ex.getMessage(), "");
            }

            @Override
            public void onResult(CallResult result) {
                // On success, the call result's success flag is the result passed to
                // finishDocument.
                SaveFilesActor.finishFromCallback(SaveFilesActor.this, id, result.isSuccess(), result.getDocumentId(), result.getFileHash());
            }
        });
    }

    /**
     * Starts a single save by uploading first: a fresh id is bound with the files module, the
     * pending item is recorded, and the upload is requested with self() as the receiver, so its
     * save or failure event comes back to onReceive. The upload name joins name and folderId with
     * a dot, e.g. "a" and "b" give "a.b".
     */
    public void startSession(String callId, String dialogId, String documentId, String name, String folderId, String owner, String mediaType, ArrayList<DocumentFields> participants) {
        final long id = IdGenerator.nextId();
        markStarted(id);
        this.pendingDocuments.add(new SaveItem(documentId, name, folderId, owner, mediaType, id, callId, dialogId, participants));
        getModules().getFiles().requestUpload(id, documentId, name + "." + folderId, true, self());
        SessionEntry session = new SessionEntry(id, name, true, false, "Started", "", "");
        getModules().getDocumentManagement().getSessionEntries().add(session);
        getModules().getDocumentManagement().getUploadState().getStatus().change(name + " Started");
    }

    /**
     * Runs the single-save steps once for each index of documentIds, giving each document its own
     * id. The other lists are read at the same index, so a shorter list throws
     * IndexOutOfBoundsException partway, after the earlier items have already started. An empty
     * documentIds list does nothing.
     */
    public final void startBatchUploads(String callId, String dialogId, ArrayList<String> documentIds, ArrayList<String> names, ArrayList<String> folderIds, ArrayList<String> owners, ArrayList<String> mediaTypes, ArrayList<ArrayList<DocumentFields>> participantLists) {
        int i = 0;
        while (i < documentIds.size()) {
            long id = IdGenerator.nextId();
            this.pendingDocuments.add(new SaveItem(documentIds.get(i), names.get(i), folderIds.get(i), owners.get(i), mediaTypes.get(i), id, callId, dialogId, participantLists.get(i)));
            markStarted(id);
            getModules().getFiles().requestUpload(id, documentIds.get(i), names.get(i) + "." + folderIds.get(i), true, self());
            SessionEntry session = new SessionEntry(id, names.get(i), true, false, "Started", "", "");
            getModules().getDocumentManagement().getSessionEntries().add(session);
            getModules().getDocumentManagement().getUploadState().getStatus().change(names.get(i) + " Started");
            i++;
        }
    }

    /**
     * Binds the id with the files module; startSession and startBatchUploads call this for every
     * new id.
     */
    public final void markStarted(long id) {
        getModules().getFiles().bindUpload(id);
    }

    /**
     * Ends a pending item whose upload failed, putting "File upload error" in the document id slot
     * and an empty hash. Ids that are not pending are ignored after the debug log.
     */
    public final void failUpload(long rid) {
        Log2.debug("SaveFilesToDMSActor", "Save files to document management upload error");
        int i = 0;
        while (i < this.pendingDocuments.size()) {
            if (this.pendingDocuments.get(i).getId() == rid) {
                finishDocument(rid, false, "File upload error", "");
                return;
            }
            i++;
        }
    }
}

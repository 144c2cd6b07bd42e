/*
 * Drives a single ID-document photo upload and reports its progress to the ID form. startIdUpload
 * cancels any running upload, stores the form fields, marks the form Started and asks the file
 * module to upload. The file module's save event then sends the upload request. That request's
 * result, or a failure event, ends in a Finished state that is followed at once by a reset to
 * Initial. The uploadId field links these steps: events carrying another id are ignored, and the
 * field returns to 0 once an upload ends.
 */
package unnamed;

public class SaveIdFrontActor extends BaseActor
{
	public String issuer;
	public String expiryDate;
	public String documentType;
	public String documentNumber;
	public String country;

	public SaveIdFrontActor(ActorContext actorContext)
	{
		super(actorContext);
	}

	/**
	 * 0 means no upload in progress; each start takes a fresh id from IdGenerator.
	 */
	public long uploadId = 0;

	@Override
	public void onMessage(Object message)
	{
		// Results come both from the file module and, as UploadResultEvent, from this actor
		// itself; unknown messages go to the base actor.
		if (message instanceof IdUploadStartEvent)
		{
			IdUploadStartEvent uploadStart = (IdUploadStartEvent) message;
			startIdUpload(uploadStart.getConversationId(), uploadStart.getDocumentType(), uploadStart.getDocumentNumber(), uploadStart.getExpiryDate(), uploadStart.getIssuer(), uploadStart.getCountry());
		}
		else if (message instanceof FileEvents.FileSaveEvent)
		{
			FileEvents.FileSaveEvent saveFile = (FileEvents.FileSaveEvent) message;
			onPhotoUploadReady(saveFile.getUploadId(), saveFile.getPeer());
		}
		else if (message instanceof FileEvents.FileUploadFailedEvent)
		{
			FileEvents.FileUploadFailedEvent uploadFailed = (FileEvents.FileUploadFailedEvent) message;
			onPhotoUploadFailed(uploadFailed.getUploadId());
		}
		else if (message instanceof FileEvents.FileUploadErrorEvent)
		{
			FileEvents.FileUploadErrorEvent uploadError = (FileEvents.FileUploadErrorEvent) message;
			onPhotoUploadFailed(uploadError.getUploadId());
		}
		else if (message instanceof UploadResultEvent)
		{
			UploadResultEvent uploadFile = (UploadResultEvent) message;
			onPhotoUploadSuccess(uploadFile.getUploadId(), uploadFile.getFileUrl(), uploadFile.getFileName());
		}
		else
		{
			super.onMessage(message);
		}
	}

	public void onPhotoUploadReady(long uploadId, ChatPeer peer)
	{
		if (uploadId != this.uploadId)
			return;

		// The peer from the save event supplies the id and hash for the DocumentIdentifier, which
		// is sent along with the stored form fields.
		UploadRequestAction request = new UploadRequestAction(new DocumentIdentifier(peer.getId(), peer.getHash()), documentType, documentNumber, issuer, expiryDate, country);
		sendRequest(request, new Callback3<UploadResponse>()
		{
			@Override
			public void onError(ErrorInfo errorInfo)
			{
				// The callback may run after a newer upload has started, so it checks the actor's
				// current id, read through the static accessor.
				if (uploadId != getUploadId(SaveIdFrontActor.this))
					return;

				setUploadId(SaveIdFrontActor.this,0);

				ModelFront modelFront = getModelFront();
				ConversationFormFront conversationFormFront = modelFront.getConversationForm();

				IdFormFragmentActorFront idFormFragmentActorFront = conversationFormFront.getIdForm();
				IdFormFragmentActor idFormFragmentActor = idFormFragmentActorFront.getActor();

				idFormFragmentActor.change(new IdUploadState(
						null,
						false,
						false,
						"Finished",
						errorInfo.getMessage(), ""));

				idFormFragmentActor.change(new IdUploadState(
						null,
						false,
						false,
						"Initial", "", ""));
			}

			@Override
			public void onResult(UploadResponse o)
			{
				// On success the result is posted back to this actor as a message, so
				// onPhotoUploadSuccess handles it in the actor's own message order and applies the
				// id check.
				if (o.isSuccess())
				{
					self().send(new UploadResultEvent(uploadId, o.getFileUrl(), o.getFileName()));
					return;
				}
				// An unsuccessful response clears the id and reports Finished without the success
				// flag, then resets the form.
				setUploadId(SaveIdFrontActor.this,0);

				ModelFront modelFront = getModelFront();
				ConversationFormFront conversationFormFront = modelFront.getConversationForm();

				IdFormFragmentActorFront idFormFragmentActorFront = conversationFormFront.getIdForm();
				IdFormFragmentActor idFormFragmentActor = idFormFragmentActorFront.getActor();

				idFormFragmentActor.change(new IdUploadState(
						null,
						false,
						false,
						"Finished",
						o.getFileUrl(), o.getFileName()));

				idFormFragmentActor.change(new IdUploadState(
						null,
						false,
						false,
						"Initial", "", ""));
			}
		});
	}

	/**
	 * Start request carrying the form fields and the conversation the upload belongs to.
	 */
	public static class IdUploadStartEvent
	{

		public String getIssuer()
		{
			return issuer;
		}

		public String getConversationId()
		{
			return conversationId;
		}

		public String getCountry()
		{
			return country;
		}

		public String getDocumentType()
		{
			return documentType;
		}

		public String getDocumentNumber()
		{
			return documentNumber;
		}

		public String getExpiryDate()
		{
			return expiryDate;
		}

		public String issuer;
		public String country;
		public String documentType;
		public String documentNumber;
		public String expiryDate;
		public String conversationId;
	}

	/**
	 * This is the only Finished state that passes true in the third position; it also carries the
	 * file key and name.
	 */
	public void onPhotoUploadSuccess(long uploadId, String key, String file)
	{
		if (uploadId != this.uploadId)
			return;

		this.uploadId = 0;
		ModelFront modelFront = getModelFront();
		ConversationFormFront conversationFormFront = modelFront.getConversationForm();

		IdFormFragmentActorFront idFormFragmentActorFront = conversationFormFront.getIdForm();
		IdFormFragmentActor idFormFragmentActor = idFormFragmentActorFront.getActor();

		idFormFragmentActor.change(new IdUploadState(
				null,
				false,
				true,
				"Finished",
				key, file));

		// Each outcome sends Finished and then Initial back to back, so the form gets the result
		// and is then returned to its initial state.
		idFormFragmentActor.change(new IdUploadState(
				null,
				false,
				false,
				"Initial", "", ""));
	}

	public void startIdUpload(String conversationId, String documentType, String documentNumber, String expiryDate, String issuer, String country)
	{
		// a running upload is cancelled before a new one starts
		if (uploadId != 0)
		{
			getModelFront().getFiles().cancelUpload(uploadId);
			uploadId = 0;
		}

		// The new id is taken before the upload starts, so that late events from a cancelled
		// upload no longer match.
		uploadId = IdGenerator.nextId();

		this.documentType = documentType;
		this.documentNumber = documentNumber;
		this.issuer = expiryDate;
		this.expiryDate = issuer;
		this.country = country;

		ModelFront modelFront = getModelFront();
		ConversationFormFront conversationFormFront = modelFront.getConversationForm();

		IdFormFragmentActorFront idFormFragmentActorFront = conversationFormFront.getIdForm();
		IdFormFragmentActor idFormFragmentActor = idFormFragmentActorFront.getActor();

		// Only the Started state carries the conversation id and sets the second flag.
		idFormFragmentActor.change(new IdUploadState(
				conversationId,
				true,
				false,
				"Started",
				"", ""));

		modelFront.getFiles().uploadFile(uploadId, conversationId, "idbackphoto.jpg", true, self());
	}

	public void onPhotoUploadFailed(long uploadId)
	{
		Log2.d("AcmeAgentModule_SaveIdFrontActor", "Save headshot upload error");
		// The log line is written even for stale ids; only the matching upload updates the form.
		if (uploadId != this.uploadId)
			return;

		this.uploadId = 0;
		ModelFront modelFront = getModelFront();
		ConversationFormFront conversationFormFront = modelFront.getConversationForm();

		IdFormFragmentActorFront idFormFragmentActorFront = conversationFormFront.getIdForm();
		IdFormFragmentActor idFormFragmentActor = idFormFragmentActorFront.getActor();

		idFormFragmentActor.change(new IdUploadState(
				null,
				false,
				false,
				"Finished",
				"File upload error", ""));

		idFormFragmentActor.change(new IdUploadState(
				null,
				false,
				false,
				"Initial", "", ""));
	}


	/**
	 * Static accessors that let the anonymous callback read and write uploadId; the setter returns
	 * the value it stored.
	 */
	public static long getUploadId(SaveIdFrontActor x)
	{
		return x.uploadId;
	}

	public static long setUploadId(SaveIdFrontActor x,long uploadId)
	{
		x.uploadId = uploadId;
		return uploadId;
	}

	/**
	 * Message the actor sends itself after a successful request; it carries the id for the
	 * staleness check.
	 */
	public static class UploadResultEvent
	{
		public UploadResultEvent(
				long uploadId,
				String fileUrl,
				String fileName)
		{
			this.uploadId = uploadId;
			this.fileUrl = fileUrl;
			this.fileName = fileName;
		}


		public String getFileName()
		{
			return fileName;
		}

		public String getFileUrl()
		{
			return fileUrl;
		}

		public long getUploadId()
		{
			return uploadId;
		}

		public long uploadId;
		public String fileUrl;
		public String fileName;
	}
}

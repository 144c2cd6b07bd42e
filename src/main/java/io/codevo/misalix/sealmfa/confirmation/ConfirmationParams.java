package io.codevo.misalix.sealmfa.confirmation;

import io.codevo.misalix.sealmfa.Document;
import io.codevo.misalix.sealmfa.Internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This is the internal generated confirmation parameters class to provide transaction information.
 * In this class, transaction details are kept.
 * In the situations requiring user reconfirmation, this transaction details are provided to the users.
 * @see Document
 */
@Internal
public class ConfirmationParams {


	/**
	 * Only id and message are marked non-null. Every other field may be absent, so readers must
	 * null-check them.
	 */
	@NotNull private final String id;
	@NotNull private final String message;
	@Nullable private final String title;
	@Nullable private final String subtitle;
	@Nullable private final String footer;
	/**
	 * The field order differs from the constructor, which takes documents before amount.
	 */
	@Nullable private final Long amount;
	@Nullable private final List<Document> documents;
	@Nullable private final Long timeout;

	/**
	 * Public constructor of the class. In this class, the transaction information is stored.
	 * It is generated so that the interface can provide them for the use cases of transaction confirmations.
	 */
	public ConfirmationParams(@NotNull String id, @NotNull String message, @Nullable String title, @Nullable String subtitle, @Nullable String footer, @Nullable List<Document> documents, @Nullable Long amount, @Nullable Long timeout) {
		// Stores each argument as given. The documents list is kept by reference, not copied.
		this.id = id;
		this.message = message;
		this.title = title;
		this.subtitle = subtitle;
		this.footer = footer;
		this.amount = amount;
		this.documents = documents;
		this.timeout = timeout;
	}

	/**
	 * This method is for getting the subtitle of the transaction.
	 * @return subtitle
	 */
	@Nullable
	public String getSubtitle() {
		return subtitle;
	}

	/**
	 * For the current stored transaction, this method should be used to retrieve its documents.
	 * Instance of @see Document

	 * @param title
	 * @return document
	 */

	@Nullable
	public Document findDocument(String title) {
		// A null list and an empty list both give null, the same as no match.
		if (documents == null)
			return null;

		// The first document with an equal title wins, so with duplicate titles later ones are
		// never returned.
		for (Document document : documents) {
			// Documents without a title are skipped. By the equals contract, a null title argument
			// never matches.
			if (document.getTitle() != null && document.getTitle()
					.equals(title)) {
				return document;
			}
		}

		return null;
	}

	/**
	 * This method should be used to retrieve the list of documents on a transaction.
	 * @return documents
	 */
	@Nullable
	public List<Document> getDocuments() {
		return documents;
	}

	/**
	 * This is a getter for retrieving the transaction message
	 * @return message
	 */
	@NotNull
	public String getMessage() {
		return message;
	}

	/**
	 * This is a getter for retrieving the amount for a transaction
	 * @return amount
	 */
	@Nullable
	public Long getAmount() {
		return amount;
	}

	/**
	 * This is a getter for retrieving the title of a transaction
	 * @return title
	 */
	@Nullable
	public String getTitle() {
		return title;
	}

	/**
	 * This is a getter for retrieving the timeout of a transaction
	 * @return timeout
	 */
	@Nullable public Long getTimeout() {
		return timeout;
	}

	/**
	 * This is a getter for retrieving the footer of a transaction
	 * @return footer
	 */
	@Nullable public String getFooter() {
		return footer;
	}

	/**
	 * This is a getter for retrieving the id of a transaction
	 * @return id
	 */
	@NotNull public String getId() {
		return id;
	}
}

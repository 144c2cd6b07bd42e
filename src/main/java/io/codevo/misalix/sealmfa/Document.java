/*
 * Holds one downloadable document parsed from JSON and tracks its download and confirmation state.
 * download reports a cached outcome at once, or asks DocumentDownloadService to fetch the document
 * and registers the returned Cancellable with the cancellation holder. That fetch path needs
 * setCancellationHolder, and a failed fetch needs setErrorListener; the credential, headers, code
 * and variant are passed through as currently set. A successful outcome is cached and reported to
 * the DocumentDownloadReporter. confirm requires that cached outcome and records a timestamp, and
 * reset clears the confirmation again.
 */
package io.codevo.misalix.sealmfa;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import io.codevo.misalix.sealmfa.exception.DocumentNotDownloadedException;

import java.io.File;
import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Document object which can be downloaded and confirmed by the user.
 */
@Internal
public class Document {

  @NotNull
  private final String documentId;
  @Nullable
  private final String title;
  @Nullable
  private final String subtitle;
  @NotNull
  private final HashAlgorithm hashAlgorithm;
  @NotNull
  private final Boolean mandatory;
  @Nullable
  private final String extra;
  /**
   * True only between a successful confirm and the next reset; a finished download alone does not
   * set it.
   */
  private final AtomicBoolean downloaded;
  /**
   * Successful download outcome. Once set it is never cleared in this class, so later download
   * calls reuse it.
   */
  private final AtomicReference<DownloadOutcome> downloadResult;
  /**
   * Confirmation time as decimal milliseconds since the epoch, or null before confirm and after
   * reset.
   */
  private final AtomicReference<String> confirmedAt;
  private AuthorizationTaskHolder cancellationHolder;
  private ResultCallback2<?, ErrorResponseDTO> errorListener;
  private Credential downloader;
  private Map<String, String> headers;
  private String documentCode;
  private String documentVariant;

  public Document(@NotNull String documentId, @Nullable String title, @Nullable String subtitle,
                  @Nullable String hashAlgorithm,
                  @NotNull Boolean mandatory, @Nullable String extra) {
    this.documentId = documentId;
    this.title = title;
    this.subtitle = subtitle;
    // The name, which may be null, is converted by HashAlgorithm.fromName.
    this.hashAlgorithm = HashAlgorithm.fromName(hashAlgorithm);
    this.mandatory = mandatory;
    this.extra = extra;
    // Every document starts unconfirmed and without a cached outcome.
    this.downloaded = new AtomicBoolean();
    this.downloadResult = new AtomicReference<>();
    this.confirmedAt = new AtomicReference<>();
  }

  /**
   * Returns null when the document id or the mandatory field is absent or JSON null. Otherwise
   * title, subtitle, hash algorithm and extra are optional, while the id and the mandatory flag
   * are read strictly. Each key name is produced by BitScrambler.decodeSerialized on every lookup.
   */
  @Nullable
  public static Document fromJson(JSONObject jsonObject) throws JSONException {
    EncodedValue docIdKey = DocumentJsonKeys.documentId;
    boolean nullDocId = jsonObject.isNull(
        (String) (Serializable) BitScrambler.decodeSerialized(docIdKey.value, docIdKey.mode));

    // Both checks must pass before construction, because getString and getBoolean throw
    // JSONException on a missing key.
    if (!nullDocId) {
      EncodedValue mandatoryKey = DocumentJsonKeys.mandatory;
      if (!jsonObject.isNull(
          (String) (Serializable) BitScrambler.decodeSerialized(mandatoryKey.value, mandatoryKey.mode))) {
        EncodedValue titleKey = DocumentJsonKeys.title;
        EncodedValue subtitleKey = DocumentJsonKeys.subtitle;
        EncodedValue hashAlgorithmKey = DocumentJsonKeys.hashAlgorithm;
        EncodedValue extraKey = DocumentJsonKeys.extra;

        // isNull is true for an absent key and for an explicit JSON null alike, so each optional
        // field becomes null in either case; getBoolean can still throw for a non-boolean
        // mandatory value.
        return new Document(
            jsonObject.getString(
                (String) (Serializable) BitScrambler.decodeSerialized(docIdKey.value, docIdKey.mode)),
            jsonObject.isNull(
                (String) (Serializable) BitScrambler.decodeSerialized(titleKey.value, titleKey.mode)) ? null
                : jsonObject.getString(
                    (String) (Serializable) BitScrambler.decodeSerialized(titleKey.value, titleKey.mode)),
            jsonObject.isNull(
                (String) (Serializable) BitScrambler.decodeSerialized(subtitleKey.value, subtitleKey.mode)) ? null
                : jsonObject.getString(
                    (String) (Serializable) BitScrambler.decodeSerialized(subtitleKey.value, subtitleKey.mode)),
            jsonObject.isNull(
                (String) (Serializable) BitScrambler.decodeSerialized(hashAlgorithmKey.value, hashAlgorithmKey.mode))
                ? null
                : jsonObject.getString(
                    (String) (Serializable) BitScrambler.decodeSerialized(hashAlgorithmKey.value, hashAlgorithmKey.mode)),
            jsonObject.getBoolean(
                (String) (Serializable) BitScrambler.decodeSerialized(mandatoryKey.value, mandatoryKey.mode)),
            jsonObject.isNull(
                (String) (Serializable) BitScrambler.decodeSerialized(extraKey.value, extraKey.mode)) ? null
                : jsonObject.getString(
                    (String) (Serializable) BitScrambler.decodeSerialized(extraKey.value, extraKey.mode)));
      }
    }

    return null;
  }

  /**
   * Callback for the fetch started by download. On success the outcome is cached before the
   * report, so any download call made from then on reuses it, and the report runs on the thread
   * that delivered the outcome. On failure nothing is cached, so a later download fetches again,
   * and the error listener runs on the main looper.
   */
  private void onDownloadResult(DocumentDownloadReporter documentResult,
      DownloadOutcome result) {
    if (result.isSuccessful()) {
      CryptoLog.logInfo("$DOC0$ " + documentId + " - " + title +
              " - " + documentCode + " - " + documentVariant);
      downloadResult.set(result);
      DocumentDownloadResult downloadResult = new DocumentDownloadResult(this, result.getFile());
      documentResult.report(downloadResult);
    } else {
      // The throwable is passed only when the outcome carries an error; otherwise null is logged
      // with the message.
      CryptoLog.logError(
              "$DOC1$ " + documentId +
                      " - " + title + " - " + documentCode + " - " + documentVariant,
              result.getError() != null ? result.getError().getThrowable() : null
      );

      new Handler(Looper.getMainLooper()).post(
              () -> reportFailure(result)
      );
    }
  }

  /**
   * Requires setErrorListener to have been called; reports false, no value, and the outcome's
   * error.
   */
  private void reportFailure(DownloadOutcome result) {
    errorListener.onResult(false, null, result.getError());
  }

  /**
   * With a cached outcome, reports it synchronously and returns an EmptyCancellable. Otherwise it
   * returns the Cancellable from DocumentDownloadService, which it registers with the cancellation
   * holder, and the result arrives later through onDownloadResult.
   */
  public Cancellable download(DocumentDownloadReporter result) {
    Cancellable cancellable;
    if (downloadResult.get() != null) {
      CryptoLog.logInfo("$DOC4$ " +
              (downloadResult.get().getFile() != null ? downloadResult.get().getFile().getAbsolutePath() : "null")
      );
      result.report(new DocumentDownloadResult(this, downloadResult.get().getFile()));
      cancellable = new EmptyCancellable();
    } else {
      // downloader, headers, documentCode and documentVariant are passed as currently set and stay
      // null if their setters were never called.
      cancellable = DocumentDownloadService.INSTANCE
          .fetch(documentId, downloader, hashAlgorithm, extra, documentCode, documentVariant, headers,
              outcome -> onDownloadResult(result, outcome));
      cancellationHolder.holdCancellable(cancellable);
    }

    return cancellable;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  @NotNull
  public Boolean getMandatory() {
    return mandatory;
  }

  public boolean isDownloaded() {
    return downloaded.get();
  }

  /**
   * Throws DocumentNotDownloadedException unless a successful outcome is cached; otherwise it
   * stamps the current time and sets the confirmed flag. Repeated calls overwrite the timestamp.
   */
  public void confirm() throws DocumentNotDownloadedException {
    DownloadOutcome outcome = downloadResult.get();
    CryptoLog.logInfo("$DOC2$ " + documentId + " - " + title + " - " + (outcome == null));
    if (outcome == null) {
      throw new DocumentNotDownloadedException();
    }
    confirmedAt.set(String.valueOf(System.currentTimeMillis()));
    downloaded.set(true);
  }

  /**
   * Clears only the confirmation and keeps the cached outcome, so confirm can run again without
   * another download.
   */
  public void reset() {
    CryptoLog.logInfo("$DOC3$ " + documentId + " - " + title);
    confirmedAt.set(null);
    downloaded.set(false);
  }

  public String getConfirmedAt() {
    return confirmedAt.get();
  }

  public void setDocumentCode(@NotNull String documentCode) {
    this.documentCode = documentCode;
  }

  /**
   * Deletes the downloaded file if it exists and returns the content held in the cached outcome,
   * so a cached outcome is required. Any Throwable from the deletion step is swallowed, so a file
   * that cannot be deleted still yields the content.
   */
  public String takeContent() {
    try {
      final File result = downloadResult.get().getFile();
      if (result != null && result.exists()) {
        //noinspection ResultOfMethodCallIgnored
        result.delete();
      }
    } catch (Throwable ignore) {
    }
    return downloadResult.get().getContent();
  }

  public void setCancellationHolder(AuthorizationTaskHolder cancellationHolder) {
    this.cancellationHolder = cancellationHolder;
  }

  public void setErrorListener(ResultCallback2<?, ErrorResponseDTO> errorListener) {
    this.errorListener = errorListener;
  }

  public void setDownloader(Credential downloader) {
    this.downloader = downloader;
  }

  public void setDocumentVariant(@NotNull String documentVariant) {
    this.documentVariant = documentVariant;
  }

  public void setHeaders(@NotNull Map<String, String> headers) {
    this.headers = headers;
  }
}

/*
 * Immutable pair of a Document and its downloaded file, created by Document when it reports a
 * download; the file may be null.
 */
package io.codevo.misalix.sealmfa;

import androidx.annotation.Nullable;

import java.io.File;

import org.jetbrains.annotations.NotNull;

@Internal
public class DocumentDownloadResult {

  @NotNull
  private final Document document;
  @Nullable
  private final File file;

  public DocumentDownloadResult(@NotNull Document document, @Nullable File file) {
    this.document = document;
    this.file = file;
  }

  @NotNull
  public Document getDocument() {
    return document;
  }

  @Nullable
  public File getFile() {
    return file;
  }
}

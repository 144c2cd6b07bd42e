/*
 * Receives a DocumentDownloadResult when a document's download is reported.
 */
package io.codevo.misalix.sealmfa;

@Internal
public interface DocumentDownloadReporter {

  void report(DocumentDownloadResult result);
}

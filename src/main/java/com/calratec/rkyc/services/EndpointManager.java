/*
 * Builds the request URLs for a remote service by joining one of two shared base addresses with
 * fixed path strings. It also hands out a set of fixed key names that depend on neither base. The
 * bases live in static fields set through setServerUrl and setDocumentPushServerUrl. Every getter
 * reads them at call time, so a base must be set before URLs are built, and a later change affects
 * only URLs built afterwards. Parameterised getters fetch the no-argument template, which still
 * holds brace placeholders, then substitute the caller's values with String.replace.
 */
package com.calratec.rkyc.services;

public class EndpointManager {

    /**
     * Base address prefixed to every URL except the push-server ones. It is a static field, so it
     * is shared by all callers in the process and replaced wholesale by setServerUrl.
     */
    private static String SERVER_URL = "";
    /**
     * Base for the push-server paths only, set independently of SERVER_URL. Leaving it unset does
     * not make those paths fall back to SERVER_URL.
     */
    private static String DOCUMENT_PUSH_SERVER_URL = "";

    /**
     * The value is stored as given and joined to paths that begin with a slash, so it should be
     * passed without a trailing slash; for example, base B/ plus /doc gives B//doc. Null is not
     * rejected, and string concatenation would then insert the text null.
     */
    public static void setServerUrl(String url){
        SERVER_URL = url;
    }

    /**
     * Affects only getPushServerFinalizeDocumentUrl, getPushServerDocumentListUrl and
     * getPushServerUpdateDocumentUrl. The same no-trailing-slash rule applies.
     */
    public static void setDocumentPushServerUrl(String url){
        DOCUMENT_PUSH_SERVER_URL = url;
    }

    public static String getDirectSignUrl(){
        return SERVER_URL + "/signing/direct";
    }

    /**
     * Each overload in this group delegates to the no-argument template of the same name and swaps
     * its placeholders with String.replace. That call replaces every literal occurrence and does
     * no URL encoding. For example, signerId 42 turns base/signature/enroll/{signerId} into
     * base/signature/enroll/42, while a value containing a slash or a space is inserted unchanged.
     * A null argument makes replace throw NullPointerException.
     */
    public static String getCheckEnrollmentUrl(String signerId){
        return getCheckEnrollmentUrl().replace("{signerId}", signerId);
    }
    /**
     * Fills {language} into the get-flags template; language tr gives base/utility/get-flags/tr.
     */
    public static String getCountryFlags(String language){
        return getCountryFlags().replace("{language}", language);
    }
    /**
     * Placeholders are replaced in order on the growing string, so any text inserted for language
     * is itself searched for {country}. For example, language en and country gb give
     * base/utility/get-flags/en/gb.
     */
    public static String getCountryTemplateList(String language, String country){
        return getCountryTemplateList().replace("{language}", language).replace("{country}", country);
    }
    public static String getCustomerByIdUrl(String id){
        return getCustomerByIdUrl().replace("{id}", id);
    }
    public static String getDocumentPdfUrl(String docId){
        return getDocumentPdfUrl().replace("{docId}", docId);
    }
    /**
     * Replaces uid first, then operation. For example, uid u1 and operation op give
     * base/open/gdpr/check/u1/for-operation/op.
     */
    public static String getGDPRCheckUrl(String uid,String operation){
        return getGDPRCheckUrl().replace("{uid}", uid).replace("{operation}", operation);
    }
    public static String getGDPRConfirmUrl(String uid){
        return getGDPRConfirmUrl().replace("{uid}", uid);
    }
    /**
     * Template id 7 gives base/signing/template/7/onlyFillPdf. getGetToBeSignedPdfUrl uses the
     * same onlyFillPdf suffix under /signing/document instead.
     */
    public static String getGeneratePdfUrl(String templateId){
        return getGeneratePdfUrl().replace("{templateId}", templateId);
    }
    public static String getGetCustomerByCidUrl(String cid){
        return getGetCustomerByCidUrl().replace("{cid}", cid);
    }
    public static String getGetRoleGrantUrl(String grantType){
        return getGetRoleGrantUrl().replace("{grantType}", grantType);
    }
    public static String getGetTemplateUrl(String templateId){
        return getGetTemplateUrl().replace("{templateId}", templateId);
    }
    public static String getGetToBeSignedPdfUrl(String docId){
        return getGetToBeSignedPdfUrl().replace("{docId}", docId);
    }
    public static String getGetUserUrl(String username){
        return getGetUserUrl().replace("{username}", username);
    }
    public static String getIdInfoUrl(String id){
        return getIdInfoUrl().replace("{id}", id);
    }
    public static String getIdInfoWithTidUrl(String tid){
        return getIdInfoWithTidUrl().replace("{tid}", tid);
    }
    public static String getPushServerFinalizeDocumentUrl(String docId){
        return getPushServerFinalizeDocumentUrl().replace("{docId}", docId);
    }
    public static String getRemoteKeyPairFinalizeUrl(String transactionId){
        return getRemoteKeyPairFinalizeUrl().replace("{transactionId}", transactionId);
    }
    public static String getRemoteKeyPairSignUrl(String transactionId){
        return getRemoteKeyPairSignUrl().replace("{transactionId}", transactionId);
    }
    public static String getRemoteKeyPairStatusUrl(String transactionId){
        return getRemoteKeyPairStatusUrl().replace("{transactionId}", transactionId);
    }
    public static String getRemoteKeyPairToBeSignedUrl(String transactionId){
        return getRemoteKeyPairToBeSignedUrl().replace("{transactionId}", transactionId);
    }
    public static String getSignToBeSignedDocumentUrl(String docId){
        return getSignToBeSignedDocumentUrl().replace("{docId}", docId);
    }
    public static String getTemplateSaveUrl(String templateId){
        return getTemplateSaveUrl().replace("{templateId}", templateId);
    }
    public static String getTemplateSignUrl(String templateId){
        return getTemplateSignUrl().replace("{templateId}", templateId);
    }
    public static String getUpdateCustomerByCidUrl(String cid){
        return getUpdateCustomerByCidUrl().replace("{cid}", cid);
    }
    /**
     * cid is substituted before tid, so text inserted for cid is also searched for {tid}. With cid
     * c and tid t the result is base/customer/c/transaction/t.
     */
    public static String getUpdateCustomerTransactionByCidAndTidUrl(String cid,String tid){
        return getUpdateCustomerTransactionByCidAndTidUrl().replace("{cid}", cid).replace("{tid}", tid);
    }
    public static String getUpdateUserUrl(String username){
        return getUpdateUserUrl().replace("{username}", username);
    }


    /**
     * The no-argument versions return the raw template with its brace placeholders intact. Callers
     * needing a concrete URL use the overloads above or substitute the placeholders themselves.
     */
    public static String getCheckEnrollmentUrl() {
        return SERVER_URL + "/signature/enroll/{signerId}";
    }

    public static String getCountryFlags() {
        return SERVER_URL + "/utility/get-flags/{language}";
    }

    public static String getCountryTemplateList() {
        return SERVER_URL + "/utility/get-flags/{language}/{country}";
    }

    public static String getCustomerByIdUrl() {
        return SERVER_URL + "/customer/by-id/{id}";
    }

    public static String getDocumentPdfUrl() {
        return SERVER_URL + "/doc/{docId}/pdf";
    }

    public static String getGDPRCheckUrl() {
        return SERVER_URL +"/open/gdpr/check/{uid}/for-operation/{operation}";
    }

    public static String getGDPRConfirmUrl() {
        return SERVER_URL +"/open/gdpr/confirm/{uid}";
    }

    public static String getGeneratePdfUrl() {
        return SERVER_URL +"/signing/template/{templateId}/onlyFillPdf";
    }

    /**
     * Builds exactly the same string as getUpdateCustomerByCidUrl.
     */
    public static String getGetCustomerByCidUrl() {
        return SERVER_URL +"/customer/{cid}";
    }

    public static String getGetRoleGrantUrl() {
        return SERVER_URL +"/user/grants/{grantType}";
    }

    public static String getGetTemplateUrl() {
        return SERVER_URL +"/template/{templateId}";
    }

    public static String getGetToBeSignedPdfUrl() {
        return SERVER_URL +"/signing/document/{docId}/onlyFillPdf";
    }

    /**
     * Builds exactly the same template as getUpdateUserUrl.
     */
    public static String getGetUserUrl() {
        return SERVER_URL +"/user/{username}";
    }

    public static String getIdInfoUrl() {
        return SERVER_URL + "/id/id-info/{id}";
    }

    public static String getIdInfoWithTidUrl() {
        return SERVER_URL + "/id/id-info-with-tid-and-layer/{tid}";
    }

    /**
     * Built on DOCUMENT_PUSH_SERVER_URL, not SERVER_URL, so its base follows
     * setDocumentPushServerUrl. Its overload fills {docId} like the others.
     */
    public static String getPushServerFinalizeDocumentUrl() {
        return DOCUMENT_PUSH_SERVER_URL + "/doc/finalize/{docId}";
    }

    public static String getRemoteKeyPairFinalizeUrl() {
        return SERVER_URL +"/remote-signing/finalize/{transactionId}";
    }

    public static String getRemoteKeyPairSignUrl() {
        return SERVER_URL +"/remote-signing/sign/{transactionId}";
    }

    public static String getRemoteKeyPairStatusUrl() {
        return SERVER_URL +"/remote-signing/status/{transactionId}";
    }

    public static String getRemoteKeyPairToBeSignedUrl() {
        return SERVER_URL +"/remote-signing/get-to-be-signed/{transactionId}";
    }

    public static String getSignToBeSignedDocumentUrl() {
        return SERVER_URL + "/signing/document/{docId}/save";
    }

    public static String getTemplateSaveUrl() {
        return SERVER_URL +"/signing/template/{templateId}/save";
    }

    /**
     * Same path as getTemplateSaveUrl without the /save suffix. The overloads fill {templateId}
     * identically.
     */
    public static String getTemplateSignUrl() {
        return SERVER_URL +"/signing/template/{templateId}";
    }

    public static String getUpdateCustomerByCidUrl() {
        return SERVER_URL +"/customer/{cid}";
    }

    public static String getUpdateCustomerTransactionByCidAndTidUrl() {
        return SERVER_URL +"/customer/{cid}/transaction/{tid}";
    }

    public static String getUpdateUserUrl() {
        return SERVER_URL +"/user/{username}";
    }


    /**
     * From here on most methods take no argument and append a fixed path to SERVER_URL, with no
     * placeholders to fill.
     */
    public static String getAccessTokenEndpoint(){
        return SERVER_URL + "/oauth/access_token";
    }

    /**
     * Returns a constant key name rather than a URL. This and the other fixed-string getters
     * ignore both base fields, so their results never change with setServerUrl or
     * setDocumentPushServerUrl.
     */
    public static String getAccessTokenKey(){
        return "CALRATEC_ACCESS_TOKEN";
    }

    public static String getAmlControlUrl(){
        return SERVER_URL + "/id/aml-control";
    }

    public static String getAppVersionUrl(){
        return SERVER_URL + "/open/appversion";
    }

    public static String getAuthorizationBaseUrl(){
        return SERVER_URL + "/oauth/authorization";
    }

    public static String getBulkAuditURL(){
        return SERVER_URL + "/audit/bulk";
    }

    public static String getChangePasswordInitUrl(){
        return SERVER_URL + "/open/password/reset";
    }

    /**
     * Returns a literal value with no base prefix, like the key-name getters.
     */
    public static String getClientCredentials(){
        return "client_credentials";
    }

    public static String getClientId(){
        return "CALRATEC_CLIENT_ID";
    }

    public static String getClientSecret(){
        return "CALRATEC_CLIENT_SECRET";
    }

    public static String getCreateCustomerUrl(){
        return SERVER_URL+ "/customer";
    }

    public static String getDriverPhotoVerifierUrl(){
        return SERVER_URL+"/id/check/new-driver";
    }

    public static String getFillPdfWithTemplateUrl(){
        return SERVER_URL + "/template/fill-pdf-with-template";
    }

    public static String getFinalizeTransactionUrl(){
        return SERVER_URL + "/id/finalize-transaction";
    }

    /**
     * The only URL getter that takes its argument by direct concatenation instead of a template.
     * The value is appended after /id/fix-character/ with no encoding; for example, character A
     * gives base/id/fix-character/A. Null would appear as the text null rather than throwing.
     */
    public static String getFixCharacterUrl(String character){
        return SERVER_URL + "/id/fix-character/" + character;
    }

    public static String getForeignIdPhotoVerifierUrl(){
        return SERVER_URL + "/id/check/foreign-id";
    }

    public static String getGenerateNonceUrl(){
        return SERVER_URL + "/id/generate-nonce";
    }

    /**
     * Builds exactly the same string as getUpdateSelfUrl.
     */
    public static String getGetSelfUrl(){
        return SERVER_URL + "/user/me";
    }

    public static String getHologramDetectionUrl(){
        return SERVER_URL + "/id/hologram";
    }

    public static String getIVKey(){
        return "CALRATEC_IV_KEY";
    }

    public static String getIdFromTemplateVerifierUrl(){
        return SERVER_URL + "/id/check/template-id-card";
    }

    public static String getIdPhotoVerifierUrl(){
        return SERVER_URL + "/id/check/new-id";
    }

    public static String getListDocumentsUrl(){
        return SERVER_URL + "/doc";
    }

    public static String getListDocumentsWithPagingUrl(){
        return SERVER_URL + "/doc/listwithpaging";
    }

    public static String getListTemplatesUrl(){
        return SERVER_URL + "/template/forsign";
    }

    public static String getListTemplatesWithPagingUrl(){
        return SERVER_URL + "/template/listwithpaging";
    }

    public static String getListToBeSignedDocumentsUrl(){
        return SERVER_URL + "/doc/registrations";
    }

    public static String getLivenessUrl(){
        return SERVER_URL + "/face/verify";
    }

    public static String getLivenessWithCardImageUrl(){
        return SERVER_URL + "/id/check/liveness-with-id-card-image";
    }

    public static String getLivenessWithCardUrl(){
        return SERVER_URL + "/face/verify-with-id-card";
    }

    public static String getLoginUrl(){
        return SERVER_URL + "/face/authorize";
    }

    public static String getMernisValidationUrl(){
        return SERVER_URL + "/validation/validateMernis";
    }

    public static String getMrzOcrVerifierUrl(){
        return SERVER_URL + "/id/mrz-ocr";
    }

    public static String getNviControlUrl(){
        return SERVER_URL + "/id/nvi-control";
    }

    public static String getOldIdVerifierUrl(){
        return SERVER_URL + "/id/check/old-id";
    }

    public static String getOnlyOcrUrl(){
        return SERVER_URL + "/id/only-ocr";
    }

    /**
     * Returns a fixed key name, distinct from getOrganisationBrandUrl, whose result is
     * base-prefixed. The same split holds for the logo key getters versus getOrganisationLogoUrl.
     */
    public static String getOrganisationBrand(){
        return "ORGANISATION_BRAND";
    }

    public static String getOrganisationBrandUrl(){
        return SERVER_URL + "/organisation/brand";
    }

    public static String getOrganisationLogo(){
        return "ORGANISATION_LOGO";
    }

    public static String getOrganisationLogoLastUpdate(){
        return "ORGANISATION_LOGO_LAST_UPDATE";
    }

    public static String getOrganisationLogoUrl(){
        return SERVER_URL + "/organisation/logo";
    }

    public static String getPassportPhotoVerifierUrl(){
        return SERVER_URL + "/id/check/passport";
    }

    /**
     * Uses DOCUMENT_PUSH_SERVER_URL; push base P gives P/doc/pull.
     */
    public static String getPushServerDocumentListUrl(){
        return DOCUMENT_PUSH_SERVER_URL + "/doc/pull";
    }

    /**
     * Also uses the push base rather than SERVER_URL.
     */
    public static String getPushServerUpdateDocumentUrl(){
        return DOCUMENT_PUSH_SERVER_URL + "/doc/update";
    }

    public static String getQueryRequiredUrl(){
        return SERVER_URL + "/id/query-required";
    }

    public static String getRefreshTokenKey(){
        return "CALRATEC_REFRESH_TOKEN";
    }

    public static String getRemoteKeyPairInitUrl(){
        return SERVER_URL + "/remote-signing/initialize";
    }

    public static String getSaveIdUrl(){
        return SERVER_URL + "/id";
    }

    public static String getSaveSignatureUrl(){
        return SERVER_URL + "/signature/save";
    }

    public static String getSearchDocumentsWithPagingUrl(){
        return SERVER_URL + "/doc/searchwithpaging";
    }

    public static String getSearchTemplatesUrl(){
        return SERVER_URL + "/template/search";
    }

    public static String getSecondaryTemplateUrl(){
        return SERVER_URL + "/id/add-secondary-template";
    }
    /**
     * Differs from getSecondaryTemplateUrl only in the path suffix.
     */
    public static String getSecondaryUrl(){
        return SERVER_URL + "/id/add-secondary";
    }

    public static String getSignWithTemplateUrl(){
        return SERVER_URL + "/signing/signWithTemplate";
    }

    public static String getSignatureEnrollUrl(){
        return SERVER_URL + "/signature/enroll";
    }

    public static String getSignatureVerifyUrl(){
        return SERVER_URL + "/signature/verify";
    }

    public static String getSingleAuditURL(){
        return SERVER_URL + "/audit";
    }

    public static String getStartTransactionUrl(){
        return SERVER_URL + "/id/start";
    }

    public static String getTurkishBlueCardVerifierUrl(){
        return SERVER_URL + "/id/check/turkish-blue-card";
    }

    public static String getUpdateGestureUrl(){
        return SERVER_URL + "/id/update-gesture";
    }
    public static String getUpdatePasswordUrl(){
        return SERVER_URL + "/user/password";
    }

    public static String getUpdateSelfUrl(){
        return SERVER_URL + "/user/me";
    }

    public static String getUploadEvaluationUrl(){
        return SERVER_URL + "/utility/evaluate-upload";
    }

    /**
     * Another fixed key name that is not prefixed by any base.
     */
    public static String getValidUntil(){
        return "CALRATEC_VALID_UNTIL";
    }

    public static String getValidateAndSaveUrl(){
        return SERVER_URL + "/id/validate-and-save";
    }

    public static String getValidationIDUrl(){
        return SERVER_URL + "/validation/validateId";
    }

    public static String getregistrationUrl(){
        return SERVER_URL + "/open/register";
    }
}

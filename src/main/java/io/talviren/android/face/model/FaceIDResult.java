/*
 * Mutable result of a face match request: header and description texts, a verified flag, a match
 * score, an error message, the matched user ID and the names and IDs of lists. The class computes
 * nothing, so verified and matchScore are not kept consistent with each other here.
 */
package io.talviren.android.face.model;

public class FaceIDResult {
    public String header;
    public String description;
    /**
     * Primitive boolean, so a default-built instance reports false rather than null, unlike the
     * boxed matchScore.
     */
    public boolean verified;
    /**
     * Stays null until set; unboxing it without a check throws NullPointerException.
     */
    public Double matchScore;
    public String errorMessage;
    public String userID;
    /**
     * listNames and listIds are single Strings, not collections; this class does no splitting or
     * parsing, so any separator format is set by whoever fills them.
     */
    public String listNames;
    public String listIds;

    public FaceIDResult(String header, String description, boolean verified, Double matchScore, String errorMessage, String userID, String listNames, String listIds) {
        this.header = header;
        this.description = description;
        this.verified = verified;
        this.matchScore = matchScore;
        this.errorMessage = errorMessage;
        this.userID = userID;
        this.listNames = listNames;
        this.listIds = listIds;
    }

    /**
     * All references start null and verified starts false.
     */
    public FaceIDResult() {
    }

    public String getDescription() {
        return description;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getHeader() {
        return header;
    }

    public String getListIds() {
        return listIds;
    }

    public String getListNames() {
        return listNames;
    }

    public Double getMatchScore() {
        return matchScore;
    }

    public String getUserID() {
        return userID;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setListIds(String listIds) {
        this.listIds = listIds;
    }

    public void setListNames(String listNames) {
        this.listNames = listNames;
    }

    public void setMatchScore(Double matchScore) {
        this.matchScore = matchScore;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    @Override
    public String toString() {
        // Strings print in single quotes while verified and matchScore print bare, so a null score
        // appears as null without quotes.
        return "FaceIDResult{" +
                "header='" + header + '\'' +
                ", description='" + description + '\'' +
                ", verified=" + verified +
                ", matchScore=" + matchScore +
                ", errorMessage='" + errorMessage + '\'' +
                ", userID='" + userID + '\'' +
                ", listNames='" + listNames + '\'' +
                ", listIds='" + listIds + '\'' +
                '}';
    }
}

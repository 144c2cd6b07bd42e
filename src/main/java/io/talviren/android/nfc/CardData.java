/*
 * Mutable holder for one chip read's result, filled field by field through its setters and then
 * handed whole to the host. Nothing is checked or derived here: each getter returns exactly what
 * its setter last stored, or null if that setter was never called. The two authentication fields
 * take DGResponse values and the two photos are Android Bitmaps, so the object carries both text
 * and image data in one place.
 */
package io.talviren.android.nfc;

import android.graphics.Bitmap;

import io.talviren.android.nfc.reader.DGResponse;

/**
 * What a chip read returns: the holder's data as the server decoded it, the two authentication
 * results and the photos. Every field stays null until the reader sets it.
 */
public class CardData {

    /**
     * The text fields accept any string, empty or null included; no format is enforced here for
     * names, dates or numbers.
     */
    private String firstName;
    private String lastName;
    private String identityNo;
    private String birthDate;
    private String expireDate;
    private String gender;
    private String state;
    private String nationality;
    private String userID;
    private String email;
    private String address;
    private String phoneNumber;
    private String birthPlace;
    private String documentNumber;
    private String documentType;
    private String documentCode;
    /**
     * Null means this result was never set, which differs from each of DGResponse's own values
     * such as Disabled or NotSupported.
     */
    private DGResponse activeAuthInfo;
    private DGResponse passiveAuthInfo;
    /**
     * The setters keep the Bitmap reference they are given rather than a copy, so recycling that
     * bitmap elsewhere makes it unusable here too.
     */
    private Bitmap rawPhoto;
    private Bitmap idImg;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getDocumentCode() {
        return documentCode;
    }

    public void setDocumentCode(String documentCode) {
        this.documentCode = documentCode;
    }

    public DGResponse getActiveAuthInfo() {
        return activeAuthInfo;
    }

    /**
     * Any DGResponse value or null is stored as is; nothing ties it to the credentials' active
     * authentication flag.
     */
    public void setActiveAuthInfo(DGResponse activeAuthInfo) {
        this.activeAuthInfo = activeAuthInfo;
    }

    public DGResponse getPassiveAuthInfo() {
        return passiveAuthInfo;
    }

    /**
     * As with active authentication, nothing ties this value to the passive authentication flag.
     */
    public void setPassiveAuthInfo(DGResponse passiveAuthInfo) {
        this.passiveAuthInfo = passiveAuthInfo;
    }

    public Bitmap getRawPhoto() {
        return rawPhoto;
    }

    /**
     * Storing null clears the photo; no check prevents it.
     */
    public void setRawPhoto(Bitmap rawPhoto) {
        this.rawPhoto = rawPhoto;
    }

    public Bitmap getIdImg() {
        return idImg;
    }

    public void setIdImg(Bitmap idImg) {
        this.idImg = idImg;
    }
}

/*
 * Holds sign-in input for one route: country code with phone number, a Facebook DTO, or a Google
 * DTO, with getters yielding the social token or null.
 */
package com.dorvano.core.domain.model.interactorrequest;

import com.dorvano.core.domain.model.dto.FacebookMeDTO;
import com.dorvano.core.domain.model.dto.GoogleAuthDTO;

public class SignInIReq {

    public SignInData signInData;

    public static class SignInData {

        /**
         * The empty-string defaults stay in place when a social constructor is used, so the phone
         * fields are then empty rather than null.
         */
        public String countryCode = "";
        public String phoneNumber = "";
        public FacebookMeDTO facebookMeDTO;
        public GoogleAuthDTO googleAuthDTO;

        public SignInData(String countryCode, String phoneNumber) {
            this.countryCode = countryCode;
            this.phoneNumber = phoneNumber;
            this.facebookMeDTO = null;
            this.googleAuthDTO = null;
        }

        public SignInData(FacebookMeDTO facebookMeDTO) {
            this.facebookMeDTO = facebookMeDTO;
        }

        public SignInData(GoogleAuthDTO googleAuthDTO) {
            this.googleAuthDTO = googleAuthDTO;
        }

        public String getFacebookAccessToken() {
            return facebookMeDTO == null ? null : facebookMeDTO.getAccessToken();
        }

        /**
         * Returns the Google ID token; null unless built with the Google constructor.
         */
        public String getGoogleAuthAccessToken() {
            return googleAuthDTO == null ? null : googleAuthDTO.getIdToken();
        }

    }
}

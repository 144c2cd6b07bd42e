package com.dorvano.finance.gfkyc;

public final class R {

    public static final class color {
        public static final int gf_color_secondary_button_bg = 2131100084;
        public static final int gf_color_secondary_button_text = 2131100085;
    }

    public static final class id {
        public static final int action_cardCaptureFragment_to_successFragment = 2131362024;
        public static final int action_changePhoneNumberUserInfoFragment_to_oldNewPhoneNumberFragment = 2131362028;
        public static final int action_dobBiometricPermissionFragment_to_dobNfcFragment = 2131362047;
        public static final int action_dobBiometricPermissionFragment_to_dobOcrPermissionFragment = 2131362048;
        public static final int action_dobFaceFragment_to_dobVideoAgentFragment = 2131362049;
        public static final int action_dobNfcFragment_to_dobFaceFragment = 2131362051;
        public static final int action_dobNfcFragment_to_dobOcrPermissionFragment = 2131362052;
        public static final int action_dobOcrFragment_to_dobFaceFragment = 2131362053;
        public static final int action_dobVideoAgentFragment_to_dobVideoCallResultFragment = 2131362054;
        public static final int action_loginBiometricPermissionFragment_to_loginNfcFragment = 2131362106;
        public static final int action_loginBiometricPermissionFragment_to_loginOcrFragment = 2131362107;
        public static final int action_loginFaceFragment_to_genericOptionsFragment = 2131362108;
        public static final int action_loginFaceFragment_to_loginVideoAgentFragment = 2131362109;
        public static final int action_loginNfcFragment_to_loginFaceFragment = 2131362110;
        public static final int action_loginNfcFragment_to_loginOcrFragment = 2131362111;
        public static final int action_loginOcrFragment_to_loginFaceFragment = 2131362112;
        public static final int action_loginVideoAgentFragment_to_loginVideoResultFragment = 2131362113;
        public static final int action_loginVideoResultFragment_to_loginVideoCallFailFragment = 2131362114;
        public static final int action_simCardUnblockOptionsFragment_to_loginVideoAgentFragment = 2131362160;
        public static final int action_simCardUnblockOptionsFragment_to_simCardUnblockWithCardPinFragment = 2131362161;
        public static final int action_simCardUnblockOptionsFragment_to_simCardUnblockWithGFPassword = 2131362162;
        public static final int action_simCardUnblockUserInfoFragment_to_loginBiometricPermissionFragment = 2131362163;
        public static final int action_simCardUnblockWithCardPinFragment_to_simCardUnblockSuccessFragment = 2131362164;
        public static final int action_simCardUnblockWithGFPassword_to_simCardUnblockSuccessFragment = 2131362165;
        public static final int changePhoneNumberUserInfoDeeplink = 2131363399;
        public static final int changePhoneNumberUserInfoFragment = 2131363400;
        public static final int container = 2131363828;
        public static final int default_compose_view = 2131364001;
        public static final int dobBiometricPermissionDeeplink = 2131364246;
        public static final int dobBiometricPermissionFragment = 2131364247;
        public static final int dobFaceDeeplink = 2131364248;
        public static final int dobFaceFragment = 2131364249;
        public static final int dobNfcDeeplink = 2131364251;
        public static final int dobNfcFragment = 2131364252;
        public static final int dobOcrDeeplink = 2131364253;
        public static final int dobOcrFragment = 2131364254;
        public static final int dobVideoAgentDeeplink = 2131364255;
        public static final int dobVideoAgentFragment = 2131364256;
        public static final int dobVideoCallResultFragment = 2131364257;
        public static final int face_match_fragment_container = 2131364499;
        public static final int kycNavHost = 2131365705;
        public static final int kyc_dob_nav_graph = 2131365706;
        public static final int kyc_login_nav_graph = 2131365707;
        public static final int loginBiometricPermissionDeeplink = 2131366089;
        public static final int loginBiometricPermissionFragment = 2131366090;
        public static final int loginFaceDeeplink = 2131366091;
        public static final int loginFaceFragment = 2131366092;
        public static final int loginFacePermissionDeeplink = 2131366093;
        public static final int loginNfcDeeplink = 2131366095;
        public static final int loginNfcFragment = 2131366096;
        public static final int loginOcrDeeplink = 2131366097;
        public static final int loginOcrFragment = 2131366098;
        public static final int loginOcrPermissionDeeplink = 2131366099;
        public static final int loginVideoAgentDeeplink = 2131366100;
        public static final int loginVideoAgentFragment = 2131366101;
        public static final int loginVideoCallFailFragment = 2131366102;
        public static final int loginVideoResultFragment = 2131366103;
        public static final int missingPartsIdentityCardCaptureFragment = 2131366354;
        public static final int missingPartsIdentityCardCaptureSuccessFragment = 2131366355;
        public static final int navigation_missing_parts = 2131366514;
        public static final int nfc_container = 2131366545;
        public static final int ocr_container = 2131366603;
        public static final int oldNewPhoneNumberFragment = 2131366610;
        public static final int simCardUnblockOptionsFragment = 2131368557;
        public static final int simCardUnblockSuccessDeeplink = 2131368558;
        public static final int simCardUnblockSuccessFragment = 2131368559;
        public static final int simCardUnblockUserInfoDeeplink = 2131368560;
        public static final int simCardUnblockUserInfoFragment = 2131368561;
        public static final int simCardUnblockWithCardPinFragment = 2131368562;
        public static final int simCardUnblockWithGFPassword = 2131368563;
        public static final int toolbar = 2131369261;
        public static final int webView = 2131369845;
    }

    public static final class layout {
        public static final int gf_activity_diyalog_webview = 2131559099;
        public static final int gf_activity_kyc = 2131559103;
        public static final int gf_activity_missing_parts = 2131559106;
        public static final int gf_fragment_face = 2131559130;
        public static final int gf_fragment_nfc = 2131559131;
        public static final int gf_fragment_ocr = 2131559132;
    }

    public static final class navigation {
        public static final int gf_kyc_dob_nav_graph = 2131820553;
        public static final int gf_kyc_login_nav_graph = 2131820554;
        public static final int navigation_missing_parts = 2131820599;
    }
}

package com.albeza.albeza_v2.constant;

/**
 * App-wide constants.
 */
public class AppConstants {

    /**
     * Default certificate (PEM) trusted for a host that must be reached over https when the saved
     * host-certificate list gives none for it. Placeholder: a self-signed certificate for localhost.
     */
    public static final String certificateChain = "-----BEGIN CERTIFICATE-----\n"
            + "MIIDCTCCAfGgAwIBAgIUL7bm6oDMRrtbOiJz1KtDGuGfmnIwDQYJKoZIhvcNAQEL\n"
            + "BQAwFDESMBAGA1UEAwwJbG9jYWxob3N0MB4XDTI2MTIxMjE3MDI0NloXDTM2MTIw\n"
            + "OTE3MDI0NlowFDESMBAGA1UEAwwJbG9jYWxob3N0MIIBIjANBgkqhkiG9w0BAQEF\n"
            + "AAOCAQ8AMIIBCgKCAQEAqejOdBhGWducj1050M2cWRQr72oMN/uWBjUQR2SMRqNO\n"
            + "3mzbCrbRW02GxrkvBPd1z2emPMAqviEJ7/78h32N2zdcdOum3azrtE7l+xl951wb\n"
            + "z9r8XbW/KKXoR5VjLGozEu3yZVG3rGrp7ZiyKauxH/PBiJdzi3KhfMg3g+kFOoZY\n"
            + "jGPTRzpA0LT62WY8RS46LtgcI9DZqG93S1OPO6anps+ISioKN4dss6hbgcWhScvy\n"
            + "dWFKx4rOU/pPt8hBmCKU/J1fvhEhW2iWQgjX71QtYw7hR51zBrP+DaojfsDsNRhh\n"
            + "EkJIzcRY09C0fBbNmfAkO2OM5EDBT9L2M9q77W/8+wIDAQABo1MwUTAdBgNVHQ4E\n"
            + "FgQUXhv6j50iqrUJnSelqvWSgW65dcMwHwYDVR0jBBgwFoAUXhv6j50iqrUJnSel\n"
            + "qvWSgW65dcMwDwYDVR0TAQH/BAUwAwEB/zANBgkqhkiG9w0BAQsFAAOCAQEAb77T\n"
            + "r0mwDIPx/5VvhfzCW9emRfVg0Tn4WjUuwYPKZKRRqwc2po/OubnQ645jx/vVuqlc\n"
            + "ErTZbStw2Bq8NHvwTCyPO/ITYS9Vmf52WqD5MPU5KOUsIcc6F2KzIr2rsElB4qfc\n"
            + "Nfi87rQlEHx5iuAg2IK2UFsR0iPwuWE0fLsYlkel7pAo80I0hHDQrSVieJNrM6f2\n"
            + "Y2qbVGMk0tQD30GzxyBbo9WlJY6ViE1lAWCgpjJk8gSsQYZw7rEQ5/q7t5sbI+sH\n"
            + "CdT8RdZX/EgvqCMD41tI5uhYIUCgmsDZJhf0ouiTCdHF0MEKHEvJ0zxFYyFuHscD\n"
            + "jjSO1FrtaH9cahsn6Q==\n"
            + "-----END CERTIFICATE-----\n";

    /**
     * Path of the member ("leaguer") info page under the member web host; the query string follows.
     */
    public static final String LEAGUER_INFO_PATH = "leaguer/info?";
}

/*
 * Global mutable state shared by the SDK utilities. It holds the activity used for shutdown, the
 * triple-encoded API URL, values filled in during the activation check, and Base64 messages that
 * are decoded and logged when a check fails. preParesdk_LV writes packageName, apiUrlCopy,
 * hashedApiUrl and serverResponse from its background thread. Api reads API_URL,
 * encodedErrorMessage and act.
 */
package com.galvevio.kharch.ads.sdk.util;

import android.app.Activity;

public class AppConfig {


    public static boolean sdkReady=true;

    /**
     * Must point to a live activity before Api.parseUrl reaches its shutdown branch, which calls
     * finishAffinity on it.
     */
    public static Activity act;
    /**
     * API_URL is the text Api decodes three times; notFoundCode is the status preParesdk_LV
     * compares with fetchStatus's result; encodedErrorMessage is logged by parseUrl, and
     * encodedInactiveMessage is logged when activation is refused.
     */
    public static String
            appState="",
            packageName= "",
            serverToken = "",
            deviceToken = "",
            deviceId="",
            serverResponse ="",
            apiUrlCopy="",
            hashedApiUrl="",
            extraState="",
            notFoundCode="404",
            extraString2="",
            extraString3="",
            extraString4="",
            extraString001="",
            API_URL = "",
            encodedErrorMessage="fC0tLS0tLS0tLS0tLS0tLXx8IEludmFsaWQgQVBJIFVSTCB8fC0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tfAp8CQkJCQkJCQkJCQkJCQkJCQp8ICNIb3cgdG8gR2V0IEFwaSBVUkwgOiBodHRwczovL2NyZWF0ZS1hcGkudGVjaGFwcGlubm92YXRpb24uY29tLwkJCQkJCQp8CQkJCQkJCQkJCQkJCQkJCQp8ICNQdXJjaGFzZSBDb2RlIDogaHR0cHM6Ly8xLmVudmF0by5tYXJrZXQvTktlTDNiCQkJCQkJCQkKfAkJCQkJCQkJCQkJCQkJCQkKfCAjQ29udGFjdCB1cyA6ICBodHRwczovL2FwaS53aGF0c2FwcC5jb20vc2VuZC8/cGhvbmU9OTE4OTU1NTQwNDU1JnRleHQ9SGkmYXBwX2Fic2VudD0wCQkKfAkJCQkJCQkJCQkJCQkJCQkKfCAjV2hhdHNhcHAgOiAgKzkxODk1NTU0MDQ1NQkJCQkJCQkJCQkJCQp8CQkJCQkJCQkJCQkJCQkJCQp8ICNNYWlsIHVzIDogaW5mb0B0ZWNoYXBwaW5ub3ZhdGlvbi5jb20gLyB0ZWNoYXBwaW5ub3ZhdGlvbkBnbWFpbC5jb20JCQkJCQkJCQkJCnwJCQkJCQkJCQkJCQkJCQkJCQkJCQp8LS0tLS0tLS0tLS0tLS0tfHwgSW52YWxpZCBBUEkgVVJMIHx8LS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS18",
            encodedInactiveMessage="fC0tLS0tLS0tLS0tLS0tLXx8IFB1cmNoYXNlIENvZGUgTm90IEFjdGl2YXRlZCB8fC0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tfAp8CQkJCQkJCQkJCQkJCQkJCQp8ICNIb3cgdG8gVmVyaWZ5IFB1cmNoYXNlIDogaHR0cHM6Ly90ZWNoYXBwaW5ub3ZhdGlvbi5naXRib29rLmlvL3Jld2FyZC1wb2ludC92ZXJpZmljYXRpb24vdmVyaWZ5LWFuZC1hY3RpdmUtbGljZW5jZSAgIAp8CQkJCQkJCQkJCQkJCQkJCQp8ICNQdXJjaGFzZSBDb2RlIDogaHR0cHM6Ly8xLmVudmF0by5tYXJrZXQvTktlTDNiCQkJCQkJCQkKfAkJCQkJCQkJCQkJCQkJCQkKfCAjQ29udGFjdCB1cyA6ICBodHRwczovL2FwaS53aGF0c2FwcC5jb20vc2VuZC8/cGhvbmU9OTE4OTU1NTQwNDU1JnRleHQ9SGkmYXBwX2Fic2VudD0wCQkKfAkJCQkJCQkJCQkJCQkJCQkKfCAjV2hhdHNhcHAgOiAgKzkxODk1NTU0MDQ1NQkJCQkJCQkJCQkJCQp8CQkJCQkJCQkJCQkJCQkJCQp8ICNNYWlsIHVzIDogaW5mb0B0ZWNoYXBwaW5ub3ZhdGlvbi5jb20gLyB0ZWNoYXBwaW5ub3ZhdGlvbkBnbWFpbC5jb20JCQkJCQkJCQkJCnwJCQkJCQkJCQkJCQkJCQkJCQkJCQp8LS0tLS0tLS0tLS0tLS0tfHwgUHVyY2hhc2UgQ29kZSBOb3QgQWN0aXZhdGVkIHx8LS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS18",
            encodedPayload="V1ZWb1UwMUhUa2xVVkZwTlpWUnJlVmRzYUV0alJuQjFZVE5XYTFJeFduRlpWV014WTBacmVWSnVUbXBOTVZvd1YyeG9TbVJXYTNsUFdGSk5UV3RhTTFsV1RUVk5hekZVVDFSS1lWZEZjSGRYYlRWeVpHeHdXRTVVU2xwWFJrb3lWRWh3VGsxRk1YRlNXR2hRVmtVd2VGUklZemxRVVQwOQ==";

}

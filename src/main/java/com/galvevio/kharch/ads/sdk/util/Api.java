/*
 * Recovers a URL from AppConfig.API_URL by Base64-decoding it three times and splitting the result
 * on a fixed marker. parseUrl returns the text before the marker. When the text after the marker
 * is empty, it logs a decoded message, finishes the tasks of AppConfig.act and exits the process.
 */
package com.galvevio.kharch.ads.sdk.util;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;

public class Api {

    /**
     * Marker between the two decoded parts; split reads it as a regular expression, and it
     * contains no special characters.
     */
    static String separator="_serverkey34211935_";



    public static  String getBaseUrl(String url){
        return url;
    }

    public  static String parseUrl(){


        String returnThis="";

            try {

                // With no marker in the decoded text the array has one element, so index 1 below
                // throws; returnThis already holds element 0 and the catch keeps it.
                String[] finalContainer = decodeApiUrl().split(separator);

                returnThis  =finalContainer[0];

                if (finalContainer[1].isEmpty()){
                    // AppConfig.act must already be set, or finishAffinity throws and the catch
                    // skips System.exit.
                    Log.e("-", Api.decodeBase64(AppConfig.encodedErrorMessage));
                    AppConfig.act.finishAffinity();
                    System.exit(0);
                }

            }catch(Exception e){
            }





        return returnThis;
    }


    /**
     * API_URL must be Base64 of Base64 of Base64 of the plain text, so the three decodes run
     * innermost first.
     */
    public static String decodeApiUrl(){
        return decodeBase64(decodeBase64(decodeBase64(AppConfig.API_URL)));
    }

    /**
     * Invalid Base64 makes Base64.decode throw IllegalArgumentException; parseUrl's catch then
     * returns "".
     */
    static String decodeBase64(String activated){
            byte[] valueDecoded = Base64.decode(activated.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            return new String(valueDecoded);
        }

}

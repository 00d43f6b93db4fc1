/*
 * Holds the same base API address as a reassignable static string.
 */
package com.Renromex.Config;

public class TvApi {
    public static String mApiUrl = "https://panel.example/api/";
}

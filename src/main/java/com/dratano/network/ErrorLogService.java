/*
 * Sends one authorized HTTP request for each intent queued to this IntentService and logs the
 * outcome. onHandleIntent copies the URL, method and body from the intent's bundle into fields,
 * then calls executeRequest. executeRequest adds an Authorization header from the session's OAuth
 * token, writes the body for any non-GET method, and reads the response into a string. The caller
 * ignores the returned string, and failures are only logged.
 */
package com.dratano.network;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.dratano.mvc.OAuth;
import com.dratano.utils.AppUtils;
import com.dratano.utils.DebugLog;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class ErrorLogService extends IntentService {

    /**
     * Set by onHandleIntent just before each executeRequest call; IntentService handles intents
     * one at a time on a single worker thread, so one request's values never mix with another's.
     */
    private String url;
    private String method;
    private String body;

    public ErrorLogService() {
        super(ErrorLogService.class.getSimpleName());
    }

    private String executeRequest() {
        String result = null;
        HttpURLConnection conn = null;
        try {

            DebugLog.log("Baby Monitor---------------Url-------------", ":" + url);

            OAuth oAuth = AppUtils.session.getOAuth();
            URL connectURL = new URL(url);
            conn = (HttpURLConnection) connectURL.openConnection();
            conn.setDoInput(true);

            // The check ignores case, so "get" also sends no body; a null method throws here,
            // which is caught below and leaves the result null.
            if (!method.equalsIgnoreCase("GET")) {
                conn.setDoOutput(true);
                conn.setUseCaches(true);
            }

            conn.setRequestMethod(method);

            DebugLog.log("Baby Monitor---------------Body-------------", ":" + body);

            conn.setRequestProperty("Authorization",
                    oAuth.token_type + " " + oAuth.access_token);

            // Only the token type is logged, never the token itself.
            DebugLog.log("Baby Monitor---------------Access Token-------------",
                    ":" + oAuth.token_type);

            // If AppUtils.isJson accepts the body, the type is JSON; otherwise GET gets JSON and
            // any other method, such as POST with "a=1", gets form-urlencoded.
            conn.setRequestProperty("Content-Type",
                    AppUtils.isJson(body) ? "application/json" : method
                            .equalsIgnoreCase("GET") ? "application/json"
                            : "application/x-www-form-urlencoded");

            if (!method.equalsIgnoreCase("GET")) {

                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, "UTF-8"));

                writer.write(body);

                writer.flush();
                writer.close();
                os.close();
            }
            conn.connect();

            DebugLog.log("Baby Monitor-------------HTTP Status Code----------",
                    ":" + conn.getResponseCode());

            // Only status 200 reads the normal stream; any other code, such as 201 or 404, reads
            // the error stream instead.
            result = org.apache.commons.io.IOUtils
                    .toString(conn.getResponseCode() == HttpURLConnection.HTTP_OK ? conn
                            .getInputStream() : conn.getErrorStream());

            DebugLog.log("Baby Monitor-------------HTTP Response----------",
                    ":" + url + " :: " + result);

            conn.disconnect();

        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.log("Baby Monitor--------ErrorLogService-----Web Service Exception----------",
                    ":" + e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        return result;
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        try {
            // A missing bundle throws a NullPointerException, caught below, so the intent is
            // dropped without a request.
            Bundle myBundle = intent.getBundleExtra("intent_key");
            url = myBundle.getString("e_url");
            method = myBundle.getString("e_mesthod");
            body = myBundle.getString("e_bodu");
            executeRequest();
        } catch (Exception e) {
            DebugLog.log("Baby Monitor---------------ErrorLogService Exception-------------", ":" + e.getMessage());
            // IntentService stops itself once every queued intent is handled.
        }
    }
}

/*
 * Sends JSON requests to a server whose base address is read from shared preferences, appends a
 * relative path such as those in Urls, and wraps each parsed reply in a RestResponse. The postJson
 * overloads add the stored auth token to the body through buildBody. They then share
 * internalPostJson with postJsonWithNoUserPass, which sends its body unchanged. internalGetJson
 * and internalDeleteJson repeat the same connection, reading and error handling, but write no
 * body. Every request also carries the token from UserCredentialRepo as a Bearer header, and
 * network or parsing failures come back as a RestResponse marked ERROR rather than as exceptions.
 */
package ixvatro.data.webservice._old_services.communication;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;

import ixvatro.data.repositories.UserCredentialRepo;
import ixvatro.data.webservice._old_services.models.Credentials;
import ixvatro.data.webservice._old_services.util.SendRequestException;
import ixvatro.util.PrefUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to make requests and get the response
 *
 */
public class RestClient extends Application {

    /**
     * Static context that internalGetJson and internalDeleteJson use for both the server address
     * and the token lookup, and that internalPostJson uses for the token lookup; nothing in this
     * class assigns it.
     */
    public static Application app;

    /**
     * The JSON is sent as given, with no authToken field added to the body, although
     * internalPostJson still sets the Bearer header.
     */
    public static RestResponse postJsonWithNoUserPass(Context mContext, String url, JSONObject json)
            throws SendRequestException {

        return internalPostJson(mContext, url, json.toString());
    }

    /**
     * A null json is accepted on this path because buildBody replaces it with an empty object.
     */
    public static RestResponse postJson(Context mContext, String url, JSONObject json)
            throws SendRequestException {

        return postJson(mContext, url, null, null, json);
    }

    /**
     * Posts a body whose only field is the stored authToken.
     */
    public static RestResponse postJson(Context mContext, String url) throws SendRequestException {
        return postJson(mContext, url, null, null, new JSONObject());
    }

    // The credentials are not sent; authentication uses the stored auth token.
    public static RestResponse postJson(
            Context mContext, String url, Credentials credentials, JSONObject json) {
        return postJson(mContext, url, null, null, json);
    }

    /**
     * Builds the token-bearing body once, so the second attempt below sends exactly the same text.
     */
    public static RestResponse postJson(
            final Context mContext, String url, String username, String password, JSONObject json) {

        String body = buildBody(mContext, json);
        RestResponse rest = null;
        try {
            rest = internalPostJson(mContext, url, body);

        } catch (ClassCastException e) {

            // A ClassCastException leads to one more attempt with the same body; if that attempt
            // throws, the exception leaves this method, because the sibling catch below does not
            // cover code inside this handler.
            rest = internalPostJson(mContext, url, body);

        } catch (Exception e) {
            // Any other exception is only printed, so the caller receives null and has to check
            // for it.
            e.printStackTrace();
        }

        return rest;
    }

    /**
     * Changes the caller's JSONObject in place by putting authToken into it, which replaces any
     * existing value. An empty string is used when no token is stored, so {"id":5} becomes
     * {"id":5,"authToken":<stored token>} before it is serialised.
     */
    private static String buildBody(Context context, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        try {
            String authToken = PrefUtil.getApplicationSharedPreferences(context).getString(PrefUtil.pref_auth_token_key,
                    "");
            json.put("authToken", authToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * The path is joined directly onto the stored server address with no separator added, so a
     * base that ends in a slash gives a doubled slash. When no address is stored, the string
     * starts with "null" and new URL throws MalformedURLException; because that is an IOException,
     * the caller gets the unreachable response.
     */
    public static RestResponse internalGetJson(String url) {
        RestResponse restResponse = null;
        String fullUrl = PrefUtil.getApplicationSharedPreferences(app)
                .getString(PrefUtil.pref_server_url_key, null) + url;
        URL request_url = null;
        try {
            request_url = new URL(fullUrl);
            HttpURLConnection httpURLConnection = (HttpURLConnection) request_url.openConnection();
            // Timeouts are in milliseconds, 100 seconds for reading and 180 seconds for
            // connecting; when either expires it raises SocketTimeoutException, which is handled
            // as unreachable.
            httpURLConnection.setReadTimeout(100000);
            httpURLConnection.setConnectTimeout(180000);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection
                    .setRequestProperty("Authorization",
                            "Bearer " + UserCredentialRepo.getInstance(app).getAuthToken());

            BufferedReader br = null;
            // Any status of 400 or above is read from the error stream, any other from the input
            // stream.
            if (httpURLConnection.getResponseCode() >= HttpURLConnection.HTTP_BAD_REQUEST) {
                br = new BufferedReader(new InputStreamReader(
                        (httpURLConnection.getErrorStream())));
            } else {
                br = new BufferedReader(new InputStreamReader(
                        (httpURLConnection.getInputStream())));
            }


            StringBuffer sb = new StringBuffer("");
            String line = "";
            String LINE_SEPARATOR = System.getProperty("line.separator");

            // Lines are rejoined with the platform separator, which also leaves one after the last
            // line; JSONObject parsing skips that whitespace. An empty, array-shaped or non-JSON
            // body throws JSONException below.
            while ((line = br.readLine()) != null) {
                sb.append(line + LINE_SEPARATOR);
            }

            br.close();
            String result = sb.toString();

            // Replies with status 400 and above are parsed the same way, so the RestResponse
            // constructor decides success from their JSON, not from the HTTP status.
            restResponse = new RestResponse(new JSONObject(result));
            if (restResponse.getDataJsonValue() != null) {
            }
            return restResponse;
        } catch (IOException e) {

            // This object goes through the JSON constructor, which sees statusCode ERROR and sets
            // success to false with the message stored as statusCodeMessage; errorMessage stays
            // null because there is no error key.
            JSONObject object = new JSONObject();
            try {
                object.put("statusCode", "ERROR");
                object.put("message", "Server is unreachable");
                restResponse = new RestResponse(new JSONObject(object.toString()));
            } catch (JSONException e1) {
                e1.printStackTrace();
                System.out.println("Something went wrong");
            }
            System.out.println(e.getMessage());
        } catch (JSONException e) {

            // Parse failures produce the same ERROR shape with a different message, so callers can
            // tell the two cases apart only through getStatusCodeMessage.
            JSONObject object = new JSONObject();
            try {
                object.put("statusCode", "ERROR");
                object.put("message", "Unable to parse response.");
                restResponse = new RestResponse(new JSONObject(object.toString()));
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        return restResponse;
    }

    /**
     * The server address comes from the context argument, which shadows the static app field,
     * while the Bearer token is still fetched through RestClient.app.
     */
    private static RestResponse internalPostJson(Context app, String url, String json) {

        RestResponse restResponse = null;

        Log.i("Api Called URL:", url);

        String fullUrl = PrefUtil.getApplicationSharedPreferences(app)
                .getString(PrefUtil.pref_server_url_key, null) + url;

        URL request_url = null;
        try {
            String apiUrl = fullUrl;

            request_url = new URL(apiUrl);
            HttpURLConnection httpURLConnection = (HttpURLConnection) request_url.openConnection();
            httpURLConnection.setReadTimeout(100000);
            httpURLConnection.setConnectTimeout(180000);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Accept", "application/json");
            // All request properties are set before getOutputStream below, because
            // HttpURLConnection connects at that point and rejects header changes afterwards.
            httpURLConnection
                    .setRequestProperty(
                            "Authorization",
                            "Bearer " + UserCredentialRepo.getInstance(RestClient.app).getAuthToken()
                    );

            // The body is encoded as UTF-8, and a null json still opens and closes the stream,
            // which posts an empty body. Closing the writer flushes the buffered text before
            // getResponseCode sends the request and waits for the reply.
            Writer writer = new BufferedWriter(
                    new OutputStreamWriter(httpURLConnection.getOutputStream(), "UTF-8"));
            if (json != null) {
                writer.write(json);
            }
            writer.close();

            BufferedReader br = null;

            if (httpURLConnection.getResponseCode() >= HttpURLConnection.HTTP_BAD_REQUEST) {
                br = new BufferedReader(new InputStreamReader(
                        (httpURLConnection.getErrorStream())));
            } else {

                br = new BufferedReader(new InputStreamReader(
                        (httpURLConnection.getInputStream())));
            }


            StringBuffer sb = new StringBuffer("");
            String line = "";
            String LINE_SEPARATOR = System.getProperty("line.separator");

            while ((line = br.readLine()) != null) {
                sb.append(line + LINE_SEPARATOR);
            }

            br.close();
            String result = sb.toString();

            restResponse = new RestResponse(new JSONObject(result));
            if (restResponse.getDataJsonValue() != null) {
            }
            return restResponse;
        } catch (IOException e) {

            // As in internalGetJson, connection, timeout and malformed-address failures become an
            // ERROR response with the unreachable message.
            JSONObject object = new JSONObject();
            try {
                object.put("statusCode", "ERROR");
                object.put("message", "Server is unreachable");
                restResponse = new RestResponse(new JSONObject(object.toString()));
            } catch (JSONException e1) {
                e1.printStackTrace();
                System.out.println("Something went wrong");
            }
            System.out.println(e.getMessage());
        } catch (JSONException e) {

            JSONObject object = new JSONObject();
            try {
                object.put("statusCode", "ERROR");
                object.put("message", "Unable to parse response.");
                restResponse = new RestResponse(new JSONObject(object.toString()));
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        return restResponse;
    }

    /**
     * Works like internalGetJson but uses the DELETE method; it writes no body, and the static app
     * field supplies both the address and the token.
     */
    public static RestResponse internalDeleteJson(String url) {
        RestResponse restResponse = null;
        String fullUrl = PrefUtil.getApplicationSharedPreferences(app)
                .getString(PrefUtil.pref_server_url_key, null) + url;

        URL request_url = null;
        try {
            request_url = new URL(fullUrl);
            HttpURLConnection httpURLConnection = (HttpURLConnection) request_url.openConnection();
            httpURLConnection.setReadTimeout(100000);
            httpURLConnection.setConnectTimeout(180000);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setRequestMethod("DELETE");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Authorization",
                    "Bearer " + UserCredentialRepo.getInstance(app).getAuthToken());

            BufferedReader br = null;
            if (httpURLConnection.getResponseCode() >= HttpURLConnection.HTTP_BAD_REQUEST) {
                br = new BufferedReader(new InputStreamReader(
                        (httpURLConnection.getErrorStream())));
            } else {
                br = new BufferedReader(new InputStreamReader(
                        (httpURLConnection.getInputStream())));
            }


            StringBuffer sb = new StringBuffer("");
            String line = "";
            String LINE_SEPARATOR = System.getProperty("line.separator");

            while ((line = br.readLine()) != null) {
                sb.append(line + LINE_SEPARATOR);
            }

            br.close();
            String result = sb.toString();

            restResponse = new RestResponse(new JSONObject(result));
            if (restResponse.getDataJsonValue() != null) {
            }
            return restResponse;
        } catch (IOException e) {

            JSONObject object = new JSONObject();
            try {
                object.put("statusCode", "ERROR");
                object.put("message", "Server is unreachable");
                restResponse = new RestResponse(new JSONObject(object.toString()));
            } catch (JSONException e1) {
                e1.printStackTrace();
                System.out.println("Something went wrong");
            }
            System.out.println(e.getMessage());
        } catch (JSONException e) {

            JSONObject object = new JSONObject();
            try {
                object.put("statusCode", "ERROR");
                object.put("message", "Unable to parse response.");
                restResponse = new RestResponse(new JSONObject(object.toString()));
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        return restResponse;
    }
}

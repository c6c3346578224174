/*
 * Builds a Retrofit service for the unauthenticated endpoints against the server chosen by
 * ServerMode. createService first picks the base URL. It then resets the interceptors on the one
 * static OkHttpClient.Builder and adds a single interceptor that puts JSON Content-Type and Accept
 * headers on every request. Finally it builds a client and a Gson-backed Retrofit and returns that
 * Retrofit's implementation of the given interface. Clearing first keeps repeated calls from
 * stacking one more header interceptor per call on the shared builder.
 */
package ixvatro.data.webservice.unauthorized;

import android.app.Application;

import com.ixvatro.R;

import ixvatro.data.webservice.unauthorized.authenticate.ServerMode;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class UnauthorizedServiceGenerator {
    /**
     * All services may share the same formatted header.
     */
    private static final OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();





    /**
     * Take a model class, server environment, and a custom URL
     * and return a retrofit-generated service
     */
    public static <S> S createService(Class<S> serviceClass, Application app, ServerMode serverMode, String customURL) {

        String baseURL = "";

        switch (serverMode) {
            case CUSTOM:
                baseURL = customURL;
                break;
            case PRODUCTION:
                baseURL = "https://" + app.getString(R.string.default_server);
                break;
            case STAGING:
                baseURL = "https://staging.tracking.example";
                break;
            case DEMO:
                baseURL = "https://demo.tracking.example";
                break;
        }

        // Clear all interceptors
        httpClientBuilder.interceptors().clear();

        // Add content type headers as interceptor
        httpClientBuilder.addInterceptor(chain -> {

            Request originalRequest = chain.request();

            Request newRequest = originalRequest.newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Accept", "application/json")
                    .build();

            return chain.proceed(newRequest);
        });

        // Build retrofit object
        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .baseUrl(baseURL)
                        .addConverterFactory(GsonConverterFactory.create());

        // build() makes a new client that copies the builder's current interceptor list, so a
        // later clear on the shared builder does not change clients already built.
        Retrofit retrofit = builder
                .client(httpClientBuilder.build())
                .build();

        return retrofit.create(serviceClass);
    }


}

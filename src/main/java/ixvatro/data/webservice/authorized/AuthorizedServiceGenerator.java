/*
 * Creates Retrofit service instances for the signed-in user. Each public method only picks a path
 * and an optional timeout; the private createService reads the server URL and auth token from
 * UserCredentialRepo, builds a new OkHttpClient with a header interceptor, and returns a Retrofit
 * proxy whose bodies are parsed with Gson and wrapped by NetworkResponseAdapterFactory. Every call
 * builds a fresh client and Retrofit instance, so nothing is shared between services.
 */
package ixvatro.data.webservice.authorized;

import android.app.Application;

import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory;

import java.util.concurrent.TimeUnit;

import ixvatro.data.repositories.UserCredentialRepo;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services for the signed-in user: the base URL is the server URL that login
 * stored, and every request carries the stored auth token as a bearer token.
 */
public class AuthorizedServiceGenerator {

    /**
     * Each path ends with "/" because Retrofit requires its base URL to end with one, and endpoint
     * paths are resolved relative to it.
     */
    private static final String MOBILE_PATH = "/ibis/rest/mobile/";
    private static final String V1_PATH = MOBILE_PATH + "v1/";
    private static final String V2_PATH = MOBILE_PATH + "v2/";

    /**
     * Service on {server}/ibis/rest/mobile/
     */
    public static <S> S createService(Class<S> serviceClass, Application app) {
        return createService(serviceClass, app, MOBILE_PATH, null);
    }

    /**
     * Service on {server}/ibis/rest/mobile/v1/
     */
    public static <S> S createV1Service(Class<S> serviceClass, Application app) {
        return createService(serviceClass, app, V1_PATH, null);
    }

    /**
     * Service on {server}/ibis/rest/mobile/v1/ whose connect, read and write timeouts are the
     * given number of seconds.
     */
    public static <S> S createV1ServiceWithTimeout(Class<S> serviceClass, Application app, Long timeoutSeconds) {
        return createService(serviceClass, app, V1_PATH, timeoutSeconds);
    }

    /**
     * Service on {server}/ibis/rest/mobile/v2/
     */
    public static <S> S createV2Service(Class<S> serviceClass, Application app) {
        return createService(serviceClass, app, V2_PATH, null);
    }

    private static <S> S createService(Class<S> serviceClass, Application app, String path, Long timeoutSeconds) {
        UserCredentialRepo userRepo = UserCredentialRepo.getInstance(app);

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // A null timeout leaves OkHttp's default timeouts in place; a value sets the same limit
        // for connect, read and write.
        if (timeoutSeconds != null) {
            httpClientBuilder
                    .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
        }

        // The token is read on every request, so a token stored after this service was built is
        // still sent.
        httpClientBuilder.addInterceptor(chain -> {
            Request originalRequest = chain.request();

            // With no stored token the header still goes out, as "Bearer " followed by whatever
            // getAuthToken returns.
            Request newRequest = originalRequest.newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Accept", "application/json")
                    .addHeader("Authorization", "Bearer " + userRepo.getAuthToken())
                    .build();

            return chain.proceed(newRequest);
        });

        // The server URL is read once here, so a service built before the URL changes keeps
        // calling the old server until a new one is built.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(userRepo.getServerUrl() + path)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new NetworkResponseAdapterFactory())
                .client(httpClientBuilder.build())
                .build();

        return retrofit.create(serviceClass);
    }
}

/*
 * Builds Retrofit services for the snapshot API and adds an x-Api-Key header to each request
 * through an OkHttp interceptor. The demo key is chosen when the server URL stored in
 * UserCredentialRepo contains "demo" or "staging"; otherwise the production key is used. The
 * builders and the retrofit instance are static and shared, so every createService call rebuilds
 * the client and the retrofit instance.
 */
package ixvatro.data.webservice.authorized.camera.owl_snapshot;

import android.app.Application;

import ixvatro.data.repositories.UserCredentialRepo;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SnapshotServiceGenerator {
    private static final String PROD_API_KEY = "YOUR_PROD_API_KEY";
    private static final String DEMO_API_KEY = "YOUR_DEMO_API_KEY";
    private static final String BASE_URL = "https://api.partner.owlcam.com/";
    private static final String VERSION = "v1/";

    private static Retrofit.Builder builder =
            new Retrofit.Builder()
                    .baseUrl(BASE_URL + VERSION)
                    .addConverterFactory(GsonConverterFactory.create());

    private static Retrofit retrofit = builder.build();

    private static OkHttpClient.Builder httpClient =
            new OkHttpClient.Builder();

    public static <S> S createService(Application application, Class<S> serviceClass) {
        UserCredentialRepo userCredentialRepo =
                UserCredentialRepo.getInstance(application);

        String apiKey = PROD_API_KEY;

        // Demo and staging servers use the demo key
        if (userCredentialRepo.getServerUrl().contains("demo") || userCredentialRepo.getServerUrl().contains("staging")) {
            apiKey = DEMO_API_KEY;
        }

        // httpClient is shared, so without clearing, each call would stack one more header
        // interceptor.
        httpClient.interceptors().clear();

        // apiKey is reassigned above, so the lambda captures this copy, which is never reassigned.
        String key = apiKey;
        httpClient.addInterceptor(chain -> {
            Request original = chain.request();

            Request request = original.newBuilder()
                    .header("x-Api-Key", key)
                    .build();

            return chain.proceed(request);
        });

        builder.client(httpClient.build());
        retrofit = builder.build();

        return retrofit.create(serviceClass);
    }
}

/*
 * Checks the device's network state on every request; when there is none it throws before
 * chain.proceed, so nothing later in the chain runs.
 */
package ixvatro.data.webservice.interceptors;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request before it is sent when the device has no active network, with a
 * NoConnectivityException that Retrofit callers receive through onFailure.
 */
public class ConnectivityInterceptor implements Interceptor {
    private final Context context;

    public ConnectivityInterceptor(Context context) {
        // Keeping the application context means an interceptor that lives as long as its OkHttp
        // client holds no Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!isOnline()) {
            throw new NoConnectivityException();
        }
        return chain.proceed(chain.request());
    }

    private boolean isOnline() {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // isConnectedOrConnecting also counts a network that is still connecting, so a request let
        // through can still fail later if that connection never completes.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}

/*
 * Builds the single Retrofit instance that all API interfaces are created from, rooted at the
 * mobile REST path under the server URL stored in preferences. Its OkHttp client runs
 * ConnectivityInterceptor first, then an interceptor that rewrites the URL and adds JSON and
 * bearer-token headers.
 */
package ixvatro.data.di

import android.content.Context

import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ixvatro.data.preferences.AppSharedPreferences
import ixvatro.data.webservice.interceptors.ConnectivityInterceptor

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object RetrofitModule {
	@Provides
	@Singleton
	fun provideRetrofit(appPref: AppSharedPreferences, context: Context): Retrofit {
		val baseUrl = HttpUrl.get("${appPref.serverUrl}/ibis/rest/mobile/").toString()
		val okHttpClient = OkHttpClient.Builder()
			.addInterceptor(ConnectivityInterceptor(context))
			.addInterceptor { chain ->
				val original = chain.request()
				// serverUrl and authToken are read again on every request, so a new token or
				// server takes effect without rebuilding Retrofit. The startup base prefix is
				// swapped for the current one, and the original URL is kept if parsing fails.
				val request = original.newBuilder()
					.url(HttpUrl.parse(original.url().toString().replaceFirst(baseUrl, "${appPref.serverUrl}/ibis/rest/mobile/")) ?: original.url())
					.addHeader("Content-Type", "application/json")
					.addHeader("Accept", "application/json")
					.addHeader("Authorization", "Bearer ${appPref.authToken}")
					.build()

				chain.proceed(request)
			}
			.build()

		return Retrofit.Builder()
			.baseUrl(baseUrl)
			.addConverterFactory(GsonConverterFactory.create())
			.addCallAdapterFactory(NetworkResponseAdapterFactory())
			.client(okHttpClient)
			.build()
	}
}

/*
 * Implements the remote API with Retrofit services backed by OkHttp and RxJava 2 call adapters.
 * Every call builds a fresh OkHttp client and Retrofit instance, so nothing is reused between
 * requests. Update and content calls parse JSON with a Gson that runs post-processing. File
 * downloads return the raw streamed body with no converter. Registration posts a form to a fixed
 * host and parses the reply with a plain Gson.
 */
package com.midaro.fun.model.api;

import io.reactivex.Observable;
import io.reactivex.Single;

import com.midaro.fun.model.api.handlers.PostProcessEnabler;
import com.midaro.fun.model.api.services.ApiService;
import com.midaro.fun.model.entities.Content;
import com.midaro.fun.model.entities.RegisterResult;
import com.midaro.fun.model.entities.Update;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitRemoteApi implements RemoteApi {

    /**
     * Package-private, so RemoteApiProvider creates the instances from inside the package.
     */
    RetrofitRemoteApi() {}

    @Override
    public Observable<Update> fetchUpdate(String baseUrl) {
        // Retrofit rejects a baseUrl whose path does not end in a slash. It throws
        // IllegalArgumentException while building, before any Observable exists.
        return createRetrofit(baseUrl)
                .create(ApiService.class)
                .getUpdate();
    }

    @Override
    public Observable<Content> fetchContent(String baseUrl) {
        return createRetrofit(baseUrl)
                .create(ApiService.class)
                .getContent();
    }

    @Override
    public Observable<ResponseBody> downloadFile(String baseUrl, String url) {
        // Only downloads set a 15 second connect timeout and retry on connection failure. The
        // other calls use OkHttp defaults.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .build();
        // No converter is added because ResponseBody is handled by Retrofit directly. The url may
        // be absolute, which replaces baseUrl, or relative to it.
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        return apiService.downloadFile(url);
    }

    @Override
    public Single<RegisterResult> register(String bundle) {
        // Registration always targets a fixed host, whatever base URL the other calls use.
        return createRegistrationRetrofit("http://stats.example:6658")
                .create(ApiService.class)
                .register(bundle);
    }

    /**
     * Uses a default Gson converter, so postProcess() is never called on anything parsed through
     * this instance.
     */
    private Retrofit createRegistrationRetrofit(String baseUrl) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private Retrofit createRetrofit(String baseUrl) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // PostProcessEnabler makes parsed Update and Content objects, and any nested
        // PostProcessable fields, run postProcess() once reading finishes.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new PostProcessEnabler()).create();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

}

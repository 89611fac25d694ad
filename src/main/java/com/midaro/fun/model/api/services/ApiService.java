/*
 * Retrofit service interface listing the HTTP endpoints: two JSON GETs relative to the base URL, a
 * streamed GET to a caller-given URL, and a form-encoded POST carrying a bundle field.
 */
package com.midaro.fun.model.api.services;

import io.reactivex.Observable;
import io.reactivex.Single;

import com.midaro.fun.model.entities.Content;
import com.midaro.fun.model.entities.RegisterResult;
import com.midaro.fun.model.entities.Update;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
    @GET("version.json")
    Observable<Update> getUpdate();

    @GET("main.json")
    Observable<Content> getContent();

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    @FormUrlEncoded
    @POST("analytics")
    Single<RegisterResult> register(@Field("bundle") String bundle);
}

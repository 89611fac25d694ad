package com.midaro.fun.model.api.services;

import b.a.l;
import b.a.u;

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
    /**
     * Relative paths, resolved against the Retrofit base URL.
     */
    @GET("version.json")
    l<Update> getUpdate();

    @GET("main.json")
    l<Content> getContent();

    @Streaming
    @GET
    l<ResponseBody> downloadFile(@Url String url);

    @FormUrlEncoded
    @POST("analytics")
    u<RegisterResult> register(@Field("bundle") String bundle);
}

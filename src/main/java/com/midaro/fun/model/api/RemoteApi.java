package com.midaro.fun.model.api;

import b.a.l;
import b.a.u;

import com.midaro.fun.model.entities.Content;
import com.midaro.fun.model.entities.RegisterResult;
import com.midaro.fun.model.entities.Update;

import okhttp3.ResponseBody;

/**
 * Network side of ContentStore. The base URL is passed on every call rather than fixed.
 */
public interface RemoteApi {

    l<Update > fetchUpdate(String baseUrl);
    l<Content> fetchContent(String baseUrl);

    l<ResponseBody> downloadFile2(String baseUrl, String url);

    u<RegisterResult> register2(String bundle);
}

/*
 * Contract for network calls: fetching update and content data from a given base URL, streaming a
 * file download, and sending a registration request.
 */
package com.midaro.fun.model.api;

import io.reactivex.Observable;
import io.reactivex.Single;

import com.midaro.fun.model.entities.Content;
import com.midaro.fun.model.entities.RegisterResult;
import com.midaro.fun.model.entities.Update;

import okhttp3.ResponseBody;

public interface RemoteApi {

    Observable<Update > fetchUpdate(String baseUrl);
    Observable<Content> fetchContent(String baseUrl);

    Observable<ResponseBody> downloadFile(String baseUrl, String url);

    Single<RegisterResult> register(String bundle);
}

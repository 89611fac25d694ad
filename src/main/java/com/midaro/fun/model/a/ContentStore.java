/*
 * Contract for reading update and content data as Observables and for opening an output stream
 * that writes a named file.
 */
package com.midaro.fun.model.a;

import io.reactivex.Observable;

import com.midaro.fun.model.entities.Content;
import com.midaro.fun.model.entities.Update;

import java.io.OutputStream;

public interface ContentStore {

    Observable<Update > getUpdate();
    Observable<Content> getContent();

    OutputStream openOutputStream(String fileName, String directory, String mimeType);
}

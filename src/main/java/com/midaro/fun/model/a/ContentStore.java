package com.midaro.fun.model.a;

import b.a.l;

import com.midaro.fun.model.entities.Content;
import com.midaro.fun.model.entities.Update;

import java.io.OutputStream;

/**
 * Supplies update and content data and opens output streams for saved files.
 */
public interface ContentStore {

    l<Update > getUpdate();
    l<Content> getContent();

    OutputStream openOutputStream2(String fileName, String directory, String mimeType);
}

/*
 * Copies one stream to another in 4 KB chunks and reports success as a boolean.
 */
package com.midaro.fun.model.c;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {
    public static boolean copy(InputStream inputStream, OutputStream outputStream) {
        try {
            byte[] buffer = new byte[4 * 1024];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                // Writing only the count just read handles short reads. A read result of -1 means
                // end of stream.
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
            return true;
        } catch (FileNotFoundException e) {
            return false;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

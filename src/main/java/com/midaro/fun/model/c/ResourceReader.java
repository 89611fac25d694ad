/*
 * Reads a raw Android resource into a single string, line by line.
 */
package com.midaro.fun.model.c;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ResourceReader {
    public static String readRawResource(Context context, int res) {
        StringBuilder builder = new StringBuilder();
        String line;
        try (BufferedReader inputReader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(res)))) {
            while ((line = inputReader.readLine()) != null) {
                // readLine drops line terminators and nothing is added back, so multi-line text is
                // joined without separators.
                builder.append(line);
            }
        } catch (IOException e) {
            // On an IOException, the text read so far, possibly empty, is returned. A missing
            // resource id throws Resources.NotFoundException, which is not caught here.
            e.printStackTrace();
        }
        return builder.toString();
    }
}

/*
 * Gson factory that wraps every type's normal adapter. Reading adds a postProcess() hook, and
 * writing passes straight through, so serialized output is unchanged.
 */
package com.midaro.fun.model.api.handlers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Wraps the default adapter and calls postProcess() on deserialized objects that support it.
public class PostProcessEnabler implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the wrapped adapter is the one Gson would
        // otherwise use and the wrapper does not wrap itself.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);

        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                T value = delegate.read(in);
                // Checked at runtime for each object. Nested fields are read through wrapped
                // adapters too, so inner objects run postProcess() before their parent. A JSON
                // null yields null and no call.
                if (value instanceof PostProcessable) {
                    ((PostProcessable) value).postProcess();
                }
                return value;
            }
        };
    }

    public interface PostProcessable {
        void postProcess();
    }
}

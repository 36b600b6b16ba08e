package com.albeza.common.lib.json;

import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Lets the server send an empty string where a number, a boolean, an object or a list is
 * expected: such a value reads as absent (null, or the field's default) instead of failing the
 * whole answer. Strings and everything else read as Gson reads them.
 */
public class JsonTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        if (raw == String.class || CharSequence.class.isAssignableFrom(raw) || raw == Object.class
                || raw == char.class || raw == Character.class) {
            // Returning null lets Gson use its next factory, so strings keep empty values as "".
            return null;
        }
        // The delegate skips this factory, so reading does not recurse into it.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                // Only string tokens are checked; JSON null and everything else go to the delegate
                // unchanged.
                if (in.peek() == JsonToken.STRING) {
                    String text = in.nextString();
                    // Whitespace-only text counts as empty too; a primitive field then keeps its
                    // default, since Gson does not assign null to it.
                    if (text.trim().isEmpty()) {
                        return null;
                    }
                    // Other text is read again by the delegate, so "12" still becomes 12 for an
                    // int, while "abc" fails as before.
                    return delegate.fromJsonTree(new JsonPrimitive(text));
                }
                return delegate.read(in);
            }
        };
    }
}

/*
 * Gson adapter for java.lang.Class that handles only JSON null: write emits null for a null Class
 * and read consumes a null token. A real Class or any non-null token throws
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ClassTypeAdapter extends TypeAdapter<Class> {
  @Override
  public void write(JsonWriter writer, Class value) throws IOException {
    if (value != null) {
      throw new UnsupportedOperationException("Attempted to serialize java.lang.Class: " + value.getName() + ". Forgot to register a type adapter?");
    } else {
      writer.nullValue();
    }
  }

  @Override
  public Class read(JsonReader reader) throws IOException {
    // The offending token is left unread when the exception is thrown.
    if (reader.peek() != JsonToken.NULL) {
      throw new UnsupportedOperationException("Attempted to deserialize a java.lang.Class. Forgot to register a type adapter?");
    } else {
      reader.nextNull();
      return null;
    }
  }
}

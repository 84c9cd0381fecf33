// Stand-in for Gson's TypeAdapter as the app's libraries bundle it (no such library here): a real com.google.gson.TypeAdapter.
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class hGa<T> extends TypeAdapter<T> {
    public abstract void a(JsonWriter writer, T value) throws IOException;

    public abstract T a(JsonReader reader) throws IOException;

    @Override
    public void write(JsonWriter writer, T value) throws IOException {
        a(writer, value);
    }

    @Override
    public T read(JsonReader reader) throws IOException {
        return a(reader);
    }
}

// Stand-in for the ad SDK's JSON ad response: the body read from the stream and the request's extras as JSON.
package app.ads.factory;

import android.util.JsonReader;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JsonResponse {

    public final Object body;
    public String extrasJson;

    public JsonResponse(JsonReader reader) throws IOException {
        this.body = read(reader);
    }

    // The next JSON value: objects as maps, arrays as lists, numbers as BigDecimal.
    public static Object read(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                Map<String, Object> object = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    object.put(reader.nextName(), read(reader));
                }
                reader.endObject();
                return object;
            case BEGIN_ARRAY:
                List<Object> array = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.add(read(reader));
                }
                reader.endArray();
                return array;
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            case NUMBER:
                return new BigDecimal(reader.nextString());
            default:
                return reader.nextString();
        }
    }
}

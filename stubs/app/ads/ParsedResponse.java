// Stand-in for the ad SDK's parsed ad response: the request parameters and the body read from the stream.
package app.ads;

import android.util.JsonReader;

import app.ads.factory.JsonResponse;

import com.google.android.gms.internal.ads.a1_2;

import java.io.IOException;

public class ParsedResponse {

    public final ParamsAdapter adapter;
    public final Object body;

    public ParsedResponse(ParamsAdapter adapter, a1_2 reader) throws IOException {
        this.adapter = adapter;
        this.body = JsonResponse.read((JsonReader) reader.h);
    }
}

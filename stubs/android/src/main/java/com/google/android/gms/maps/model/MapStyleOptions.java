// Stand-in for MapStyleOptions of the Google Maps SDK (play-services-maps, not served here): the
// style's JSON read from a raw resource.
package com.google.android.gms.maps.model;

import android.content.Context;
import java.io.InputStream;
import java.util.Scanner;

public final class MapStyleOptions {
    private final String json;

    public MapStyleOptions(String json) { this.json = json; }

    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        try (InputStream in = context.getResources().openRawResource(resourceId);
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new MapStyleOptions(scanner.hasNext() ? scanner.next() : "");
        } catch (java.io.IOException e) {
            throw new android.content.res.Resources.NotFoundException("Failed to read resource " + resourceId);
        }
    }

    public String getJson() { return json; }
}

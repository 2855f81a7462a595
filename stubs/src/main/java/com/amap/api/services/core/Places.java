/* Part of the AMap stand-in (AMap's servers are not reachable): the place list, the device position and distances. */
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Places {
    private static List<String[]> rows;

    /** Rows of amap/places.tsv: id, name, type, address, latitude, longitude, province, city, district, adcode. */
    public static synchronized List<String[]> rows() {
        if (rows == null) {
            rows = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    Places.class.getResourceAsStream("/amap/places.tsv"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    if (!line.startsWith("#")) {
                        rows.add(line.split("\t"));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return rows;
    }

    /** A fresh item for the row; its distance is from the center, or -1 without one. */
    public static PoiItem item(String[] row, LatLonPoint center) {
        LatLonPoint point = new LatLonPoint(Double.parseDouble(row[4]), Double.parseDouble(row[5]));
        PoiItem item = new PoiItem(row[0], point, row[1], row[3]);
        item.setProvinceName(row[6]);
        item.setCityName(row[7]);
        item.setAdName(row[8]);
        item.setAdCode(row[9]);
        item.setDistance(center == null ? -1 : (int) distance(center, point));
        return item;
    }

    public static String[] nearest(LatLonPoint point) {
        String[] best = null;
        double bestDistance = Double.MAX_VALUE;
        for (String[] row : rows()) {
            double d = distance(point, new LatLonPoint(Double.parseDouble(row[4]), Double.parseDouble(row[5])));
            if (d < bestDistance) {
                bestDistance = d;
                best = row;
            }
        }
        return best;
    }

    /** The device's position: system properties park.location.lat / park.location.lon, else the app's default. */
    public static LatLonPoint devicePosition() {
        return new LatLonPoint(Double.parseDouble(System.getProperty("park.location.lat", "22.547")),
                Double.parseDouble(System.getProperty("park.location.lon", "114.085947")));
    }

    /** Haversine distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}

package com.dorvano.helpers;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses a directions reply into routes: name, length, duration, bounds, the points of the
 * overview polyline and one segment per step. The list is never null, only empty on failure.
 */
public class GoogleGRouteParser {
    /**
     * Servisin istenen url'si
     */
	private String url;

	public GoogleGRouteParser(String feedUrl) {
		url = feedUrl;
	}

    /**
     * Açılan url'i okur
     * @return Servis sonucunu döner
     */
	public ArrayList<Classes.GRoute> parse() {
		ArrayList<Classes.GRoute> groutes = new ArrayList<>();

		try {
            // Servisi yükle
			String result = Commons.fetch(url);

			JSONArray routes = new JSONObject(result).getJSONArray("routes");
			for (int i = 0; i < routes.length(); i++) {
				JSONObject route = routes.getJSONObject(i);
				Classes.GRoute groute = new Classes.GRoute();

				groute.setName(route.optString("summary"));
				groute.setCopyright(route.optString("copyrights"));
				JSONArray warnings = route.optJSONArray("warnings");
				if (warnings != null && warnings.length() > 0)
					groute.setWarning(warnings.getString(0));

				JSONObject bounds = route.getJSONObject("bounds");
				JSONObject northeast = bounds.getJSONObject("northeast");
				JSONObject southwest = bounds.getJSONObject("southwest");
				groute.setBounds(new LatLngBounds(
						new LatLng(southwest.getDouble("lat"), southwest.getDouble("lng")),
						new LatLng(northeast.getDouble("lat"), northeast.getDouble("lng"))));

				// Only the first leg is read: the requests name no waypoints
				JSONObject leg = route.getJSONArray("legs").getJSONObject(0);
				groute.setLength(leg.getJSONObject("distance").getInt("value"));
				groute.setDuration(leg.getJSONObject("duration").getInt("value"));

				JSONArray steps = leg.getJSONArray("steps");
				for (int j = 0; j < steps.length(); j++) {
					JSONObject step = steps.getJSONObject(j);
					Classes.GSegment segment = new Classes.GSegment();
					JSONObject start = step.getJSONObject("start_location");
					segment.setPoint(new LatLng(start.getDouble("lat"), start.getDouble("lng")));
					segment.setInstruction(step.optString("html_instructions"));
					segment.setLength(step.getJSONObject("distance").getInt("value"));
					segment.setDistance(step.getJSONObject("distance").getInt("value"));
					groute.addSegment(segment);
				}

				String polyline = route.getJSONObject("overview_polyline").getString("points");
				groute.setPolyline(polyline);
				groute.addPoints(Commons.decodePolyLine(polyline));

				groutes.add(groute);
			}
		} catch (Exception ignored) { }

		return groutes;
	}

}

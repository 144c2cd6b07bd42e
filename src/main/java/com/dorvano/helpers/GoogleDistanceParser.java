package com.dorvano.helpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses a distance-matrix reply into entries sorted by travel time. The list is never null, only
 * empty on failure.
 */
public class GoogleDistanceParser {
    /**
     * Servisin istenen url'si
     */
	private String url;

	public GoogleDistanceParser(String feedUrl) {
		url = feedUrl;
	}

    /**
     * Açılan url'i okur
     * @return Servis sonucunu döner
     */
	public ArrayList<Classes.GDistance> parse() {
        // Sonuçları tutacak listeyi oluştur
		ArrayList<Classes.GDistance> gdistances = new ArrayList<>();
		
		try {
            // Servisi yükle
			String result = Commons.fetch(url);
			
			int i = 0;
            // Rows etiketine git
			JSONObject resultJSONObject = new JSONObject(result);
			JSONArray rows = resultJSONObject.getJSONArray("rows");
			int numSteps = rows.length();
			
            // Tüm stepleri parse et
			while (i < numSteps) {
                // Mevcut rotaya git
				JSONObject row = rows.getJSONObject(i);
                // Mevcut rota için yeni bir obje oluştur
				Classes.GDistance resultClassesGDistance = new Classes.GDistance();
				
                // Rota mesafe ve zaman bilgisini bul
				JSONArray elements = row.getJSONArray("elements");
				// Only the first element of each row is read. A row without distance or duration
				// ends parsing, but rows parsed before it are kept and still sorted.
				resultClassesGDistance.setLength(elements.getJSONObject(0).getJSONObject("distance").getInt("value"));
				resultClassesGDistance.setDuration(elements.getJSONObject(0).getJSONObject("duration").getInt("value"));
				
                // Listeye ekle
				gdistances.add(resultClassesGDistance);
				
                // Bir sonraki rotaya geç
				i++;
			}
		} catch (Exception ignored) { }
		
        // Listeyi sırala
		// en kısa süreli olandan başlayarak
		try {
			Collections.sort(gdistances, new Comparator<Classes.GDistance>() {
				@Override
				public int compare(Classes.GDistance lhs, Classes.GDistance rhs) {
					// Ascending by duration. A three-way comparison avoids the int overflow that
					// subtracting durations could cause.
					return lhs.getDuration() < rhs.getDuration() ? -1 : lhs.getDuration() == rhs.getDuration() ? 0 : 1;
				}
			});
		} catch (Exception ignored) { }
		
        // Sıralanmış listeyi döndür
		return gdistances;
	}

}

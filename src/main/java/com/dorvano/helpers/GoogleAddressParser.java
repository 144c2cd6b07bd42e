package com.dorvano.helpers;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns a geocoding JSON reply into a short address (street) and a long one (street plus number).
 * It never throws: on failure both strings are empty.
 */
public class GoogleAddressParser {
	/**
	 * Konum bilgilerini içeren URL
	 */
	private String url;

	public GoogleAddressParser(String feedUrl) {
		url = feedUrl;
	}

	/**
	 * Girilen koordinat bilgisine göre adresi döner
	 * @return Koordinatlara bulunduğu adres
	 */
	public Classes.Address parse() {
		String finalAddress = "";
		String finalShortAddress = "";
		String route = "";
		String number = "";
		
		// Any fetch or parse failure jumps past the rest and returns two empty strings.
		try {
			// Adres sorgusu yap
			String allResult = Commons.fetch(url);
			
			// Dönen json'u oku
			JSONObject resultJsonObject = new JSONObject(allResult);
			JSONArray results = resultJsonObject.getJSONArray("results");
			
			for (int i = 0; i < results.length(); i++) {
				JSONObject result = results.getJSONObject(i);

				// Type bilgisini oku
				JSONArray types = result.getJSONArray("types");
				boolean isAddressOk = false;
				try {
					for (int j = 0; j < types.length(); j++) {
						String type = types.getString(j);
						
						// Sadece street_address, route tiplerinde olan sonuçları kabul et
						if (type.equals("street_address") || type.equals("route")) {
							isAddressOk = true;
							break;
						}
					}
				} catch (Exception ignored) { }
				
				// Components are read from every result visited, accepted type or not. Later
				// results overwrite route and number until a street_address or route result stops
				// the loop.
				try {
					// Adres bileşenlerini oku
					JSONArray addressComponents = result.getJSONArray("address_components");
		
					for (int j = 0; j < addressComponents.length(); j++) {
		
						// Sokak adı veya sokak numarasını bul
						JSONObject addressComponent = addressComponents.getJSONObject(j);
						JSONArray componentTypes = addressComponent.getJSONArray("types");
		
						for (int z = 0; z < componentTypes.length(); z++) {
							if (componentTypes.getString(z).equals("route")) {
								// The trailing space separates street from number, e.g. "Ata Sk. "
								// + "No:5" gives "Ata Sk. No:5". The trim below drops the space
								// when there is no number.
								route = addressComponent.getString("long_name") + " ";
							} else if (componentTypes.getString(z).equals("street_number")) {
								number = "No:" + addressComponent.getString("long_name");
							}
						}
					}
				} catch (Exception ignored) { }

				// Uygun tipte sonuç bulundu, döngüyü kır
				if (isAddressOk)
					break;
				
			}

			// Uzun adres stringini oluştur
			finalAddress = route + number;
			finalAddress = finalAddress.trim();
			// Kısa adres stringini oluştur
			finalShortAddress = route;
			finalShortAddress = finalShortAddress.trim();

		} catch (Exception ignored) { }

        // Adres sonucunu döndür
		return new Classes.Address(finalShortAddress, finalAddress);
	}
	
}

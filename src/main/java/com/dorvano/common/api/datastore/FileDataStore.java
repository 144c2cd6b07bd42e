/*
 * Reads JSON files bundled in the app's assets and parses them with Gson into lists of country and
 * language records. Both list loaders go through readAssetFile, which returns the whole file as a
 * UTF-8 string, or null when the asset cannot be opened or read. The list loaders catch every
 * exception, including parse errors, and return null in that case instead of throwing.
 */
package com.dorvano.common.api.datastore;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import com.dorvano.core.domain.model.dto.CountryDTO;
import com.dorvano.core.domain.model.dto.LanguageDTO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltario.extensions.ExceptionExtensionKt;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class FileDataStore {

	public Context context;
	public Gson gson;

	public FileDataStore(Application context, Gson gson) {
		this.context = context;
		this.gson = gson;
	}

	public ArrayList<CountryDTO> loadCountries() {
		try {
			String jsonString = readAssetFile("countryData.json");
			return gson.fromJson(jsonString, new TypeToken<ArrayList<CountryDTO>>() {
			}.getType());
		} catch (Exception ignored) {
			return null;
		}
	}

	public ArrayList<LanguageDTO> loadLanguages() {
		try {
			String jsonString = readAssetFile("languages.json");
			return gson.fromJson(jsonString, new TypeToken<ArrayList<LanguageDTO>>() {
			}.getType());
		} catch (Exception ignored) {
			return null;
		}
	}

	@Nullable
	public final String readAssetFile(String fileName) {
		try {
			InputStream is = context.getAssets().open(fileName);
			// available() is taken as the full file length, so the buffer is sized to it and
			// filled by a single read call.
			int size = is.available();

			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();

			return new String(buffer, "UTF-8");
		} catch (IOException ex) {
			ExceptionExtensionKt.ignoreException(ex);
			return null;
		}
	}
}

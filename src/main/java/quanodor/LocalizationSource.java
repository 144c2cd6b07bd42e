/*
 * Base for localization stores bound to one context and language. Subclasses load and save a flat
 * key/value map, and parseLangPack turns a server language-pack JSON string into such a map for
 * them.
 */
package quanodor;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.talviren.android.commons.model.LanguageItem;
import io.talviren.android.commons.model.LanguagePack;
import io.talviren.android.commons.model.LocalizationLanguage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class LocalizationSource {

  public LocalizationLanguage language;

  public Context context;

  public LocalizationSource(Context context, LocalizationLanguage language) {
    this.context = context;
    this.language = language;
  }

  public abstract Map<String, String> loadLocalizations();

  public abstract void saveLocalizations(Map<String, String> data);

  /**
   * Null input and malformed JSON both end in an exception, while a pack whose items are null or
   * empty returns null, which the log treats as already up to date.
   */
  public Map<String, String> parseLangPack(String messageJson) throws Exception {
    if (messageJson == null) {
      Log.i("TalvirenCommons", "Localization Server response is null!");
      throw new Exception("Localization Server response is null!");
    }

    LanguagePack result;
    try {
      result = new Gson().fromJson(messageJson, LanguagePack.class);
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
      throw new Exception("Localization Server response is not valid!");
    } catch (Exception e) {
      e.printStackTrace();
      throw e;
    }
    List<LanguageItem> litems = result.getItems();

    if (litems != null && !litems.isEmpty()) {
      // Sized for every item plus the timestamp entry, so three items give four entries. There are
      // fewer if keys repeat, since a later item overwrites an earlier one, even one keyed
      // timestamp.
      Map<String, String> languageMap = new HashMap<>(litems.size() + 1);
      languageMap.put("timestamp", result.getTimestamp());
      for (LanguageItem litem : litems) {
        languageMap.put(litem.getLangKey(), litem.getLangValue());
      }
      return languageMap;
    } else {
      Log.i("TalvirenCommons", "Localization file is up to date for " + this.language.getValue());
      return null;
    }
  }
}

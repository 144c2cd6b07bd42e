package io.codevo.misalix.sealmfa;

import org.json.JSONException;

public interface ResponseParser {
    void parse(String response) throws JSONException;
}

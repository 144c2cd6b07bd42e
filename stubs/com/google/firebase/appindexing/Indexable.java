// Stand-in for Firebase App Indexing (firebase-appindexing, not on Maven Central): only the members this app calls.
package com.google.firebase.appindexing;

import java.util.Arrays;
import java.util.List;

/** One indexed page: its URL, name and keywords. */
public class Indexable {
    private final String url;
    private final String name;
    private final List<String> keywords;

    private Indexable(String url, String name, List<String> keywords) {
        this.url = url;
        this.name = name;
        this.keywords = keywords;
    }

    @Override
    public String toString() {
        return "Indexable(" + url + ", " + name + ", " + keywords + ")";
    }

    public static class Builder {
        private String url;
        private String name;
        private String[] keywords = new String[0];

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setKeywords(String... keywords) {
            this.keywords = keywords.clone();
            return this;
        }

        public Indexable build() {
            return new Indexable(url, name, Arrays.asList(keywords));
        }
    }
}

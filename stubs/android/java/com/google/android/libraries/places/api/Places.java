package com.google.android.libraries.places.api;

import android.content.Context;

/**
 * Stand-in for the Places SDK entry point (com.google.android.libraries.places.api.Places, 3.x API). The
 * served Places 6.x no longer has initialize(Context, String) nor the Autocomplete widget the app uses, and
 * no older version is served, so the part of Places the app calls is replaced as a whole: this class,
 * api.model.Place, widget.Autocomplete, widget.AutocompleteActivity and widget.model.AutocompleteActivityMode.
 */
public final class Places {
    private static String apiKey;

    private Places() {
    }

    /** Initialises Places with the app's API key; the Autocomplete widget needs it. */
    public static synchronized void initialize(Context context, String apiKey) {
        if (context == null) throw new NullPointerException("Context must not be null.");
        if (apiKey == null || apiKey.isEmpty()) throw new IllegalArgumentException("API Key must not be null or empty.");
        // The key is only stored and never sent anywhere here, so a wrong key goes undetected.
        Places.apiKey = apiKey;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }
}

package com.google.android.libraries.places.widget.model;

/**
 * Stand-in for the Places SDK's AutocompleteActivityMode (3.x API; see
 * com.google.android.libraries.places.api.Places): how the Autocomplete widget is shown.
 */
public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }

package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Places SDK's AutocompleteActivity (com.google.android.libraries.places.widget, 3.x API;
 * see com.google.android.libraries.places.api.Places): a search screen for a place. The user types an
 * address or a name; the device's Geocoder looks it up (the Places servers are not reached) and the
 * matches are listed; picking one returns RESULT_OK with the place (only the requested fields), a lookup
 * that fails or finds nothing returns RESULT_ERROR with a Status, back returns RESULT_CANCELED.
 */
public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    private static final int MAX_RESULTS = 5;

    private final List<Address> results = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        EditText query = new EditText(this);
        query.setHint("Search");
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        root.addView(query, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        ListView list = new ListView(this);
        TextView empty = new TextView(this);
        empty.setPadding(0, pad, 0, 0);
        root.addView(empty);
        list.setEmptyView(empty);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> pick(results.get(position)));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        // Lookup runs only when the search key or Enter is pressed, not on each keystroke as in
        // the SDK's autocomplete screen.
        query.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                search(v.getText().toString().trim(), empty);
                return true;
            }
            return false;
        });
    }

    private void search(String text, TextView empty) {
        if (text.isEmpty()) return;
        Geocoder geocoder = new Geocoder(this);
        new Thread(() -> {
            try {
                List<Address> found = geocoder.getFromLocationName(text, MAX_RESULTS);
                runOnUiThread(() -> {
                    // A query with no match finishes the screen with RESULT_ERROR, unlike the SDK
                    // widget, which stays open for another query.
                    if (found == null || found.isEmpty()) fail(new Status(CommonStatusCodes.ERROR, "No results for " + text));
                    else show(found, empty);
                });
            } catch (IOException | IllegalArgumentException e) {
                runOnUiThread(() -> fail(new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage())));
            }
        }, "places-autocomplete").start();
    }

    private void show(List<Address> found, TextView empty) {
        if (isFinishing()) return;
        results.clear();
        if (found != null) results.addAll(found);
        adapter.clear();
        for (Address address : results) adapter.add(addressText(address));
        empty.setText(results.isEmpty() ? "No results" : "");
    }

    private void pick(Address address) {
        List<String> fields = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        if (fields == null) fields = new ArrayList<>();
        // the Geocoder has no place ids
        String name = fields.contains(Place.Field.NAME.name()) ? address.getFeatureName() : null;
        String text = fields.contains(Place.Field.ADDRESS.name()) ? addressText(address) : null;
        LatLng latLng = fields.contains(Place.Field.LAT_LNG.name()) && address.hasLatitude() && address.hasLongitude()
                ? new LatLng(address.getLatitude(), address.getLongitude()) : null;
        // The id is always null, and ADDRESS_COMPONENTS may be requested but yields nothing, since
        // Place here has no such field.
        setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, new Place(null, name, text, latLng)));
        finish();
    }

    private void fail(Status status) {
        setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, status));
        finish();
    }

    private static String addressText(Address address) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (sb.length() > 0) sb.append(", ");
            sb.append(address.getAddressLine(i));
        }
        return sb.length() > 0 ? sb.toString() : String.valueOf(address.getFeatureName());
    }
}

/*
 * Tests the Customers tab end to end: each test logs in as a manager through JobTest, opens the
 * tab, drives its views and then checks either the texts on screen or the JSON that the backend
 * server's store holds. Every action is followed by phone.settle(), so posted work and network
 * replies land before the next step or assertion. Views are always looked up in top(tab), the last
 * screen added over the tab, because detail, edit and picker screens stack over the list. The
 * store is shared with the app, so a test can edit it before logging in (as the malformed colour
 * test does) or after, and read the results back with customer().
 */
package ixvatro.presentation.activities.logged_in_tabs.customers;

import static ixvatro.presentation.activities.logged_in_tabs.Screens.find;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvatro.R;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ixvatro.host.MapRecord;
import ixvatro.presentation.activities.JobTest;
import stubs.backend.BackendServer;

/** The Customers tab, from the launcher as a manager, against the backend stand-in. */
@Config(qualifiers = "w360dp-h760dp-xxhdpi") // a phone's screen, 1080 x 2280 pixels
public class CustomersJobsTest extends JobTest {

    /**
     * Logs in as the seeded manager and opens Customers, through the More list if the bar does not
     * hold it; returns the activity the tab lives in.
     */
    private Activity customers() throws Exception {
        return openTab(logIn("u:manager@fleet.test", "manager123"), R.id.tab_customers, "Customers");
    }

    @Test
    public void myCustomersListsCustomersByGroupAndSearchNarrowsThem() throws Exception {
        // Read the expected list as a group header, then for each customer its address (or its
        // location count) before its name.
        Activity tab = customers();
        // seed: Retail holds Arden Fuel and Plaza Mall, Government holds Capitol Park Services (two locations)
        assertEquals(List.of("Government", "2 locations", "Capitol Park Services", "Retail", "2600 Arden Fuel Plaza, Sacramento, CA, 95825",
                "Arden Fuel", "3100 Plaza Mall Dr, Sacramento, CA, 95826", "Plaza Mall"),
                texts(top(tab).findViewById(R.id.customers_recycler_view)));

        // Arden Fuel's address also holds "Plaza" but is not expected, so the search is expected
        // to narrow by name only.
        search(tab, "plaza");
        assertEquals(List.of("Retail", "3100 Plaza Mall Dr, Sacramento, CA, 95826", "Plaza Mall"),
                texts(top(tab).findViewById(R.id.customers_recycler_view)));
        // the keyboard's Next action comes with no key event: it searches nothing
        ((EditText) top(tab).findViewById(R.id.my_customers_header).findViewById(R.id.search_bar)).onEditorAction(EditorInfo.IME_ACTION_NEXT);
        // Settled before checking, so any work the action posted would already have changed the
        // list.
        phone.settle();
        assertEquals(List.of("Retail", "3100 Plaza Mall Dr, Sacramento, CA, 95826", "Plaza Mall"),
                texts(top(tab).findViewById(R.id.customers_recycler_view)));
        // a search that finds none empties the list and says so at once
        search(tab, "zzz");
        // The empty state is a separate view from the recycler, so both are checked.
        assertEquals(List.of(), texts(top(tab).findViewById(R.id.customers_recycler_view)));
        assertEquals(List.of("No customers"), texts(top(tab).findViewById(R.id.customers_empty_state)));
    }

    @Test
    public void aSearchAfterAFailedFetchStillReloadsTheList() throws Exception {
        Activity tab = customers();
        // Kept so that the restarted server answers at the same url the app logged in with.
        int port = URI.create(url).getPort();
        // With the server down, the search's fetch fails and a toast reports it.
        backend.stop();
        search(tab, "arden");
        assertEquals("Failed to fetch customers", ShadowToast.getTextOfLatestToast());

        // The new server gets the old one's store, so the seed data it serves is unchanged.
        backend = new BackendServer(backend.store());
        backend.start(port);
        // Succeeding here shows the failed fetch left the search able to reload.
        search(tab, "capitol");
        assertEquals(List.of("Government", "2 locations", "Capitol Park Services"), texts(top(tab).findViewById(R.id.customers_recycler_view)));
    }

    @Test
    public void typingInTheGroupsFilterBeforeItHasGroupsFindsNone() throws Exception {
        Activity tab = customers();
        // Stopped after the tab loaded, so only the group filter's own fetch fails.
        backend.stop();
        top(tab).findViewById(R.id.my_customers_header).findViewById(R.id.customerGroupFilterButton).performClick();
        phone.settle();
        assertEquals("Failed to fetch customer groups", ShadowToast.getTextOfLatestToast());
        // The top screen is now the group filter, whose search bar filters an empty set of groups.
        type(tab, R.id.search_bar, "retail");
        phone.settle();
        assertEquals(List.of(), texts(top(tab).findViewById(R.id.recycler_view)));
    }

    @Test
    public void customerDetailsShowTheCustomerAndItsLocation() throws Exception {
        Activity tab = customers();
        // Customer 7501 is Plaza Mall, as the later store checks show.
        tap(top(tab).findViewById(R.id.customers_recycler_view), "Plaza Mall");
        assertEquals(List.of("Name", "Plaza Mall", "Customer Group", "Retail", "Email", "dock@plazamall.test", "Phone", "916-555-0101",
                "External ID", "C-100", "Location 1 of 1", "3100 Plaza Mall Dr, Sacramento, CA, 95826", "Notes", "Deliveries at dock 4"),
                texts(top(tab).findViewById(R.id.recycler_view)));
    }

    @Test
    public void aVisitShowsItsNotesAndPhotos() throws Exception {
        Activity tab = customers();
        ((TabLayout) top(tab).findViewById(R.id.customers_tabs)).getTabAt(2).select();
        phone.settle();
        // today Truck 12 (Dana Reyes) stopped in Plaza Mall's geofence, where a visit note holds one photo
        tap(top(tab).findViewById(R.id.visits_recycler_view), "Dropped 6 pallets");
        // The visit details open in a dialog, so they are read from its window rather than from
        // top(tab).
        View details = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(details).containsAll(List.of("Plaza Mall", "3100 Plaza Mall Dr, Sacramento, CA", "Truck 12", "Dana Reyes", "Dropped 6 pallets")));
        RecyclerView photos = details.findViewById(R.id.recycler_view);
        assertEquals(1, photos.getAdapter().getItemCount());
        // loaded from the stand-in over https
        assertNotNull(((ImageView) photos.findViewById(R.id.photo)).getDrawable());
    }

    @Test
    public void aVisitWhoseFenceColourIsMalformedStillShowsItsFence() throws Exception {
        // Changed before logging in, so the app fetches the altered colour with the customer.
        customer(7501).getAsJsonArray("locations").get(0).getAsJsonObject().getAsJsonObject("geofence").addProperty("color", "acc1");
        Activity tab = customers();
        ((TabLayout) top(tab).findViewById(R.id.customers_tabs)).getTabAt(2).select();
        phone.settle();
        tap(top(tab).findViewById(R.id.visits_recycler_view), "Dropped 6 pallets");
        // The circle still sits on Plaza Mall's seeded location.
        assertEquals(new LatLng(38.556, -121.427), phone.map().circles().get(0).getCenter());
    }

    @Test
    public void aNewCustomerWithTwoLocationsIsAddedAndListed() throws Exception {
        Activity tab = customers();
        top(tab).findViewById(R.id.add_customer).performClick();
        phone.settle();
        // The phone is typed with dashes; the store later holds digits only.
        type(tab, R.id.customer_name, "Depot Cafe");
        type(tab, R.id.phone_number, "916-555-0199");
        // 400 Depot Rd is a seeded place (38.6105, -121.44); 1600 Exposition Blvd only the device's geocoder knows
        addLocation(tab, "400 Depot Rd", "95815");
        addLocation(tab, "1600 Exposition Blvd", "95815");
        top(tab).findViewById(R.id.customer_group_layout).performClick();
        phone.settle();
        tap(top(tab).findViewById(R.id.recycler_view), "Retail");
        top(tab).findViewById(R.id.done).performClick();
        phone.settle();
        assertEquals(List.of("400 Depot Rd, Sacramento, CA, 95815", "1600 Exposition Blvd, Sacramento, CA, 95815"),
                texts(top(tab).findViewById(R.id.locations_recycler_view)));
        top(tab).findViewById(R.id.save).performClick();
        phone.settle();

        JsonObject saved = null;
        for (JsonElement c : backend.store().array("customers")) {
            if (c.getAsJsonObject().get("name").getAsString().equals("Depot Cafe")) saved = c.getAsJsonObject();
        }
        // Retail, picked in the group list, is expected to have groupId 1 in the seed.
        assertEquals(1, saved.get("groupId").getAsLong());
        assertEquals("9165550199", saved.get("phoneNumber").getAsString());
        JsonObject depot = saved.getAsJsonArray("locations").get(0).getAsJsonObject();
        JsonObject expo = saved.getAsJsonArray("locations").get(1).getAsJsonObject();
        // Coordinates are stored as "latitude, longitude" text.
        assertEquals("38.6105, -121.44", depot.get("coordinates").getAsString());
        // the geofence: a circle of a tenth of a mile around the point the device's geocoder found
        JsonObject fence = expo.getAsJsonObject("geofence");
        assertEquals("{\"latitude\":38.5956,\"longitude\":-121.4352}", fence.getAsJsonArray("points").get(0).toString());
        assertEquals("Circle 0.1", fence.get("type").getAsString() + " " + fence.get("radius").getAsString());
        // Depot Cafe falls between Arden Fuel and Plaza Mall, so customers within a group appear
        // sorted by name.
        assertEquals(List.of("Government", "2 locations", "Capitol Park Services", "Retail", "2600 Arden Fuel Plaza, Sacramento, CA, 95825",
                "Arden Fuel", "2 locations", "Depot Cafe", "3100 Plaza Mall Dr, Sacramento, CA, 95826", "Plaza Mall"),
                texts(top(tab).findViewById(R.id.customers_recycler_view)));

        // and on the Map sub-tab, a marker at each of its locations among the seeded ones
        ((TabLayout) top(tab).findViewById(R.id.customers_tabs)).getTabAt(1).select();
        phone.settle();
        assertTrue(markers(lastMap()).containsAll(List.of("38.6105,-121.44", "38.5956,-121.4352")));
        // The four seeded locations plus the two just added.
        assertEquals(6, markers(lastMap()).size());

        // the next customer tapped in the list opens as itself, and its edit changes it, not the one just added
        ((TabLayout) top(tab).findViewById(R.id.customers_tabs)).getTabAt(0).select();
        phone.settle();
        // Tapping Plaza Mall after an add must open Plaza Mall, not the customer that was last
        // added.
        tap(top(tab).findViewById(R.id.customers_recycler_view), "Plaza Mall");
        top(tab).findViewById(R.id.edit).performClick();
        phone.settle();
        type(tab, R.id.phone_number, "916-555-0111");
        top(tab).findViewById(R.id.save).performClick();
        phone.settle();
        assertEquals(List.of("Name", "Plaza Mall", "Customer Group", "Retail", "Email", "dock@plazamall.test", "Phone", "9165550111",
                "External ID", "C-100", "Location 1 of 1", "3100 Plaza Mall Dr, Sacramento, CA, 95826", "Notes", "Deliveries at dock 4"),
                texts(top(tab).findViewById(R.id.recycler_view)));
        // Both customers are checked in the store so that an edit landing on the wrong record
        // fails.
        assertEquals("9165550111", customer(7501).get("phoneNumber").getAsString());
        assertEquals("9165550199", customer("Depot Cafe").get("phoneNumber").getAsString());
    }

    @Test
    public void theFirstCustomerGroupIsCreatedAndGivenToANewCustomer() throws Exception {
        Activity tab = customers();
        // Index 1 goes before index 0 so the first removal does not shift the second; this empties
        // the two seeded groups.
        backend.store().array("customerGroups").remove(1);
        backend.store().array("customerGroups").remove(0);
        top(tab).findViewById(R.id.add_customer).performClick();
        phone.settle();
        type(tab, R.id.customer_name, "Depot Cafe");
        addLocation(tab, "400 Depot Rd", "95815");
        top(tab).findViewById(R.id.customer_group_layout).performClick();
        phone.settle();
        // With no groups left, the picker's add button opens a sheet for a new group.
        top(tab).findViewById(R.id.add_group_button).performClick();
        phone.settle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.group_name)).setText("Catering");
        sheet.findViewById(R.id.save).performClick();
        phone.settle();
        assertEquals(List.of("Catering"), texts(top(tab).findViewById(R.id.recycler_view)));
        top(tab).findViewById(R.id.done).performClick();
        phone.settle();
        top(tab).findViewById(R.id.save).performClick();
        phone.settle();
        // The group just created is now the only one, so it is at index 0.
        long catering = backend.store().array("customerGroups").get(0).getAsJsonObject().get("groupId").getAsLong();
        assertEquals(catering, customer("Depot Cafe").get("groupId").getAsLong());
    }

    @Test
    public void aLocationIsDeletedAndAnotherMovedToANewAddress() throws Exception {
        Activity tab = customers();
        tap(top(tab).findViewById(R.id.customers_recycler_view), "Capitol Park Services");
        top(tab).findViewById(R.id.edit).performClick();
        phone.settle();
        tap(top(tab).findViewById(R.id.locations_recycler_view), "2000 Capitol Ave, Sacramento, CA, 95811");
        top(tab).findViewById(R.id.delete_location).performClick();
        phone.settle();
        // The deletion reaches the store at once, before the customer itself is saved.
        confirm("Are you sure you want to delete this location?");
        assertEquals(1, customer(7502).getAsJsonArray("locations").size());

        // Tapping the remaining location opens it for editing.
        tap(top(tab).findViewById(R.id.locations_recycler_view), "1500 Capitol Park Ave, Sacramento, CA, 95814");
        type(tab, R.id.address_1, "400 Depot Rd");
        type(tab, R.id.zip, "95815");
        // The preview looks the new address up before the location is saved.
        top(tab).findViewById(R.id.preview_address_location).performClick();
        phone.settle();
        // The first Save closes the location, the second saves the customer.
        top(tab).findViewById(R.id.save).performClick();
        phone.settle();
        top(tab).findViewById(R.id.save).performClick();
        phone.settle();
        JsonObject moved = customer(7502).getAsJsonArray("locations").get(0).getAsJsonObject();
        // The id is unchanged, so the location is updated in place rather than deleted and
        // recreated.
        assertEquals(7602, moved.get("customerLocationId").getAsLong());
        assertEquals("400 Depot Rd", moved.get("addressLine1").getAsString());
        // the stand-in looks the new address up, as the backend does
        assertEquals("38.6105, -121.44", moved.get("coordinates").getAsString());
        // Capitol Park Services has no notes, so "Notes" ends the list with no value.
        assertEquals(List.of("Name", "Capitol Park Services", "Customer Group", "Government", "Email", "office@capitolpark.test", "Phone",
                "916-555-0102", "External ID", "C-200", "Location 1 of 1", "400 Depot Rd, Sacramento, CA, 95815", "Notes"),
                texts(top(tab).findViewById(R.id.recycler_view)));
    }

    @Test
    public void aLocationsGeofenceIsDrawnOnTheMap() throws Exception {
        Activity tab = customers();
        tap(top(tab).findViewById(R.id.customers_recycler_view), "Plaza Mall");
        top(tab).findViewById(R.id.edit).performClick();
        phone.settle();
        tap(top(tab).findViewById(R.id.locations_recycler_view), "3100 Plaza Mall Dr, Sacramento, CA, 95826");
        top(tab).findViewById(R.id.edit_geofence_layout).performClick();
        phone.settle();
        // a triangle around the mall: three taps on the editor's map, kept to 4 decimals
        top(tab).findViewById(R.id.polygon_layout).performClick();
        // The first corner has five decimals to show the rounding: 38.55712 becomes 38.5571 and
        // -121.42811 becomes -121.4281.
        for (LatLng corner : List.of(new LatLng(38.55712, -121.42811), new LatLng(38.5571, -121.4259), new LatLng(38.5549, -121.427))) {
            lastMap().click(corner);
            phone.settle();
        }
        top(tab).findViewById(R.id.save).performClick();
        phone.settle();
        // back on the location: its map shows the polygon
        assertEquals(List.of(new LatLng(38.5571, -121.4281), new LatLng(38.5571, -121.4259), new LatLng(38.5549, -121.427)),
                lastMap().polygons().get(0).getPoints().subList(0, 3));
        // Save twice: first the location, then the customer.
        top(tab).findViewById(R.id.save).performClick();
        phone.settle();
        top(tab).findViewById(R.id.save).performClick();
        phone.settle();
        JsonObject fence = customer(7501).getAsJsonArray("locations").get(0).getAsJsonObject().getAsJsonObject("geofence");
        assertEquals("Polygon", fence.get("type").getAsString());
        assertEquals("[{\"latitude\":38.5571,\"longitude\":-121.4281},{\"latitude\":38.5571,\"longitude\":-121.4259},"
                + "{\"latitude\":38.5549,\"longitude\":-121.427}]", fence.getAsJsonArray("points").toString());
        // Six hex digits with no '#', the same form NewGeofenceActivity writes.
        assertEquals("1565C0", fence.get("color").getAsString());
    }

    @Test
    public void aCustomersLocationsShowOnAMap() throws Exception {
        Activity tab = customers();
        tap(top(tab).findViewById(R.id.customers_recycler_view), "Capitol Park Services");
        // "View all" appears only for a customer with more than one location, as this one has two.
        tap(top(tab).findViewById(R.id.recycler_view), "View all");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("All Locations", ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        // both geofences, each with its labelled marker at its centre
        MapRecord map = phone.map();
        List<String> centres = new ArrayList<>();
        for (Circle circle : map.circles()) centres.add(circle.getCenter().latitude + "," + circle.getCenter().longitude);
        // The circles come in the order the customer's locations are listed.
        assertEquals(List.of("38.576,-121.493", "38.5738,-121.4817"), centres);
        // Each marker is expected at its own circle's centre, in the same order.
        assertEquals(centres, markers(map));
    }

    @Test
    public void allCustomerLocationsShowOnTheMapAndATapDrawsItsGeofence() throws Exception {
        Activity tab = customers();
        ((TabLayout) top(tab).findViewById(R.id.customers_tabs)).getTabAt(1).select();
        phone.settle();
        MapRecord map = lastMap();
        List<String> places = markers(map);
        // Sorted as strings, so the check does not depend on the order in which markers were
        // added.
        places.sort(null);
        // the four seeded locations, fewer than the six that make a cluster: one marker each
        assertEquals(List.of("38.556,-121.427", "38.5738,-121.4817", "38.576,-121.493", "38.592,-121.418"), places);

        for (Marker marker : map.markers()) {
            // The marker at Arden Fuel's location.
            if (marker.getPosition().equals(new LatLng(38.592, -121.418))) phone.tapMarker(marker);
        }
        phone.settle();
        // Arden Fuel's geofence, a circle around its location
        assertEquals(new LatLng(38.592, -121.418), map.circles().get(0).getCenter());
    }

    @Test
    public void savingNeedsANameAtLeastOneLocationAndAFullAddress() throws Exception {
        Activity tab = customers();
        top(tab).findViewById(R.id.add_customer).performClick();
        phone.settle();
        // Saving an empty form stops at the name.
        top(tab).findViewById(R.id.save).performClick();
        phone.settle();
        assertEquals("Required field", ((TextInputLayout) top(tab).findViewById(R.id.customer_name_layout)).getError().toString());

        type(tab, R.id.customer_name, "Depot Cafe");
        top(tab).findViewById(R.id.save).performClick();
        phone.settle();
        // With a name but no location, a dialog asks for one and nothing is saved.
        confirm("Add at least one location.");

        top(tab).findViewById(R.id.add_location).performClick();
        phone.settle();
        // Only the city is filled, so it alone has no error.
        type(tab, R.id.city, "Sacramento");
        top(tab).findViewById(R.id.preview_address_location).performClick();
        phone.settle();
        assertEquals("Required field", ((TextInputLayout) top(tab).findViewById(R.id.address_1_layout)).getError().toString());
        assertNull(((TextInputLayout) top(tab).findViewById(R.id.city_layout)).getError());
        assertEquals("Required field", ((TextInputLayout) top(tab).findViewById(R.id.state_layout)).getError().toString());
        assertEquals("Required field", ((TextInputLayout) top(tab).findViewById(R.id.zip_layout)).getError().toString());
        // Still the three seeded customers: none of the failed saves reached the store.
        assertEquals(3, backend.store().array("customers").size());
    }

    @Test
    public void anAddressThatIsNotFoundOffersToLocateItOnTheMap() throws Exception {
        Activity tab = customers();
        top(tab).findViewById(R.id.add_customer).performClick();
        phone.settle();
        top(tab).findViewById(R.id.add_location).performClick();
        phone.settle();
        fillAddress(tab, "12 Nowhere Ln", "95815");
        top(tab).findViewById(R.id.preview_address_location).performClick();
        phone.settle();
        // The lookup of an address the server does not know ends in this dialog.
        assertEquals(List.of("Address Not Found", "The address could not be found. You can locate it on the map instead.", "Cancel", "Locate on Map"),
                texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        confirm("The address could not be found. You can locate it on the map instead.");
        // the geofence editor opens: a circle placed on its map (centre, then a point 0.01 degrees east) locates the address
        assertNotNull(top(tab).findViewById(R.id.fence_shape_row));
        // Centre, then an edge 0.01 degrees east; at latitude 38.6 that is about 0.01 × 69.17 ×
        // cos 38.6° ≈ 0.5406 miles, saved to two decimals as 0.54.
        lastMap().click(new LatLng(38.60, -121.45));
        phone.settle();
        lastMap().click(new LatLng(38.60, -121.44));
        phone.settle();
        top(tab).findViewById(R.id.save).performClick();
        phone.settle();
        // so Save saves the location, and the customer with it
        top(tab).findViewById(R.id.save).performClick();
        phone.settle();
        assertEquals(List.of("12 Nowhere Ln, Sacramento, CA, 95815"), texts(top(tab).findViewById(R.id.locations_recycler_view)));
        type(tab, R.id.customer_name, "Nowhere Depot");
        top(tab).findViewById(R.id.save).performClick();
        phone.settle();
        assertNotNull(find(top(tab).findViewById(R.id.customers_recycler_view), "Nowhere Depot"));
        JsonObject location = customer("Nowhere Depot").getAsJsonArray("locations").get(0).getAsJsonObject();
        // The location's coordinates come from the circle's centre, and 38.60 is written as 38.6.
        assertEquals("12 Nowhere Ln|38.6, -121.45|Circle 0.54", location.get("addressLine1").getAsString() + "|" + location.get("coordinates").getAsString()
                + "|" + location.getAsJsonObject("geofence").get("type").getAsString() + " " + location.getAsJsonObject("geofence").get("radius").getAsString());
    }

    /**
     * Fills every required address field for Sacramento, choosing the state in a picker dialog.
     */
    private void fillAddress(Activity tab, String line1, String zip) throws Exception {
        type(tab, R.id.address_1, line1);
        type(tab, R.id.city, "Sacramento");
        top(tab).findViewById(R.id.state_layout).performClick();
        phone.settle();
        AlertDialog states = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = states.getListView();
        // Picks every entry that starts with "CA "; the row view is null, and the position doubles
        // as the id.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).toString().startsWith("CA ")) list.performItemClick(null, i, i);
        }
        phone.settle();
        type(tab, R.id.zip, zip);
    }

    /** Adds a location by its address in Sacramento, CA: looked up, then saved. */
    private void addLocation(Activity tab, String line1, String zip) throws Exception {
        // The preview looks the address up, which the later Save needs.
        top(tab).findViewById(R.id.add_location).performClick();
        phone.settle();
        fillAddress(tab, line1, zip);
        top(tab).findViewById(R.id.preview_address_location).performClick();
        phone.settle();
        top(tab).findViewById(R.id.save).performClick();
        phone.settle();
    }

    /** The map of the screen on top (the last on the screen). */
    private MapRecord lastMap() {
        // Each map the phone has shown is recorded in order, so the last one belongs to the newest
        // screen.
        List<MapRecord> maps = phone.maps();
        return maps.get(maps.size() - 1);
    }

    /**
     * Formats each position as "latitude,longitude" with no space, using the doubles' own text,
     * e.g. "38.6105,-121.44".
     */
    private static List<String> markers(MapRecord map) {
        List<String> out = new ArrayList<>();
        for (Marker marker : map.markers()) out.add(marker.getPosition().latitude + "," + marker.getPosition().longitude);
        return out;
    }

    /** The screen on top: the last full-screen fragment added over the tab, else the tab's own layout. */
    private static ViewGroup top(Activity tab) {
        // Fragments stacked over the tab are added to the content view, so its last child is the
        // visible screen.
        ViewGroup content = tab.findViewById(android.R.id.content);
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    /**
     * Sets the text directly, with no keyboard action and no settle; the caller acts next.
     */
    private void type(Activity tab, int id, String text) {
        ((EditText) top(tab).findViewById(id)).setText(text);
    }

    /** Checks the dialog's message and taps its positive button. */
    private void confirm(String message) throws Exception {
        // Fails if the latest dialog is not showing or shows another message.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        phone.settle();
    }

    /**
     * Returns the store's own object, or null; reading it after an action shows what the server
     * holds now.
     */
    private JsonObject customer(long id) {
        for (JsonElement c : backend.store().array("customers")) {
            if (c.getAsJsonObject().get("customerId").getAsLong() == id) return c.getAsJsonObject();
        }
        return null;
    }

    /**
     * Same as by id, matching on name; the first customer with that name is returned.
     */
    private JsonObject customer(String name) {
        for (JsonElement c : backend.store().array("customers")) {
            if (c.getAsJsonObject().get("name").getAsString().equals(name)) return c.getAsJsonObject();
        }
        return null;
    }

    /**
     * Sets the text, then sends the keyboard's Search action, which is what starts the search.
     */
    private void search(Activity tab, String text) throws Exception {
        EditText bar = top(tab).findViewById(R.id.my_customers_header).findViewById(R.id.search_bar);
        bar.setText(text);
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        phone.settle();
    }

    /** Taps the row showing text in a list on the screen. */
    private void tap(View list, String text) throws Exception {
        // The text found may sit inside the row, so the walk climbs parents up to the first
        // clickable view.
        View view = find(list, text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        phone.settle();
    }
}

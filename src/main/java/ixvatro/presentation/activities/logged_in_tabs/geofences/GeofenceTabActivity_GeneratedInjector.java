/*
 * Declares the one entry point that fills in GeofenceTabActivity's injected dependencies.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences;

public interface GeofenceTabActivity_GeneratedInjector {
  void injectGeofenceTabActivity(GeofenceTabActivity geofenceTabActivity);
}

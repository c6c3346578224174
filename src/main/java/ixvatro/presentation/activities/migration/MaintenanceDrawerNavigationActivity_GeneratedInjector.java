/*
 * Hilt entry point in the activity component whose single method injects dependencies into a
 * MaintenanceDrawerNavigationActivity instance.
 */
package ixvatro.presentation.activities.migration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MaintenanceDrawerNavigationActivity_GeneratedInjector {
  void injectMaintenanceDrawerNavigationActivity(
      MaintenanceDrawerNavigationActivity maintenanceDrawerNavigationActivity);
}

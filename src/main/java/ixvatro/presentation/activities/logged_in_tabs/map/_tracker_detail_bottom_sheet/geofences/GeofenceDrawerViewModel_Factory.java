/*
 * Supplies GeofenceDrawerViewModel instances for Dagger. get pulls an ErrorHandlerDelegate from
 * the stored provider on every call and passes it to newInstance, which calls the view-model
 * constructor directly. create only wraps the provider and looks nothing up itself.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class GeofenceDrawerViewModel_Factory implements Factory<GeofenceDrawerViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  public GeofenceDrawerViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public GeofenceDrawerViewModel get() {
    return newInstance(errorHandlerProvider.get());
  }

  public static GeofenceDrawerViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    return new GeofenceDrawerViewModel_Factory(errorHandlerProvider);
  }

  public static GeofenceDrawerViewModel newInstance(ErrorHandlerDelegate errorHandler) {
    return new GeofenceDrawerViewModel(errorHandler);
  }
}

/*
 * Wires the app's objects as a tree of nested components. A root built from an
 * ApplicationContextModule sits at the top, with an activity-retained child under it, and
 * activity, fragment, view, ViewModel and service components below that. Each component keeps
 * references to its ancestors so its providers can reach theirs. Every binding is served by a
 * SwitchingProvider, whose int id picks one case of a switch. DoubleCheck wraps the bindings that
 * must give one instance for the life of their component, while repositories, mappers,
 * DispatchersProvider and ErrorHandlerDelegate are built fresh on every request. A ViewModel is
 * found by its class-name string in getHiltViewModelMap, which lists the same 42 ViewModels as
 * getViewModelKeys.
 */
package ixvatro;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import ixvatro.data.di.ApiModule;
import ixvatro.data.di.ApiModule_ProvideAlertApiFactory;
import ixvatro.data.di.ApiModule_ProvideDispatchApiFactory;
import ixvatro.data.di.ApiModule_ProvideMaintenanceApiFactory;
import ixvatro.data.di.ApiModule_ProvideMapApiFactory;
import ixvatro.data.di.ApiModule_ProvideMessagingApiFactory;
import ixvatro.data.di.ApiModule_ProvideTrackerApiFactory;
import ixvatro.data.di.ApiModule_ProvideUserApiFactory;
import ixvatro.data.di.OldRepositoryModule;
import ixvatro.data.di.OldRepositoryModule_ProvideIxvatroRepoFactory;
import ixvatro.data.di.OldRepositoryModule_ProvideUserRepoFactory;
import ixvatro.data.di.RetrofitModule;
import ixvatro.data.di.RetrofitModule_ProvideRetrofitFactory;
import ixvatro.data.di.RoomModule;
import ixvatro.data.di.RoomModule_ProvideDatabaseFactory;
import ixvatro.data.di.RoomModule_ProvideFiltersPresetDaoFactory;
import ixvatro.data.di.RoomModule_ProvideTEMPDriverVehiclesDaoFactory;
import ixvatro.data.di.RoomModule_ProvideTEMPTrackersGroupsDaoFactory;
import ixvatro.data.in_memory.RecipientsInMemoryImpl;
import ixvatro.data.mapper.NetworkResponseMapper;
import ixvatro.data.mapper.body.DispatchBodyMapper;
import ixvatro.data.mapper.body.MaintenanceBodyMapper;
import ixvatro.data.mapper.body.MessagingBodyMapper;
import ixvatro.data.new_database.RoomDB;
import ixvatro.data.new_database.dao.FiltersPresetDao;
import ixvatro.data.new_database.dao.TEMPDriverVehiclesDao;
import ixvatro.data.new_database.dao.TEMPTrackersGroupsDao;
import ixvatro.data.preferences.AppSharedPreferences;
import ixvatro.data.repositories.AlertRepositoryImpl;
import ixvatro.data.repositories.DateRepositoryImpl;
import ixvatro.data.repositories.DispatchRepositoryImpl;
import ixvatro.data.repositories.FiltersPresetRepositoryImpl;
import ixvatro.data.repositories.IxvatroRepo;
import ixvatro.data.repositories.MaintenanceRepositoryImpl;
import ixvatro.data.repositories.MapRepositoryImpl;
import ixvatro.data.repositories.MessagingRepositoryImpl;
import ixvatro.data.repositories.TrackerRepositoryImpl;
import ixvatro.data.repositories.UserCredentialRepo;
import ixvatro.data.repositories.UserRepositoryImpl;
import ixvatro.data.webservice.authorized.alerts.AlertApi;
import ixvatro.data.webservice.authorized.dispatch.DispatchApi;
import ixvatro.data.webservice.authorized.maintenance.MaintenanceApi;
import ixvatro.data.webservice.authorized.map.MapApi;
import ixvatro.data.webservice.authorized.messaging.MessagingApi;
import ixvatro.data.webservice.authorized.trackers.TrackerApi;
import ixvatro.data.webservice.authorized.user.UserApi;
import ixvatro.data.webservice.firebase.FirebaseMessaging;
import ixvatro.data.webservice.firebase.FirebaseMessaging_MembersInjector;
import ixvatro.di.AppModule;
import ixvatro.di.AppModule_ProvideJalsaniaGAEventLoggerFactory;
import ixvatro.di.AppModule_ProvideContextFactory;
import ixvatro.di.AppModule_ProvideResourcesFactory;
import ixvatro.di.AppModule_ProvideSharedPrefsFactory;
import ixvatro.domain.google_analytics.JalsaniaGAEventLogger;
import ixvatro.domain.interactors.messaging.GetMessageRecipientsInteractor;
import ixvatro.domain.usecases.alert.GetMergedAlertTypesUseCase;
import ixvatro.domain.usecases.date.GetMergedFiltersUseCase;
import ixvatro.domain.usecases.dispatch.GetWorkOrderUseCase;
import ixvatro.domain.usecases.dispatch.MarkAsCancelUseCase;
import ixvatro.domain.usecases.dispatch.MarkAsCompleteUseCase;
import ixvatro.domain.usecases.dispatch.MarkAsReceivedUseCase;
import ixvatro.domain.usecases.dispatch.MarkAsWorkingUseCase;
import ixvatro.domain.usecases.dispatch.ReassignJobUseCase;
import ixvatro.domain.usecases.dispatch.SaveWorkOrderUseCase;
import ixvatro.domain.usecases.filters_preset.CheckTableExistsUseCase;
import ixvatro.domain.usecases.filters_preset.ClearAllFiltersUseCase;
import ixvatro.domain.usecases.filters_preset.CreateDefaultFiltersPresetUseCase;
import ixvatro.domain.usecases.filters_preset.CreateNewPresetUseCase;
import ixvatro.domain.usecases.filters_preset.GetPresetsUseCase;
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetLiveUseCase;
import ixvatro.domain.usecases.filters_preset.GetSelectedGlobalFilterPresetUseCase;
import ixvatro.domain.usecases.filters_preset.GetSelectedPresetIdUseCase;
import ixvatro.domain.usecases.filters_preset.SetSelectedPresetIdUseCase;
import ixvatro.domain.usecases.filters_preset.UpdateSelectedAlertTypesUseCase;
import ixvatro.domain.usecases.filters_preset.UpdateSelectedDateUseCase;
import ixvatro.domain.usecases.filters_preset.UpdateSelectedGroupsUseCase;
import ixvatro.domain.usecases.filters_preset.UpdateSelectedServiceTypesUseCase;
import ixvatro.domain.usecases.filters_preset.UpdateSelectedTrackersStatusUseCase;
import ixvatro.domain.usecases.filters_preset.UpdateSelectedTrackersTypeUseCase;
import ixvatro.domain.usecases.filters_preset.UpdateSelectedTrackersUseCase;
import ixvatro.domain.usecases.maintenance.CompleteReminderUseCase;
import ixvatro.domain.usecases.maintenance.GetActiveRemindersUseCase;
import ixvatro.domain.usecases.maintenance.GetMergedServiceTypesUseCase;
import ixvatro.domain.usecases.map.GetDriversUseCase;
import ixvatro.domain.usecases.messaging.ClearRecipientsUseCase;
import ixvatro.domain.usecases.messaging.CreateMessageThreadUseCase;
import ixvatro.domain.usecases.messaging.GetMessageDetailsUseCase;
import ixvatro.domain.usecases.messaging.GetMessagingThreadsUseCase;
import ixvatro.domain.usecases.messaging.GetSelectedDriversUseCase;
import ixvatro.domain.usecases.messaging.GetSelectedGroupsUseCase;
import ixvatro.domain.usecases.messaging.MarkMessageThreadAsReadUseCase;
import ixvatro.domain.usecases.messaging.MarkMessageThreadDeletedUseCase;
import ixvatro.domain.usecases.messaging.SaveRecipientsUseCase;
import ixvatro.domain.usecases.messaging.SendMessageUseCase;
import ixvatro.domain.usecases.tracker.GetMergedTrackerTypeUseCase;
import ixvatro.domain.usecases.tracker.GetMergedTrackersFilterUseCase;
import ixvatro.domain.usecases.tracker.GetMergedTrackersStatusUseCase;
import ixvatro.domain.usecases.user.GetAssignedGroupsUseCase;
import ixvatro.domain.usecases.user.GetAssignedVehiclesUseCase;
import ixvatro.domain.usecases.user.GetMergedGroupsUseCase;
import ixvatro.domain.usecases.user.UpdateAssignedGroupsUseCase;
import ixvatro.domain.usecases.user.UpdateAssignedVehiclesUseCase;
import ixvatro.presentation.activities.global_filter.GlobalFilterFragment;
import ixvatro.presentation.activities.global_filter.GlobalFilterViewModel;
import ixvatro.presentation.activities.global_filter.GlobalFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.global_filter.alert_type_fragment.AlertTypeFragment;
import ixvatro.presentation.activities.global_filter.alert_type_fragment.AlertTypeViewModel;
import ixvatro.presentation.activities.global_filter.alert_type_fragment.AlertTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.global_filter.date_selection_fragment.DateListFragment;
import ixvatro.presentation.activities.global_filter.date_selection_fragment.DateListViewModel;
import ixvatro.presentation.activities.global_filter.date_selection_fragment.DateListViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.global_filter.date_selection_fragment.mapper.DatePresetMapper;
import ixvatro.presentation.activities.global_filter.group_selection_fragment.GroupFilterFragment;
import ixvatro.presentation.activities.global_filter.group_selection_fragment.GroupFilterViewModel;
import ixvatro.presentation.activities.global_filter.group_selection_fragment.GroupFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.global_filter.maintenance_service_type_filter.ServiceTypeFilterFragment;
import ixvatro.presentation.activities.global_filter.maintenance_service_type_filter.ServiceTypeFilterViewModel;
import ixvatro.presentation.activities.global_filter.maintenance_service_type_filter.ServiceTypeFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.global_filter.preset_selection_fragment.PresetListFragment;
import ixvatro.presentation.activities.global_filter.preset_selection_fragment.PresetListViewModel;
import ixvatro.presentation.activities.global_filter.preset_selection_fragment.PresetListViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.global_filter.tracker_selection_fragment.TrackerFilterFragment;
import ixvatro.presentation.activities.global_filter.tracker_selection_fragment.TrackerFilterViewModel;
import ixvatro.presentation.activities.global_filter.tracker_selection_fragment.TrackerFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.global_filter.tracker_status_selection_fragment.TrackerStatusFilterFragment;
import ixvatro.presentation.activities.global_filter.tracker_status_selection_fragment.TrackerStatusFilterViewModel;
import ixvatro.presentation.activities.global_filter.tracker_status_selection_fragment.TrackerStatusFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.global_filter.tracker_type_fragment.TrackerTypeFragment;
import ixvatro.presentation.activities.global_filter.tracker_type_fragment.TrackerTypeViewModel;
import ixvatro.presentation.activities.global_filter.tracker_type_fragment.TrackerTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabActivity;
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabViewModel;
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TrackerViewModel;
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TrackerViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsPaginatedViewModel;
import ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsPaginatedViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.alerts.single_tracker_all_alerts.SingleTrackerAllAlertsActivity;
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabViewModel;
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.customers.visits.CustomerVisitsFragment;
import ixvatro.presentation.activities.logged_in_tabs.customers.visits.CustomerVisitsViewModel;
import ixvatro.presentation.activities.logged_in_tabs.customers.visits.CustomerVisitsViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.DispatchTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job.DispatchJobFragment;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job.DispatchJobViewModel;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job.DispatchJobViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.NewDispatchJobFragment;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.NewDispatchJobViewModel;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.NewDispatchJobViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver.SelectOneDriverFragment;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver.SelectOneDriverViewModel;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver.SelectOneDriverViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job.SelectedDispatchJobFragment;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job.SelectedDispatchJobViewModel;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job.SelectedDispatchJobViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.DriverManagementTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.DriverViewModel;
import ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.DriverViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.assign_driver_to_tracker.AssignDriverToTrackerFragment;
import ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.assign_driver_to_tracker.AssignTrackerViewModel;
import ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.assign_driver_to_tracker.AssignTrackerViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.driver_management.self_driver_management.AssignMyTrackerViewModel;
import ixvatro.presentation.activities.logged_in_tabs.driver_management.self_driver_management.AssignMyTrackerViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.driver_management.self_driver_management.SelfDriverManagementTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.geofences.GeofenceTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.geofences.GeofenceTabViewModel;
import ixvatro.presentation.activities.logged_in_tabs.geofences.GeofenceTabViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.GeofenceActivitiesViewModel;
import ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.GeofenceActivitiesViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.MaintenanceTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.MaintenanceFragment;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.MaintenanceViewModel;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.engine_hours_based.EngineHoursReminderFragment;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.engine_hours_based.EngineHoursReminderViewModel;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.engine_hours_based.EngineHoursReminderViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.mileage_based.MileageReminderFragment;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.mileage_based.MileageReminderViewModel;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.mileage_based.MileageReminderViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.time_based.TimeReminderFragment;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.time_based.TimeReminderViewModel;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.time_based.TimeReminderViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.usage_hours_based.UsageHoursReminderFragment;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.usage_hours_based.UsageHoursReminderViewModel;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.usage_hours_based.UsageHoursReminderViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences.GeofenceDrawerFragment;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences.GeofenceDrawerViewModel;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences.GeofenceDrawerViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.maintenance.MaintenanceFragmentDrawer;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.reports.IdleTripReportDrawerFragment;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.reports.MilesTripReportDrawerFragment;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.reports.SafetyTripReportDrawerFragment;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.reports.StopTripReportDrawerFragment;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.tracker_detail.TrackerDetailFragment;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.videos.VideosActivity;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.videos.VideosPaginatedViewModel;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.videos.VideosPaginatedViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.messaging.MessagingTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread.MessagingThreadFragment;
import ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread.MessagingThreadViewModel;
import ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread.MessagingThreadViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.NewThreadFragment;
import ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.NewThreadViewModel;
import ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.NewThreadViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients.RecipientsFragment;
import ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients.RecipientsViewModel;
import ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients.RecipientsViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.SelectedMessageThreadFragment;
import ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.SelectedMessageThreadViewModel;
import ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.SelectedMessageThreadViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.more.MoreTabFragment;
import ixvatro.presentation.activities.logged_in_tabs.reports.ReportsTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.reports.ReportsViewModel;
import ixvatro.presentation.activities.logged_in_tabs.reports.ReportsViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.reports.all_trackers.ReportAllTrackersFragment;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling.TripIdlingReportFragment;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling.TripIdlingReportViewModel;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling.TripIdlingReportViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles.TripMilesReportFragment;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles.TripMilesReportViewModel;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles.TripMilesReportViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety.TripSafetyReportFragment;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety.TripSafetyReportViewModel;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety.TripSafetyReportViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops.TripStopReportFragment;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops.TripStopReportViewModel;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops.TripStopReportViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours.TripUsageHoursReportFragment;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours.TripUsageHoursReportViewModel;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours.TripUsageHoursReportViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.logged_in_tabs.trackers.TrackersTabFragment;
import ixvatro.presentation.activities.login.LoginActivity;
import ixvatro.presentation.activities.login.LoginViewModel;
import ixvatro.presentation.activities.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.activities.migration.GlobalFilterNavigationActivity;
import ixvatro.presentation.activities.migration.MaintenanceDrawerNavigationActivity;
import ixvatro.presentation.activities.splash.InitialActivity;
import ixvatro.presentation.activities.splash.InitialViewModel;
import ixvatro.presentation.activities.splash.InitialViewModel_HiltModules_KeyModule_ProvideFactory;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;
import ixvatro.util.dispatcher.DispatchersProvider;

import retrofit2.Retrofit;

/**
 * Holds only static nested types. The private constructor blocks instances, so the graph can only
 * be reached through builder(), and each build() creates its own root with its own set of cached
 * objects.
 */
public final class DaggerIxvatroApp_HiltComponents_SingletonC {
  private DaggerIxvatroApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call. Builders share no state, so two builders that each get a
   * module and are built produce two independent roots, and no DoubleCheck-cached object
   * (Retrofit, database, preferences and so on) is shared between them.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module the root needs. Only applicationContextModule is stored in a field;
   * every other setter checks its argument for null, throws it away and hands back the same
   * builder, so those setters can be called in any order or not at all without changing the
   * result.
   */
  public static final class Builder {
    /**
     * Null until applicationContextModule(...) is called; build() refuses to run while it is still
     * null. Calling the setter twice keeps only the second module, because the field is simply
     * overwritten.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      // The null check still runs even though the argument is dropped, so passing null throws
      // NullPointerException here, while any non-null module leaves the builder's state exactly as
      // it was. The same holds for each of the other deprecated setters below.
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The only setter whose argument is kept. The module it stores supplies both the Context and
     * the Application that root providers and ViewModel cases read later through
     * ApplicationContextModule_ProvideContextFactory and
     * ApplicationContextModule_ProvideApplicationFactory, so it must be set before build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Null is rejected at once with NullPointerException, so a later failure in build() can only
      // mean this setter was never called, not that it was called with null.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Like the other deprecated setters, this keeps nothing. A non-null argument of this
      // long-named module type is checked and discarded, and the builder is returned unchanged for
      // chaining.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder oldRepositoryModule(OldRepositoryModule oldRepositoryModule) {
      Preconditions.checkNotNull(oldRepositoryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder roomModule(RoomModule roomModule) {
      Preconditions.checkNotNull(roomModule);
      return this;
    }

    /**
     * Builds the root component. The new SingletonCImpl fills every provider field inside its
     * constructor, so by the time this method returns, any provider can be asked for its object
     * without meeting a null field.
     */
    public IxvatroApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when the setter was skipped.
      // The check runs before any provider exists, so a failed build leaves nothing half-built
      // behind.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each call makes a fresh SingletonCImpl. Calling build() twice on one builder gives two
      // roots that share the same module object but none of the cached singletons, such as
      // Retrofit, the database or AppSharedPreferences.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Needs no input beyond the root, so build() has no precondition and can be called any number of
   * times. Each call yields a new ActivityRetainedCImpl with its own ActivityRetainedLifecycle
   * provider, and the parent root is the same for all of them.
   */
  private static final class ActivityRetainedCBuilder implements IxvatroApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public IxvatroApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Carries the root and the retained component so the ActivityCImpl it builds can reach providers
   * at both levels. The Activity must be supplied through activity(...) before build(), otherwise
   * build() throws.
   */
  private static final class ActivityCBuilder implements IxvatroApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set by activity(...); null until then, which the builder requirement check in build() turns
     * into an IllegalStateException.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected immediately with NullPointerException, and the same builder is returned
      // so the call can be chained straight into build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public IxvatroApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException naming Activity when activity(...) was never called, so a
      // component is never made without its Activity having been handed in.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Same pattern one level down: it holds the three ancestors (root, retained, activity) and
   * requires a Fragment before build(). The fragment component it makes therefore sits under one
   * specific activity component.
   */
  private static final class FragmentCBuilder implements IxvatroApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public IxvatroApp_HiltComponents.FragmentC build() {
      // A missing fragment fails here with IllegalStateException, before any FragmentCImpl is
      // constructed.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Built from a FragmentCImpl, so the view component it makes hangs under that fragment. The new
   * component can then reach the fragment, activity, retained and root levels through the four
   * references copied in here.
   */
  private static final class ViewWithFragmentCBuilder implements IxvatroApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IxvatroApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The View is checked to be present, then handed to the constructor together with all four
      // ancestors in order from root to fragment.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Unlike ViewWithFragmentCBuilder, this one stops at the activity level. A view component built
   * here has no fragment in its chain, only root, retained and activity.
   */
  private static final class ViewCBuilder implements IxvatroApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IxvatroApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle before build(). Its parents are only
   * the root and the retained component, never an activity or fragment, so anything a ViewModel
   * receives comes from those two levels or from its own ViewModelCImpl.
   */
  private static final class ViewModelCBuilder implements IxvatroApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public IxvatroApp_HiltComponents.ViewModelC build() {
      // Both checks run before construction. Either missing value throws IllegalStateException
      // naming its type, and the SavedStateHandle is checked first, so when both are missing that
      // is the type named in the error.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Services hang directly off the root, so this builder holds only the SingletonCImpl and
   * requires the Service instance; no retained or activity component takes part.
   */
  private static final class ServiceCBuilder implements IxvatroApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public IxvatroApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Exposes no bindings of its own. It keeps its ancestor references so the chain from the view up
   * to the root stays complete for this component.
   */
  private static final class ViewWithFragmentCImpl extends IxvatroApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component. It adds no bindings of its own, sends ViewModel factory requests on
   * to its activity, and can create view components tied to this fragment. None of its inject
   * methods sets any field on the fragment passed in.
   */
  private static final class FragmentCImpl extends IxvatroApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The self-reference lets viewWithFragmentComponentBuilder pass this component by name
     * alongside the ancestor fields, in the same way each component here refers to itself.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity, so a fragment and its host activity use the same ViewModel key
     * set and the same wiring. Each call still builds a fresh factory holding a new
     * ViewModelCBuilder, because ActivityCImpl caches neither.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder. The view component it yields has this fragment component as
     * its parent, unlike ActivityCImpl.viewComponentBuilder, whose views have no fragment parent.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Like every fragment inject method in this class, the body is empty: this component sets no
     * fields on the fragment, so calling it has no effect beyond fulfilling the FragmentC
     * interface method.
     */
    @Override
    public void injectAlertTypeFragment(AlertTypeFragment alertTypeFragment) {
    }

    @Override
    public void injectAssignDriverToTrackerFragment(
        AssignDriverToTrackerFragment assignDriverToTrackerFragment) {
    }

    @Override
    public void injectCustomerVisitsFragment(CustomerVisitsFragment customerVisitsFragment) {
    }

    @Override
    public void injectDateListFragment(DateListFragment dateListFragment) {
    }

    @Override
    public void injectDispatchJobFragment(DispatchJobFragment dispatchJobFragment) {
    }

    @Override
    public void injectEngineHoursReminderFragment(
        EngineHoursReminderFragment engineHoursReminderFragment) {
    }

    @Override
    public void injectGeofenceDrawerFragment(GeofenceDrawerFragment geofenceDrawerFragment) {
    }

    @Override
    public void injectGlobalFilterFragment(GlobalFilterFragment globalFilterFragment) {
    }

    @Override
    public void injectGroupFilterFragment(GroupFilterFragment groupFilterFragment) {
    }

    @Override
    public void injectIdleTripReportDrawerFragment(
        IdleTripReportDrawerFragment idleTripReportDrawerFragment) {
    }

    @Override
    public void injectMaintenanceFragment(MaintenanceFragment maintenanceFragment) {
    }

    @Override
    public void injectMaintenanceFragmentDrawer(MaintenanceFragmentDrawer maintenanceFragmentDrawer) {
    }

    @Override
    public void injectMessagingThreadFragment(MessagingThreadFragment messagingThreadFragment) {
    }

    @Override
    public void injectMileageReminderFragment(MileageReminderFragment mileageReminderFragment) {
    }

    @Override
    public void injectMilesTripReportDrawerFragment(
        MilesTripReportDrawerFragment milesTripReportDrawerFragment) {
    }

    @Override
    public void injectMoreTabFragment(MoreTabFragment moreTabFragment) {
    }

    @Override
    public void injectNewDispatchJobFragment(NewDispatchJobFragment newDispatchJobFragment) {
    }

    @Override
    public void injectNewThreadFragment(NewThreadFragment newThreadFragment) {
    }

    @Override
    public void injectPresetListFragment(PresetListFragment presetListFragment) {
    }

    @Override
    public void injectRecipientsFragment(RecipientsFragment recipientsFragment) {
    }

    @Override
    public void injectReportAllTrackersFragment(ReportAllTrackersFragment reportAllTrackersFragment) {
    }

    @Override
    public void injectSafetyTripReportDrawerFragment(
        SafetyTripReportDrawerFragment safetyTripReportDrawerFragment) {
    }

    @Override
    public void injectSelectOneDriverFragment(SelectOneDriverFragment selectOneDriverFragment) {
    }

    @Override
    public void injectSelectedDispatchJobFragment(
        SelectedDispatchJobFragment selectedDispatchJobFragment) {
    }

    @Override
    public void injectSelectedMessageThreadFragment(
        SelectedMessageThreadFragment selectedMessageThreadFragment) {
    }

    @Override
    public void injectServiceTypeFilterFragment(ServiceTypeFilterFragment serviceTypeFilterFragment) {
    }

    @Override
    public void injectStopTripReportDrawerFragment(
        StopTripReportDrawerFragment stopTripReportDrawerFragment) {
    }

    @Override
    public void injectTimeReminderFragment(TimeReminderFragment timeReminderFragment) {
    }

    @Override
    public void injectTrackerDetailFragment(TrackerDetailFragment trackerDetailFragment) {
    }

    @Override
    public void injectTrackerFilterFragment(TrackerFilterFragment trackerFilterFragment) {
    }

    @Override
    public void injectTrackerStatusFilterFragment(
        TrackerStatusFilterFragment trackerStatusFilterFragment) {
    }

    @Override
    public void injectTrackerTypeFragment(TrackerTypeFragment trackerTypeFragment) {
    }

    @Override
    public void injectTrackersTabFragment(TrackersTabFragment trackersTabFragment) {
    }

    @Override
    public void injectTripIdlingReportFragment(TripIdlingReportFragment tripIdlingReportFragment) {
    }

    @Override
    public void injectTripMilesReportFragment(TripMilesReportFragment tripMilesReportFragment) {
    }

    @Override
    public void injectTripSafetyReportFragment(TripSafetyReportFragment tripSafetyReportFragment) {
    }

    @Override
    public void injectTripStopReportFragment(TripStopReportFragment tripStopReportFragment) {
    }

    @Override
    public void injectTripUsageHoursReportFragment(
        TripUsageHoursReportFragment tripUsageHoursReportFragment) {
    }

    @Override
    public void injectUsageHoursReminderFragment(
        UsageHoursReminderFragment usageHoursReminderFragment) {
    }
  }

  /**
   * View component under an activity with no fragment in between. It keeps its ancestor references
   * and provides nothing of its own.
   */
  private static final class ViewCImpl extends IxvatroApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component. It supplies the ViewModel key set and a factory for ViewModels, and
   * builds fragment, view and ViewModel child components. Every activity inject method in it is
   * empty, so activities get no fields set from here.
   */
  private static final class ActivityCImpl extends IxvatroApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Pairs the ViewModel key set with a fresh ViewModelCBuilder. Each call rebuilds the 42-entry
     * key set and makes a new builder, so two calls return factories that share no builder state,
     * though both end up pointing at the same root and retained components.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Builds a new set on every call. The 42 passed to SetBuilder is the expected size, and it
     * matches the 42 add calls that follow. Each element is whatever the named KeyModule's
     * provide() returns, one per ViewModel. The entries are in the same alphabetical order as the
     * map in getHiltViewModelMap, so a ViewModel added to or removed from one list has to be added
     * to or removed from the other as well.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(42).add(AlertTypeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AlertsPaginatedViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AssignMyTrackerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AssignTrackerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CustomerVisitsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CustomersTabViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DateListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DispatchJobViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DriverViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EngineHoursReminderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GeofenceActivitiesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GeofenceDrawerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GeofenceTabViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GlobalFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GroupFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InitialViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MessagingThreadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MileageReminderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NewDispatchJobViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NewThreadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PresetListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RecipientsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReportsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectOneDriverViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectedDispatchJobViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectedMessageThreadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ServiceTypeFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TabViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TimeReminderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TrackerFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TrackerStatusFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TrackerTypeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TrackerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TripIdlingReportViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TripMilesReportViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TripSafetyReportViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TripStopReportViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TripUsageHoursReportViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UsageHoursReminderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VideosPaginatedViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Builds the same builder type the factory gets, fresh on each call. Its parents are the root
     * and the retained component, not this activity, so a ViewModel can never receive anything
     * held by an activity, fragment or view component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each fragment component made from this builder keeps this activity as its parent, which is
     * how FragmentCImpl.getHiltInternalFactoryFactory can later forward to this activity's
     * factory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * As with every activity inject method in this class, nothing is set on the activity. The
     * empty body fulfils the ActivityC interface method and has no other effect.
     */
    @Override
    public void injectAlertsTabActivity(AlertsTabActivity alertsTabActivity) {
    }

    @Override
    public void injectCustomersTabActivity(CustomersTabActivity customersTabActivity) {
    }

    @Override
    public void injectDispatchTabActivity(DispatchTabActivity dispatchTabActivity) {
    }

    @Override
    public void injectDriverManagementTabActivity(
        DriverManagementTabActivity driverManagementTabActivity) {
    }

    @Override
    public void injectGeofenceTabActivity(GeofenceTabActivity geofenceTabActivity) {
    }

    @Override
    public void injectGlobalFilterNavigationActivity(
        GlobalFilterNavigationActivity globalFilterNavigationActivity) {
    }

    @Override
    public void injectInitialActivity(InitialActivity initialActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectMaintenanceDrawerNavigationActivity(
        MaintenanceDrawerNavigationActivity maintenanceDrawerNavigationActivity) {
    }

    @Override
    public void injectMaintenanceTabActivity(MaintenanceTabActivity maintenanceTabActivity) {
    }

    @Override
    public void injectMessagingTabActivity(MessagingTabActivity messagingTabActivity) {
    }

    @Override
    public void injectReportsTabActivity(ReportsTabActivity reportsTabActivity) {
    }

    @Override
    public void injectSelfDriverManagementTabActivity(
        SelfDriverManagementTabActivity selfDriverManagementTabActivity) {
    }

    @Override
    public void injectSingleTrackerAllAlertsActivity(
        SingleTrackerAllAlertsActivity singleTrackerAllAlertsActivity) {
    }

    @Override
    public void injectTabActivity(TabActivity tabActivity) {
    }

    @Override
    public void injectVideosActivity(VideosActivity videosActivity) {
    }
  }

  /**
   * Per-ViewModel component, one made by each ViewModelCBuilder.build(). It owns one
   * SwitchingProvider per ViewModel and one per use case. ViewModel providers are not wrapped, so
   * each get() builds a new ViewModel. Use-case providers are wrapped in DoubleCheck, so within
   * one ViewModelCImpl every ViewModel that takes the same use-case type gets the same instance,
   * while a different ViewModelCImpl gets its own.
   */
  private static final class ViewModelCImpl extends IxvatroApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The fields from here through videosPaginatedViewModelProvider are the 42 ViewModel providers
     * published through getHiltViewModelMap. initialize() stores them as bare SwitchingProviders,
     * with no DoubleCheck, so they cache nothing.
     */
    private Provider<AlertTypeViewModel> alertTypeViewModelProvider;

    private Provider<AlertsPaginatedViewModel> alertsPaginatedViewModelProvider;

    private Provider<AssignMyTrackerViewModel> assignMyTrackerViewModelProvider;

    private Provider<AssignTrackerViewModel> assignTrackerViewModelProvider;

    private Provider<CustomerVisitsViewModel> customerVisitsViewModelProvider;

    private Provider<CustomersTabViewModel> customersTabViewModelProvider;

    private Provider<DateListViewModel> dateListViewModelProvider;

    private Provider<DispatchJobViewModel> dispatchJobViewModelProvider;

    private Provider<DriverViewModel> driverViewModelProvider;

    private Provider<EngineHoursReminderViewModel> engineHoursReminderViewModelProvider;

    private Provider<GeofenceActivitiesViewModel> geofenceActivitiesViewModelProvider;

    private Provider<GeofenceDrawerViewModel> geofenceDrawerViewModelProvider;

    private Provider<GeofenceTabViewModel> geofenceTabViewModelProvider;

    private Provider<GlobalFilterViewModel> globalFilterViewModelProvider;

    private Provider<GroupFilterViewModel> groupFilterViewModelProvider;

    private Provider<InitialViewModel> initialViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MaintenanceViewModel> maintenanceViewModelProvider;

    private Provider<MessagingThreadViewModel> messagingThreadViewModelProvider;

    private Provider<MileageReminderViewModel> mileageReminderViewModelProvider;

    private Provider<NewDispatchJobViewModel> newDispatchJobViewModelProvider;

    private Provider<NewThreadViewModel> newThreadViewModelProvider;

    private Provider<PresetListViewModel> presetListViewModelProvider;

    private Provider<RecipientsViewModel> recipientsViewModelProvider;

    private Provider<ReportsViewModel> reportsViewModelProvider;

    private Provider<SelectOneDriverViewModel> selectOneDriverViewModelProvider;

    private Provider<SelectedDispatchJobViewModel> selectedDispatchJobViewModelProvider;

    private Provider<SelectedMessageThreadViewModel> selectedMessageThreadViewModelProvider;

    private Provider<ServiceTypeFilterViewModel> serviceTypeFilterViewModelProvider;

    private Provider<TabViewModel> tabViewModelProvider;

    private Provider<TimeReminderViewModel> timeReminderViewModelProvider;

    private Provider<TrackerFilterViewModel> trackerFilterViewModelProvider;

    private Provider<TrackerStatusFilterViewModel> trackerStatusFilterViewModelProvider;

    private Provider<TrackerTypeViewModel> trackerTypeViewModelProvider;

    private Provider<TrackerViewModel> trackerViewModelProvider;

    private Provider<TripIdlingReportViewModel> tripIdlingReportViewModelProvider;

    private Provider<TripMilesReportViewModel> tripMilesReportViewModelProvider;

    private Provider<TripSafetyReportViewModel> tripSafetyReportViewModelProvider;

    private Provider<TripStopReportViewModel> tripStopReportViewModelProvider;

    private Provider<TripUsageHoursReportViewModel> tripUsageHoursReportViewModelProvider;

    private Provider<UsageHoursReminderViewModel> usageHoursReminderViewModelProvider;

    private Provider<VideosPaginatedViewModel> videosPaginatedViewModelProvider;

    /**
     * The fields from here on are use-case providers. In this document they are only read inside
     * SwitchingProvider cases of this component, and initialize() wraps each of them in
     * DoubleCheck, so each use-case type is built at most once per ViewModelCImpl after its first
     * successful get().
     */
    private Provider<GetMergedAlertTypesUseCase> getMergedAlertTypesUseCaseProvider;

    private Provider<UpdateSelectedAlertTypesUseCase> updateSelectedAlertTypesUseCaseProvider;

    private Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

    private Provider<GetAssignedGroupsUseCase> getAssignedGroupsUseCaseProvider;

    private Provider<GetAssignedVehiclesUseCase> getAssignedVehiclesUseCaseProvider;

    private Provider<GetMergedFiltersUseCase> getMergedFiltersUseCaseProvider;

    private Provider<UpdateSelectedDateUseCase> updateSelectedDateUseCaseProvider;

    private Provider<GetWorkOrderUseCase> getWorkOrderUseCaseProvider;

    private Provider<CompleteReminderUseCase> completeReminderUseCaseProvider;

    private Provider<GetSelectedGlobalFilterPresetUseCase> getSelectedGlobalFilterPresetUseCaseProvider;

    private Provider<ClearAllFiltersUseCase> clearAllFiltersUseCaseProvider;

    private Provider<CreateNewPresetUseCase> createNewPresetUseCaseProvider;

    private Provider<GetMergedGroupsUseCase> getMergedGroupsUseCaseProvider;

    private Provider<UpdateSelectedGroupsUseCase> updateSelectedGroupsUseCaseProvider;

    private Provider<CreateDefaultFiltersPresetUseCase> createDefaultFiltersPresetUseCaseProvider;

    private Provider<CheckTableExistsUseCase> checkTableExistsUseCaseProvider;

    private Provider<GetActiveRemindersUseCase> getActiveRemindersUseCaseProvider;

    private Provider<GetMessagingThreadsUseCase> getMessagingThreadsUseCaseProvider;

    private Provider<SaveWorkOrderUseCase> saveWorkOrderUseCaseProvider;

    private Provider<ReassignJobUseCase> reassignJobUseCaseProvider;

    private Provider<CreateMessageThreadUseCase> createMessageThreadUseCaseProvider;

    private Provider<GetSelectedDriversUseCase> getSelectedDriversUseCaseProvider;

    private Provider<GetSelectedGroupsUseCase> getSelectedGroupsUseCaseProvider;

    private Provider<ClearRecipientsUseCase> clearRecipientsUseCaseProvider;

    private Provider<SetSelectedPresetIdUseCase> setSelectedPresetIdUseCaseProvider;

    private Provider<GetSelectedPresetIdUseCase> getSelectedPresetIdUseCaseProvider;

    private Provider<GetPresetsUseCase> getPresetsUseCaseProvider;

    private Provider<GetMessageRecipientsInteractor> getMessageRecipientsInteractorProvider;

    private Provider<SaveRecipientsUseCase> saveRecipientsUseCaseProvider;

    private Provider<GetDriversUseCase> getDriversUseCaseProvider;

    private Provider<MarkAsReceivedUseCase> markAsReceivedUseCaseProvider;

    private Provider<MarkAsWorkingUseCase> markAsWorkingUseCaseProvider;

    private Provider<MarkAsCompleteUseCase> markAsCompleteUseCaseProvider;

    private Provider<MarkAsCancelUseCase> markAsCancelUseCaseProvider;

    private Provider<GetMessageDetailsUseCase> getMessageDetailsUseCaseProvider;

    private Provider<MarkMessageThreadDeletedUseCase> markMessageThreadDeletedUseCaseProvider;

    private Provider<MarkMessageThreadAsReadUseCase> markMessageThreadAsReadUseCaseProvider;

    private Provider<SendMessageUseCase> sendMessageUseCaseProvider;

    private Provider<GetMergedServiceTypesUseCase> getMergedServiceTypesUseCaseProvider;

    private Provider<UpdateSelectedServiceTypesUseCase> updateSelectedServiceTypesUseCaseProvider;

    private Provider<UpdateAssignedVehiclesUseCase> updateAssignedVehiclesUseCaseProvider;

    private Provider<UpdateAssignedGroupsUseCase> updateAssignedGroupsUseCaseProvider;

    private Provider<UpdateSelectedTrackersUseCase> updateSelectedTrackersUseCaseProvider;

    private Provider<UpdateSelectedTrackersStatusUseCase> updateSelectedTrackersStatusUseCaseProvider;

    private Provider<GetMergedTrackersStatusUseCase> getMergedTrackersStatusUseCaseProvider;

    private Provider<GetMergedTrackerTypeUseCase> getMergedTrackerTypeUseCaseProvider;

    private Provider<UpdateSelectedTrackersTypeUseCase> updateSelectedTrackersTypeUseCaseProvider;

    private Provider<GetSelectedFilterPresetLiveUseCase> getSelectedFilterPresetLiveUseCaseProvider;

    /**
     * Stores the parents before initialize(), because initialize() hands viewModelCImpl to every
     * SwitchingProvider, and those providers read singletonCImpl and activityRetainedCImpl when
     * get() runs. Nothing is built here; objects only appear on the first get().
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Every provider field is assigned before the constructor returns, so a get() made after
      // construction never finds a null sibling field.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Returns a new ErrorHandlerDelegate on each call, built on the root's cached Resources.
     * ViewModels therefore never share a delegate, even when they come from the same
     * ViewModelCImpl, but every delegate wraps the same Resources object.
     */
    private ErrorHandlerDelegate errorHandlerDelegate() {
      return new ErrorHandlerDelegate(singletonCImpl.provideResourcesProvider.get());
    }

    /**
     * Unlike the other use cases, this one has no field and no DoubleCheck. Each call builds it
     * from a new TrackerRepositoryImpl, a new FiltersPresetRepositoryImpl and a new
     * DispatchersProvider. Only case 73, TrackerFilterViewModel, calls it, so each such ViewModel
     * gets its own copy.
     */
    private GetMergedTrackersFilterUseCase getMergedTrackersFilterUseCase() {
      return new GetMergedTrackersFilterUseCase(singletonCImpl.trackerRepositoryImpl(), singletonCImpl.filtersPresetRepositoryImpl(), new DispatchersProvider());
    }

    /**
     * Assigns every provider. The id given to each SwitchingProvider is its case number in get(),
     * so an id must never be reused, and changing one means changing the matching case too.
     * Assignment order is not a dependency order: cases read sibling fields such as
     * getSelectedFilterPresetFlowUseCaseProvider only when get() runs, and by then all fields are
     * set.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Not wrapped: a second get() on this provider runs case 0 again and makes a second
      // AlertTypeViewModel with a new ErrorHandlerDelegate, although both receive the same two
      // cached use cases.
      this.alertTypeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      // DoubleCheck keeps the first GetMergedAlertTypesUseCase made for this ViewModelCImpl, and
      // later gets return it without running case 1 again. If case 1 throws, nothing is cached and
      // the next get() tries again.
      this.getMergedAlertTypesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1));
      this.updateSelectedAlertTypesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2));
      this.alertsPaginatedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      // A widely shared use case: 16 ViewModel cases (3, 7, 8, 9, 10, 16, 19, 33, 53, 81, 83 to 87
      // and 89) read this provider, and within one ViewModelCImpl they all receive the same
      // GetSelectedFilterPresetFlowUseCase.
      this.getSelectedFilterPresetFlowUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
      // Assigned-groups and assigned-vehicles use cases are read both by ViewModels (3, 19, 53)
      // and by GetActiveRemindersUseCase (case 34). Inside one ViewModelCImpl, that use case and
      // those ViewModels therefore hold the same two instances.
      this.getAssignedGroupsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5));
      this.getAssignedVehiclesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6));
      this.assignMyTrackerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.assignTrackerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.customerVisitsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.customersTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.dateListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.getMergedFiltersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12));
      this.updateSelectedDateUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13));
      this.dispatchJobViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      // GetWorkOrderUseCase is read by three ViewModel cases: DispatchJobViewModel (14),
      // NewDispatchJobViewModel (38) and SelectedDispatchJobViewModel (56).
      this.getWorkOrderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15));
      this.driverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.engineHoursReminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      // CompleteReminderUseCase is shared by the four reminder ViewModels, cases 17, 37, 72 and
      // 88, each of which also takes the root's event logger.
      this.completeReminderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18));
      this.geofenceActivitiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.geofenceDrawerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.geofenceTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.globalFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.getSelectedGlobalFilterPresetUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23));
      this.clearAllFiltersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24));
      this.createNewPresetUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25));
      this.groupFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.getMergedGroupsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27));
      this.updateSelectedGroupsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28));
      this.initialViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      // CreateDefaultFiltersPresetUseCase is read by both InitialViewModel (case 29) and
      // LoginViewModel (case 32), so within one ViewModelCImpl they would get the same instance.
      this.createDefaultFiltersPresetUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30));
      this.checkTableExistsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31));
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.maintenanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.getActiveRemindersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34));
      this.messagingThreadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.getMessagingThreadsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36));
      this.mileageReminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.newDispatchJobViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.saveWorkOrderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39));
      this.reassignJobUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40));
      this.newThreadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.createMessageThreadUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42));
      // GetSelectedDriversUseCase and GetSelectedGroupsUseCase (the next line) are read both by
      // NewThreadViewModel (case 41) and by GetMessageRecipientsInteractor (case 51). Within one
      // ViewModelCImpl, the interactor reuses the very instances the ViewModel received.
      this.getSelectedDriversUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43));
      this.getSelectedGroupsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44));
      this.clearRecipientsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45));
      this.presetListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.setSelectedPresetIdUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47));
      this.getSelectedPresetIdUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48));
      this.getPresetsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49));
      this.recipientsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.getMessageRecipientsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51));
      this.saveRecipientsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52));
      this.reportsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.selectOneDriverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.getDriversUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55));
      this.selectedDispatchJobViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.markAsReceivedUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57));
      this.markAsWorkingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58));
      this.markAsCompleteUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59));
      this.markAsCancelUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60));
      this.selectedMessageThreadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.getMessageDetailsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62));
      this.markMessageThreadDeletedUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63));
      this.markMessageThreadAsReadUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64));
      this.sendMessageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65));
      this.serviceTypeFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.getMergedServiceTypesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67));
      this.updateSelectedServiceTypesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68));
      this.tabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.updateAssignedVehiclesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70));
      this.updateAssignedGroupsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71));
      this.timeReminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.trackerFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.updateSelectedTrackersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74));
      this.trackerStatusFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.updateSelectedTrackersStatusUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76));
      this.getMergedTrackersStatusUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77));
      this.trackerTypeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
      this.getMergedTrackerTypeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79));
      this.updateSelectedTrackersTypeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80));
      this.trackerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
      this.getSelectedFilterPresetLiveUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82));
      this.tripIdlingReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83);
      this.tripMilesReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 84);
      this.tripSafetyReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 85);
      this.tripStopReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 86);
      this.tripUsageHoursReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 87);
      this.usageHoursReminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 88);
      this.videosPaginatedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 89);
    }

    /**
     * Maps each ViewModel's fully qualified class name to its provider. The raw (Provider) casts
     * are needed because a Provider of AlertTypeViewModel is not a Provider of ViewModel under
     * Java generics; the map hands back those providers as they are. A new 42-entry map is built
     * on every call. The strings are written out rather than taken from the classes, so moving or
     * renaming a ViewModel means changing its string here as well, or lookup by its new name finds
     * nothing.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(42).put("ixvatro.presentation.activities.global_filter.alert_type_fragment.AlertTypeViewModel", ((Provider) alertTypeViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsPaginatedViewModel", ((Provider) alertsPaginatedViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.driver_management.self_driver_management.AssignMyTrackerViewModel", ((Provider) assignMyTrackerViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.assign_driver_to_tracker.AssignTrackerViewModel", ((Provider) assignTrackerViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.customers.visits.CustomerVisitsViewModel", ((Provider) customerVisitsViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabViewModel", ((Provider) customersTabViewModelProvider)).put("ixvatro.presentation.activities.global_filter.date_selection_fragment.DateListViewModel", ((Provider) dateListViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job.DispatchJobViewModel", ((Provider) dispatchJobViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.DriverViewModel", ((Provider) driverViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.engine_hours_based.EngineHoursReminderViewModel", ((Provider) engineHoursReminderViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.GeofenceActivitiesViewModel", ((Provider) geofenceActivitiesViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences.GeofenceDrawerViewModel", ((Provider) geofenceDrawerViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.geofences.GeofenceTabViewModel", ((Provider) geofenceTabViewModelProvider)).put("ixvatro.presentation.activities.global_filter.GlobalFilterViewModel", ((Provider) globalFilterViewModelProvider)).put("ixvatro.presentation.activities.global_filter.group_selection_fragment.GroupFilterViewModel", ((Provider) groupFilterViewModelProvider)).put("ixvatro.presentation.activities.splash.InitialViewModel", ((Provider) initialViewModelProvider)).put("ixvatro.presentation.activities.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.MaintenanceViewModel", ((Provider) maintenanceViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread.MessagingThreadViewModel", ((Provider) messagingThreadViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.mileage_based.MileageReminderViewModel", ((Provider) mileageReminderViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.NewDispatchJobViewModel", ((Provider) newDispatchJobViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.NewThreadViewModel", ((Provider) newThreadViewModelProvider)).put("ixvatro.presentation.activities.global_filter.preset_selection_fragment.PresetListViewModel", ((Provider) presetListViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients.RecipientsViewModel", ((Provider) recipientsViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.reports.ReportsViewModel", ((Provider) reportsViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver.SelectOneDriverViewModel", ((Provider) selectOneDriverViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job.SelectedDispatchJobViewModel", ((Provider) selectedDispatchJobViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.SelectedMessageThreadViewModel", ((Provider) selectedMessageThreadViewModelProvider)).put("ixvatro.presentation.activities.global_filter.maintenance_service_type_filter.ServiceTypeFilterViewModel", ((Provider) serviceTypeFilterViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabViewModel", ((Provider) tabViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.time_based.TimeReminderViewModel", ((Provider) timeReminderViewModelProvider)).put("ixvatro.presentation.activities.global_filter.tracker_selection_fragment.TrackerFilterViewModel", ((Provider) trackerFilterViewModelProvider)).put("ixvatro.presentation.activities.global_filter.tracker_status_selection_fragment.TrackerStatusFilterViewModel", ((Provider) trackerStatusFilterViewModelProvider)).put("ixvatro.presentation.activities.global_filter.tracker_type_fragment.TrackerTypeViewModel", ((Provider) trackerTypeViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs._tab_generic.TrackerViewModel", ((Provider) trackerViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling.TripIdlingReportViewModel", ((Provider) tripIdlingReportViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles.TripMilesReportViewModel", ((Provider) tripMilesReportViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety.TripSafetyReportViewModel", ((Provider) tripSafetyReportViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops.TripStopReportViewModel", ((Provider) tripStopReportViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours.TripUsageHoursReportViewModel", ((Provider) tripUsageHoursReportViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.usage_hours_based.UsageHoursReminderViewModel", ((Provider) usageHoursReminderViewModelProvider)).put("ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.videos.VideosPaginatedViewModel", ((Provider) videosPaginatedViewModelProvider)).build();
    }

    /**
     * One class serves all 90 bindings of this component, ids 0 to 89: 42 ViewModels and 48 use
     * cases. It keeps all three component references so that any case can reach providers at the
     * root, retained or ViewModel level.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Chooses the case in get() and is fixed at construction. The values come from initialize(),
       * for example 73 for trackerFilterViewModelProvider and 74 for
       * updateSelectedTrackersUseCaseProvider.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Runs the chosen case every time it is called. Caching, where wanted, comes from the
       * DoubleCheck wrapper placed around this provider in initialize(), not from here. The
       * unchecked cast is sound only because each id is paired in initialize() with a field of the
       * matching type.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: get() with id 73 builds TrackerFilterViewModel from a new ErrorHandlerDelegate,
        // a new GetMergedTrackersFilterUseCase, and updateSelectedTrackersUseCaseProvider.get().
        // On first use that last call runs case 74 and caches its result, so a second
        // TrackerFilterViewModel from this component reuses it.
        switch (id) {
          // The two use cases come from this component's cached providers (cases 1 and 2), while
          // the ErrorHandlerDelegate is rebuilt for each ViewModel.
          case 0: // ixvatro.presentation.activities.global_filter.alert_type_fragment.AlertTypeViewModel 
          return (T) new AlertTypeViewModel(viewModelCImpl.errorHandlerDelegate(), viewModelCImpl.getMergedAlertTypesUseCaseProvider.get(), viewModelCImpl.updateSelectedAlertTypesUseCaseProvider.get());

          // Both repositories are new for each construction. Because the provider for this case is
          // DoubleCheck-wrapped, the construction succeeds at most once per ViewModelCImpl.
          case 1: // ixvatro.domain.usecases.alert.GetMergedAlertTypesUseCase 
          return (T) new GetMergedAlertTypesUseCase(singletonCImpl.alertRepositoryImpl(), singletonCImpl.filtersPresetRepositoryImpl(), new DispatchersProvider());

          case 2: // ixvatro.domain.usecases.filters_preset.UpdateSelectedAlertTypesUseCase 
          return (T) new UpdateSelectedAlertTypesUseCase(singletonCImpl.filtersPresetRepositoryImpl(), new DispatchersProvider());

          // Seven arguments, mixing root singletons (Resources, UserCredentialRepo) with use cases
          // cached in this component. provideApplication reads the Application straight from the
          // root's module on each call, with no provider or cache in between.
          case 3: // ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsPaginatedViewModel 
          return (T) new AlertsPaginatedViewModel(viewModelCImpl.errorHandlerDelegate(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.getSelectedFilterPresetFlowUseCaseProvider.get(), viewModelCImpl.getAssignedGroupsUseCaseProvider.get(), viewModelCImpl.getAssignedVehiclesUseCaseProvider.get(), singletonCImpl.provideResourcesProvider.get(), singletonCImpl.provideUserRepoProvider.get());

          // Its only dependency is a new FiltersPresetRepositoryImpl, which in turn takes the
          // root's cached FiltersPresetDao and AppSharedPreferences.
          case 4: // ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase 
          return (T) new GetSelectedFilterPresetFlowUseCase(singletonCImpl.filtersPresetRepositoryImpl());

          // The argument order differs from most use cases here: DispatchersProvider comes first
          // and the repository second. Cases 5, 6, 12, 36 and 62 to 65 follow the same order.
          case 5: // ixvatro.domain.usecases.user.GetAssignedGroupsUseCase 
          return (T) new GetAssignedGroupsUseCase(new DispatchersProvider(), singletonCImpl.userRepositoryImpl());

          case 6: // ixvatro.domain.usecases.user.GetAssignedVehiclesUseCase 
          return (T) new GetAssignedVehiclesUseCase(new DispatchersProvider(), singletonCImpl.userRepositoryImpl());

          case 7: // ixvatro.presentation.activities.logged_in_tabs.driver_management.self_driver_management.AssignMyTrackerViewModel 
          return (T) new AssignMyTrackerViewModel(viewModelCImpl.errorHandlerDelegate(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.getSelectedFilterPresetFlowUseCaseProvider.get(), singletonCImpl.provideResourcesProvider.get(), singletonCImpl.provideUserRepoProvider.get());

          case 8: // ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.assign_driver_to_tracker.AssignTrackerViewModel 
          return (T) new AssignTrackerViewModel(viewModelCImpl.errorHandlerDelegate(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.getSelectedFilterPresetFlowUseCaseProvider.get(), singletonCImpl.provideResourcesProvider.get());

          // Reads the IxvatroRepo singleton from the root, not a repository built per call, so
          // every ViewModel taking IxvatroRepo shares one instance.
          case 9: // ixvatro.presentation.activities.logged_in_tabs.customers.visits.CustomerVisitsViewModel 
          return (T) new CustomerVisitsViewModel(viewModelCImpl.errorHandlerDelegate(), viewModelCImpl.getSelectedFilterPresetFlowUseCaseProvider.get(), singletonCImpl.provideIxvatroRepoProvider.get());

          case 10: // ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabViewModel 
          return (T) new CustomersTabViewModel(viewModelCImpl.errorHandlerDelegate(), viewModelCImpl.getSelectedFilterPresetFlowUseCaseProvider.get(), singletonCImpl.provideResourcesProvider.get());

          // A new DatePresetMapper is made for each DateListViewModel and is never shared.
          case 11: // ixvatro.presentation.activities.global_filter.date_selection_fragment.DateListViewModel 
          return (T) new DateListViewModel(viewModelCImpl.errorHandlerDelegate(), viewModelCImpl.getMergedFiltersUseCaseProvider.get(), viewModelCImpl.updateSelectedDateUseCaseProvider.get(), new DatePresetMapper());

          // The date use case draws on DateRepositoryImpl, which, like
          // FiltersPresetRepositoryImpl, is built over the root's one FiltersPresetDao and one
          // AppSharedPreferences.
          case 12: // ixvatro.domain.usecases.date.GetMergedFiltersUseCase 
          return (T) new GetMergedFiltersUseCase(new DispatchersProvider(), singletonCImpl.dateRepositoryImpl());

          case 13: // ixvatro.domain.usecases.filters_preset.UpdateSelectedDateUseCase 
          return (T) new UpdateSelectedDateUseCase(singletonCImpl.filtersPresetRepositoryImpl(), new DispatchersProvider());

          case 14: // ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job.DispatchJobViewModel 
          return (T) new DispatchJobViewModel(viewModelCImpl.errorHandlerDelegate(), singletonCImpl.provideUserRepoProvider.get(), viewModelCImpl.getWorkOrderUseCaseProvider.get());

          case 15: // ixvatro.domain.usecases.dispatch.GetWorkOrderUseCase 
          return (T) new GetWorkOrderUseCase(singletonCImpl.dispatchRepositoryImpl(), new DispatchersProvider());

          case 16: // ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.DriverViewModel 
          return (T) new DriverViewModel(viewModelCImpl.errorHandlerDelegate(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.getSelectedFilterPresetFlowUseCaseProvider.get(), singletonCImpl.provideResourcesProvider.get());

          // The root's memoized event logger is passed in, so all four reminder ViewModels log
          // through one instance.
          case 17: // ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.engine_hours_based.EngineHoursReminderViewModel 
          return (T) new EngineHoursReminderViewModel(viewModelCImpl.errorHandlerDelegate(), viewModelCImpl.completeReminderUseCaseProvider.get(), singletonCImpl.provideJalsaniaGAEventLoggerProvider.get());

          case 18: // ixvatro.domain.usecases.maintenance.CompleteReminderUseCase 
          return (T) new CompleteReminderUseCase(singletonCImpl.maintenanceRepositoryImpl(), new DispatchersProvider());

          // One of the widest constructors: two root repositories, three use cases cached in this
          // component, and Resources.
          case 19: // ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.GeofenceActivitiesViewModel 
          return (T) new GeofenceActivitiesViewModel(viewModelCImpl.errorHandlerDelegate(), singletonCImpl.provideIxvatroRepoProvider.get(), singletonCImpl.provideUserRepoProvider.get(), viewModelCImpl.getSelectedFilterPresetFlowUseCaseProvider.get(), viewModelCImpl.getAssignedGroupsUseCaseProvider.get(), viewModelCImpl.getAssignedVehiclesUseCaseProvider.get(), singletonCImpl.provideResourcesProvider.get());

          // Needs only the error delegate, so creating it touches no repository and no root
          // provider apart from Resources.
          case 20: // ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences.GeofenceDrawerViewModel 
          return (T) new GeofenceDrawerViewModel(viewModelCImpl.errorHandlerDelegate());

          case 21: // ixvatro.presentation.activities.logged_in_tabs.geofences.GeofenceTabViewModel 
          return (T) new GeofenceTabViewModel(viewModelCImpl.errorHandlerDelegate(), singletonCImpl.provideIxvatroRepoProvider.get(), singletonCImpl.provideUserRepoProvider.get());

          // All three use cases hold separate FiltersPresetRepositoryImpl objects, but each of
          // those wraps the same cached DAO and preferences object from the root.
          case 22: // ixvatro.presentation.activities.global_filter.GlobalFilterViewModel 
          return (T) new GlobalFilterViewModel(viewModelCImpl.errorHandlerDelegate(), viewModelCImpl.getSelectedGlobalFilterPresetUseCaseProvider.get(), viewModelCImpl.clearAllFiltersUseCaseProvider.get(), viewModelCImpl.createNewPresetUseCaseProvider.get());

          case 23: // ixvatro.domain.usecases.filters_preset.GetSelectedGlobalFilterPresetUseCase 
          return (T) new GetSelectedGlobalFilterPresetUseCase(singletonCImpl.filtersPresetRepositoryImpl(), new DispatchersProvider());

          case 24: // ixvatro.domain.usecases.filters_preset.ClearAllFiltersUseCase 
          return (T) new ClearAllFiltersUseCase(singletonCImpl.filtersPresetRepositoryImpl(), new DispatchersProvider());

          case 25: // ixvatro.domain.usecases.filters_preset.CreateNewPresetUseCase 
          return (T) new CreateNewPresetUseCase(singletonCImpl.filtersPresetRepositoryImpl(), new DispatchersProvider());

          case 26: // ixvatro.presentation.activities.global_filter.group_selection_fragment.GroupFilterViewModel 
          return (T) new GroupFilterViewModel(viewModelCImpl.errorHandlerDelegate(), viewModelCImpl.getMergedGroupsUseCaseProvider.get(), viewModelCImpl.updateSelectedGroupsUseCaseProvider.get());

          case 27: // ixvatro.domain.usecases.user.GetMergedGroupsUseCase 
          return (T) new GetMergedGroupsUseCase(singletonCImpl.filtersPresetRepositoryImpl(), new DispatchersProvider(), singletonCImpl.userRepositoryImpl());

          case 28: // ixvatro.domain.usecases.filters_preset.UpdateSelectedGroupsUseCase 
          return (T) new UpdateSelectedGroupsUseCase(singletonCImpl.filtersPresetRepositoryImpl(), new DispatchersProvider());

          // InitialViewModel reads AppSharedPreferences from the root and the same
          // CreateDefaultFiltersPresetUseCase field that LoginViewModel uses.
          case 29: // ixvatro.presentation.activities.splash.InitialViewModel 
          return (T) new InitialViewModel(viewModelCImpl.errorHandlerDelegate(), singletonCImpl.appSharedPreferencesProvider.get(), viewModelCImpl.createDefaultFiltersPresetUseCaseProvider.get(), viewModelCImpl.checkTableExistsUseCaseProvider.get());

          case 30: // ixvatro.domain.usecases.filters_preset.CreateDefaultFiltersPresetUseCase 
          return (T) new CreateDefaultFiltersPresetUseCase(singletonCImpl.filtersPresetRepositoryImpl(), new DispatchersProvider());

          case 31: // ixvatro.domain.usecases.filters_preset.CheckTableExistsUseCase 
          return (T) new CheckTableExistsUseCase(singletonCImpl.filtersPresetRepositoryImpl(), new DispatchersProvider());

          // The only ViewModel here built without an ErrorHandlerDelegate. Its first argument is
          // the use case, followed by two root repositories, the Application and preferences.
          case 32: // ixvatro.presentation.activities.login.LoginViewModel 
          return (T) new LoginViewModel(viewModelCImpl.createDefaultFiltersPresetUseCaseProvider.get(), singletonCImpl.provideUserRepoProvider.get(), singletonCImpl.provideIxvatroRepoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.appSharedPreferencesProvider.get());

          case 33: // ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.MaintenanceViewModel 
          return (T) new MaintenanceViewModel(viewModelCImpl.errorHandlerDelegate(), viewModelCImpl.getActiveRemindersUseCaseProvider.get(), viewModelCImpl.getSelectedFilterPresetFlowUseCaseProvider.get(), singletonCImpl.provideUserRepoProvider.get(), singletonCImpl.provideResourcesProvider.get());

          // A use case built on two other cached use cases (cases 5 and 6). Asking for it first
          // also creates those two through their DoubleCheck providers, and they are then reused
          // by any ViewModel in this component.
          case 34: // ixvatro.domain.usecases.maintenance.GetActiveRemindersUseCase 
          return (T) new GetActiveRemindersUseCase(singletonCImpl.maintenanceRepositoryImpl(), new DispatchersProvider(), singletonCImpl.provideUserRepoProvider.get(), viewModelCImpl.getAssignedGroupsUseCaseProvider.get(), viewModelCImpl.getAssignedVehiclesUseCaseProvider.get());

          case 35: // ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread.MessagingThreadViewModel 
          return (T) new MessagingThreadViewModel(viewModelCImpl.errorHandlerDelegate(), viewModelCImpl.getMessagingThreadsUseCaseProvider.get());

          // MessagingRepositoryImpl is new on each call, but the RecipientsInMemoryImpl inside it
          // is a root singleton, so whatever state that object holds is common to every messaging
          // repository in the app.
          case 36: // ixvatro.domain.usecases.messaging.GetMessagingThreadsUseCase 
          return (T) new GetMessagingThreadsUseCase(new DispatchersProvider(), singletonCImpl.messagingRepositoryImpl());

          case 37: // ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.mileage_based.MileageReminderViewModel 
          return (T) new MileageReminderViewModel(viewModelCImpl.errorHandlerDelegate(), viewModelCImpl.completeReminderUseCaseProvider.get(), singletonCImpl.provideJalsaniaGAEventLoggerProvider.get());

          case 38: // ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.NewDispatchJobViewModel 
          return (T) new NewDispatchJobViewModel(viewModelCImpl.errorHandlerDelegate(), viewModelCImpl.saveWorkOrderUseCaseProvider.get(), viewModelCImpl.getWorkOrderUseCaseProvider.get(), viewModelCImpl.reassignJobUseCaseProvider.get());

          case 39: // ixvatro.domain.usecases.dispatch.SaveWorkOrderUseCase 
          return (T) new SaveWorkOrderUseCase(singletonCImpl.dispatchRepositoryImpl(), new DispatchersProvider());

          case 40: // ixvatro.domain.usecases.dispatch.ReassignJobUseCase 
          return (T) new ReassignJobUseCase(singletonCImpl.dispatchRepositoryImpl(), new DispatchersProvider());

          case 41: // ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.NewThreadViewModel 
          return (T) new NewThreadViewModel(viewModelCImpl.errorHandlerDelegate(), viewModelCImpl.createMessageThreadUseCaseProvider.get(), viewModelCImpl.getSelectedDriversUseCaseProvider.get(), viewModelCImpl.getSelectedGroupsUseCaseProvider.get(), viewModelCImpl.clearRecipientsUseCaseProvider.get());

          case 42: // ixvatro.domain.usecases.messaging.CreateMessageThreadUseCase 
          return (T) new CreateMessageThreadUseCase(singletonCImpl.messagingRepositoryImpl(), new DispatchersProvider());

          // Cases 43, 44, 45 and 52 each get their own MessagingRepositoryImpl, yet all of them
          // reach the one RecipientsInMemoryImpl held by the root.
          case 43: // ixvatro.domain.usecases.messaging.GetSelectedDriversUseCase 
          return (T) new GetSelectedDriversUseCase(singletonCImpl.messagingRepositoryImpl());

          case 44: // ixvatro.domain.usecases.messaging.GetSelectedGroupsUseCase 
          return (T) new GetSelectedGroupsUseCase(singletonCImpl.messagingRepositoryImpl());

          case 45: // ixvatro.domain.usecases.messaging.ClearRecipientsUseCase 
          return (T) new ClearRecipientsUseCase(singletonCImpl.messagingRepositoryImpl());

          case 46: // ixvatro.presentation.activities.global_filter.preset_selection_fragment.PresetListViewModel 
          return (T) new PresetListViewModel(viewModelCImpl.errorHandlerDelegate(), viewModelCImpl.setSelectedPresetIdUseCaseProvider.get(), viewModelCImpl.getSelectedPresetIdUseCaseProvider.get(), viewModelCImpl.getPresetsUseCaseProvider.get());

          case 47: // ixvatro.domain.usecases.filters_preset.SetSelectedPresetIdUseCase 
          return (T) new SetSelectedPresetIdUseCase(singletonCImpl.filtersPresetRepositoryImpl());

          case 48: // ixvatro.domain.usecases.filters_preset.GetSelectedPresetIdUseCase 
          return (T) new GetSelectedPresetIdUseCase(singletonCImpl.filtersPresetRepositoryImpl());

          case 49: // ixvatro.domain.usecases.filters_preset.GetPresetsUseCase 
          return (T) new GetPresetsUseCase(singletonCImpl.filtersPresetRepositoryImpl());

          case 50: // ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients.RecipientsViewModel 
          return (T) new RecipientsViewModel(viewModelCImpl.errorHandlerDelegate(), viewModelCImpl.getMessageRecipientsInteractorProvider.get(), viewModelCImpl.saveRecipientsUseCaseProvider.get());

          // Built from two use cases cached in this component (cases 43 and 44) plus its own new
          // repository.
          case 51: // ixvatro.domain.interactors.messaging.GetMessageRecipientsInteractor 
          return (T) new GetMessageRecipientsInteractor(new DispatchersProvider(), singletonCImpl.messagingRepositoryImpl(), viewModelCImpl.getSelectedDriversUseCaseProvider.get(), viewModelCImpl.getSelectedGroupsUseCaseProvider.get());

          case 52: // ixvatro.domain.usecases.messaging.SaveRecipientsUseCase 
          return (T) new SaveRecipientsUseCase(singletonCImpl.messagingRepositoryImpl());

          case 53: // ixvatro.presentation.activities.logged_in_tabs.reports.ReportsViewModel 
          return (T) new ReportsViewModel(viewModelCImpl.errorHandlerDelegate(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideResourcesProvider.get(), singletonCImpl.provideJalsaniaGAEventLoggerProvider.get(), viewModelCImpl.getAssignedGroupsUseCaseProvider.get(), viewModelCImpl.getAssignedVehiclesUseCaseProvider.get(), viewModelCImpl.getSelectedFilterPresetFlowUseCaseProvider.get(), singletonCImpl.provideUserRepoProvider.get());

          case 54: // ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver.SelectOneDriverViewModel 
          return (T) new SelectOneDriverViewModel(viewModelCImpl.errorHandlerDelegate(), viewModelCImpl.getDriversUseCaseProvider.get());

          // GetDriversUseCase pairs a new MapRepositoryImpl, itself over the cached MapApi, with
          // the root's UserCredentialRepo.
          case 55: // ixvatro.domain.usecases.map.GetDriversUseCase 
          return (T) new GetDriversUseCase(singletonCImpl.mapRepositoryImpl(), new DispatchersProvider(), singletonCImpl.provideUserRepoProvider.get());

          // Takes five dispatch use cases. The four status-change ones (cases 57 to 60) each hold
          // a separate DispatchRepositoryImpl over the one shared DispatchApi.
          case 56: // ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job.SelectedDispatchJobViewModel 
          return (T) new SelectedDispatchJobViewModel(viewModelCImpl.errorHandlerDelegate(), viewModelCImpl.getWorkOrderUseCaseProvider.get(), viewModelCImpl.markAsReceivedUseCaseProvider.get(), viewModelCImpl.markAsWorkingUseCaseProvider.get(), viewModelCImpl.markAsCompleteUseCaseProvider.get(), viewModelCImpl.markAsCancelUseCaseProvider.get(), singletonCImpl.provideUserRepoProvider.get());

          case 57: // ixvatro.domain.usecases.dispatch.MarkAsReceivedUseCase 
          return (T) new MarkAsReceivedUseCase(singletonCImpl.dispatchRepositoryImpl(), new DispatchersProvider());

          case 58: // ixvatro.domain.usecases.dispatch.MarkAsWorkingUseCase 
          return (T) new MarkAsWorkingUseCase(singletonCImpl.dispatchRepositoryImpl(), new DispatchersProvider());

          case 59: // ixvatro.domain.usecases.dispatch.MarkAsCompleteUseCase 
          return (T) new MarkAsCompleteUseCase(singletonCImpl.dispatchRepositoryImpl(), new DispatchersProvider());

          case 60: // ixvatro.domain.usecases.dispatch.MarkAsCancelUseCase 
          return (T) new MarkAsCancelUseCase(singletonCImpl.dispatchRepositoryImpl(), new DispatchersProvider());

          // The only ViewModel here that also receives a DispatchersProvider directly, as its last
          // argument, besides the ones its use cases hold.
          case 61: // ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.SelectedMessageThreadViewModel 
          return (T) new SelectedMessageThreadViewModel(viewModelCImpl.errorHandlerDelegate(), viewModelCImpl.getMessageDetailsUseCaseProvider.get(), viewModelCImpl.markMessageThreadDeletedUseCaseProvider.get(), viewModelCImpl.markMessageThreadAsReadUseCaseProvider.get(), viewModelCImpl.sendMessageUseCaseProvider.get(), new DispatchersProvider());

          case 62: // ixvatro.domain.usecases.messaging.GetMessageDetailsUseCase 
          return (T) new GetMessageDetailsUseCase(new DispatchersProvider(), singletonCImpl.messagingRepositoryImpl(), singletonCImpl.provideUserRepoProvider.get());

          case 63: // ixvatro.domain.usecases.messaging.MarkMessageThreadDeletedUseCase 
          return (T) new MarkMessageThreadDeletedUseCase(new DispatchersProvider(), singletonCImpl.messagingRepositoryImpl());

          case 64: // ixvatro.domain.usecases.messaging.MarkMessageThreadAsReadUseCase 
          return (T) new MarkMessageThreadAsReadUseCase(new DispatchersProvider(), singletonCImpl.messagingRepositoryImpl());

          case 65: // ixvatro.domain.usecases.messaging.SendMessageUseCase 
          return (T) new SendMessageUseCase(new DispatchersProvider(), singletonCImpl.messagingRepositoryImpl());

          case 66: // ixvatro.presentation.activities.global_filter.maintenance_service_type_filter.ServiceTypeFilterViewModel 
          return (T) new ServiceTypeFilterViewModel(viewModelCImpl.errorHandlerDelegate(), viewModelCImpl.getMergedServiceTypesUseCaseProvider.get(), viewModelCImpl.updateSelectedServiceTypesUseCaseProvider.get());

          case 67: // ixvatro.domain.usecases.maintenance.GetMergedServiceTypesUseCase 
          return (T) new GetMergedServiceTypesUseCase(singletonCImpl.maintenanceRepositoryImpl(), singletonCImpl.filtersPresetRepositoryImpl(), new DispatchersProvider());

          case 68: // ixvatro.domain.usecases.filters_preset.UpdateSelectedServiceTypesUseCase 
          return (T) new UpdateSelectedServiceTypesUseCase(singletonCImpl.filtersPresetRepositoryImpl(), new DispatchersProvider());

          // TabViewModel is the only reader of the two update-assigned use cases, cases 70 and 71.
          case 69: // ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabViewModel 
          return (T) new TabViewModel(viewModelCImpl.errorHandlerDelegate(), viewModelCImpl.updateAssignedVehiclesUseCaseProvider.get(), viewModelCImpl.updateAssignedGroupsUseCaseProvider.get(), singletonCImpl.appSharedPreferencesProvider.get());

          // Gets both a new UserRepositoryImpl and the UserCredentialRepo singleton.
          // UpdateAssignedGroupsUseCase (case 71) takes only the former.
          case 70: // ixvatro.domain.usecases.user.UpdateAssignedVehiclesUseCase 
          return (T) new UpdateAssignedVehiclesUseCase(new DispatchersProvider(), singletonCImpl.userRepositoryImpl(), singletonCImpl.provideUserRepoProvider.get());

          case 71: // ixvatro.domain.usecases.user.UpdateAssignedGroupsUseCase 
          return (T) new UpdateAssignedGroupsUseCase(new DispatchersProvider(), singletonCImpl.userRepositoryImpl());

          case 72: // ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.time_based.TimeReminderViewModel 
          return (T) new TimeReminderViewModel(viewModelCImpl.errorHandlerDelegate(), viewModelCImpl.completeReminderUseCaseProvider.get(), singletonCImpl.provideJalsaniaGAEventLoggerProvider.get());

          // The merged-trackers use case comes from getMergedTrackersFilterUseCase(), not from a
          // provider field, so it is rebuilt with every TrackerFilterViewModel.
          case 73: // ixvatro.presentation.activities.global_filter.tracker_selection_fragment.TrackerFilterViewModel 
          return (T) new TrackerFilterViewModel(viewModelCImpl.errorHandlerDelegate(), viewModelCImpl.getMergedTrackersFilterUseCase(), viewModelCImpl.updateSelectedTrackersUseCaseProvider.get());

          case 74: // ixvatro.domain.usecases.filters_preset.UpdateSelectedTrackersUseCase 
          return (T) new UpdateSelectedTrackersUseCase(singletonCImpl.filtersPresetRepositoryImpl(), new DispatchersProvider());

          // The argument order is update then get, the reverse of TrackerTypeViewModel in case 78.
          case 75: // ixvatro.presentation.activities.global_filter.tracker_status_selection_fragment.TrackerStatusFilterViewModel 
          return (T) new TrackerStatusFilterViewModel(viewModelCImpl.errorHandlerDelegate(), viewModelCImpl.updateSelectedTrackersStatusUseCaseProvider.get(), viewModelCImpl.getMergedTrackersStatusUseCaseProvider.get());

          case 76: // ixvatro.domain.usecases.filters_preset.UpdateSelectedTrackersStatusUseCase 
          return (T) new UpdateSelectedTrackersStatusUseCase(singletonCImpl.filtersPresetRepositoryImpl(), new DispatchersProvider());

          case 77: // ixvatro.domain.usecases.tracker.GetMergedTrackersStatusUseCase 
          return (T) new GetMergedTrackersStatusUseCase(singletonCImpl.trackerRepositoryImpl(), singletonCImpl.filtersPresetRepositoryImpl(), new DispatchersProvider());

          case 78: // ixvatro.presentation.activities.global_filter.tracker_type_fragment.TrackerTypeViewModel 
          return (T) new TrackerTypeViewModel(viewModelCImpl.errorHandlerDelegate(), viewModelCImpl.getMergedTrackerTypeUseCaseProvider.get(), viewModelCImpl.updateSelectedTrackersTypeUseCaseProvider.get());

          case 79: // ixvatro.domain.usecases.tracker.GetMergedTrackerTypeUseCase 
          return (T) new GetMergedTrackerTypeUseCase(singletonCImpl.trackerRepositoryImpl(), singletonCImpl.filtersPresetRepositoryImpl(), new DispatchersProvider());

          case 80: // ixvatro.domain.usecases.filters_preset.UpdateSelectedTrackersTypeUseCase 
          return (T) new UpdateSelectedTrackersTypeUseCase(singletonCImpl.filtersPresetRepositoryImpl(), new DispatchersProvider());

          // Receives both the Flow and the Live selected-preset use cases, cases 4 and 82, along
          // with Resources and the two root repositories.
          case 81: // ixvatro.presentation.activities.logged_in_tabs._tab_generic.TrackerViewModel 
          return (T) new TrackerViewModel(viewModelCImpl.errorHandlerDelegate(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.getSelectedFilterPresetFlowUseCaseProvider.get(), viewModelCImpl.getSelectedFilterPresetLiveUseCaseProvider.get(), singletonCImpl.provideResourcesProvider.get(), singletonCImpl.provideIxvatroRepoProvider.get(), singletonCImpl.provideUserRepoProvider.get());

          case 82: // ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetLiveUseCase 
          return (T) new GetSelectedFilterPresetLiveUseCase(singletonCImpl.filtersPresetRepositoryImpl(), new DispatchersProvider());

          // Cases 83 to 87 build the five trip-report ViewModels from the same three arguments: a
          // new error delegate, the Application and the shared selected-preset Flow use case.
          case 83: // ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling.TripIdlingReportViewModel 
          return (T) new TripIdlingReportViewModel(viewModelCImpl.errorHandlerDelegate(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.getSelectedFilterPresetFlowUseCaseProvider.get());

          case 84: // ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles.TripMilesReportViewModel 
          return (T) new TripMilesReportViewModel(viewModelCImpl.errorHandlerDelegate(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.getSelectedFilterPresetFlowUseCaseProvider.get());

          case 85: // ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety.TripSafetyReportViewModel 
          return (T) new TripSafetyReportViewModel(viewModelCImpl.errorHandlerDelegate(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.getSelectedFilterPresetFlowUseCaseProvider.get());

          case 86: // ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops.TripStopReportViewModel 
          return (T) new TripStopReportViewModel(viewModelCImpl.errorHandlerDelegate(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.getSelectedFilterPresetFlowUseCaseProvider.get());

          case 87: // ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours.TripUsageHoursReportViewModel 
          return (T) new TripUsageHoursReportViewModel(viewModelCImpl.errorHandlerDelegate(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.getSelectedFilterPresetFlowUseCaseProvider.get());

          case 88: // ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.usage_hours_based.UsageHoursReminderViewModel 
          return (T) new UsageHoursReminderViewModel(viewModelCImpl.errorHandlerDelegate(), viewModelCImpl.completeReminderUseCaseProvider.get(), singletonCImpl.provideJalsaniaGAEventLoggerProvider.get());

          case 89: // ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.videos.VideosPaginatedViewModel 
          return (T) new VideosPaginatedViewModel(viewModelCImpl.errorHandlerDelegate(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.getSelectedFilterPresetFlowUseCaseProvider.get(), singletonCImpl.provideResourcesProvider.get());

          // Reached only if an id outside 0 to 89 was given to the constructor, and initialize()
          // passes none.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Middle layer between the root and the activities. It owns one ActivityRetainedLifecycle,
   * cached by DoubleCheck, and is the parent handed to every ActivityCImpl and ViewModelCImpl
   * created beneath it.
   */
  private static final class ActivityRetainedCImpl extends IxvatroApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // A single binding, id 0. The DoubleCheck wrapper makes getActivityRetainedLifecycle()
      // return the same object for the whole life of this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * The same id-switch scheme as the other SwitchingProvider classes, here with only one case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component. It owns 19 memoized singletons (context, Resources, preferences, Retrofit, the
   * API interfaces, the Room database and its DAOs, the two root repositories, the event logger
   * and the in-memory recipients), plus helper methods that assemble repositories from them. Each
   * helper returns a new repository on every call; only what sits behind a DoubleCheck provider is
   * shared.
   */
  private static final class SingletonCImpl extends IxvatroApp_HiltComponents.SingletonC {
    /**
     * The one module kept from the Builder. Cases 0, 4, 10, 11 and 14, sharedPreferences(), and
     * ViewModel cases that need the Application all read context or Application from it on each
     * call.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<Resources> provideResourcesProvider;

    private Provider<AppSharedPreferences> appSharedPreferencesProvider;

    private Provider<Context> provideContextProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<AlertApi> provideAlertApiProvider;

    private Provider<RoomDB> provideDatabaseProvider;

    private Provider<FiltersPresetDao> provideFiltersPresetDaoProvider;

    private Provider<UserApi> provideUserApiProvider;

    private Provider<TEMPDriverVehiclesDao> provideTEMPDriverVehiclesDaoProvider;

    private Provider<TEMPTrackersGroupsDao> provideTEMPTrackersGroupsDaoProvider;

    /**
     * UserCredentialRepo singleton, read by many ViewModels and use cases, by UserRepositoryImpl,
     * and by FirebaseMessaging injection.
     */
    private Provider<UserCredentialRepo> provideUserRepoProvider;

    private Provider<IxvatroRepo> provideIxvatroRepoProvider;

    private Provider<DispatchApi> provideDispatchApiProvider;

    private Provider<MaintenanceApi> provideMaintenanceApiProvider;

    private Provider<JalsaniaGAEventLogger> provideJalsaniaGAEventLoggerProvider;

    private Provider<MessagingApi> provideMessagingApiProvider;

    /**
     * A single in-memory store: every MessagingRepositoryImpl made by messagingRepositoryImpl()
     * receives this same instance.
     */
    private Provider<RecipientsInMemoryImpl> recipientsInMemoryImplProvider;

    private Provider<MapApi> provideMapApiProvider;

    private Provider<TrackerApi> provideTrackerApiProvider;

    /**
     * The module is stored before initialize() because the SwitchingProvider cases read
     * singletonCImpl.applicationContextModule when get() runs.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * A new repository on each call, but both arguments come from cached providers. The first call
     * creates the RoomDB (id 6) through the DAO provider (id 5), and the preferences (id 3).
     */
    private FiltersPresetRepositoryImpl filtersPresetRepositoryImpl() {
      return new FiltersPresetRepositoryImpl(provideFiltersPresetDaoProvider.get(), appSharedPreferencesProvider.get());
    }

    /**
     * Same two inputs as FiltersPresetRepositoryImpl, so the date and preset repositories read one
     * DAO and one preferences object.
     */
    private DateRepositoryImpl dateRepositoryImpl() {
      return new DateRepositoryImpl(provideFiltersPresetDaoProvider.get(), appSharedPreferencesProvider.get());
    }

    /**
     * Fresh mappers for each repository. The DispatchApi comes from its cached provider, which
     * creates Retrofit on first use.
     */
    private DispatchRepositoryImpl dispatchRepositoryImpl() {
      return new DispatchRepositoryImpl(provideDispatchApiProvider.get(), new DispatchBodyMapper(), new NetworkResponseMapper());
    }

    /**
     * Mind the argument order: response mapper before body mapper, the reverse of
     * DispatchRepositoryImpl.
     */
    private MaintenanceRepositoryImpl maintenanceRepositoryImpl() {
      return new MaintenanceRepositoryImpl(provideMaintenanceApiProvider.get(), new NetworkResponseMapper(), new MaintenanceBodyMapper());
    }

    private MessagingRepositoryImpl messagingRepositoryImpl() {
      return new MessagingRepositoryImpl(provideMessagingApiProvider.get(), recipientsInMemoryImplProvider.get(), new NetworkResponseMapper(), new MessagingBodyMapper());
    }

    private AlertRepositoryImpl alertRepositoryImpl() {
      return new AlertRepositoryImpl(new NetworkResponseMapper(), provideAlertApiProvider.get());
    }

    /**
     * Mixes network (UserApi), two Room DAOs and the UserCredentialRepo. Asking for it first can
     * create Retrofit, the database and UserCredentialRepo in one go.
     */
    private UserRepositoryImpl userRepositoryImpl() {
      return new UserRepositoryImpl(new NetworkResponseMapper(), provideUserApiProvider.get(), provideTEMPDriverVehiclesDaoProvider.get(), provideTEMPTrackersGroupsDaoProvider.get(), provideUserRepoProvider.get());
    }

    private MapRepositoryImpl mapRepositoryImpl() {
      return new MapRepositoryImpl(provideMapApiProvider.get(), new NetworkResponseMapper());
    }

    private TrackerRepositoryImpl trackerRepositoryImpl() {
      return new TrackerRepositoryImpl(provideTrackerApiProvider.get(), new NetworkResponseMapper());
    }

    /**
     * Not cached: each call asks AppModule for SharedPreferences from the module's context. Only
     * case 3 calls it, and that case's DoubleCheck wrapper means its result is taken once per
     * root.
     */
    private SharedPreferences sharedPreferences() {
      return AppModule_ProvideSharedPrefsFactory.provideSharedPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The ids do not follow assignment order (Retrofit is id 2 but is assigned after ids 3 and 4);
     * they only need to match the cases in get(). Every provider is DoubleCheck-wrapped, so each
     * type here is built once per SingletonCImpl after its first successful get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideResourcesProvider = DoubleCheck.provider(new SwitchingProvider<Resources>(singletonCImpl, 0));
      this.appSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<AppSharedPreferences>(singletonCImpl, 3));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 4));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      // Example: the first provideAlertApiProvider.get() runs case 1, which calls
      // provideRetrofitProvider.get(). That runs case 2, pulling AppSharedPreferences (case 3,
      // through sharedPreferences()) and Context (case 4). Retrofit and AlertApi are then cached,
      // so the UserApi provider (case 7) reuses that Retrofit.
      this.provideAlertApiProvider = DoubleCheck.provider(new SwitchingProvider<AlertApi>(singletonCImpl, 1));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<RoomDB>(singletonCImpl, 6));
      this.provideFiltersPresetDaoProvider = DoubleCheck.provider(new SwitchingProvider<FiltersPresetDao>(singletonCImpl, 5));
      this.provideUserApiProvider = DoubleCheck.provider(new SwitchingProvider<UserApi>(singletonCImpl, 7));
      this.provideTEMPDriverVehiclesDaoProvider = DoubleCheck.provider(new SwitchingProvider<TEMPDriverVehiclesDao>(singletonCImpl, 8));
      this.provideTEMPTrackersGroupsDaoProvider = DoubleCheck.provider(new SwitchingProvider<TEMPTrackersGroupsDao>(singletonCImpl, 9));
      this.provideUserRepoProvider = DoubleCheck.provider(new SwitchingProvider<UserCredentialRepo>(singletonCImpl, 10));
      this.provideIxvatroRepoProvider = DoubleCheck.provider(new SwitchingProvider<IxvatroRepo>(singletonCImpl, 11));
      this.provideDispatchApiProvider = DoubleCheck.provider(new SwitchingProvider<DispatchApi>(singletonCImpl, 12));
      this.provideMaintenanceApiProvider = DoubleCheck.provider(new SwitchingProvider<MaintenanceApi>(singletonCImpl, 13));
      this.provideJalsaniaGAEventLoggerProvider = DoubleCheck.provider(new SwitchingProvider<JalsaniaGAEventLogger>(singletonCImpl, 14));
      this.provideMessagingApiProvider = DoubleCheck.provider(new SwitchingProvider<MessagingApi>(singletonCImpl, 15));
      this.recipientsInMemoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RecipientsInMemoryImpl>(singletonCImpl, 16));
      this.provideMapApiProvider = DoubleCheck.provider(new SwitchingProvider<MapApi>(singletonCImpl, 17));
      this.provideTrackerApiProvider = DoubleCheck.provider(new SwitchingProvider<TrackerApi>(singletonCImpl, 18));
    }

    /**
     * Returns an empty set: no binding in this graph contributes a value for this flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call gives a new retained component with its own lifecycle. The root keeps no reference
     * to it.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Services get their component straight from the root, skipping the retained and activity
     * levels.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Empty: this component sets no fields on the application object.
     */
    @Override
    public void injectIxvatroApp(IxvatroApp ixvatroApp) {
    }

    /**
     * Root-level id switch over 19 cases, ids 0 to 18. initialize() wraps every instance in
     * DoubleCheck, so each case's first successful result is cached and reused.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Resources come from AppModule applied to the module's context, read directly from
          // applicationContextModule rather than through provideContextProvider.
          case 0: // android.content.res.Resources 
          return (T) AppModule_ProvideResourcesFactory.provideResources(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // ixvatro.data.webservice.authorized.alerts.AlertApi 
          return (T) ApiModule_ProvideAlertApiFactory.provideAlertApi(singletonCImpl.provideRetrofitProvider.get());

          // Retrofit is built from preferences and context. Every API case (1, 7, 12, 13, 15, 17
          // and 18) goes through this one cached Retrofit.
          case 2: // retrofit2.Retrofit 
          return (T) RetrofitModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.appSharedPreferencesProvider.get(), singletonCImpl.provideContextProvider.get());

          // Wraps the result of sharedPreferences(). Being memoized, it is shared by Retrofit,
          // both filter repositories, several ViewModels and FirebaseMessaging.
          case 3: // ixvatro.data.preferences.AppSharedPreferences 
          return (T) new AppSharedPreferences(singletonCImpl.sharedPreferences());

          // AppModule's context is derived from the module's context. This cached result feeds
          // Retrofit and the Room database.
          case 4: // android.content.Context 
          return (T) AppModule_ProvideContextFactory.provideContext(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Cases 5, 8 and 9 each read the single cached RoomDB, so all three DAOs come from one
          // database object.
          case 5: // ixvatro.data.new_database.dao.FiltersPresetDao 
          return (T) RoomModule_ProvideFiltersPresetDaoFactory.provideFiltersPresetDao(singletonCImpl.provideDatabaseProvider.get());

          case 6: // ixvatro.data.new_database.RoomDB 
          return (T) RoomModule_ProvideDatabaseFactory.provideDatabase(singletonCImpl.provideContextProvider.get());

          case 7: // ixvatro.data.webservice.authorized.user.UserApi 
          return (T) ApiModule_ProvideUserApiFactory.provideUserApi(singletonCImpl.provideRetrofitProvider.get());

          case 8: // ixvatro.data.new_database.dao.TEMPDriverVehiclesDao 
          return (T) RoomModule_ProvideTEMPDriverVehiclesDaoFactory.provideTEMPDriverVehiclesDao(singletonCImpl.provideDatabaseProvider.get());

          case 9: // ixvatro.data.new_database.dao.TEMPTrackersGroupsDao 
          return (T) RoomModule_ProvideTEMPTrackersGroupsDaoFactory.provideTEMPTrackersGroupsDao(singletonCImpl.provideDatabaseProvider.get());

          // Cases 10 and 11 build the two root repositories from the Application, not from
          // provideContextProvider.
          case 10: // ixvatro.data.repositories.UserCredentialRepo 
          return (T) OldRepositoryModule_ProvideUserRepoFactory.provideUserRepo(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 11: // ixvatro.data.repositories.IxvatroRepo 
          return (T) OldRepositoryModule_ProvideIxvatroRepoFactory.provideIxvatroRepo(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 12: // ixvatro.data.webservice.authorized.dispatch.DispatchApi 
          return (T) ApiModule_ProvideDispatchApiFactory.provideDispatchApi(singletonCImpl.provideRetrofitProvider.get());

          case 13: // ixvatro.data.webservice.authorized.maintenance.MaintenanceApi 
          return (T) ApiModule_ProvideMaintenanceApiFactory.provideMaintenanceApi(singletonCImpl.provideRetrofitProvider.get());

          case 14: // ixvatro.domain.google_analytics.JalsaniaGAEventLogger 
          return (T) AppModule_ProvideJalsaniaGAEventLoggerFactory.provideJalsaniaGAEventLogger(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 15: // ixvatro.data.webservice.authorized.messaging.MessagingApi 
          return (T) ApiModule_ProvideMessagingApiFactory.provideMessagingApi(singletonCImpl.provideRetrofitProvider.get());

          // A plain constructor call. Being memoized, this one instance is the recipients store
          // shared by all messaging repositories.
          case 16: // ixvatro.data.in_memory.RecipientsInMemoryImpl 
          return (T) new RecipientsInMemoryImpl();

          case 17: // ixvatro.data.webservice.authorized.map.MapApi 
          return (T) ApiModule_ProvideMapApiFactory.provideMapApi(singletonCImpl.provideRetrofitProvider.get());

          case 18: // ixvatro.data.webservice.authorized.trackers.TrackerApi 
          return (T) ApiModule_ProvideTrackerApiFactory.provideTrackerApi(singletonCImpl.provideRetrofitProvider.get());

          // Reachable only with an id outside 0 to 18, which initialize() never passes.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component under the root. Its one task is setting two fields on FirebaseMessaging.
   */
  private static final class ServiceCImpl extends IxvatroApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Sends the call on to the private helper. The helper returns the instance, but that value is
     * ignored here.
     */
    @Override
    public void injectFirebaseMessaging(FirebaseMessaging firebaseMessaging) {
      injectFirebaseMessaging2(firebaseMessaging);
    }

    private FirebaseMessaging injectFirebaseMessaging2(FirebaseMessaging instance) {
      // Both values are root singletons, so the service sees the same preferences and
      // UserCredentialRepo objects as the ViewModels and repositories do.
      FirebaseMessaging_MembersInjector.injectAppPref(instance, singletonCImpl.appSharedPreferencesProvider.get());
      FirebaseMessaging_MembersInjector.injectUserRepo(instance, singletonCImpl.provideUserRepoProvider.get());
      return instance;
    }
  }
}

/*
 * Declares the app's dependency-injection component tree. SingletonC is the root, with ServiceC
 * and ActivityRetainedC as its children. ActivityRetainedC parents ActivityC and ViewModelC,
 * ActivityC parents FragmentC and ViewC, and FragmentC parents ViewWithFragmentC. A parent learns
 * of a child only through a small builder module that names the child in `subcomponents` and binds
 * the child's Builder to the matching Hilt builder type; the parent then hands that builder out
 * through an entry-point interface. Bindings flow downward, so anything the root's modules provide
 * is injectable at every level below it.
 */
package ixvatro;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import ixvatro.data.di.ApiModule;
import ixvatro.data.di.InMemoryModule;
import ixvatro.data.di.OldRepositoryModule;
import ixvatro.data.di.RepositoryModule;
import ixvatro.data.di.RetrofitModule;
import ixvatro.data.di.RoomModule;
import ixvatro.data.webservice.firebase.FirebaseMessaging_GeneratedInjector;
import ixvatro.di.AppModule;
import ixvatro.presentation.activities.global_filter.GlobalFilterFragment_GeneratedInjector;
import ixvatro.presentation.activities.global_filter.GlobalFilterViewModel_HiltModules;
import ixvatro.presentation.activities.global_filter.alert_type_fragment.AlertTypeFragment_GeneratedInjector;
import ixvatro.presentation.activities.global_filter.alert_type_fragment.AlertTypeViewModel_HiltModules;
import ixvatro.presentation.activities.global_filter.date_selection_fragment.DateListFragment_GeneratedInjector;
import ixvatro.presentation.activities.global_filter.date_selection_fragment.DateListViewModel_HiltModules;
import ixvatro.presentation.activities.global_filter.group_selection_fragment.GroupFilterFragment_GeneratedInjector;
import ixvatro.presentation.activities.global_filter.group_selection_fragment.GroupFilterViewModel_HiltModules;
import ixvatro.presentation.activities.global_filter.maintenance_service_type_filter.ServiceTypeFilterFragment_GeneratedInjector;
import ixvatro.presentation.activities.global_filter.maintenance_service_type_filter.ServiceTypeFilterViewModel_HiltModules;
import ixvatro.presentation.activities.global_filter.preset_selection_fragment.PresetListFragment_GeneratedInjector;
import ixvatro.presentation.activities.global_filter.preset_selection_fragment.PresetListViewModel_HiltModules;
import ixvatro.presentation.activities.global_filter.tracker_selection_fragment.TrackerFilterFragment_GeneratedInjector;
import ixvatro.presentation.activities.global_filter.tracker_selection_fragment.TrackerFilterViewModel_HiltModules;
import ixvatro.presentation.activities.global_filter.tracker_status_selection_fragment.TrackerStatusFilterFragment_GeneratedInjector;
import ixvatro.presentation.activities.global_filter.tracker_status_selection_fragment.TrackerStatusFilterViewModel_HiltModules;
import ixvatro.presentation.activities.global_filter.tracker_type_fragment.TrackerTypeFragment_GeneratedInjector;
import ixvatro.presentation.activities.global_filter.tracker_type_fragment.TrackerTypeViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabActivity_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TrackerViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsPaginatedViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsTabActivity_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.alerts.single_tracker_all_alerts.SingleTrackerAllAlertsActivity_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabActivity_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.customers.visits.CustomerVisitsFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.customers.visits.CustomerVisitsViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.DispatchTabActivity_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job.DispatchJobFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job.DispatchJobViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.NewDispatchJobFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.NewDispatchJobViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver.SelectOneDriverFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver.SelectOneDriverViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job.SelectedDispatchJobFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job.SelectedDispatchJobViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.DriverManagementTabActivity_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.DriverViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.assign_driver_to_tracker.AssignDriverToTrackerFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.assign_driver_to_tracker.AssignTrackerViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.driver_management.self_driver_management.AssignMyTrackerViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.driver_management.self_driver_management.SelfDriverManagementTabActivity_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.geofences.GeofenceTabActivity_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.geofences.GeofenceTabViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.GeofenceActivitiesViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.MaintenanceTabActivity_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.MaintenanceFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.MaintenanceViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.engine_hours_based.EngineHoursReminderFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.engine_hours_based.EngineHoursReminderViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.mileage_based.MileageReminderFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.mileage_based.MileageReminderViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.time_based.TimeReminderFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.time_based.TimeReminderViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.usage_hours_based.UsageHoursReminderFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.usage_hours_based.UsageHoursReminderViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences.GeofenceDrawerFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences.GeofenceDrawerViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.maintenance.MaintenanceFragmentDrawer_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.reports.IdleTripReportDrawerFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.reports.MilesTripReportDrawerFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.reports.SafetyTripReportDrawerFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.reports.StopTripReportDrawerFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.tracker_detail.TrackerDetailFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.videos.VideosActivity_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.videos.VideosPaginatedViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.messaging.MessagingTabActivity_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread.MessagingThreadFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread.MessagingThreadViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.NewThreadFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.NewThreadViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients.RecipientsFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients.RecipientsViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.SelectedMessageThreadFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.SelectedMessageThreadViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.more.MoreTabFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.reports.ReportsTabActivity_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.reports.ReportsViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.reports.all_trackers.ReportAllTrackersFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling.TripIdlingReportFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling.TripIdlingReportViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles.TripMilesReportFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles.TripMilesReportViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety.TripSafetyReportFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety.TripSafetyReportViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops.TripStopReportFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops.TripStopReportViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours.TripUsageHoursReportFragment_GeneratedInjector;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours.TripUsageHoursReportViewModel_HiltModules;
import ixvatro.presentation.activities.logged_in_tabs.trackers.TrackersTabFragment_GeneratedInjector;
import ixvatro.presentation.activities.login.LoginActivity_GeneratedInjector;
import ixvatro.presentation.activities.login.LoginViewModel_HiltModules;
import ixvatro.presentation.activities.migration.GlobalFilterNavigationActivity_GeneratedInjector;
import ixvatro.presentation.activities.migration.MaintenanceDrawerNavigationActivity_GeneratedInjector;
import ixvatro.presentation.activities.splash.InitialActivity_GeneratedInjector;
import ixvatro.presentation.activities.splash.InitialViewModel_HiltModules;

/**
 * Groups every module and component as nested types so Dagger can see the whole tree in one place;
 * the outer class holds nothing of its own beyond a private constructor.
 */
public final class IxvatroApp_HiltComponents {
  /**
   * Keeps the holder from being instantiated: only its nested modules and components are meant to
   * be used, and Dagger reaches them by class literal, never through an instance.
   */
  private IxvatroApp_HiltComponents() {}

  /**
   * Naming ServiceC under `subcomponents` makes it a child of whichever component installs this
   * module, which here is SingletonC; without this entry ServiceC would have no parent and nothing
   * could build it.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a direct child of the root; every
   * retained component therefore sees all bindings from the root's modules.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Supplies the ActivityRetainedComponentBuilder exposed by the entry point that SingletonC
     * implements, so retained components are created from the root component and not from any
     * activity component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is built inside a retained component and
   * inherits that component's bindings along with the root's.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Backs ActivityComponentManager.ActivityComponentBuilderEntryPoint on ActivityRetainedC;
     * without this binding that entry point would have nothing to return and the Dagger graph
     * would not build.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child. View models therefore see retained and root bindings, but nothing that is bound
   * only at the activity level or below.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Because this binding lives in ActivityRetainedC, the ViewModelComponentBuilder is also
     * visible to ActivityC and everything beneath it, since child components inherit their
     * parent's bindings.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each ViewC hangs off an activity: it sees activity, retained and
   * root bindings but nothing bound only in FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Backs ViewComponentManager.ViewComponentBuilderEntryPoint, which ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every FragmentC is a child of an activity component and can use any
   * binding supplied by its activity, retained and root ancestors.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Backs FragmentComponentManager.FragmentComponentBuilderEntryPoint, which ActivityC
     * implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, which makes ViewWithFragmentC the deepest level of the tree. Its chain
   * of ancestors is FragmentC, ActivityC, ActivityRetainedC and SingletonC, four in all.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Backs ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which FragmentC
     * implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ServiceC installs no modules of its own, so every dependency it hands out must come from
   * SingletonC. Implementing FirebaseMessaging_GeneratedInjector makes that interface's abstract
   * methods methods of this component, and that is how they become available at service level.
   */
  @Subcomponent
  abstract public static class ServiceC implements ServiceComponent, GeneratedComponent,
      FirebaseMessaging_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AlertTypeViewModel_HiltModules.KeyModule.class,
          AlertsPaginatedViewModel_HiltModules.KeyModule.class,
          AssignMyTrackerViewModel_HiltModules.KeyModule.class,
          AssignTrackerViewModel_HiltModules.KeyModule.class,
          CustomerVisitsViewModel_HiltModules.KeyModule.class,
          CustomersTabViewModel_HiltModules.KeyModule.class,
          DateListViewModel_HiltModules.KeyModule.class,
          DispatchJobViewModel_HiltModules.KeyModule.class,
          DriverViewModel_HiltModules.KeyModule.class,
          EngineHoursReminderViewModel_HiltModules.KeyModule.class,
          GeofenceActivitiesViewModel_HiltModules.KeyModule.class,
          GeofenceDrawerViewModel_HiltModules.KeyModule.class,
          GeofenceTabViewModel_HiltModules.KeyModule.class,
          GlobalFilterViewModel_HiltModules.KeyModule.class,
          GroupFilterViewModel_HiltModules.KeyModule.class,
          InitialViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MaintenanceViewModel_HiltModules.KeyModule.class,
          MessagingThreadViewModel_HiltModules.KeyModule.class,
          MileageReminderViewModel_HiltModules.KeyModule.class,
          NewDispatchJobViewModel_HiltModules.KeyModule.class,
          NewThreadViewModel_HiltModules.KeyModule.class,
          PresetListViewModel_HiltModules.KeyModule.class,
          RecipientsViewModel_HiltModules.KeyModule.class,
          ReportsViewModel_HiltModules.KeyModule.class,
          SelectOneDriverViewModel_HiltModules.KeyModule.class,
          SelectedDispatchJobViewModel_HiltModules.KeyModule.class,
          SelectedMessageThreadViewModel_HiltModules.KeyModule.class,
          ServiceTypeFilterViewModel_HiltModules.KeyModule.class,
          TabViewModel_HiltModules.KeyModule.class,
          TimeReminderViewModel_HiltModules.KeyModule.class,
          TrackerFilterViewModel_HiltModules.KeyModule.class,
          TrackerStatusFilterViewModel_HiltModules.KeyModule.class,
          TrackerTypeViewModel_HiltModules.KeyModule.class,
          TrackerViewModel_HiltModules.KeyModule.class,
          TripIdlingReportViewModel_HiltModules.KeyModule.class,
          TripMilesReportViewModel_HiltModules.KeyModule.class,
          TripSafetyReportViewModel_HiltModules.KeyModule.class,
          TripStopReportViewModel_HiltModules.KeyModule.class,
          TripUsageHoursReportViewModel_HiltModules.KeyModule.class,
          UsageHoursReminderViewModel_HiltModules.KeyModule.class,
          VideosPaginatedViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  abstract public static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder for ActivityRetainedC. It is obtained from SingletonC through the retained-component
    // builder entry point, never from an activity.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Adds the view and fragment builder modules plus two activity-level modules:
   * HiltWrapper_ActivityModule and the module behind DefaultViewModelFactories. Each
   * *_GeneratedInjector interface listed puts its abstract methods onto this component, which
   * makes ActivityC the injector for the activities those interfaces cover. Dagger implements
   * methods only for interfaces named here. The remaining interfaces expose the default view-model
   * factories, the view-model creator hook, and the fragment and view builders bound in this
   * component's modules.
   */
  @Subcomponent(
      modules = {
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  abstract public static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      TabActivity_GeneratedInjector,
      AlertsTabActivity_GeneratedInjector,
      SingleTrackerAllAlertsActivity_GeneratedInjector,
      CustomersTabActivity_GeneratedInjector,
      DispatchTabActivity_GeneratedInjector,
      DriverManagementTabActivity_GeneratedInjector,
      SelfDriverManagementTabActivity_GeneratedInjector,
      GeofenceTabActivity_GeneratedInjector,
      MaintenanceTabActivity_GeneratedInjector,
      VideosActivity_GeneratedInjector,
      MessagingTabActivity_GeneratedInjector,
      ReportsTabActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      GlobalFilterNavigationActivity_GeneratedInjector,
      MaintenanceDrawerNavigationActivity_GeneratedInjector,
      InitialActivity_GeneratedInjector,
      GeneratedComponent {
    // Builder for ActivityC, reached through ActivityComponentBuilderEntryPoint on
    // ActivityRetainedC; its inputs are the ones declared by ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Pairs each view model's BindsModule with HiltWrapper_HiltViewModelFactory_ViewModelModule. The
   * ViewModelFactoriesEntryPoint it implements is the way those bindings leave the component.
   * Because ViewModelC's parent is ActivityRetainedC and not ActivityC, a dependency bound only in
   * ActivityC, FragmentC or a view component cannot be injected into any of these view models.
   * This list has exactly one more entry than the KeyModule list in ActivityRetainedC, and that
   * extra entry is the factory module.
   */
  @Subcomponent(
      modules = {
          AlertTypeViewModel_HiltModules.BindsModule.class,
          AlertsPaginatedViewModel_HiltModules.BindsModule.class,
          AssignMyTrackerViewModel_HiltModules.BindsModule.class,
          AssignTrackerViewModel_HiltModules.BindsModule.class,
          CustomerVisitsViewModel_HiltModules.BindsModule.class,
          CustomersTabViewModel_HiltModules.BindsModule.class,
          DateListViewModel_HiltModules.BindsModule.class,
          DispatchJobViewModel_HiltModules.BindsModule.class,
          DriverViewModel_HiltModules.BindsModule.class,
          EngineHoursReminderViewModel_HiltModules.BindsModule.class,
          GeofenceActivitiesViewModel_HiltModules.BindsModule.class,
          GeofenceDrawerViewModel_HiltModules.BindsModule.class,
          GeofenceTabViewModel_HiltModules.BindsModule.class,
          GlobalFilterViewModel_HiltModules.BindsModule.class,
          GroupFilterViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InitialViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MaintenanceViewModel_HiltModules.BindsModule.class,
          MessagingThreadViewModel_HiltModules.BindsModule.class,
          MileageReminderViewModel_HiltModules.BindsModule.class,
          NewDispatchJobViewModel_HiltModules.BindsModule.class,
          NewThreadViewModel_HiltModules.BindsModule.class,
          PresetListViewModel_HiltModules.BindsModule.class,
          RecipientsViewModel_HiltModules.BindsModule.class,
          ReportsViewModel_HiltModules.BindsModule.class,
          SelectOneDriverViewModel_HiltModules.BindsModule.class,
          SelectedDispatchJobViewModel_HiltModules.BindsModule.class,
          SelectedMessageThreadViewModel_HiltModules.BindsModule.class,
          ServiceTypeFilterViewModel_HiltModules.BindsModule.class,
          TabViewModel_HiltModules.BindsModule.class,
          TimeReminderViewModel_HiltModules.BindsModule.class,
          TrackerFilterViewModel_HiltModules.BindsModule.class,
          TrackerStatusFilterViewModel_HiltModules.BindsModule.class,
          TrackerTypeViewModel_HiltModules.BindsModule.class,
          TrackerViewModel_HiltModules.BindsModule.class,
          TripIdlingReportViewModel_HiltModules.BindsModule.class,
          TripMilesReportViewModel_HiltModules.BindsModule.class,
          TripSafetyReportViewModel_HiltModules.BindsModule.class,
          TripStopReportViewModel_HiltModules.BindsModule.class,
          TripUsageHoursReportViewModel_HiltModules.BindsModule.class,
          UsageHoursReminderViewModel_HiltModules.BindsModule.class,
          VideosPaginatedViewModel_HiltModules.BindsModule.class
      }
  )
  abstract public static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Builder for ViewModelC. ActivityRetainedC binds it, and ActivityC and its descendants
    // inherit that binding.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * ViewC installs no modules and lists no injector interfaces, so it only makes inherited
   * activity, retained and root bindings available. To inject a view at this level, its injector
   * interface would go in this implements list.
   */
  @Subcomponent
  abstract public static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder for ViewC, supplied through ViewComponentManager.ViewComponentBuilderEntryPoint on
     * ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each fragment injector interface in the implements list becomes part of this component, which
   * makes FragmentC the injector for those fragments. FragmentEntryPoint from
   * DefaultViewModelFactories gives fragments their default view-model factory. The only module is
   * the builder for ViewWithFragmentC, so every other fragment dependency has to come from
   * ActivityC or higher.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  abstract public static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      GlobalFilterFragment_GeneratedInjector,
      AlertTypeFragment_GeneratedInjector,
      DateListFragment_GeneratedInjector,
      GroupFilterFragment_GeneratedInjector,
      ServiceTypeFilterFragment_GeneratedInjector,
      PresetListFragment_GeneratedInjector,
      TrackerFilterFragment_GeneratedInjector,
      TrackerStatusFilterFragment_GeneratedInjector,
      TrackerTypeFragment_GeneratedInjector,
      CustomerVisitsFragment_GeneratedInjector,
      DispatchJobFragment_GeneratedInjector,
      NewDispatchJobFragment_GeneratedInjector,
      SelectOneDriverFragment_GeneratedInjector,
      SelectedDispatchJobFragment_GeneratedInjector,
      AssignDriverToTrackerFragment_GeneratedInjector,
      MaintenanceFragment_GeneratedInjector,
      EngineHoursReminderFragment_GeneratedInjector,
      MileageReminderFragment_GeneratedInjector,
      TimeReminderFragment_GeneratedInjector,
      UsageHoursReminderFragment_GeneratedInjector,
      GeofenceDrawerFragment_GeneratedInjector,
      MaintenanceFragmentDrawer_GeneratedInjector,
      IdleTripReportDrawerFragment_GeneratedInjector,
      MilesTripReportDrawerFragment_GeneratedInjector,
      SafetyTripReportDrawerFragment_GeneratedInjector,
      StopTripReportDrawerFragment_GeneratedInjector,
      TrackerDetailFragment_GeneratedInjector,
      MessagingThreadFragment_GeneratedInjector,
      NewThreadFragment_GeneratedInjector,
      RecipientsFragment_GeneratedInjector,
      SelectedMessageThreadFragment_GeneratedInjector,
      MoreTabFragment_GeneratedInjector,
      ReportAllTrackersFragment_GeneratedInjector,
      TripIdlingReportFragment_GeneratedInjector,
      TripMilesReportFragment_GeneratedInjector,
      TripSafetyReportFragment_GeneratedInjector,
      TripStopReportFragment_GeneratedInjector,
      TripUsageHoursReportFragment_GeneratedInjector,
      TrackersTabFragment_GeneratedInjector {
    // Builder for FragmentC, supplied through FragmentComponentBuilderEntryPoint on ActivityC; its
    // inputs are the ones FragmentComponentBuilder declares.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Like ViewC, this component has no modules and no injector interfaces. It differs only in where
   * it sits: under FragmentC, so views created inside a fragment also see fragment-level bindings,
   * which ViewC cannot reach.
   */
  @Subcomponent
  abstract public static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder for ViewWithFragmentC, supplied through ViewWithFragmentComponentBuilderEntryPoint
     * on FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          ServiceCBuilderModule.class,
          ActivityRetainedCBuilderModule.class,
          ApiModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          InMemoryModule.class,
          OldRepositoryModule.class,
          RepositoryModule.class,
          RetrofitModule.class,
          RoomModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  abstract public static class SingletonC implements IxvatroApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
  }
}

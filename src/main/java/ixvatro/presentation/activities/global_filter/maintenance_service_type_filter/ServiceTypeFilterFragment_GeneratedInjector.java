/*
 * Declares the single method through which a ServiceTypeFilterFragment instance receives its
 * injected dependencies.
 */
package ixvatro.presentation.activities.global_filter.maintenance_service_type_filter;

public interface ServiceTypeFilterFragment_GeneratedInjector {
  void injectServiceTypeFilterFragment(
      ServiceTypeFilterFragment serviceTypeFilterFragment);
}

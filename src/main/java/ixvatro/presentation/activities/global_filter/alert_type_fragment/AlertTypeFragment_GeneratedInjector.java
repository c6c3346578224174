/*
 * Declares the injection entry point used to fill an AlertTypeFragment's fields.
 */
package ixvatro.presentation.activities.global_filter.alert_type_fragment;

public interface AlertTypeFragment_GeneratedInjector {
  void injectAlertTypeFragment(AlertTypeFragment alertTypeFragment);
}

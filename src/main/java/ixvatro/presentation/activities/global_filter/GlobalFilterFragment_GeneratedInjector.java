/*
 * Declares the single injection entry point that the dependency graph uses to fill a
 * GlobalFilterFragment's fields.
 */
package ixvatro.presentation.activities.global_filter;

public interface GlobalFilterFragment_GeneratedInjector {
  void injectGlobalFilterFragment(GlobalFilterFragment globalFilterFragment);
}

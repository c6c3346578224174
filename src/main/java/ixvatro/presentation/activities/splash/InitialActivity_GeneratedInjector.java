/*
 * Declares one method that takes an InitialActivity so its dependencies can be injected into it.
 */
package ixvatro.presentation.activities.splash;

public interface InitialActivity_GeneratedInjector {
  void injectInitialActivity(InitialActivity initialActivity);
}

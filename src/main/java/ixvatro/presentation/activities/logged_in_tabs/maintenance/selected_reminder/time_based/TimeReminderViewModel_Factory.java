/*
 * Builds TimeReminderViewModel instances for Dagger. The constructor keeps one Provider per
 * dependency, and each get call pulls a value from every provider and hands the three values to
 * newInstance, which calls the view model's constructor. The static create method is a shortcut
 * for the constructor, and newInstance can also be called directly with ready values. Whether get
 * supplies fresh or shared dependency objects depends on the providers passed in, not on this
 * class.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.time_based;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.google_analytics.JalsaniaGAEventLogger;
import ixvatro.domain.usecases.maintenance.CompleteReminderUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class TimeReminderViewModel_Factory implements Factory<TimeReminderViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<CompleteReminderUseCase> completeReminderUseCaseProvider;

  private final Provider<JalsaniaGAEventLogger> loggerProvider;

  public TimeReminderViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<CompleteReminderUseCase> completeReminderUseCaseProvider,
      Provider<JalsaniaGAEventLogger> loggerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.completeReminderUseCaseProvider = completeReminderUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TimeReminderViewModel get() {
    // Providers are read in constructor order: error handler, then completion use case, then
    // logger.
    return newInstance(errorHandlerProvider.get(), completeReminderUseCaseProvider.get(), loggerProvider.get());
  }

  public static TimeReminderViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<CompleteReminderUseCase> completeReminderUseCaseProvider,
      Provider<JalsaniaGAEventLogger> loggerProvider) {
    return new TimeReminderViewModel_Factory(errorHandlerProvider, completeReminderUseCaseProvider, loggerProvider);
  }

  public static TimeReminderViewModel newInstance(ErrorHandlerDelegate errorHandler,
      CompleteReminderUseCase completeReminderUseCase, JalsaniaGAEventLogger logger) {
    return new TimeReminderViewModel(errorHandler, completeReminderUseCase, logger);
  }
}

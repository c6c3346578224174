/*
 * Creates UsageHoursReminderViewModel instances for Dagger. One Provider is kept per constructor
 * dependency, and get reads each provider once and passes the results to newInstance, which calls
 * the view model's constructor. create is a static shortcut for the constructor, and newInstance
 * also serves callers that already hold the three values. Whether each get call receives new or
 * shared dependencies depends on the providers supplied, not on this factory.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.usage_hours_based;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.google_analytics.JalsaniaGAEventLogger;
import ixvatro.domain.usecases.maintenance.CompleteReminderUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class UsageHoursReminderViewModel_Factory implements Factory<UsageHoursReminderViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<CompleteReminderUseCase> completeReminderUseCaseProvider;

  private final Provider<JalsaniaGAEventLogger> loggerProvider;

  public UsageHoursReminderViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<CompleteReminderUseCase> completeReminderUseCaseProvider,
      Provider<JalsaniaGAEventLogger> loggerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.completeReminderUseCaseProvider = completeReminderUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UsageHoursReminderViewModel get() {
    // Providers are called in the order the view model constructor takes them: error handler,
    // completion use case, logger.
    return newInstance(errorHandlerProvider.get(), completeReminderUseCaseProvider.get(), loggerProvider.get());
  }

  public static UsageHoursReminderViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<CompleteReminderUseCase> completeReminderUseCaseProvider,
      Provider<JalsaniaGAEventLogger> loggerProvider) {
    return new UsageHoursReminderViewModel_Factory(errorHandlerProvider, completeReminderUseCaseProvider, loggerProvider);
  }

  public static UsageHoursReminderViewModel newInstance(ErrorHandlerDelegate errorHandler,
      CompleteReminderUseCase completeReminderUseCase, JalsaniaGAEventLogger logger) {
    return new UsageHoursReminderViewModel(errorHandler, completeReminderUseCase, logger);
  }
}

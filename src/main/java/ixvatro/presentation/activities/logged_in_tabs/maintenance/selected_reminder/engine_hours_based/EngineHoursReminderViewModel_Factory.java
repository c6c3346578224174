/*
 * Makes EngineHoursReminderViewModel instances for Dagger from three providers: an
 * ErrorHandlerDelegate, a CompleteReminderUseCase and a JalsaniaGAEventLogger. create only stores
 * the providers. Each get call asks every provider for a value and hands the values to
 * newInstance, which calls the view model constructor. Because get asks the providers on every
 * call, whether dependency instances are shared depends on how those providers are scoped.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.engine_hours_based;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.google_analytics.JalsaniaGAEventLogger;
import ixvatro.domain.usecases.maintenance.CompleteReminderUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class EngineHoursReminderViewModel_Factory
        implements Factory<EngineHoursReminderViewModel> {
    /**
     * Providers are kept rather than resolved in the constructor, so dependencies are fetched only
     * when a view model is actually made.
     */
    private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

    private final Provider<CompleteReminderUseCase> completeReminderUseCaseProvider;

    private final Provider<JalsaniaGAEventLogger> loggerProvider;

    public EngineHoursReminderViewModel_Factory(
            Provider<ErrorHandlerDelegate> errorHandlerProvider,
            Provider<CompleteReminderUseCase> completeReminderUseCaseProvider,
            Provider<JalsaniaGAEventLogger> loggerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.completeReminderUseCaseProvider = completeReminderUseCaseProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public EngineHoursReminderViewModel get() {
        // The order of these three values must match the parameter order of newInstance and of the
        // view model constructor.
        return newInstance(
                errorHandlerProvider.get(),
                completeReminderUseCaseProvider.get(),
                loggerProvider.get());
    }

    public static EngineHoursReminderViewModel_Factory create(
            Provider<ErrorHandlerDelegate> errorHandlerProvider,
            Provider<CompleteReminderUseCase> completeReminderUseCaseProvider,
            Provider<JalsaniaGAEventLogger> loggerProvider) {
        return new EngineHoursReminderViewModel_Factory(
                errorHandlerProvider, completeReminderUseCaseProvider, loggerProvider);
    }

    /**
     * Static, so a caller that already has the three dependencies can build a view model without a
     * factory instance.
     */
    public static EngineHoursReminderViewModel newInstance(
            ErrorHandlerDelegate errorHandler,
            CompleteReminderUseCase completeReminderUseCase,
            JalsaniaGAEventLogger logger) {
        return new EngineHoursReminderViewModel(errorHandler, completeReminderUseCase, logger);
    }
}

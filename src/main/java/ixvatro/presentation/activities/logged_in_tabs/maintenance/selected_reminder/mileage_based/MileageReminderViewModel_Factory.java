/*
 * Makes MileageReminderViewModel instances for Dagger from three providers: an
 * ErrorHandlerDelegate, a CompleteReminderUseCase and a JalsaniaGAEventLogger. create only stores
 * the providers. Each get call asks every provider for a fresh value and passes the values to
 * newInstance, which calls the view model constructor. Whether dependency instances are shared
 * between view models depends on how those providers are scoped.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.mileage_based;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.google_analytics.JalsaniaGAEventLogger;
import ixvatro.domain.usecases.maintenance.CompleteReminderUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class MileageReminderViewModel_Factory
        implements Factory<MileageReminderViewModel> {
    /**
     * Providers are kept instead of resolved values, so dependencies are fetched only when a view
     * model is created.
     */
    private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

    private final Provider<CompleteReminderUseCase> completeReminderUseCaseProvider;

    private final Provider<JalsaniaGAEventLogger> loggerProvider;

    public MileageReminderViewModel_Factory(
            Provider<ErrorHandlerDelegate> errorHandlerProvider,
            Provider<CompleteReminderUseCase> completeReminderUseCaseProvider,
            Provider<JalsaniaGAEventLogger> loggerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.completeReminderUseCaseProvider = completeReminderUseCaseProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public MileageReminderViewModel get() {
        // The three values must be passed in the same order as the parameters of newInstance and
        // of the view model constructor.
        return newInstance(
                errorHandlerProvider.get(),
                completeReminderUseCaseProvider.get(),
                loggerProvider.get());
    }

    public static MileageReminderViewModel_Factory create(
            Provider<ErrorHandlerDelegate> errorHandlerProvider,
            Provider<CompleteReminderUseCase> completeReminderUseCaseProvider,
            Provider<JalsaniaGAEventLogger> loggerProvider) {
        return new MileageReminderViewModel_Factory(
                errorHandlerProvider, completeReminderUseCaseProvider, loggerProvider);
    }

    /**
     * Static, so a caller holding resolved dependencies can make a view model without a factory
     * instance.
     */
    public static MileageReminderViewModel newInstance(
            ErrorHandlerDelegate errorHandler,
            CompleteReminderUseCase completeReminderUseCase,
            JalsaniaGAEventLogger logger) {
        return new MileageReminderViewModel(errorHandler, completeReminderUseCase, logger);
    }
}

/*
 * Dagger factory that builds a MessagingThreadViewModel from an ErrorHandlerDelegate and a
 * GetMessagingThreadsUseCase. It holds one Provider per dependency. Each get() asks both providers
 * for an instance and passes them to the constructor, so every call yields a new view model.
 * create() builds the factory from providers, and newInstance() builds the model directly from
 * ready objects.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.messaging.GetMessagingThreadsUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class MessagingThreadViewModel_Factory implements Factory<MessagingThreadViewModel> {
    private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

    private final Provider<GetMessagingThreadsUseCase> getMessagingThreadsUseCaseProvider;

    public MessagingThreadViewModel_Factory(
            Provider<ErrorHandlerDelegate> errorHandlerProvider,
            Provider<GetMessagingThreadsUseCase> getMessagingThreadsUseCaseProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.getMessagingThreadsUseCaseProvider = getMessagingThreadsUseCaseProvider;
    }

    @Override
    public MessagingThreadViewModel get() {
        // Java evaluates the arguments left to right, so the error handler is resolved before the
        // use case; if either provider throws, no model is built.
        return newInstance(errorHandlerProvider.get(), getMessagingThreadsUseCaseProvider.get());
    }

    public static MessagingThreadViewModel_Factory create(
            Provider<ErrorHandlerDelegate> errorHandlerProvider,
            Provider<GetMessagingThreadsUseCase> getMessagingThreadsUseCaseProvider) {
        return new MessagingThreadViewModel_Factory(errorHandlerProvider, getMessagingThreadsUseCaseProvider);
    }

    public static MessagingThreadViewModel newInstance(ErrorHandlerDelegate errorHandler,
            GetMessagingThreadsUseCase getMessagingThreadsUseCase) {
        return new MessagingThreadViewModel(errorHandler, getMessagingThreadsUseCase);
    }
}

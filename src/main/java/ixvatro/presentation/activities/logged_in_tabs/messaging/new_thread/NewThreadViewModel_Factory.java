/*
 * Dagger factory that builds a NewThreadViewModel from five dependencies: an ErrorHandlerDelegate,
 * CreateMessageThreadUseCase, GetSelectedDriversUseCase, GetSelectedGroupsUseCase and
 * ClearRecipientsUseCase. Each dependency is held as a Provider. get() pulls one instance from
 * every provider at call time and constructs a new model on each call. create() wraps the
 * providers in a factory, while newInstance() skips providers and calls the constructor with
 * objects the caller already has.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.messaging.ClearRecipientsUseCase;
import ixvatro.domain.usecases.messaging.CreateMessageThreadUseCase;
import ixvatro.domain.usecases.messaging.GetSelectedDriversUseCase;
import ixvatro.domain.usecases.messaging.GetSelectedGroupsUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class NewThreadViewModel_Factory implements Factory<NewThreadViewModel> {
    /**
     * Providers rather than instances, so the dependencies are resolved on each get() and not when
     * the factory is built.
     */
    private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

    private final Provider<CreateMessageThreadUseCase> createMessageThreadUseCaseProvider;

    private final Provider<GetSelectedDriversUseCase> getSelectedDriversUseCaseProvider;

    private final Provider<GetSelectedGroupsUseCase> getSelectedGroupsUseCaseProvider;

    private final Provider<ClearRecipientsUseCase> clearRecipientsUseCaseProvider;

    public NewThreadViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
                                      Provider<CreateMessageThreadUseCase> createMessageThreadUseCaseProvider,
                                      Provider<GetSelectedDriversUseCase> getSelectedDriversUseCaseProvider,
                                      Provider<GetSelectedGroupsUseCase> getSelectedGroupsUseCaseProvider,
                                      Provider<ClearRecipientsUseCase> clearRecipientsUseCaseProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.createMessageThreadUseCaseProvider = createMessageThreadUseCaseProvider;
        this.getSelectedDriversUseCaseProvider = getSelectedDriversUseCaseProvider;
        this.getSelectedGroupsUseCaseProvider = getSelectedGroupsUseCaseProvider;
        this.clearRecipientsUseCaseProvider = clearRecipientsUseCaseProvider;
    }

    @Override
    public NewThreadViewModel get() {
        // Java evaluates the five provider calls left to right before the constructor runs; if any
        // provider throws, no model is made and the providers already called are not rolled back.
        return newInstance(errorHandlerProvider.get(), createMessageThreadUseCaseProvider.get(), getSelectedDriversUseCaseProvider.get(), getSelectedGroupsUseCaseProvider.get(), clearRecipientsUseCaseProvider.get());
    }

    /**
     * Static entry point for the component wiring; each call makes a new factory around the given
     * providers.
     */
    public static NewThreadViewModel_Factory create(
            Provider<ErrorHandlerDelegate> errorHandlerProvider,
            Provider<CreateMessageThreadUseCase> createMessageThreadUseCaseProvider,
            Provider<GetSelectedDriversUseCase> getSelectedDriversUseCaseProvider,
            Provider<GetSelectedGroupsUseCase> getSelectedGroupsUseCaseProvider,
            Provider<ClearRecipientsUseCase> clearRecipientsUseCaseProvider) {
        return new NewThreadViewModel_Factory(errorHandlerProvider, createMessageThreadUseCaseProvider, getSelectedDriversUseCaseProvider, getSelectedGroupsUseCaseProvider, clearRecipientsUseCaseProvider);
    }

    /**
     * For callers that already hold the dependencies; it passes them straight to the constructor
     * and checks none of them itself.
     */
    public static NewThreadViewModel newInstance(ErrorHandlerDelegate errorHandler,
                                                 CreateMessageThreadUseCase createMessageThreadUseCase,
                                                 GetSelectedDriversUseCase getSelectedDriversUseCase,
                                                 GetSelectedGroupsUseCase getSelectedGroupsUseCase,
                                                 ClearRecipientsUseCase clearRecipientsUseCase) {
        return new NewThreadViewModel(errorHandler, createMessageThreadUseCase, getSelectedDriversUseCase, getSelectedGroupsUseCase, clearRecipientsUseCase);
    }
}

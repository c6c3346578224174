/*
 * Builds SelectedMessageThreadViewModel from six providers. They supply an error handler, a
 * dispatchers source, and use cases that fetch message details, mark a thread deleted, mark a
 * thread read and send a message. create stores the providers, and get reads each one on every
 * call and forwards the values to newInstance, which calls the ViewModel constructor. No state is
 * kept beyond the six final provider references.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.messaging.GetMessageDetailsUseCase;
import ixvatro.domain.usecases.messaging.MarkMessageThreadAsReadUseCase;
import ixvatro.domain.usecases.messaging.MarkMessageThreadDeletedUseCase;
import ixvatro.domain.usecases.messaging.SendMessageUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;
import ixvatro.util.dispatcher.DispatchersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectedMessageThreadViewModel_Factory implements Factory<SelectedMessageThreadViewModel> {
  // Each provider field is read only inside get; none of them is called when the factory is
  // constructed.
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetMessageDetailsUseCase> getMessageDetailsUseCaseProvider;

  private final Provider<MarkMessageThreadDeletedUseCase> markMessageThreadDeletedUseCaseProvider;

  private final Provider<MarkMessageThreadAsReadUseCase> markMessageThreadAsReadUseCaseProvider;

  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  // Providers are stored as given, without null checks, in the same order the ViewModel
  // constructor expects its dependencies.
  public SelectedMessageThreadViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMessageDetailsUseCase> getMessageDetailsUseCaseProvider,
      Provider<MarkMessageThreadDeletedUseCase> markMessageThreadDeletedUseCaseProvider,
      Provider<MarkMessageThreadAsReadUseCase> markMessageThreadAsReadUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getMessageDetailsUseCaseProvider = getMessageDetailsUseCaseProvider;
    this.markMessageThreadDeletedUseCaseProvider = markMessageThreadDeletedUseCaseProvider;
    this.markMessageThreadAsReadUseCaseProvider = markMessageThreadAsReadUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SelectedMessageThreadViewModel get() {
    // Calls the six providers left to right and returns a new ViewModel on each call, so two calls
    // give two distinct ViewModel objects.
    return newInstance(errorHandlerProvider.get(), getMessageDetailsUseCaseProvider.get(), markMessageThreadDeletedUseCaseProvider.get(), markMessageThreadAsReadUseCaseProvider.get(), sendMessageUseCaseProvider.get(), dispatchersProvider.get());
  }

  // Static equivalent of the constructor, letting a component obtain this factory from the six
  // providers.
  public static SelectedMessageThreadViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMessageDetailsUseCase> getMessageDetailsUseCaseProvider,
      Provider<MarkMessageThreadDeletedUseCase> markMessageThreadDeletedUseCaseProvider,
      Provider<MarkMessageThreadAsReadUseCase> markMessageThreadAsReadUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new SelectedMessageThreadViewModel_Factory(errorHandlerProvider, getMessageDetailsUseCaseProvider, markMessageThreadDeletedUseCaseProvider, markMessageThreadAsReadUseCaseProvider, sendMessageUseCaseProvider, dispatchersProvider);
  }

  // Builds the ViewModel directly from ready values, for callers that already hold the
  // dependencies rather than providers.
  public static SelectedMessageThreadViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetMessageDetailsUseCase getMessageDetailsUseCase,
      MarkMessageThreadDeletedUseCase markMessageThreadDeletedUseCase,
      MarkMessageThreadAsReadUseCase markMessageThreadAsReadUseCase,
      SendMessageUseCase sendMessageUseCase, DispatchersProvider dispatchersProvider) {
    return new SelectedMessageThreadViewModel(errorHandler, getMessageDetailsUseCase, markMessageThreadDeletedUseCase, markMessageThreadAsReadUseCase, sendMessageUseCase, dispatchersProvider);
  }
}

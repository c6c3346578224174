/*
 * Builds RecipientsViewModel for a Dagger graph from three providers: an error handler, a
 * message-recipient lookup and a recipient-saving step. create wraps the providers without calling
 * them. get asks each provider for a value on every call and passes the values in that order to
 * newInstance, which calls the ViewModel constructor directly.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.interactors.messaging.GetMessageRecipientsInteractor;
import ixvatro.domain.usecases.messaging.SaveRecipientsUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipientsViewModel_Factory implements Factory<RecipientsViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetMessageRecipientsInteractor> getMessageRecipientsProvider;

  private final Provider<SaveRecipientsUseCase> saveRecipientsProvider;

  public RecipientsViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMessageRecipientsInteractor> getMessageRecipientsProvider,
      Provider<SaveRecipientsUseCase> saveRecipientsProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getMessageRecipientsProvider = getMessageRecipientsProvider;
    this.saveRecipientsProvider = saveRecipientsProvider;
  }

  @Override
  public RecipientsViewModel get() {
    // Each call reads all three providers again and returns a new ViewModel, so two calls give two
    // distinct objects; the argument order matches the constructor's parameters.
    return newInstance(errorHandlerProvider.get(), getMessageRecipientsProvider.get(), saveRecipientsProvider.get());
  }

  public static RecipientsViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMessageRecipientsInteractor> getMessageRecipientsProvider,
      Provider<SaveRecipientsUseCase> saveRecipientsProvider) {
    return new RecipientsViewModel_Factory(errorHandlerProvider, getMessageRecipientsProvider, saveRecipientsProvider);
  }

  // Static entry for building the ViewModel from ready values, without going through providers.
  public static RecipientsViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetMessageRecipientsInteractor getMessageRecipients, SaveRecipientsUseCase saveRecipients) {
    return new RecipientsViewModel(errorHandler, getMessageRecipients, saveRecipients);
  }
}

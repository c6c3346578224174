package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location

/** Opens the address-not-found dialog of the given fragment. */
internal class ShowAddressNotFoundFromViewAction(private val receiver: CustomerLocationFragment) : () -> Unit {

    /**
     * Same behaviour as ShowAddressNotFoundAction, used as a separate callback.
     */
    override fun invoke() {
        receiver.showAddressNotFoundDialog()
    }
}

package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location

/** Opens the address-not-found dialog of the given fragment. */
internal class ShowAddressNotFoundAction(private val receiver: CustomerLocationFragment) : () -> Unit {

    /**
     * Kept as a named class so it can be passed where a no-argument callback is expected.
     */
    override fun invoke() {
        receiver.showAddressNotFoundDialog()
    }
}

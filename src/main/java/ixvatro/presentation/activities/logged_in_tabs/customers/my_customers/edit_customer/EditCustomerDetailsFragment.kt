/*
 * Edits a new or existing customer in a form. Text fields and picker results write into the draft
 * Customer and the location list held by EditCustomerDetailsViewModel, and every change sets
 * isInputDirty so that leaving asks before discarding. The location and group editors open full
 * screen and answer through fragment results that this screen listens for. Saving checks the name
 * and that at least one location exists, then sends a create or update payload to IxvatroRepo
 * depending on the draft's id. It shows a blocking progress dialog, and handleCustomerSaved closes
 * it and leaves the screen on success.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvatro.R
import com.ixvatro.databinding.FragmentAddCustomerBinding
import ixvatro.data.repositories.IxvatroRepo
import ixvatro.data.webservice._old_services.util.AlertUtil
import ixvatro.data.webservice.authorized.customers.model.CreateCustomerPayload
import ixvatro.data.webservice.authorized.customers.model.CreateOrUpdateCustomerLocationPayload
import ixvatro.data.webservice.authorized.customers.model.UpdateCustomerPayload
import ixvatro.presentation.activities.logged_in_tabs.customers.model.Customer
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerGroup
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocation
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocationAction
import ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.groups.CustomerGroupsFragment
import ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.CustomerLocationFragment
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showFullscreenFragment

/**
 * Keys shared with other screens; the listeners below use the same string values written as
 * literals.
 */
internal const val customer_group_key = "customer_group_key"
internal const val customer_saved_key = "customer_saved_key"
internal const val edit_customer_details_fragment_result = "edit_customer_details_fragment_result"
internal const val customer_groups_fragment_result = "customer_groups_fragment_result"

class EditCustomerDetailsFragment : Fragment() {

    private val viewModel by viewModels<EditCustomerDetailsViewModel>()

    companion object {
        // Edit entry point: the customer travels in the arguments and is loaded in onViewCreated,
        // which also switches the title to the edit label.
        fun getInstance(customer: Customer): EditCustomerDetailsFragment {
            return EditCustomerDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("customer_argument_key", customer)
                }
            }
        }

        // Create entry point: there are no arguments, so the form starts from the view model's
        // empty draft, and the callback is kept only in a field.
        fun getInstance(refreshCustomers: () -> Unit): EditCustomerDetailsFragment {
            return EditCustomerDetailsFragment().apply {
                this.refreshCustomers = refreshCustomers
            }
        }
    }

    /**
     * Non-null only when the fragment was built through the create entry point, and
     * handleCustomerSaved relies on that to tell a create from an edit.
     */
    private var refreshCustomers: (() -> Unit)? = null

    private lateinit var binding: FragmentAddCustomerBinding

    /**
     * showProgressBarDialog creates this fresh on every save attempt, and handleCustomerSaved
     * dismisses it.
     */
    private lateinit var progressBarDialog: Dialog
    private lateinit var repo: IxvatroRepo

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddCustomerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        repo = IxvatroRepo.getInstance(requireActivity().application)

        // The callback is bound to the view lifecycle, so it is removed along with the view, and
        // back presses go through the same discard check as the cancel button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            backPressed()
        }

        // Results from the location editor compare the action string with the
        // CustomerLocationAction names, and a missing or unknown action is ignored.
        setFragmentResultListener("add_customer_location_fragment_result") { _, bundle ->
            bundle.getString("location_result_action_key")?.let { action ->
                when (action) {
                    // Save carries the whole edited or new location, and the view model replaces
                    // any entry with the same uuid or appends the location.
                    CustomerLocationAction.Save.name -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            bundle.getParcelable(
                                "location_argument_key",
                                CustomerLocation::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            bundle.getParcelable<CustomerLocation>("location_argument_key")
                        }?.let { location ->
                            viewModel.onLocationSaved(location)
                        }
                    }
                    // Delete carries only the uuid, and every location with that uuid is removed.
                    CustomerLocationAction.Delete.name -> {
                        bundle.getString("customer_location_uuid_key")?.let { uuid ->
                            viewModel.onLocationDeleted(uuid)
                        }
                    }
                    CustomerLocationAction.Cancel.name -> {  }
                }
            }
        }

        // The group picker's result copies the group's id and name into the draft, marks the form
        // dirty and shows the name.
        setFragmentResultListener("customer_groups_fragment_result") { _, bundle ->
            val group = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "customer_group_key",
                    CustomerGroup::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<CustomerGroup>("customer_group_key")
            }

            group?.let {
                viewModel.isInputDirty = true

                viewModel.customer.apply {
                    groupId = it.groupId
                    groupName = it.name
                }
                binding.customerGroup.setText(it.name)

                // A group without a colour keeps the previously stored colour, so the recolouring
                // below reuses that colour, or null if none was ever set.
                if (group.color != null) {
                    viewModel.setGroupColor(group.color)
                }

                // Every location geofence in the draft customer is recoloured to the group colour.
                // setCustomerData puts these same location objects into viewModel.locations, so
                // for loaded locations the payloads built on save carry the new colour too.
                viewModel.customer.locations?.forEach { location ->
                    location.geofence?.color = viewModel.getGroupColor()
                }
            }
        }

        // The RecyclerView is wired before the arguments are read, so the adapter already on
        // screen is the one that setCustomerData fills.
        setupRecyclerView()

        // Only the edit entry point has arguments, and the edit title is set even when the
        // customer parcel is missing.
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(
                    "customer_argument_key",
                    Customer::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Customer>("customer_argument_key")
            }?.let { customer ->
                viewModel.customer = customer
                setCustomerData(customer)
            }

            binding.title.text = getString(R.string.edit_customer)
        }

        setupObservers()

        // The watchers are added after setCustomerData has filled the fields, so that the initial
        // setText does not count as user input and mark the form dirty.
        setupViews()
    }

    /**
     * With unsaved input it asks before discarding: OK pops this screen and Cancel keeps it open.
     * With no changes it pops at once.
     */
    private fun backPressed() {
        if (viewModel.isInputDirty) {
            AlertDialog.Builder(requireContext(), R.style.CustomerLocationDialog)
                .setTitle(R.string.discard_changes_title)
                .setMessage(R.string.discard_changes_message)
                .setNeutralButton(R.string.cancel) { dialog, _ ->
                    dialog.cancel()
                }
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    parentFragmentManager.popBackStack()
                }
                .show()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Opens the location editor with CREATOR.copy of the tapped location and the current location
     * count; changes come back through the location result listener, matched by uuid.
     */
    private fun onLocationClick(location: CustomerLocation) {
        showFullscreenFragment(
            parentFragmentManager,
            CustomerLocationFragment.getInstance(
                CustomerLocation.CREATOR.copy(location),
                viewModel.locations.size
            )
        )
    }

    /**
     * Fills the form from a loaded customer and copies its locations into the view model's list.
     */
    private fun setCustomerData(customer: Customer) {
        binding.customerName.setText(customer.name)
        binding.customerGroup.setText(customer.groupName)
        binding.email.setText(customer.emailAddress)
        binding.phoneNumber.setText(customer.phoneNumber)
        binding.externalId.setText(customer.externalId)
        binding.notes.setText(customer.notes)

        customer.locations?.let { locations ->
            viewModel.locations.clear()
            viewModel.locations.addAll(locations)
            // Here the adapter gets the customer's own list, and later view model updates switch
            // it to viewModel.locations.
            viewModel.getAdapter().setLocations(locations)
        }
    }

    /**
     * Both observers are tied to the view lifecycle, so they stop with the view while the view
     * model and its LiveData remain.
     */
    private fun setupObservers() {
        // The adapter feeds this through the view model's onLocationClick, which lets the adapter
        // live in the view model without holding this fragment.
        viewModel.locationClickListener.observe(viewLifecycleOwner) { location ->
            onLocationClick(location)
        }

        // Applies a group chosen through the view model's LiveData, using the same steps as the
        // group result listener above.
        viewModel.onCustomerGroupSelected.observe(viewLifecycleOwner) { group ->
            viewModel.isInputDirty = true

            viewModel.customer.apply {
                groupId = group.groupId
                groupName = group.name
            }
            binding.customerGroup.setText(group.name)

            if (group.color != null) {
                viewModel.setGroupColor(group.color)
            }

            viewModel.customer.locations?.forEach { location ->
                location.geofence?.color = viewModel.getGroupColor()
            }
        }
    }

    /**
     * A vertical list with a divider drawable between rows. The adapter comes from the view model,
     * so it outlives this view.
     */
    private fun setupRecyclerView() {
        binding.locationsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    val drawable = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.divider,
                        null
                    )!!

                    setDrawable(drawable)
                }
            )

            adapter = viewModel.getAdapter()
        }

        // When the view model already holds locations, for example after the view was recreated,
        // they are handed to the adapter again.
        if (viewModel.locations.isNotEmpty()) {
            viewModel.getAdapter().setLocations(viewModel.locations)
        }
    }

    private fun setupViews() {
        // Save checks, in order, for a non-blank name and then at least one location, and only
        // then sends the request.
        binding.save.setSafeOnClickListener {
            if (binding.customerName.text.isNullOrBlank()) {
                binding.customerNameLayout.error = getString(R.string.required_field)
            } else if (viewModel.locations.isEmpty()) {
                AlertUtil.showAlertWithCallBackNotCancellable(
                    requireContext(),
                    requireContext().getString(R.string.error),
                    requireContext().getString(R.string.add_location_error_message)
                ) {  }
            } else {
                // A customer id of -1 marks a customer that has not been created yet
                if (viewModel.customer.customerId == NEW_CUSTOMER_ID) {
                    // Both payloads carry the same fields and location list, and only the update
                    // payload adds the customer id. Both report back through handleCustomerSaved.
                    repo.createCustomer(
                        getCreateCustomerPayload(),
                        this::handleCustomerSaved
                    )
                } else {
                    repo.updateCustomer(
                        getUpdateCustomerPayload(),
                        this::handleCustomerSaved
                    )
                }
                // The non-cancellable progress dialog blocks the form until handleCustomerSaved
                // dismisses it.
                showProgressBarDialog()
            }
        }

        binding.cancel.setSafeOnClickListener {
            backPressed()
        }

        // Each field watcher marks the form dirty and copies the text into the draft customer
        // after every change.
        binding.customerName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* no-op */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /* no-op */
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.isInputDirty = true
                s?.let {
                    // A blank name is not copied, so the draft keeps its last non-blank name; the
                    // save check reads the field itself and rejects blank text.
                    if (!s.isBlank()) {
                        binding.customerNameLayout.isErrorEnabled = false
                        viewModel.customer.name = s.toString()
                    }
                }
            }
        })

        // Shows the draft's group name, which for a new customer is NO_GROUP_NAME.
        binding.customerGroup.setText(viewModel.customer.groupName)
        // Opens the group picker with the current group id, and the choice comes back through the
        // group result or the LiveData observer.
        binding.customerGroupLayout.setSafeOnClickListener {
            showFullscreenFragment(
                parentFragmentManager,
                CustomerGroupsFragment.getInstance(viewModel.customer.groupId)
            )
        }

        binding.email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* no-op */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /* no-op */
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.isInputDirty = true

                s?.let {
                    viewModel.customer.emailAddress = s.toString()
                }
            }
        })

        binding.phoneNumber.apply {
            // The formatting watcher is added first and formats the shown number as it is typed;
            // the second watcher stores only its digits.
            addTextChangedListener(PhoneNumberFormattingTextWatcher())
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    /* no-op */
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    /* no-op */
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.isInputDirty = true

                    s?.let {
                        // setPhoneNumber drops every non-digit, so a shown "(555) 123-4567" is
                        // stored as "5551234567".
                        viewModel.setPhoneNumber(s.toString())
                    }
                }
            })
        }

        binding.externalId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* no-op */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /* no-op */
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.isInputDirty = true

                s?.let {
                    viewModel.customer.externalId = s.toString()
                }
            }
        })

        // The form counts as dirty as soon as the location editor opens, even if that editor is
        // later cancelled.
        binding.addLocation.setSafeOnClickListener {
            viewModel.isInputDirty = true

            showFullscreenFragment(
                parentFragmentManager,
                CustomerLocationFragment.getInstance()
            )
        }

        binding.notes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* no-op */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /* no-op */
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.isInputDirty = true

                s?.let {
                    viewModel.customer.notes = s.toString()
                }
            }
        })
    }

    /**
     * Builds one payload for each location that has a geofence, and leaves out locations without
     * one.
     */
    private fun getLocationPayloads(): List<CreateOrUpdateCustomerLocationPayload> {
        val payloads = mutableListOf<CreateOrUpdateCustomerLocationPayload>()
        viewModel.locations.forEach { location ->
            location.geofence?.let { geofence ->
                val payload = if (location.addressLine1 == null) {
                    CreateOrUpdateCustomerLocationPayload(
                        coordinates = location.coordinates,
                        externalId = location.externalId,
                        geofence = geofence
                    )
                } else {
                    CreateOrUpdateCustomerLocationPayload(
                        addressLine1 = location.addressLine1,
                        addressLine2 = location.addressLine2,
                        externalId = location.externalId,
                        city = location.city,
                        state = location.state,
                        zip = location.zip,
                        geofence = geofence
                    )
                }.apply {
                    // The existing location id is copied onto both kinds of payload.
                    customerLocationId = location.customerLocationId
                }

                payloads.add(payload)
            }
        }
        return payloads
    }

    /**
     * Required fields go through the constructor and the optional contact fields are set
     * afterwards.
     */
    private fun getCreateCustomerPayload(): CreateCustomerPayload {
        return CreateCustomerPayload(
            name = viewModel.customer.name,
            groupId = viewModel.customer.groupId,
            locations = getLocationPayloads()
        ).apply {
            emailAddress = viewModel.customer.emailAddress
            phoneNumber = viewModel.customer.phoneNumber
            externalId = viewModel.customer.externalId
            notes = viewModel.customer.notes
        }
    }

    /**
     * Same as the create payload, plus the customer id that selects which customer to update.
     */
    private fun getUpdateCustomerPayload(): UpdateCustomerPayload {
        return UpdateCustomerPayload(
            customerId = viewModel.customer.customerId,
            name = viewModel.customer.name,
            groupId = viewModel.customer.groupId,
            locations = getLocationPayloads()
        ).apply {
            emailAddress = viewModel.customer.emailAddress
            phoneNumber = viewModel.customer.phoneNumber
            externalId = viewModel.customer.externalId
            notes = viewModel.customer.notes
        }
    }

    /**
     * A new dialog is made for each save, with no title, no cancelling and a transparent window
     * background so that only the progress layout shows.
     */
    private fun showProgressBarDialog() {
        progressBarDialog = Dialog(requireContext())
        progressBarDialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(R.layout.dialog_progress_bar)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    private fun handleCustomerSaved(customer: Customer?) {
        // progressBarDialog is a lateinit set only by showProgressBarDialog, so this callback
        // relies on the save click having run it first.
        progressBarDialog.dismiss()
        if (customer != null) {
            // Only the create entry point sets refreshCustomers: a create refreshes the list, and
            // only an edit hands the saved customer to the details screen that opened it (on create
            // no details screen listens, and a result left pending would go to the next one).
            if (refreshCustomers == null) setFragmentResult(
                "customer_details_fragment_result",
                Bundle().apply {
                    putBoolean("customer_updated_key", true)
                    putParcelable("customer_saved_key", customer)
                }
            )
            refreshCustomers?.invoke()
            parentFragmentManager.popBackStack()
        } else {
            Toast.makeText(
                requireContext(),
                "Failed to save customer",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

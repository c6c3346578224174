/*
 * Bottom sheet that collects a customer group's name and color and creates the group through the
 * repository. Typing updates the view model's name. Save checks the name, shows progress and sends
 * the name with a six-digit hex color to createCustomerGroup. If the fragment is still attached
 * when the callback returns, the new group is published as a fragment result and the sheet closes.
 * Cancel just closes it.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.groups

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvatro.R
import com.ixvatro.databinding.FragmentAddCustomerGroupBinding
import ixvatro.data.repositories.IxvatroRepo
import ixvatro.util.ViewUtil

class AddCustomerGroupFragment : BottomSheetDialogFragment() {

    private val viewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
            .create(AddCustomerGroupViewModel::class.java)
    }
    private lateinit var binding: FragmentAddCustomerGroupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddCustomerGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { ViewUtil.setFullScreenBottomSheetDialog(it) }
        setupViews()
    }

    private fun setupViews() {
        binding.groupName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Blank or whitespace-only input is stored as null, so the Save check on groupName
                // rejects it the same way as an empty field.
                viewModel.groupName = if (s.isNullOrBlank()) null else s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.colorSlider.setGradient(resources.getIntArray(R.array.geofence_colors), 500)
        binding.cancel.setOnClickListener { dismiss() }
        binding.save.setOnClickListener {
            if (viewModel.groupName.isNullOrBlank()) {
                binding.groupName.error = getString(R.string.required_field)
            } else {
                ViewUtil.show(binding.progressBar)
                // The color loses its alpha byte through the 0xFFFFFF mask and is left-padded to
                // six hex digits. For example, 0xFF00A0FF becomes "a0ff" and then "00a0ff".
                // toHexString gives lowercase digits.
                IxvatroRepo.getInstance(requireActivity().application).createCustomerGroup(
                    viewModel.groupName,
                    Integer.toHexString(binding.colorSlider.selectedColor.and(0xFFFFFF)).padStart(6, '0')
                ) { group ->
                    if (!isAdded) return@createCustomerGroup
                    // Listeners for add_customer_group_fragment_result get the created group under
                    // "customer_group_key". The isAdded guard above skips this step if the sheet
                    // closed before the callback arrived.
                    setFragmentResult(
                        add_customer_group_fragment_result,
                        Bundle().apply { putParcelable("customer_group_key", group) }
                    )
                    dismiss()
                }
            }
        }
    }

    class AddCustomerGroupViewModel : ViewModel() {
        var groupName: String? = null
        var color: String = "F8BD52"
    }

}

/*
 * Shows the customer groups fetched from IxvatroRepo as a one-choice checkbox list and returns the
 * chosen group as a "customer_groups_fragment_result" when Done is pressed. The current choice
 * lives in CustomerGroupsViewModel.selectedGroup, which the inner adapter and view holder read
 * when binding rows and write through selectGroup, deselectGroup and addAndSelectGroup. Row clicks
 * go to selectGroup or deselectGroup, which update that field and rebind only the affected rows. A
 * group created in AddCustomerGroupFragment comes back as a fragment result and is inserted into
 * the list and selected.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.groups

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.R
import com.ixvatro.databinding.FragmentCustomerGroupsBinding
import java.util.Objects
import ixvatro.data.repositories.IxvatroRepo
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerGroup

class CustomerGroupsFragment : Fragment() {
    private lateinit var binding: FragmentCustomerGroupsBinding
    private val viewModel: CustomerGroupsViewModel by viewModels()
    /**
     * Stays null until the fetch callback or an add-group result builds an adapter; selectGroup
     * and deselectGroup do nothing while it is null.
     */
    private var adapter: CustomerGroupsAdapter? = null

    companion object {
        private const val customer_group_id_key = "customer_group_id_key"

        /**
         * The id stored here marks which fetched group starts selected; onViewCreated reads it
         * once the groups load.
         */
        fun getInstance(groupId: Long): CustomerGroupsFragment {
            val fragment = CustomerGroupsFragment()

            val arguments = Bundle()
            arguments.putLong(customer_group_id_key, groupId)
            fragment.arguments = arguments

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomerGroupsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        // Listen for the result from add customer group fragment
        setFragmentResultListener("add_customer_group_fragment_result") { _, bundle ->
            val customerGroup = if (Build.VERSION.SDK_INT >= 33) {
                // API 33 and later use the typed overload; older versions fall back to the
                // deprecated untyped call.
                bundle.getParcelable("customer_group_key", CustomerGroup::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<CustomerGroup>("customer_group_key")
            }

            // A result with no group leaves the selection as it is. When no adapter exists yet,
            // one is built holding just this group.
            customerGroup?.let {
                if (adapter != null) {
                    adapter?.addAndSelectGroup(customerGroup)
                } else {
                    viewModel.selectedGroup = customerGroup
                    adapter = CustomerGroupsAdapter(mutableListOf(customerGroup))
                    binding.recyclerView.adapter = adapter
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.groupsEmptyState.visibility = View.GONE
                }
            }
        }

        val api = IxvatroRepo.getInstance(requireActivity().application)
        binding.progressBar.visibility = View.VISIBLE

        // The callback hides the spinner first; a null or empty list shows the empty state and
        // builds no adapter.
        api.fetchCustomerGroups { customerGroups ->
            binding.progressBar.visibility = View.GONE

            if (customerGroups.isNullOrEmpty()) {
                binding.groupsEmptyState.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                // Null when the fragment has no arguments; a Bundle without the key yields 0 from
                // getLong.
                val groupId = this.arguments?.getLong(customer_group_id_key)

                // A selection made earlier, for example by an add-group result, is kept. The loop
                // does not break, so if several groups share the id, the last one wins.
                if (viewModel.selectedGroup == null) {
                    // Select a customer group if one is not already selected
                    for (group in customerGroups) {
                        if (groupId != null && group.groupId == groupId) {
                            viewModel.selectedGroup = group
                        }
                    }
                }

                viewModel.customerGroups = customerGroups
                binding.recyclerView.visibility = View.VISIBLE
                binding.groupsEmptyState.visibility = View.GONE
                // Replaces any adapter built earlier from an add-group result, but
                // viewModel.selectedGroup is left as it is.
                adapter = CustomerGroupsAdapter(customerGroups)
                binding.recyclerView.adapter = adapter
            }
        }
    }

    private fun setupViews() {
        // With nothing selected, the screen is popped without sending a result.
        binding.done.setOnClickListener {
            viewModel.selectedGroup?.let {
                val result = Bundle()
                result.putParcelable("customer_group_key", it)
                setFragmentResult("customer_groups_fragment_result", result)
            }

            parentFragmentManager.popBackStack()
        }

        binding.addGroupButton.setOnClickListener {
            val addCustomerGroupFragment = AddCustomerGroupFragment()
            addCustomerGroupFragment.show(parentFragmentManager, null)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)

        val drawableDivider: Drawable =
            ResourcesCompat.getDrawable(resources, R.drawable.divider, null)!!

        dividerItemDecoration.setDrawable(Objects.requireNonNull(drawableDivider))
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
    }

    // The function for the click listeners
    private fun selectGroup(group: CustomerGroup) {
        // Uses CustomerGroup's equals, so tapping the group that is already selected changes
        // nothing.
        if (group != viewModel.selectedGroup) {
            adapter?.let {
                // Finds the old selection's row so it can be redrawn unchecked; it stays -1 if the
                // old group is not in the list. Example: selected at row 2, tap row 4, and rows 2
                // and 4 are rebound.
                var selectedIndex = -1
                for ((index, it) in it.groups.withIndex()) {
                    if (it == viewModel.selectedGroup) {
                        selectedIndex = index
                    }
                }

                val currentIndex = it.groups.indexOf(group)
                viewModel.selectedGroup = group

                it.notifyItemChanged(selectedIndex)
                it.notifyItemChanged(currentIndex)
            }
        }
    }

    /**
     * If the first row has groupId -1, it takes the selection. Otherwise selectedGroup keeps
     * pointing at this group, and the rebind below checks its box again.
     */
    private fun deselectGroup(group: CustomerGroup) {
        adapter?.let {
            val index = it.groups.indexOf(group)

            if (it.groups[0].groupId == -1L) {
                viewModel.selectedGroup = it.groups[0]
                it.notifyItemChanged(0)
            }

            it.notifyItemChanged(index)
        }
    }

    /**
     * Shares the fragment's viewModel, binding and click handlers because it is an inner class;
     * groups is changed in place by addAndSelectGroup.
     */
    inner class CustomerGroupsAdapter(val groups: MutableList<CustomerGroup>) :
        RecyclerView.Adapter<CustomerGroupViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CustomerGroupViewHolder {
            return CustomerGroupViewHolder(parent)
        }

        override fun onBindViewHolder(holder: CustomerGroupViewHolder, position: Int) {
            holder.bind(groups[position])
        }

        override fun getItemCount(): Int {
            return groups.size
        }

        /**
         * Keeps row 0 pinned and sorts the rest by lowercase name, so the list must hold at least
         * one row. Example: [none, Beta, Delta] plus "alpha" becomes [Beta, Delta, alpha], sorts
         * to [alpha, Beta, Delta], then becomes [none, alpha, Beta, Delta], and the list scrolls
         * to row 1.
         */
        fun addAndSelectGroup(customerGroup: CustomerGroup) {
            viewModel.selectedGroup = customerGroup

            val emptyGroup = groups.removeAt(0) // Keep the first item at the top
            groups.add(customerGroup)

            if (groups.size > 1) {
                groups.sortBy {
                    it.name.lowercase()
                }
            }

            groups.add(0, emptyGroup)

            // Every position after the insert may shift, so the whole list is redrawn instead of a
            // single row.
            notifyDataSetChanged()
            binding.recyclerView.scrollToPosition(groups.indexOf(customerGroup))
        }
    }

    inner class CustomerGroupViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_filter, parent, false)
        ) {

        val groupName: TextView = itemView.findViewById(R.id.option_title_text_view)
        val checkBox: CheckBox = itemView.findViewById(R.id.checkbox_row_detail_option)

        fun bind(group: CustomerGroup) {
            groupName.text = group.name
            // Matches on groupId rather than on object equality, so a group with the same id shows
            // as checked.
            checkBox.isChecked =
                viewModel.selectedGroup != null && group.groupId == viewModel.selectedGroup?.groupId

            // set on click listeners
            itemView.setOnClickListener {
                // A tap on the row flips the box first so that isChecked holds the new state. A
                // tap on the box itself has already toggled it before the listener below runs.
                checkBox.toggle()
                if (checkBox.isChecked) selectGroup(group) else deselectGroup(group)
            }
            checkBox.setOnClickListener {
                if (checkBox.isChecked) selectGroup(group) else deselectGroup(group)
            }
        }
    }

}

/*
 * Shows a searchable, checkable list of customer groups and hands the chosen groups back to the
 * shared customers-tab view model when the user leaves. On view creation it starts fetching groups
 * through the repository, attaches the RecyclerView to an adapter stored on the fragment's own
 * view model, and seeds the selection either from the activity-scoped selection or by selecting
 * every group. The adapter keeps the full group list plus a filtered copy that the search text
 * narrows. Row taps toggle a group through the view model and refresh the title. Both the toolbar
 * back button and the system back press publish the selection, only if it changed, and then pop
 * the back stack.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.filters.groups

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.R
import com.ixvatro.databinding.FragmentCustomerGroupsListViewBinding

import ixvatro.data.repositories.IxvatroRepo
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabViewModel
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerGroup
import ixvatro.presentation.activities.logged_in_tabs.customers.model.FilterType
import ixvatro.presentation.activities.logged_in_tabs.customers.model.SelectedCustomersOrGroups
import ixvatro.util.ViewUtil

class CustomerGroupsFilterFragment : Fragment() {

  companion object {
    fun newInstance() = CustomerGroupsFilterFragment()
  }

  private lateinit var binding: FragmentCustomerGroupsListViewBinding
  /**
   * Built on first access through the application factory's create call; it holds the working
   * selection and the adapter.
   */
  private val viewModel: CustomerGroupsFilterViewModel by lazy {
    ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
      .create(CustomerGroupsFilterViewModel::class.java)
  }
  /**
   * Scoped to the activity, so it carries the selection that was in force before this screen
   * opened and receives the result when the screen closes.
   */
  private val customersViewModel: CustomersTabViewModel by activityViewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentCustomerGroupsListViewBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val repo = IxvatroRepo.getInstance(requireActivity().application)
    viewModel.fetchCustomerGroups(repo, ::failedFetch)
    // The adapter is stored on the view model rather than in the fragment, so the search watcher
    // and the view model reach the same instance.
    viewModel.adapter = CustomerGroupsFilterAdapter()
    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    binding.recyclerView.adapter = viewModel.adapter

    /*
    If we have groups that are already selected by user then we can use those
    Otherwise we assume we want to select all groups
    */
    if (customersViewModel.selectedGroups.isNotEmpty()) {
      // Copying the list lets edits here stay local until leaving, when notifyCustomersViewModel
      // compares the copy against the original.
      viewModel.selectedGroups = customersViewModel.selectedGroups.toMutableList()
      updateTitle()
    } else {
      viewModel.selectAllGroups()
    }

    setupSearchBar()
    setupViews()
    setupObservers()
  }

  private fun updateTitle() {
    // A selection of 3 groups gives the formatted title with 3; an empty selection falls back to
    // the plain title.
    binding.title.text = if (viewModel.selectedGroups.size > 0) {
      getString(R.string.customer_groups_x, viewModel.selectedGroups.size)
    } else {
      getString(R.string.customer_groups)
    }
  }

  private fun setupViews() {
    // Only enable the select all button if some groups are selected
    if (viewModel.selectedGroups.isNotEmpty()) binding.allCheckbox.isEnabled = true

    // Tapping "all" selects every group, and the isAllChecked observer then disables the box, so
    // it cannot be used to clear the selection.
    binding.allCheckbox.setOnClickListener {
      viewModel.selectAllGroups()
      updateTitle()
    }

    binding.clearSearch.setOnClickListener {
      binding.searchBar.setText(null)
      binding.searchBar.clearFocus()
      ViewUtil.hideKeyboard(this)
    }

    // When user presses the "back" button we notify our customer view model that customer groups
    // have been updated
    binding.back.setOnClickListener {
      notifyCustomersViewModel()
      requireActivity().supportFragmentManager.popBackStack()
    }

    // When user presses the back button on phone or tablet we notify the customer view model
    // as well
    val callback = object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        notifyCustomersViewModel()
        requireActivity().supportFragmentManager.popBackStack()
      }
    }
    // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a later
    // back press does not reach a stale binding.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
  }

  // When users leave this fragment, we notify customers view model with the groups that were
  // updated by the user, if they changed
  private fun notifyCustomersViewModel() {
    // List equality is element by element and depends on order; publishing happens only when the
    // two lists differ.
    if (viewModel.selectedGroups != customersViewModel.selectedGroups) {
      customersViewModel.customersAndGroupsMediator.value =
        SelectedCustomersOrGroups(FilterType.Groups, viewModel.selectedGroups)
    }
  }

  private fun setupObservers() {
    // When all groups are checked, the box is shown checked and disabled; otherwise it is
    // unchecked and enabled.
    viewModel.isAllChecked.observe(viewLifecycleOwner) { isAllChecked ->
      binding.allCheckbox.isChecked = isAllChecked
      binding.allCheckbox.isEnabled = !isAllChecked
    }

    viewModel.shouldShowProgressBar.observe(viewLifecycleOwner) { shouldShow ->
      binding.progressBar.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }
  }

  private fun setupSearchBar() {
    binding.searchBar.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(string: Editable?) {
        // Empty text is passed on as null, which restores the full list and the "all" row.
        if (string.toString().isEmpty()) {
          ViewUtil.hide(binding.clearSearch)
          viewModel.adapter.onSearchTextChanged(null)
        } else {
          ViewUtil.show(binding.clearSearch)
          // The query is lowercased here and group names are lowercased in the adapter, so "VIP"
          // matches "Vip Clients".
          viewModel.adapter.onSearchTextChanged(string.toString().lowercase())
        }
      }

      override fun beforeTextChanged(string: CharSequence?, p1: Int, p2: Int, p3: Int) {
      }

      override fun onTextChanged(string: CharSequence?, p1: Int, p2: Int, p3: Int) {
      }
    })
  }

  inner class CustomerGroupsFilterAdapter :
    RecyclerView.Adapter<CustomerGroupsFilterAdapter.CustomerGroupFilterViewHolder>() {

    /**
     * Empty until setGroups runs, so a search typed before the groups arrive finds none.
     */
    private var groups: List<CustomerGroup> = emptyList()
    /**
     * Rebuilt from groups on every filter pass; row positions index into this list, not into
     * groups.
     */
    private val filteredGroups = mutableListOf<CustomerGroup>()
    private var searchText: String? = null

    fun setGroups(groups: List<CustomerGroup>) {
      this.groups = groups
      filterGroups()
    }

    fun onSearchTextChanged(searchText: String?) {
      // Repeating the same text does nothing, which avoids a redundant full refresh.
      if (this.searchText != searchText) {
        this.searchText = searchText
        filterGroups()
      }
    }

    private fun filterGroups() {
      // Clearing first means each pass starts from scratch, so narrowing and widening the query
      // both give the right result.
      filteredGroups.clear()

      // A null query shows every group along with the "all" row; the let block below runs only for
      // a non-null query and hides that row.
      if (searchText == null) {
        ViewUtil.show(binding.allButtonLayout)
        filteredGroups.addAll(groups)
        notifyDataSetChanged()
      }

      searchText?.let {
        ViewUtil.hide(binding.allButtonLayout)
        groups.forEach { group ->
          if (group.name.lowercase().contains(it)) {
            filteredGroups.add(group)
          }
        }
        notifyDataSetChanged()
      }
    }

    inner class CustomerGroupFilterViewHolder(parent: ViewGroup) :
      RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_filter, parent, false)
      ) {
      val groupName: TextView = itemView.findViewById(R.id.option_title_text_view)
      val checkBox: CheckBox = itemView.findViewById(R.id.checkbox_row_detail_option)

      fun bind(group: CustomerGroup) {
        groupName.text = group.name
        // Check state is read from the view model on every bind, so recycled rows always reflect
        // the current selection.
        checkBox.isChecked = viewModel.selectedGroups.contains(group)
        // The listener is reassigned on each bind because a recycled view would otherwise toggle
        // the group it showed before.
        checkBox.setOnClickListener {
          viewModel.updateGroup(group)
          updateTitle()
        }
      }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerGroupFilterViewHolder {
      return CustomerGroupFilterViewHolder(parent)
    }

    override fun onBindViewHolder(holder: CustomerGroupFilterViewHolder, position: Int) {
      holder.bind(filteredGroups[position])
    }

    override fun getItemCount() = filteredGroups.size
  }

  /**
   * Passed to fetchCustomerGroups as the callback to run when loading fails.
   */
  private fun failedFetch() {
    Toast.makeText(context, "Failed to fetch customer groups", Toast.LENGTH_SHORT).show()
  }
}

/*
 * Shows a bottom sheet where the user picks the map type for the customers map. Each radio button
 * writes its type to MapToolsViewModel and logs it to analytics. The observer of mapToolSettings
 * then checks the button for the stored type, so the selection follows the saved settings rather
 * than the click alone. On show, the sheet is forced open and kept from hiding or resting
 * half-way.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.map

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvatro.R
import com.ixvatro.databinding.CustomersMapToolsFragmentBinding
import ixvatro.data.database.entities.map_tool_settings.MapToolValues
import ixvatro.domain.google_analytics.JalsaniaGAEventLogger
import ixvatro.presentation.activities.logged_in_tabs.map.map_tools.MapToolsViewModel

class CustomersMapToolsFragment : BottomSheetDialogFragment() {
    private lateinit var binding: CustomersMapToolsFragmentBinding
    /**
     * Created on first use straight from the application factory, so this fragment gets its own
     * instance rather than one shared through a ViewModelStore.
     */
    private val mapToolsViewModel: MapToolsViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(
            requireActivity().application,
        ).create(MapToolsViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The design_bottom_sheet frame is looked up when the dialog is shown, and the !! below
        // throws if the dialog has no such view.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val sheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from<View>(sheet!!)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Peek height is in pixels, and isHideable set to false stops a downward drag from
            // dismissing the sheet.
            bottomSheetBehavior.peekHeight = 200
            bottomSheetBehavior.isHideable = false

            bottomSheetBehavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Overriding this method is required
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Workaround for resetting bottomsheet to
                    // STATE_EXPANDED when slideOffset is ~0.5
                    val offset = slideOffset.toDouble()
                    // Offsets strictly between 0.35 and 0.65 snap back to expanded; a drag to 0.5
                    // re-expands the sheet, while 0.3 or 0.7 is left alone.
                    if (0.35 < offset && offset < 0.65) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            })
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is usable only after this assignment, and onViewCreated relies on it.
        binding = CustomersMapToolsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One logger is created per view creation and is captured by all four click listeners.
        val jalsaniaGAEventLogger = JalsaniaGAEventLogger(requireActivity().application)

        binding.mapToolsToolbarCloseButton.setOnClickListener { dismiss() }

        // Each listener saves the type and then logs it; the observer below sets the checked
        // button again whenever the settings change.
        binding.mapTypeStreetsRadioButton.setOnClickListener {
            mapToolsViewModel.updateMapType(MapToolValues.MapType.Streets)
            jalsaniaGAEventLogger.logMapType(MapToolValues.MapType.Streets)
        }
        binding.mapTypeSatelliteRadioButton.setOnClickListener {
            mapToolsViewModel.updateMapType(MapToolValues.MapType.Satellite)
            jalsaniaGAEventLogger.logMapType(MapToolValues.MapType.Satellite)
        }
        binding.mapTypeHybridRadioButton.setOnClickListener {
            mapToolsViewModel.updateMapType(MapToolValues.MapType.Hybrid)
            jalsaniaGAEventLogger.logMapType(MapToolValues.MapType.Hybrid)
        }
        binding.mapTypeTerrainRadioButton.setOnClickListener {
            mapToolsViewModel.updateMapType(MapToolValues.MapType.Terrain)
            jalsaniaGAEventLogger.logMapType(MapToolValues.MapType.Terrain)
        }

        // valueOf throws if the stored string names no MapType, and any value other than
        // Satellite, Hybrid or Terrain checks Streets.
        mapToolsViewModel.mapToolSettings.observe(viewLifecycleOwner) { mapToolSettings ->
            val type = MapToolValues.MapType.valueOf(mapToolSettings.mapType)
            when (type) {
                MapToolValues.MapType.Satellite -> binding.mapTypeSatelliteRadioButton.isChecked = true
                MapToolValues.MapType.Hybrid -> binding.mapTypeHybridRadioButton.isChecked = true
                MapToolValues.MapType.Terrain -> binding.mapTypeTerrainRadioButton.isChecked = true
                else -> binding.mapTypeStreetsRadioButton.isChecked = true
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so the sheet always starts from the saved settings.
         */
        fun newInstance(): CustomersMapToolsFragment {
            return CustomersMapToolsFragment()
        }
    }
}

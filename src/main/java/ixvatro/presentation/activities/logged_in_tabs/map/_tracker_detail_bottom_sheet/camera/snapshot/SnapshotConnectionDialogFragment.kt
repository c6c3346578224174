/*
 * Builds the dialog in its connecting look, then follows connectionStatus of the activity-scoped
 * view model for as long as its view lives. Requesting brings back the connecting look, and Error
 * swaps it for a message. Every other status leaves the view alone. Cancel asks the same view
 * model to disconnect before closing.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.camera.snapshot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.ixvatro.databinding.SnapshotProgressDialogFragmentBinding
import ixvatro.data.webservice.authorized.camera.owl_snapshot.SnapshotWebServiceHandler.ConnectionStatus

/**
 * Shown while the camera connection is being made. The tracker drawer closes it on Connected and
 * TimedOut; an Error is shown here, and Cancel drops the connection and closes the dialog.
 */
class SnapshotConnectionDialogFragment : DialogFragment() {

    // Shared with the tracker drawer and the snapshot viewer through the activity.
    private val snapshotLiveViewModel: SnapshotLiveViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SnapshotProgressDialogFragmentBinding.inflate(inflater, container, false)
        showConnecting(binding)

        binding.cancelButton.setOnClickListener {
            snapshotLiveViewModel.disconnectCamera()
            dismiss()
        }

        // The status held from an earlier attempt is delivered first on observing; on a first view it is
        // skipped, so only what this attempt reports is shown. A recreated view shows the held status.
        var skipHeldStatus = savedInstanceState == null && snapshotLiveViewModel.connectionStatus.value != null
        // Tied to viewLifecycleOwner, so each new view registers its own observer with its own
        // skip flag.
        snapshotLiveViewModel.connectionStatus.observe(viewLifecycleOwner) { status ->
            if (skipHeldStatus) {
                skipHeldStatus = false
                return@observe
            }
            when (status) {
                ConnectionStatus.Requesting -> showConnecting(binding)
                ConnectionStatus.Error -> {
                    binding.loadingIndicator.visibility = View.GONE
                    binding.title.text = "Unable to connect to the camera"
                }
                else -> {}
            }
        }

        return binding.root
    }

    /**
     * Also used when Requesting arrives, so a retry after an Error brings the spinner back.
     */
    private fun showConnecting(binding: SnapshotProgressDialogFragmentBinding) {
        binding.loadingIndicator.visibility = View.VISIBLE
        binding.title.text = "Connecting to camera..."
    }

    companion object {
        fun newInstance() = SnapshotConnectionDialogFragment()
    }
}

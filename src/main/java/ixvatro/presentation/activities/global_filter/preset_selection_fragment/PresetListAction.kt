/*
 * Holds PresetListAction, whose only case, NavigateBack, carries no data.
 */
package ixvatro.presentation.activities.global_filter.preset_selection_fragment

sealed class PresetListAction {
    object NavigateBack : PresetListAction()
}

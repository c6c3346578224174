/*
 * Declares the single method through which a PresetListFragment instance receives its injected
 * dependencies.
 */
package ixvatro.presentation.activities.global_filter.preset_selection_fragment;

public interface PresetListFragment_GeneratedInjector {
  void injectPresetListFragment(PresetListFragment presetListFragment);
}

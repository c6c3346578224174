/*
 * Abstract base for tab activities that exposes a GoogleMap and a LinearLayout bottom sheet
 * behavior as public fields.
 */
package ixvatro.presentation.activities;

import android.widget.LinearLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabActivity;

public abstract class GoogleMapTabActivity extends TabActivity {

	public GoogleMap map;
	public BottomSheetBehavior<LinearLayout> hostDrawerBehavior;

}

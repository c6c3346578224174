/*
 * Binds the customers tab layout to typed fields, including three nested bindings for sub-layouts
 * that have their own binding classes. inflate creates the view tree and delegates to bind. bind
 * looks up each required child by id, wraps the three header views by calling their classes' bind
 * methods, and passes everything to the private constructor. A missing view ends binding with an
 * exception instead of a partly filled object.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ixvatro.R;

public final class ActivityCustomersTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A binding over the customer_map_header subtree rather than a plain view; it is built while
   * this class's bind runs.
   */
  @NonNull
  public final CustomerMapFilterBinding customerMapHeader;

  @NonNull
  public final CustomerVisitsFilterAndSearchBinding customerVisitsHeader;

  @NonNull
  public final ConstraintLayout customersHeader;

  @NonNull
  public final TabLayout customersTabs;

  @NonNull
  public final MyCustomersFilterBinding myCustomersHeader;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCustomersTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomerMapFilterBinding customerMapHeader,
      @NonNull CustomerVisitsFilterAndSearchBinding customerVisitsHeader,
      @NonNull ConstraintLayout customersHeader, @NonNull TabLayout customersTabs,
      @NonNull MyCustomersFilterBinding myCustomersHeader, @NonNull BottomNavigationView navView,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.customerMapHeader = customerMapHeader;
    this.customerVisitsHeader = customerVisitsHeader;
    this.customersHeader = customersHeader;
    this.customersTabs = customersTabs;
    this.myCustomersHeader = myCustomersHeader;
    this.navView = navView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomersTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomersTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens solely through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customers_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomersTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the error code after it, leaving id set to the
    // view that was not found.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.customer_map_header;
      // Fetched as a plain View because the nested binding class takes the header root and does
      // its own lookups inside it.
      View customerMapHeader = ViewBindings.findChildViewById(rootView, id);
      if (customerMapHeader == null) {
        break missingId;
      }
      // The nested binding is built right away, so any failure it raises happens before the
      // lookups that follow are attempted.
      CustomerMapFilterBinding binding_customerMapHeader = CustomerMapFilterBinding.bind(customerMapHeader);

      id = R.id.customer_visits_header;
      View customerVisitsHeader = ViewBindings.findChildViewById(rootView, id);
      if (customerVisitsHeader == null) {
        break missingId;
      }
      CustomerVisitsFilterAndSearchBinding binding_customerVisitsHeader = CustomerVisitsFilterAndSearchBinding.bind(customerVisitsHeader);

      id = R.id.customers_header;
      ConstraintLayout customersHeader = ViewBindings.findChildViewById(rootView, id);
      if (customersHeader == null) {
        break missingId;
      }

      id = R.id.customers_tabs;
      TabLayout customersTabs = ViewBindings.findChildViewById(rootView, id);
      if (customersTabs == null) {
        break missingId;
      }

      id = R.id.my_customers_header;
      View myCustomersHeader = ViewBindings.findChildViewById(rootView, id);
      if (myCustomersHeader == null) {
        break missingId;
      }
      MyCustomersFilterBinding binding_myCustomersHeader = MyCustomersFilterBinding.bind(myCustomersHeader);

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root cast assumes a ConstraintLayout
      // root and throws ClassCastException for any other type.
      return new ActivityCustomersTabBinding((ConstraintLayout) rootView, appBarLayout,
          binding_customerMapHeader, binding_customerVisitsHeader, customersHeader, customersTabs,
          binding_myCustomersHeader, navView, toolbar, viewPager);
    }
    // For example, if view_pager is the only absent view, every earlier lookup passes and the
    // message carries the resource name returned by getResourceName for R.id.view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated expandable_report_item tree in an object that exposes its views as typed
 * fields. These include two line charts, a tab strip, a recycler list and header texts. The
 * inflate methods inflate the layout, attach it to the parent when asked, and pass the root to
 * bind. bind finds each required id under the root in a fixed order and stops at the first one
 * missing with an exception that names it. Only when all are found does it call the private
 * constructor, so every field of a built binding is non-null.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.ixvatro.R;

/**
 * The binding only holds references: it sets no text, chart data, tabs or adapter, and leaves all
 * of that to its callers.
 */
public final class ExpandableReportItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind sets it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allTrackersText;

  /**
   * Typed as plain View, so any view class under this id satisfies bind. For this field only the
   * null check can fail, unlike typed fields such as the charts.
   */
  @NonNull
  public final View allTrackersTextBackground;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final ImageButton collapseExpandButton;

  @NonNull
  public final FrameLayout collapsedDetailView;

  /**
   * A LineChart from the MPAndroidChart library. The layout must declare that class under this id,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LineChart collapsedLineChart;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout expandedDetailView;

  @NonNull
  public final TextView expandedFirstTitle;

  @NonNull
  public final TextView expandedFirstTitleValue;

  @NonNull
  public final LineChart expandedLineChart;

  @NonNull
  public final TextView expandedSecondTitle;

  @NonNull
  public final TextView expandedSecondTitleValue;

  @NonNull
  public final TextView expandedThirdTitle;

  @NonNull
  public final TextView expandedThirdTitleValue;

  @NonNull
  public final View listHeaderBackgroundView;

  @NonNull
  public final TextView listTitleView;

  @NonNull
  public final ConstraintLayout reportHeaderBackgroundView;

  /**
   * Nothing in this class sets an adapter or layout manager on this list, so it stays empty until
   * a caller does.
   */
  @NonNull
  public final RecyclerView reportTrackerListView;

  @NonNull
  public final TextView subtitle;

  /**
   * A Material Components TabLayout; no tabs are added to it here.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this. The argument order in that call must match these parameters, since
   * swapping two TextViews would still compile.
   */
  private ExpandableReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allTrackersText, @NonNull View allTrackersTextBackground,
      @NonNull ImageView caret, @NonNull ImageButton collapseExpandButton,
      @NonNull FrameLayout collapsedDetailView, @NonNull LineChart collapsedLineChart,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout expandedDetailView,
      @NonNull TextView expandedFirstTitle, @NonNull TextView expandedFirstTitleValue,
      @NonNull LineChart expandedLineChart, @NonNull TextView expandedSecondTitle,
      @NonNull TextView expandedSecondTitleValue, @NonNull TextView expandedThirdTitle,
      @NonNull TextView expandedThirdTitleValue, @NonNull View listHeaderBackgroundView,
      @NonNull TextView listTitleView, @NonNull ConstraintLayout reportHeaderBackgroundView,
      @NonNull RecyclerView reportTrackerListView, @NonNull TextView subtitle,
      @NonNull TabLayout tabs, @NonNull TextView title) {
    this.rootView = rootView;
    this.allTrackersText = allTrackersText;
    this.allTrackersTextBackground = allTrackersTextBackground;
    this.caret = caret;
    this.collapseExpandButton = collapseExpandButton;
    this.collapsedDetailView = collapsedDetailView;
    this.collapsedLineChart = collapsedLineChart;
    this.content = content;
    this.expandedDetailView = expandedDetailView;
    this.expandedFirstTitle = expandedFirstTitle;
    this.expandedFirstTitleValue = expandedFirstTitleValue;
    this.expandedLineChart = expandedLineChart;
    this.expandedSecondTitle = expandedSecondTitle;
    this.expandedSecondTitleValue = expandedSecondTitleValue;
    this.expandedThirdTitle = expandedThirdTitle;
    this.expandedThirdTitleValue = expandedThirdTitleValue;
    this.listHeaderBackgroundView = listHeaderBackgroundView;
    this.listTitleView = listTitleView;
    this.reportHeaderBackgroundView = reportHeaderBackgroundView;
    this.reportTrackerListView = reportTrackerListView;
    this.subtitle = subtitle;
    this.tabs = tabs;
    this.title = title;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use it without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no container to apply to, and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is passed so that LayoutParams suited to it are
    // generated for the root.
    View root = inflater.inflate(R.layout.expandable_report_item, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a freshly inflated root or on one inflated elsewhere. It either returns a fully
   * populated binding or throws; it never returns null.
   */
  @NonNull
  public static ExpandableReportItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, so the exception below can name it.
    int id;
    // Because lookups stop at the first miss, the order here decides which id is reported. For
    // example, if expanded_line_chart and tabs are both absent, the message names
    // expanded_line_chart.
    missingId: {
      id = R.id.all_trackers_text;
      // findChildViewById searches beneath rootView, not rootView itself, so an id on the root
      // element would count as missing.
      TextView allTrackersText = ViewBindings.findChildViewById(rootView, id);
      if (allTrackersText == null) {
        break missingId;
      }

      id = R.id.all_trackers_text_background;
      View allTrackersTextBackground = ViewBindings.findChildViewById(rootView, id);
      if (allTrackersTextBackground == null) {
        break missingId;
      }

      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.collapse_expand_button;
      ImageButton collapseExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseExpandButton == null) {
        break missingId;
      }

      id = R.id.collapsed_detail_view;
      FrameLayout collapsedDetailView = ViewBindings.findChildViewById(rootView, id);
      if (collapsedDetailView == null) {
        break missingId;
      }

      id = R.id.collapsed_line_chart;
      LineChart collapsedLineChart = ViewBindings.findChildViewById(rootView, id);
      if (collapsedLineChart == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.expanded_detail_view;
      ConstraintLayout expandedDetailView = ViewBindings.findChildViewById(rootView, id);
      if (expandedDetailView == null) {
        break missingId;
      }

      id = R.id.expanded_first_title;
      TextView expandedFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandedFirstTitle == null) {
        break missingId;
      }

      id = R.id.expanded_first_title_value;
      TextView expandedFirstTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (expandedFirstTitleValue == null) {
        break missingId;
      }

      id = R.id.expanded_line_chart;
      LineChart expandedLineChart = ViewBindings.findChildViewById(rootView, id);
      if (expandedLineChart == null) {
        break missingId;
      }

      id = R.id.expanded_second_title;
      TextView expandedSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandedSecondTitle == null) {
        break missingId;
      }

      id = R.id.expanded_second_title_value;
      TextView expandedSecondTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (expandedSecondTitleValue == null) {
        break missingId;
      }

      id = R.id.expanded_third_title;
      TextView expandedThirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandedThirdTitle == null) {
        break missingId;
      }

      id = R.id.expanded_third_title_value;
      TextView expandedThirdTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (expandedThirdTitleValue == null) {
        break missingId;
      }

      id = R.id.list_header_background_view;
      View listHeaderBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderBackgroundView == null) {
        break missingId;
      }

      id = R.id.list_title_view;
      TextView listTitleView = ViewBindings.findChildViewById(rootView, id);
      if (listTitleView == null) {
        break missingId;
      }

      id = R.id.report_header_background_view;
      ConstraintLayout reportHeaderBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (reportHeaderBackgroundView == null) {
        break missingId;
      }

      id = R.id.report_tracker_list_view;
      RecyclerView reportTrackerListView = ViewBindings.findChildViewById(rootView, id);
      if (reportTrackerListView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast throws ClassCastException if the layout's
      // root element is not a ConstraintLayout.
      return new ExpandableReportItemBinding((ConstraintLayout) rootView, allTrackersText,
          allTrackersTextBackground, caret, collapseExpandButton, collapsedDetailView,
          collapsedLineChart, content, expandedDetailView, expandedFirstTitle,
          expandedFirstTitleValue, expandedLineChart, expandedSecondTitle, expandedSecondTitleValue,
          expandedThirdTitle, expandedThirdTitleValue, listHeaderBackgroundView, listTitleView,
          reportHeaderBackgroundView, reportTrackerListView, subtitle, tabs, title);
    }
    // id holds the lookup that broke out, and getResourceName gives its package:type/entry form,
    // such as <package>:id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. A NullPointerException is
    // thrown so that bind keeps its NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

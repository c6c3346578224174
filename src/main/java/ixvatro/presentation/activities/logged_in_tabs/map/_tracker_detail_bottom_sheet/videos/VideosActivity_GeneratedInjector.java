/*
 * Hilt entry point through which the component injects a VideosActivity's dependencies.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.videos;

public interface VideosActivity_GeneratedInjector {
  void injectVideosActivity(VideosActivity videosActivity);
}

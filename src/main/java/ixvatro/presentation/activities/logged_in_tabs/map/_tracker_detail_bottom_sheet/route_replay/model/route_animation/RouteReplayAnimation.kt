/*
 * Defines the replay states: PLAYING while the timer runs, DEFAULT otherwise.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model.route_animation

class RouteReplayAnimation {

    companion object {

            enum class State {
                DEFAULT,
                PLAYING
            }

    }

}

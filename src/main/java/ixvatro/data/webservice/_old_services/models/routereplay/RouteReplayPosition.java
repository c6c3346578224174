package ixvatro.data.webservice._old_services.models.routereplay;

/**
 * A position taken from an event's batched positions, so it can be sorted and drawn with the
 * events.
 */
public class RouteReplayPosition extends RouteReplayEvent {
}

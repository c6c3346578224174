/*
 * Wraps the VideoAlert list that getVideoAlerts returns under the data key.
 */
package ixvatro.data.webservice.authorized.videos

class GetVideosResponse(val data: List<VideoAlert>)

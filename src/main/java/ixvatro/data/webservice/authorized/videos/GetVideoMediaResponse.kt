/*
 * Wraps the single VideoMedia that getVideoMedia returns under the data key.
 */
package ixvatro.data.webservice.authorized.videos

class GetVideoMediaResponse(val data: VideoMedia)

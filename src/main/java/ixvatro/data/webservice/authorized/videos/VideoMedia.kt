/*
 * Describes one stored dashcam clip: camera and clip ids, timestamps, title and type, plus inside
 * and outside video and thumbnail values, any of which may be null.
 */
package ixvatro.data.webservice.authorized.videos

class VideoMedia(val cameraId: String, val clipId: String,
    val clipTimeStamp: Long,
    val expirationDateTime: Long,
    val clipTitle: String,
    val clipType: String,
    val videoInside: String?,
    val videoOutside: String?,
    val thumbnailInside: String?,
    val thumbnailOutside: String?)

package ixvatro.data.webservice._old_services.models.dashcam;

/**
 * One dash camera clip of tracker/{driverId}/media; callers only count them, so no field is read.
 */
public class DashCamVideo {
}

package ixvatro.data.webservice._old_services.models;

/**
 * Reply of alert/getAlert as AlertService.downloadAlert reads it; nothing reads its content.
 */
public class AlertDetailModel {
}

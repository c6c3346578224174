package ixvatro.data.webservice.firebase;

/**
 * Ixvatro app push message types
 */
public class PushMessageTypes {

    //Vehicle assign
    public static final int VEHICLE_ASSIGNED = 1;
    //Vehicle unassign
    public static final int VEHICLE_UNASSIGNED = 2;
    //Message received
    public static final int MESSAGE_RECEIVED = 3;
    // Work order received
    public static final int WORK_ORDER_RECEIVED = 4;
    //Work order unassigned
    public static final int WORK_ORDER_UNASSIGNED = 5;
    //Work order canceled
    public static final int WORK_ORDER_CANCELED = 6;
    //Work order completed
    public static final int WORK_ORDER_COMPLETED = 7;
    //Work order reassigned
    public static final int WORK_ORDER_REASSIGNED = 8;
    //Alert received
    public static final int ALERT_RECEIVED = 9;

}

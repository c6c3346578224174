/*
 * Holds a name, count, fleet id and vehicle or driver id for one filter row. The four-argument
 * constructor fills the vehicle name and the five-argument one the driver name, leaving the other
 * name null.
 */
package ixvatro.data.webservice._old_services.models.alerts;

public class AlertFilterModel  {
    private String mVehicleName;
    private String mDriverName;
    private Integer mCount;
    private Integer mFleetid;
    private Integer mDriverId;
    private Integer mVehicleId;

    public AlertFilterModel(String vName, Integer mCount,Integer mFleetid,Integer vId) {
        this.mVehicleName = vName;
        this.mCount = mCount;
        this.mFleetid=mFleetid;
        this.mVehicleId=vId;
    }

    public AlertFilterModel(String drName, Integer mCount,Integer mFleetid,Integer drId,Integer vId) {
        this.mDriverName = drName;
        this.mCount = mCount;
        this.mFleetid=mFleetid;
        this.mDriverId=drId;
    }

    public AlertFilterModel() {

    }

    public String getmVehicleName() {
        return mVehicleName;
    }

    public void setmVehicleName(String vName) {
        mVehicleName = vName;
    }

    public String getmDriverName() {
        return mDriverName;
    }

    public void setmDriverName(String drName) {
        mDriverName = drName;
    }


    /**
     * Unboxes mCount into an int, so it throws NullPointerException when no count was set, as
     * after the no-argument constructor.
     */
    public int getmCount() {
        return mCount;
    }

    /**
     * Overloaded with setmCount(Integer): an int argument picks this one and an Integer argument
     * picks the other, and only the Integer one can store null.
     */
    public void setmCount(int mCount) {
        this.mCount = mCount;
    }

    public Integer getmFleetid() {
        return mFleetid;
    }

    public void setmFleetid(Integer mFleetid) {
        this.mFleetid = mFleetid;
    }

    public void setmCount(Integer mCount) {
        this.mCount = mCount;
    }

    public Integer getmDriverId() {
        return mDriverId;
    }

    public void setmDriverId(Integer mDriverId) {
        this.mDriverId = mDriverId;
    }

    public Integer getmVehicleId() {
        return mVehicleId;
    }

    public void setmVehicleId(Integer mVehicleId) {
        this.mVehicleId = mVehicleId;
    }
}

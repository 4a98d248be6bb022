/*
 * Holds a coupon id and a current index as plain mutable values; each getter returns what its
 * setter last stored, and both start at 0.
 */
package galrera.example.com.baifenjianding.bean;

public class BEvent {

    private int couponId;
    private int currentIndex;

    public int getCouponId() {
        return couponId;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }
}

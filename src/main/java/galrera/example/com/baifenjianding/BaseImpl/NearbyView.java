/*
 * Single-method callback that hands a NearbyModel to its implementer.
 */
package galrera.example.com.baifenjianding.BaseImpl;

import galrera.example.com.baifenjianding.Model.NearbyModel;

public interface NearbyView {
    void getNearby(NearbyModel nearbyModel);
}

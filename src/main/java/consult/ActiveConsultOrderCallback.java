/*
 * Has one abstract method, so every implementer must supply it, and a lambda can.
 */
package consult;

import solrato.entitybean.hospital.BuildActiveConsultOrderCallbackBean;

public interface ActiveConsultOrderCallback {
    void onBuildActiveConsultOrder(BuildActiveConsultOrderCallbackBean data);
}

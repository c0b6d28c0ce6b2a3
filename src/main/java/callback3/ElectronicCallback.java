/*
 * Callback that receives a result code, a message and an ElectronicBean together in one call.
 */
package callback3;

import solrato.entitybean.help.ElectronicBean;

/**
 * 模块----电子档案信息模型model请求数据回调
 */

public interface ElectronicCallback {

    void onElectronic(int code, String msg , ElectronicBean bindDataBean);
}

package family.callback;

import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.realm.bean.LocalRoleInfoEntity;

/**
 * 角色信息回调接口
 */
public interface RoleInfoCallback {

    /**
     * 角色信息查询成功
     * @param code 状态码
     * @param message 消息
     * @param roleInfoList 角色信息列表
     * @param type 操作类型
     */
    void onRoleInfoLoaded(int code, String message, List<LocalRoleInfoEntity> roleInfoList, int type);

    /**
     * 角色信息无数据
     * @param bean NotDataResponseBean
     */
    void onRoleInfoNoData(NotDataResponseBean bean);

    /**
     * 角色信息查询失败
     * @param bean NotDataResponseBean
     */
    void onRoleInfoFailed(NotDataResponseBean bean);

    /**
     * Takes the same parameters as onRoleInfoLoaded but is a separate callback, so implementers
     * must handle both.
     */
    void onRoleInfoListLoaded(int code, String message, List<LocalRoleInfoEntity> roleInfoList, int type);
}

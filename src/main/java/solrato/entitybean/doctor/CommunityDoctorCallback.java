package solrato.entitybean.doctor;

/**
 * @Description:社区医生查询结果回调
 */
public class CommunityDoctorCallback {

}

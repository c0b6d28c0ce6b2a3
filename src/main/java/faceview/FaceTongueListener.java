package faceview;

/**
 * 面/舌图片校验结果回调
 */
public interface FaceTongueListener {

    /** 图片校验结果（是否合规、校验明细、诊断 id） */
    default void onFaceCheckResult(solrato.entitybean.personal.FaceTonguePicBean bean) { }
}

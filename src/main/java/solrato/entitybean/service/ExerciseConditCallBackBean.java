/*
 * Holds a list of exercise videos inside a DataBean, under the usual code and message.
 * ExerciseVideosBean stores one video's content id, effect text, name, cover image and video URL
 * strings exactly as they are set. ConditionLabelContentCallbackbean reuses ExerciseVideosBean as
 * the element type of its exerciseVideoList.
 */
package solrato.entitybean.service;

import java.io.Serializable;
import java.util.List;

/**
 * @描述: 调理标签-运动列表
 */
public class ExerciseConditCallBackBean implements Serializable {

    private int code;
    private DataBean data;
    private String msg;

    public static class DataBean implements Serializable {
        /**
         * Null until set. It is DataBean's only field, so an unset list leaves no videos to read.
         */
        private List<ExerciseVideosBean> exerciseVideosList;

        public List<ExerciseVideosBean> getExerciseVideosList() {
            return exerciseVideosList;
        }

        public void setExerciseVideosList(List<ExerciseVideosBean> exerciseVideosList) {
            this.exerciseVideosList = exerciseVideosList;
        }

        /**
         * Public, static and Serializable, so other beans can hold it in their own lists and
         * serialize those lists.
         */
        public static class ExerciseVideosBean implements Serializable{

            /**
             * Primitive int, so a missing id reads 0 and cannot be told apart from an unset value.
             */
            private int copyContentId;
            private String functionEffect;
            private String videoName;
            /**
             * The cover image and video locations are plain Strings, not URL objects, so a
             * malformed value passes through without any check.
             */
            private String videosCoverImage;
            private String videosUrl;

            public int getCopyContentId() {
                return copyContentId;
            }

            public String getFunctionEffect() {
                return functionEffect;
            }

            public String getVideoName() {
                return videoName;
            }

            public String getVideosCoverImage() {
                return videosCoverImage;
            }

            public String getVideosUrl() {
                return videosUrl;
            }

            public void setCopyContentId(int copyContentId) {
                this.copyContentId = copyContentId;
            }

            public void setFunctionEffect(String functionEffect) {
                this.functionEffect = functionEffect;
            }

            public void setVideoName(String videoName) {
                this.videoName = videoName;
            }

            public void setVideosCoverImage(String videosCoverImage) {
                this.videosCoverImage = videosCoverImage;
            }

            public void setVideosUrl(String videosUrl) {
                this.videosUrl = videosUrl;
            }
        }
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

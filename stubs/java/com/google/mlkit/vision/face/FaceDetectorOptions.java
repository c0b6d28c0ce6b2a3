// Stand-in for ML Kit face detection (com.google.mlkit.vision.face.FaceDetectorOptions), which no registry here
// serves.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    private final int performanceMode;
    private final int landmarkMode;
    private final int contourMode;
    private final int classificationMode;
    private final float minFaceSize;

    private FaceDetectorOptions(Builder builder) {
        this.performanceMode = builder.performanceMode;
        this.landmarkMode = builder.landmarkMode;
        this.contourMode = builder.contourMode;
        this.classificationMode = builder.classificationMode;
        this.minFaceSize = builder.minFaceSize;
    }

    /**
     * This is the only getter here; the other modes are stored but cannot be read back, and none
     * of ML Kit's mode constants are declared.
     */
    public float getMinFaceSize() {
        return minFaceSize;
    }

    public static class Builder {
        private int performanceMode = 1;
        private int landmarkMode = 1;
        private int contourMode = 1;
        private int classificationMode = 1;
        private float minFaceSize = 0.1f;

        public Builder setPerformanceMode(int performanceMode) {
            this.performanceMode = performanceMode;
            return this;
        }

        public Builder setLandmarkMode(int landmarkMode) {
            this.landmarkMode = landmarkMode;
            return this;
        }

        public Builder setContourMode(int contourMode) {
            this.contourMode = contourMode;
            return this;
        }

        public Builder setClassificationMode(int classificationMode) {
            this.classificationMode = classificationMode;
            return this;
        }

        public Builder setMinFaceSize(float minFaceSize) {
            this.minFaceSize = minFaceSize;
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(this);
        }
    }
}

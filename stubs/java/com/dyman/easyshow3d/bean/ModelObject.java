// Stand-in for easyshow3d: a read STL model (its file and triangle count; no geometry is kept).
package com.dyman.easyshow3d.bean;

public class ModelObject {
    private final String mFilePath;
    private final long mTriangleCount;

    public ModelObject(String filePath, long triangleCount) {
        mFilePath = filePath;
        mTriangleCount = triangleCount;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public long getTriangleCount() {
        return mTriangleCount;
    }
}

// Stand-in for easyshow3d: told when reading a model file begins, how far it is, and its result.
package com.dyman.easyshow3d.imp;

import com.dyman.easyshow3d.bean.ModelObject;

public interface ModelLoaderListener {
    void loadBegin();

    void loadedUpdate(float progress);

    void loadedFinish(ModelObject mo);

    void loaderCancel();

    void loaderFailure();
}

// Stand-in for easyshow3d: the model view; it renders nothing 3D, it only keeps the model it is given.
package com.dyman.easyshow3d.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dyman.easyshow3d.bean.ModelObject;

public class ShowModelView extends View {
    private ModelObject mModelObject;

    public ShowModelView(Context context) {
        super(context);
    }

    public ShowModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setModelObject(ModelObject modelObject) {
        mModelObject = modelObject;
        invalidate();
    }
}
